package location.search

import app.actions.ReversibleAction
import app.device.util.LocationSearchResult
import app.flow5.ViewEvent.ShowMessageDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Host contract used by search widgets: query input, location state, disposables for
 * subscriptions, and navigation. The Kotlin form of SearchHost.java, whose getters its Kotlin
 * implementer LocationSearchViewModel overrides as properties.
 */
interface SearchHost {

    val coroutineScope: CoroutineScope

    fun getScope(): MutableSharedFlow<Unit>

    val locationState: MutableStateFlow<*>

    val disposables: CompositeDisposable

    val queryInput: BehaviorSubject<String>

    fun isReady(): Boolean

    /**
     * LocationSearchSection always passes true for isAction.
     */
    fun navigate(location: LocationSearchResult, isAction: Boolean)

    fun postAction(action: ShowMessageDialog)

    fun postEvent(action: ReversibleAction)

    fun resetSelection()
}
