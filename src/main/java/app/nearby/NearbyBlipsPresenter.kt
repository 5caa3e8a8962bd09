/*
 * Turns a selected blip's detail into a bottom-sheet view state and builds the sheet's Epoxy list
 * from it, while also centring the map on the blip and drawing a walking route from the user.
 * Every source of a detail (detailsRelay, blipSubject, blipDetailSubject) feeds blipRelay, and the
 * bound streams read from it. The first detail and every selectionRelay emission become the
 * published state, each detail with a location moves the camera, and each location update redraws
 * the walk polyline. toState snapshots the last user location, the children loader's current value
 * and the seen check, so the state is rebuilt when children load or a partner action runs.
 * Rendering then branches on the state's loading state into content, skeleton or error models.
 */
package app.nearby

import io.reactivex.rxkotlin.addTo
import app.device.util.asRx2
import kotlinx.coroutines.rx3.asFlow
import actions.ActionItem
import actions.ActionSource
import actions.ActionStyle
import action.ActionType
import actions.ButtonAction
import action.ButtonStyle
import actions.DistanceAction
import actions.toActionItem
import app.tracking.Analytics
import app.analytics.ScreenInfo
import app.header.HeaderModel
import app.model.Blip
import androidx.lifecycle.viewModelScope
import base.BaseEpoxyViewModel
import blip.BlipArgument
import blip.BlipDetail
import camera.CameraTarget
import camera.LocationTarget
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import design.InfoItem
import app.blip.BlipViewState
import app.ticketing.Text
import display.resourceText
import display.tintedImage
import display.toDrawableImage
import display.toImage
import display.toText
import errors.ErrorState
import errors.toErrorState
import geo.Coordinates
import geo.distanceInMeters
import items.composableItem
import items.infoRow
import items.shortRouteInfoItem
import items.skeletonItem
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import listitems.GroupItemModel_
import listitems.routeSections
import loading.DataLoader
import loading.DataState
import loading.LoadingState
import loading.OptionalValue
import map.MapData
import map.WalkPolylineMapDataProvider
import mapdata.MapDataOptions
import mapdata.combineMapData
import mvi.Intents
import mvi.SystemProvider
import partner.PartnerActionExecutor
import res.R
import route.RouteSection
import route.SectionExpansionListener
import sections.buildSections
import sections.buildSectionsFrom
import sections.detailIcon
import seen.CheckIfNew
import seen.UpdateSeenItem
import ui.EmptyStateModel_
import ui.LoadingItemModel_
import ui.actionButtons
import ui.actionList
import ui.blipItem
import ui.descriptionItems
import ui.errorItem
import ui.modelProperty
import ui.promotions
import app.device.util.DistanceFormatter
import util.UserLocationProvider
import util.distanceText
import util.durationBetween
import util.plusAll
import design.R as DesignR

/**
 * Abstract: a concrete subclass supplies markers, analytics screen, tracking data and extra update
 * streams by overriding the open getters, which default to null.
 */
