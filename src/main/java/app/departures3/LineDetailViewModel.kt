/*
 * Drives a line detail screen from one departure held in a BehaviorSubject. Each present departure
 * starts a route load into a loadable view state, is pushed to the map data provider, and also
 * drives the header text. Route results are combined with the departure's messages into list
 * state, sent to the map as stops and, when any stops exist, turned into a scroll target. A
 * coroutine pairs the departure's line with its favorite status, which the favorite action reads
 * before saving. Reloading re-emits the current departure, so it runs back through the same
 * chains.
 */
package app.departures3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.util.launchBlock as launchTask
import app.device.BaseIntentViewModel
import app.line.data.LineRoute
import app.loading.LoadableViewState
import app.loading.Optional
import app.loading.Resource
import app.loading.SingleEventLiveData
import app.loading.bindTo
import app.loading.filterSome
import app.loading.loadInto
import app.loading.mapContent
import app.map.actions.MapConnection
import app.map.actions.buildMapConnection
import app.model.Favorite
import app.model.Line
import app.favorite.FavoritingUpdates
import app.map.camera.ReferencedCameraUpdate
import app.model.Messages
import app.model.forRoute
import app.station2.Departure
import app.ticketing.Text
import app.transit.formatModes
import favorites.FavoriteSync
import favorites.saveFavorite
import favorites.withLineFavorites
import feedback.showFavoriteChange
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import navext.navigateTo
import app.registration.RegistrationPrerequisite
import transit.MonitorRouteUseCase

class LineDetailViewModel(
    departure: Departure?,
    getDepartureDetails: MonitorRouteUseCase,
    private val favoriteRepo: FavoriteSync,
    private val mapDataProvider: LineDetailMapDataProvider,
    private val registrationPrerequisite: RegistrationPrerequisite
) : BaseIntentViewModel() {

    /**
     * The connection reads from mapDataProvider, which the init chains feed with the departure and
     * the route stops.
     */
    private val mapConnection by buildMapConnection {
        setDataProvider(mapDataProvider)
    }

    /**
     * The subject is seeded with the constructor departure, so the chains in init receive it as
     * soon as they subscribe. A null departure becomes an empty optional, which filterSome drops;
     * the header map has no such filter and still emits.
     */
    private val departureSubject = BehaviorSubject.createDefault(Optional.ofNullable(departure))
    /**
     * The lambda counts a route with no stops as empty, which includes the initial empty route.
     */
    private val uiState = LoadableViewState(initialContent = LineRoute(emptyList())) { it.stops.isEmpty() }
    private val navigator = SingleEventLiveData<FavoritingUpdates>()

    private val headerData = MutableLiveData<Favorite<Line>>()
    private val stopsData = MutableLiveData<HeaderState>()
    private val messagesData = MutableLiveData<ListState>()
    private val alertData = MutableLiveData<ReferencedCameraUpdate>()

    init {
        val mapped = departureSubject.filterSome().loadInto(uiState) { departure ->
            getDepartureDetails.getRouteFor(departure)
        }

        val service = departureSubject.filterSome().subscribe {
            mapDataProvider.departures.onNext(it)
        }

        val header = departureSubject.map { optional ->
            val current = optional.value
            HeaderState(
                computedText { context ->
                    "${current?.line?.name} ${formatModes(current?.line?.modes ?: emptyList(), context)}"
                },
                current?.headsign ?: current?.destination
            )
        }
        val routes = uiState.observe().map { resource ->
            val messages = departureSubject.value?.value?.messages?.forRoute(resource.data.messages)
            ListState(
                messages,
                resource.mapContent { content ->
                    LineStops(StopItem.create(content.stops, content.currentStop), content.currentStop, content.position)
                }
            )
        }
        // These side effects run for every list state before it reaches messagesData. A load that
        // yields zero stop items updates the map but leaves the last scroll target in place.
        val messages = routes.doOnNext { state ->
            mapDataProvider.stops.onNext(state.stops.data)
            // only scroll when there are stops to show
            val stops = state.stops.data.takeUnless { it.items.isEmpty() }
            if (stops != null) {
                alertData.value = scrollTarget(stops)
            }
        }
        // The Rx chains are held here so they can be disposed together; the header and list chains
        // reach their LiveData only through bindTo.
        disposables.addAll(mapped, service, header.bindTo(stopsData), messages.bindTo(messagesData))

        viewModelScope.launch {
            // Each line is joined with its favorite status, and the result feeds headerData,
            // exposed as favoritesData.
            departureSubject.filterSome().asFlow().map { it.line }.withLineFavorites(favoriteRepo).collect {
                headerData.value = it
            }
        }
    }

    val favoritesData: MutableLiveData<Favorite<Line>>
        get() = headerData

    val navigatorData: SingleEventLiveData<FavoritingUpdates>
        get() = navigator

    val stopsLiveData: MutableLiveData<HeaderState>
        get() = stopsData

    val messagesLiveData: MutableLiveData<ListState>
        get() = messagesData

    val mapConnectionValue: MapConnection
        get() = mapConnection

    val alertLiveData: MutableLiveData<ReferencedCameraUpdate>
        get() = alertData

    /**
     * Re-emits the current departure so that its details are loaded again
     */
    fun reloadDeparture() {
        // update up the chain of rx
        departureSubject.value?.let(departureSubject::onNext)
    }

    /**
     * Saves the line as a favorite once the registration prerequisite is met
     */
    fun openLineDetail() = registrationPrerequisite.ensureRegistered(
        "nearby/line detail",
        { navigateTo(it) },
        {
            viewModelScope.launchTask {
                // Nothing can be saved until the favorites coroutine has delivered a value.
                val favorite = favoritesData.value ?: return@launchTask
                // A line that is already a favorite is not saved again.
                if (favorite.isFavorite) {
                    return@launchTask
                }
                val change = favoriteRepo.saveFavorite(favorite)
                // A null result from saveFavorite means there is no change to report through the
                // navigator.
                if (change != null) {
                    showFavoriteChange(change, navigatorData)
                }
            }
        }
    )

    /**
     * Supplies a view model for a given departure, which may be null.
     */
    interface Factory {
        fun create(departure: Departure?): LineDetailViewModel
    }

    data class HeaderState(
        val heading: Text?,
        val title: String?
    )

    /**
     * Pairs the route's messages with the loading state of the stop list.
     */
    data class ListState(
        val messages: Messages?,
        val stops: Resource<LineStops>
    )

}
