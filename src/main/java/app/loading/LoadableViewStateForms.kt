@file:JvmName("LoadableViewStateForms")

package app.loading

/** A view state that shows [initialData] until content comes; [isEmpty] tells empty content. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> LoadableViewState(initialData: T, isEmpty: (T) -> Boolean): LoadableViewState =
    LoadableViewState(false, initialData, { it: Any? -> isEmpty(it as T) })