abstract class NearbyBlipsPresenter(
    private val partnerActionExecutor: PartnerActionExecutor,
    private val userLocationProvider: UserLocationProvider,
    private val walkPolylineMapDataProvider: WalkPolylineMapDataProvider,
    private val analytics: Analytics,
    private val checkIfNew: CheckIfNew,
    private val updateSeenItem: UpdateSeenItem,
    val markerFactory: BlipMarkerFactory,
    private val systemProvider: SystemProvider
) : BaseEpoxyViewModel(analytics), SectionExpansionListener {

    /**
     * Null until a location arrives, and reset to null when the provider reports none; toState and
     * actionItems read it, so a state built before the first fix has no distance item or badges.
     */
    private var userLocation: Coordinates? = null

    /**
     * Carries freshly built states; init pushes into it, and observeState publishes each one.
     */
    val selectionRelay: PublishSubject<BlipViewState> = PublishSubject.create()
    /**
     * bindIntents forwards each argument's blip into blipRelay; as a BehaviorSubject it replays
     * the last argument to a late subscriber.
     */
    val detailsRelay: BehaviorSubject<BlipArgument> = BehaviorSubject.create()
    /**
     * A BehaviorSubject, so each pipeline that subscribes later starts from the current detail
     * rather than waiting for the next one.
     */
    private val blipRelay: BehaviorSubject<BlipDetail> = BehaviorSubject.create()
    /**
     * Starts at construction and is reset by markLoaded; withRefreshAction measures its "last
     * refresh" text from it.
     */
    var lastRefreshTime: OffsetDateTime = OffsetDateTime.now()
    /**
     * Lazy, so createMapData, which reads the overridable mapMarkersDataProvider, runs on first
     * access instead of during construction.
     */
    val mapData: MapData by lazy {
        combineMapData(createMapData(), walkPolylineMapDataProvider, MapDataOptions.defaults())
    }
    /**
     * Its states() stream triggers state rebuilds in init and is also read synchronously by
     * toState for the children section.
     */
    val stateHolder = DataLoader(false, emptyList()) { it.isEmpty() }
    /**
     * Emitted when the retry button of the children error item is tapped.
     */
    private val retryRelay: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emitted by every retry button of the whole-screen error, both mapped RETRY actions and the
     * default one.
     */
    val errorRetryRelay: PublishSubject<Unit> = PublishSubject.create()

    var state: BlipViewState? by modelProperty(this, null)
    /**
     * Replaced as a whole by the expansion callbacks and passed to routeSections on each build.
     */
    private var expandedSegments: Set<String> by modelProperty(this, emptySet())

    init {
        // Each new children-loader state re-derives the view state, because toState embeds the
        // loader's current value. flatMap onto the BehaviorSubject yields the current detail at
        // once, and any later details as well.
        stateHolder.states()
            .flatMap { blipRelay }
            .subscribe { selectionRelay.onNext(toState(it)) }
            .addTo(disposables)

        // Re-derives the state after each executed partner action, so its action items are mapped
        // again; nothing is emitted while no detail has arrived.
        viewModelScope.launch {
            partnerActionExecutor.executedActions().collect {
                blipRelay.value?.let { selectionRelay.onNext(toState(it)) }
            }
        }
    }

    /**
     * The markers come from mapMarkersDataProvider, which is null unless a subclass overrides it.
     */
    open fun createMapData(): MapData = MapData(mapMarkersDataProvider, null)

    /**
     * buildError draws this skeleton below the error buttons; subclasses can replace it.
     */
    open fun buildErrorSkeleton(collector: ModelCollector) {
        collector.skeletonItem("error_skeleton", false, false)
    }

    /**
     * The camera, location and state pipelines share one composite, so a single dispose stops all
     * three.
     */
    override fun bindStreams(intents: Intents): Disposable =
        CompositeDisposable().plusAll(observeCameraTarget(), observeUserLocation(), observeState())

    /**
     * Besides the base intents, this routes detail arguments into blipRelay and marks each detail
     * arriving there as seen.
     */
    override fun bindIntents(intents: Intents): Disposable =
        CompositeDisposable().plusAll(
            super.bindIntents(intents),
            detailsRelay.subscribe { blipRelay.onNext(it.blip) },
            blipRelay.subscribe { updateSeenItem(UpdateSeenItem.Item.Blip(it.id, true)) }.addTo(disposables)
        )

    /**
     * The set is replaced rather than edited, so the assignment goes through the modelProperty
     * delegate; adding an id that is already present leaves the set unchanged.
     */
    override fun onSectionExpanded(section: RouteSection, id: String) {
        val segments = expandedSegments.toMutableSet()
        segments.add(id)
        expandedSegments = segments
    }

    /**
     * Uses the same replace-on-write as onSectionExpanded; removing an absent id changes nothing.
     */
    override fun onSectionCollapsed(section: RouteSection, id: String) {
        val segments = expandedSegments.toMutableSet()
        segments.remove(id)
        expandedSegments = segments
    }

    /**
     * A null state, or a loading state outside these three, draws nothing; ERROR with a null error
     * also draws nothing.
     */
    override fun EpoxyController.buildModels() {
        when (state?.loadingState) {
            LoadingState.LOADING -> skeletonItem("loading_animation")
            LoadingState.LOADED -> state?.let { buildContent(this, it) }
            LoadingState.ERROR -> state?.error?.let { buildError(this, it) }
            else -> Unit
        }
    }

    /**
     * observeState and setViewState both apply their states through this.
     */
    fun publishState(newState: BlipViewState) {
        state = newState
    }

    /**
     * Details without a location are dropped by the filter, so the !! after it always finds a
     * value.
     */
    private fun observeCameraTarget(): Disposable =
        blipRelay
            .map { OptionalValue.of<CameraTarget>(it.location?.let { location -> LocationTarget(location) }) }
            .filter { it.value != null }
            .subscribe { target -> sendEffect { NearbyBlipsEvent.CenterOnTarget(target.value!!) } }

    /**
     * Each location emission is paired with the current detail and with later ones, and each pair
     * reaches onLocationUpdated.
     */
    private fun observeUserLocation(): Disposable =
        userLocationProvider.observeLocation()
            .flatMap { gpsLocation -> blipRelay.map { gpsLocation to it } }
            .doOnNext { (location, blip) -> onLocationUpdated(location, blip) }
            .subscribe()

    /**
     * Subscribing first dispatches a LOADING state. take(1) maps only the first detail directly;
     * later details reach the screen through selectionRelay, via init's flatMap.
     */
    private fun observeState(): Disposable =
        Observable.merge(selectionRelay, blipRelay.take(1L).map { toState(it) })
            .doOnSubscribe { dispatch(NearbyBlipsEvent.StateChanged(BlipViewState(loadingState = LoadingState.LOADING))) }
            .subscribe {
                // Each state is both sent as an event and stored for the list builder.
                dispatch(NearbyBlipsEvent.StateChanged(it))
                publishState(it)
            }

    /**
     * Missing coordinates clear the stored location but leave the last drawn route as it is, since
     * updateRoute is skipped.
     */
    private fun onLocationUpdated(location: OptionalValue<Coordinates>, blip: BlipDetail) {
        val coordinates = location.value
        userLocation = coordinates
        if (coordinates != null) {
            walkPolylineMapDataProvider.updateRoute(blip.location, coordinates)
        }
    }

    /**
     * Prominent actions become buttons above the sections; the rest go into the actions section.
     * The sections run in order: top promotions, item groups, children, route, details,
     * descriptions, actions and extra info.
     */
    private fun buildContent(controller: EpoxyController, state: BlipViewState) {
        val prominentActions = state.actions.filter { it.isProminent }
        val otherActions = state.actions.filter { !it.isProminent }
        controller.actionButtons(prominentActions)
        controller.buildSections {
            section { promotions("top", state.promotions?.top, partnerActionExecutor) }
            // Each group gets its own section keyed by its index; a group with no items shows the
            // empty-group composable instead of rows.
            state.itemGroups?.forEachIndexed { groupIndex, group ->
                section(
                    "item_group_$groupIndex",
                    group.title.toText(),
                    items = group.items.withIndex(),
                    onEmpty = { composableItem("empty_group_items") { EmptyGroupItems() } }
                ) { (itemIndex, item) ->
                    val groupItem = GroupItemModel_()
                    // Ids combine the group and item index, so group 1, item 3 becomes
                    // group_1_item_3 and rows stay unique across groups.
                    groupItem.id("group_${groupIndex}_item_$itemIndex")
                    groupItem.title(item.title.toText())
                    groupItem.subtitle(item.subtitle?.toText())
                    groupItem.image(item.image.toImage())
                    groupItem.trailingText(item.trailing?.toText())
                    add(groupItem)
                }
            }
            section { buildChildren(this, state.children) }
            section {
                // The short info appears only when there is no full route. With a route, or with
                // neither, routeSections runs, receiving an empty list when the route is null.
                if (state.route == null && state.shortRouteInfo != null) {
                    shortRouteInfoItem("short_route_info", state.shortRouteInfo)
                } else {
                    // Passing this presenter as the listener makes expand and collapse taps land
                    // in onSectionExpanded and onSectionCollapsed.
                    routeSections(
                        state.route?.sections ?: emptyList(),
                        systemProvider,
                        expandedSegments,
                        this@NearbyBlipsPresenter
                    )
                }
            }
            section {
                // Null details leave this section without rows; each row's icon is chosen by
                // detail type and tinted.
                state.details?.forEachIndexed { index, detail ->
                    infoRow(
                        id = "blip_details_$index",
                        icon = tintedImage(
                            detailIcon(detail.type),
                            DesignR.color.nearby_blip_provider_action_icon_selector
                        ),
                        title = Text.Plain(detail.title),
                        subtitle = detail.subtitle?.let { Text.Plain(it) },
                        description = detail.description?.let { Text.Plain(it) },
                        value = detail.value?.let { Text.Plain(it) }
                    )
                }
            }
            section { descriptionItems(state.descriptions) }
            section(title = state.actionsTitle?.toText()) { actionList(otherActions) }
            section {
                // These infoItems already include the distance item that toState appends.
                state.infoItems.forEachIndexed { index, info ->
                    infoRow("blip_additional_info_$index", info.title, subtitle = info.subtitle)
                }
            }
        }
        // Added after buildSections, so the bottom promotions sit below every section.
        controller.promotions("bottom", state.promotions?.bottom, partnerActionExecutor)
    }

    /**
     * A null DataState draws nothing, which is what toState passes whenever the blip has no
     * childrenRequest.
     */
    private fun buildChildren(collector: ModelCollector, children: DataState?) {
        if (children != null) {
            when (children.loadingState) {
                LoadingState.LOADING -> {
                    val loadingItem = LoadingItemModel_()
                    loadingItem.id("loading_nearby")
                    loadingItem.message(Text.Resource(R.string.status_loading_message))
                    collector.add(loadingItem)
                }

                // Each child becomes its own titled section; items without a blip are skipped, and
                // tapping a blip sends OpenChild for it.
                LoadingState.LOADED -> collector.buildSectionsFrom(children.data.withIndex()) { (index, child) ->
                    title = child.title?.toText()
                    id = "child_section_$index"
                    child.items?.mapNotNull { it.blip }?.forEachIndexed { itemIndex, blip ->
                        blipItem(blip.summary, itemIndex) {
                            onClick { sendEffect { NearbyBlipsEvent.OpenChild(blip) } }
                        }
                    }
                }

                // When the error yields no specific state, the generic one is used.
                LoadingState.ERROR -> collector.errorItem(
                    children.error.toErrorState(fallback = ErrorState.generic()),
                    "child_error",
                    onRetry = { retryRelay.onNext(Unit) }
                )

                LoadingState.EMPTY -> {
                    val emptyItem = EmptyStateModel_()
                    emptyItem.id("empty_partner_blip_children")
                    emptyItem.image(R.drawable.nearby_nothing_found.toDrawableImage())
                    emptyItem.text(Text.Resource(R.string.nearby_map_empty))
                    collector.add(emptyItem)
                }
            }
        }
    }

    private fun buildError(controller: EpoxyController, error: ErrorState) {
        // RETRY button actions are wired to errorRetryRelay; others go through the partner
        // executor and are dropped when it returns null. A null action list gets one primary retry
        // button, while an empty list gets no buttons.
        val actions = error.actions?.mapNotNull { action ->
            if (action is ButtonAction && action.type == ActionType.RETRY) {
                action.toActionItem { errorRetryRelay.onNext(Unit) }
            } else {
                partnerActionExecutor.mapAction(action)
            }
        } ?: listOf(
            ButtonAction(ActionType.RETRY.value, resourceText(R.string.action_retry), ButtonStyle.PRIMARY)
                .toActionItem { errorRetryRelay.onNext(Unit) }
        )
        controller.actionButtons(actions)
        buildErrorSkeleton(controller)
    }

    /**
     * A null action list yields no items; each action is mapped by the partner executor, and null
     * results are dropped.
     */
    private fun actionItems(blip: BlipDetail): List<ActionItem> =
        blip.actions?.mapNotNull { action ->
            val distance = userLocation?.let { distanceInMeters(blip.location, it) }
            var item = partnerActionExecutor.mapAction(action)
            // Partner actions within 2 km show their distance
            if (action is DistanceAction && action.showsDistance && (distance ?: Int.MAX_VALUE) <= 2000) {
                // For example, 1500 m gets a badge, while 2500 m does not, and neither does an
                // unknown user location, which is treated as Int.MAX_VALUE. The copy is skipped
                // when mapAction returned null.
                item = item?.copy(badge = Text.Plain(DistanceFormatter.format(distance)))
            }
            item
        } ?: emptyList()

    private fun toState(blip: BlipDetail): BlipViewState {
        // A missing name falls back to the blip id as a Fallback text.
        val title = if (blip.name != null) Text.Title(blip.name!!) else Text.Fallback(blip.id)
        // Queried on every rebuild, not cached.
        val isNew = checkIfNew(blip.id)
        // The distance item is appended only when both the blip's and the user's locations are
        // known. Children are included only when the blip declares a childrenRequest, using the
        // loader's value at this moment.
        return BlipViewState(
            title = title,
            subtitle = blip.subtitle,
            address = blip.address,
            infoItems = (blip.infoItems ?: emptyList()) + listOfNotNull(
                if (blip.location != null) {
                    userLocation?.let { InfoItem.distance(distanceText(blip.location, it)) }
                } else {
                    null
                }
            ),
            location = blip.location,
            userLocation = userLocation,
            actionsTitle = blip.actionsTitle,
            image = blip.image,
            details = blip.content.details,
            description = blip.description,
            actions = actionItems(blip),
            itemGroups = blip.itemGroups,
            descriptions = blip.descriptions,
            children = if (blip.content.childrenRequest != null) stateHolder.states().value else null,
            promotions = blip.content.promotions,
            headerItems = blip.content.headerItems,
            isNew = isNew,
            attributes = blip.attributes,
            route = blip.route,
            shortRouteInfo = blip.shortRouteInfo
        ).withRefreshAction()
    }

    // Puts a refresh action first while the route's first departure is still ahead
    fun BlipViewState.withRefreshAction(): BlipViewState {
        val updatedActions = buildList {
            val now = OffsetDateTime.now()
            // An estimated departure wins over a planned one; with no sections or no times, no
            // refresh action is added.
            val departureTime = route?.sections?.firstOrNull()?.start?.departure?.estimatedTime
                ?: route?.sections?.firstOrNull()?.start?.departure?.plannedTime
            if (route != null && departureTime != null && now.isBefore(departureTime)) {
                // With the last refresh at 10:00:00 and now at 10:00:20, now minus 30 s is
                // 09:59:50, which is before it, so the "now" text is used. At 10:05:00 the minutes
                // durationBetween returns are shown, raised to 1 if lower.
                val lastRefresh = if (now.minusSeconds(30L).isBefore(lastRefreshTime)) {
                    resourceText(R.string.action_refresh_data_last_refresh_now)
                } else {
                    Text.Formatted(
                        R.string.action_refresh_data_last_refresh,
                        durationBetween(lastRefreshTime, now, TimeUnit.MINUTES).coerceAtLeast(1).toString()
                    )
                }
                // The refresh action is disabled while the state is loading, and tapping it calls
                // refresh().
                add(
                    ActionItem(
                        null,
                        tintedImage(R.drawable.tertiary_refresh, DesignR.color.primary_ticket),
                        ActionSource.INTERNAL,
                        resourceText(R.string.action_refresh_data),
                        lastRefresh,
                        ActionStyle.Tertiary,
                        enabled = loadingState != LoadingState.LOADING,
                        onClick = { refresh() }
                    )
                )
            }
            // The existing actions follow the refresh action, so when the refresh action is added
            // it always comes first.
            addAll(actions)
        }
        return copy(actions = updatedActions)
    }

    /** The screen analytics reports for this presenter; null reports none. */
    open val analyticsScreen: ScreenInfo? get() = null

    /** The blip the blip map shows (the Java blip map presenters publish it here); the sheet shows it as its detail. */
    val blipSubject: BehaviorSubject<Blip> = BehaviorSubject.create<Blip>().also { subject ->
        subject.subscribe { blip ->
            val partner = blip.details?.partner
            // Only the partner name, address, coordinates and partner state actions carry over; a
            // Blip without details gives a detail with the id and, if present, its coordinates.
            blipRelay.onNext(BlipDetail(blip.id, name = partner?.name, address = blip.details?.address,
                location = blip.coordinate?.let { Coordinates(it.latitude, it.longitude) }, actions = partner?.state?.actions?.map { it.action }))
        }.addTo(disposables)
    }

    /** The header of a sheet opened for a flow. */
    val headerSubject: PublishSubject<HeaderModel> = PublishSubject.create()

    /** The items of the shown blip's group. */
    val groupItems: BehaviorSubject<List<Blip>> = BehaviorSubject.create()

    /** [markerFactory] as the blip map's marker mapper. */
    val markerMapper: MarkerFactory by lazy {
        // Uses markerFactory directly when it already is a MarkerFactory; otherwise wraps it in an
        // object that delegates the MarkerBuilder calls to it.
        markerFactory as? MarkerFactory ?: object : MarkerFactory, MarkerBuilder by markerFactory {}
    }

    /** What the blip map shows (the Java blip map presenters give theirs); null gives none. */
    open val blipDataProvider: app.mapdata.BlipDataProvider? get() = null

    /** What the blip map shows: [mapData] (the Java blip map presenters hand it to their map connection). */
    open val mapConfig: app.map.polyline.BaseMapViewModel get() = mapData

    /** The detail the rental ticket detail shows (RxJava 3); each one is shown as the sheet's blip. */
    val blipDetailSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<BlipDetail> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.create<BlipDetail>().also { subject ->
            subject.subscribe { blipRelay.onNext(it) }.asRx2().addTo(disposables)
        }

    /** Requests to load the shown detail again (RxJava 3). */
    val refreshSubject: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** The loading, error and message of the sheet's own loads, with the shown detail as content (the map connection attaches it). */
    val loadingIndicator: app.loading.LoadableViewState = app.loading.LoadableViewState(true, Unit, { value: Any? -> value == Unit })

    /**
     * Holds the pending timer so the next setRefreshAfter call can cancel it.
     */
    private var scheduledRefresh: io.reactivex.rxjava3.disposables.Disposable? = null

    /** Shows the error of the last load over the sheet, or takes it away. */
    fun setErrorVisible(visible: Boolean) {
        if (visible) {
            loadingIndicator.setError(IllegalStateException("The detail could not be loaded"))
        } else {
            loadingIndicator.resetError()
        }
    }

    /** Shows [message] over the sheet; null shows none. */
    fun showMessage(message: Text?) {
        // A null message leaves any earlier message in place rather than clearing it.
        if (message != null) {
            loadingIndicator.setText(message)
        }
    }

    /** A load failed: the error shows, with [message] when there is one. */
    open fun onError(message: Text?) {
        // The error is set first, so it shows even when the message is null.
        setErrorVisible(true)
        showMessage(message)
    }

    /** Shows [state] in the sheet (the name the rental ticket detail gives [publishState]). */
    fun setViewState(state: BlipViewState) = publishState(state)

    /** Sends the event [event] makes to the sheet. */
    fun emitEvent(event: () -> BlipEvent) = dispatch(event())

    /** Loads the shown detail again at [time] (at once when it has passed); a later call replaces the earlier one. */
    fun setRefreshAfter(time: OffsetDateTime) {
        // Cancels the earlier timer so only the latest time fires.
        scheduledRefresh?.dispose()
        // A time 90 s ahead gives a 90000 ms timer; one 10 s ago clamps to 0 and fires at once.
        val delay = java.time.Duration.between(OffsetDateTime.now(), time).toMillis().coerceAtLeast(0L)
        val refresh = io.reactivex.rxjava3.core.Observable.timer(delay, TimeUnit.MILLISECONDS).subscribe { refreshSubject.onNext(Unit) }
        scheduledRefresh = refresh
        // Also added to disposables, so whatever disposes them also cancels a pending timer.
        refresh.asRx2().addTo(disposables)
    }

    /** A load has brought the detail: the error goes, the loading ends and the refresh action counts from now. */
    fun markLoaded() {
        lastRefreshTime = OffsetDateTime.now()
        loadingIndicator.resetError()
        // The content is the last rental ticket detail, or Unit when none has been pushed.
        loadingIndicator.setContent(blipDetailSubject.value ?: Unit)
    }

    /** The model builds the rental ticket detail asks for (RxJava 3); null asks for none. */
    open val updates: io.reactivex.rxjava3.core.Observable<Unit>? get() = null

    /** The list is built again on [requestModelBuild] and on each of [updates]. */
    override fun updates(): kotlinx.coroutines.flow.Flow<Unit> =
        updates?.let { kotlinx.coroutines.flow.merge(super.updates(), it.asFlow()) } ?: super.updates()

    /** Builds the sheet's models into [collector] (the rental ticket detail builds its own around them). */
    open fun buildModels(collector: ModelCollector) {
        (collector as EpoxyController).buildModels()
    }

    /**
     * The controller passes through as a ModelCollector and is cast back in buildModels; that cast
     * throws ClassCastException for any collector that is not an EpoxyController.
     */
    override fun addModels(controller: EpoxyController) = buildModels(controller as ModelCollector)

    /** Sends [event] to the detail sheet as the sheet's own event. */
    fun dispatch(event: BlipEvent) {
        // State updates become StateChanged, and map updates become a ZoomChanged detail event.
        when (event) {
            is BlipEvent.StateUpdate -> dispatch(NearbyBlipsEvent.StateChanged(event.state))
            is BlipEvent.MapUpdate -> dispatchEvent { BlipDetailEvent.ZoomChanged(event.update) }
        }
    }

    /** What the sheet is tracked as: its partner actions are tracked under it while it is bound; null keeps the executor's. */
    open val trackingData: app.tracking.TrackingData? get() = null

    override fun bind(intents: Intents): Disposable {
        // The context is set before super.bind, so actions run by the streams bound there already
        // carry it; null trackingData leaves the executor's context untouched.
        trackingData?.let { partnerActionExecutor.setAnalyticsContext(it) }
        return super.bind(intents)
    }

    /** The events the rental ticket detail sends its screen (steps, intents, its ticket actions' events): the screen's own bus. */
    val uiEvents: app.device.util.EventBus get() = eventBus

    /** The markers and route lines of the shown detail (the rental ticket detail gives its own); [createMapData] shows them. */
    open val mapMarkersDataProvider: app.map.provider.MapMarkersDataProvider? get() = null
}
