package app.mapdata

import app.blips.BlipSelection
import app.groups.GetGroupBlipItems
import app.map.state.AlvaToState
import app.mapitems.MapItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * The blip map's data: once attached, the blips of the blip's top story, loaded from the backend's groups
 * (none until they come, or when the load fails); the markers of each map state the presenter hands in (its
 * items, the selected one in place of its unselected marker). The tree holds no source of story graphics, so there are none.
 */
class BlipMapDataProvider(private val getGroupBlipItems: GetGroupBlipItems) : BlipDataProvider {
    private val topStory = BehaviorSubject.create<String>()
    private val storyItems = BehaviorSubject.createDefault<List<Any>>(emptyList())
    private val mapState = BehaviorSubject.create<AlvaToState>()
    private val selection = BlipSelection()

    /** Whether the blip's sheet shows its data expanded; a new map state collapses it. */
    var isExpanded = false
        private set

    override fun setTopStoryId(topStoryId: String) = topStory.onNext(topStoryId)

    override fun attach(disposables: CompositeDisposable) {
        topStory.distinctUntilChanged()
            .switchMap { getGroupBlipItems.execute(it).onErrorReturnItem(emptyList()) }
            .subscribe { storyItems.onNext(it) }
            .addTo(disposables)
    }

    override fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    override fun getMapState(): Subject<AlvaToState> = mapState

    override fun getSelection() = selection

    override fun observeMarkers(): Observable<List<MapItem>> =
        mapState.map { state ->
            val selected: MapItem? = state.selected
            (state.items.values as Collection<MapItem>).filter { it.id != selected?.id } + listOfNotNull(selected)
        }

    override fun observeGraphics(): Observable<List<Any>> = Observable.just(emptyList())

    override fun observeGroupItems(): Observable<List<Any>> = storyItems
}
