@file:JvmName("LoadableContents")

package app.chips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.cache.LoadedResource
import app.loading.ActionViewModel
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable

/**
 * Content a screen loads: the latest [LoadedResource] of its source, and [refresh] to load it
 * again ([reload] gets whether the user asked for it). It loads once when created.
 */
class LoadableContent<T : Any>(
    scope: CoroutineScope,
    source: Flow<LoadedResource<T>>,
    private val reload: (Boolean) -> Unit,
) {
    val state: StateFlow<LoadedResource<T>> =
        source.stateIn(scope, SharingStarted.Eagerly, LoadedResource<T>(null, true, null))

    init {
        reload(false)
    }

    fun refresh(userInitiated: Boolean) = reload(userInitiated)

    fun currentValue(): T? = state.value.value

    /** Each loaded value, as it comes. */
    fun values(): Observable<T> = state.mapNotNull { it.value }.asObservable()

    @Composable
    fun fold(): State<LoadedResource<T>> = state.collectAsState()
}

/** Loads [source] in the view model's scope; every change rebuilds the screen's models. */
fun <T : Any> ActionViewModel.loadContent(source: Flow<LoadedResource<T>>, reload: (Boolean) -> Unit): LoadableContent<T> =
    LoadableContent(viewModelScope, source, reload).also { content ->
        viewModelScope.launch { content.state.collect { scope.tryEmit(Unit) } }
    }
