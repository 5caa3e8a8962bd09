package at.mobility.core

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A view model held in this fragment's own ViewModelStore, built by [create] (an assisted-inject
 * factory call) the first time it is read; the requested class is not passed on.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModels(noinline create: () -> VM): Lazy<VM> =
    createViewModelLazy(
        VM::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create() as T
            }
        }
    )

/**
 * A view model held in this activity's ViewModelStore, built by [create] (an assisted-inject factory call, given the
 * creation extras, from which it may take a SavedStateHandle) the first time it is read.
 */
inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModels(noinline create: (CreationExtras) -> VM): Lazy<VM> =
    ViewModelLazy(
        VM::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(extras) as T
            }
        },
        { defaultViewModelCreationExtras }
    )
