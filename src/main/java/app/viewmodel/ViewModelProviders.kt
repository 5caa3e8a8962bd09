package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Store keys of view models, in lifecycle's form (its own helper is internal to lifecycle). */
internal object ViewModelProviders {
    /** The key a view model of [modelClass] is stored under when the caller gives none. */
    fun <T : ViewModel> getDefaultKey(modelClass: KClass<T>): String {
        val canonicalName = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
    }
}

/** A new view model of [modelClass], made by [factory] with [extras]. */
internal fun <VM : ViewModel> createViewModel(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<VM>,
    extras: CreationExtras,
): VM = factory.create(modelClass, extras)
