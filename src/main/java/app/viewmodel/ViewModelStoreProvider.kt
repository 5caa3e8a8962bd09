/*
 * Returns the ViewModel stored under a key, and creates and stores it through the factory when the
 * key holds nothing of the requested type.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelStoreProvider(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val extras: CreationExtras,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelProviders.getDefaultKey(modelClass),
    ): T {
        var instance = store.get(key)
        // A missing or differently typed entry fails this check and is replaced by the new
        // instance below; a reused instance first lets a requery-aware factory refresh it.
        if (modelClass.isInstance(instance)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(instance!!)
            return instance as T
        } else {
            val extras = MutableCreationExtras(extras)
            extras[ViewModelProvider.VIEW_MODEL_KEY] = key
            instance = createViewModel(factory, modelClass, extras)
            store.put(key, instance)
            return instance as T
        }
    }
}
