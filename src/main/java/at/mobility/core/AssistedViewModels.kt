package at.mobility.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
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
