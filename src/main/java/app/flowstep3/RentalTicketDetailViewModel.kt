/*
 * Shows one rental ticket: it finds the ticket by id in the tickets repository, loads the booking
 * detail by booking id and pushes each detail into blipDetailSubject, which drives the map
 * markers, camera, action configurations and auto-refresh. bind subscribes the marker, refresh and
 * auto-refresh streams alongside the base presenter's. Manual refreshes and the auto-refresh timer
 * both feed refreshSubject, and the refresh stream starts with one item of its own, so loading
 * begins as soon as bind subscribes. While the ticket carries an email, the list shows only a
 * notice about it instead of the base content.
 */
package app.flowstep3

import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.actions.ActionButton
import app.actions.ActionGroup
import app.actions.ActionIndicator
import action.ActionName as ActionType
import app.actions.ButtonStyle
import app.actions.toConfiguration
import app.blip.detail.BlipDetail
import app.blip.detail.BlipDetailResult
import app.blip.detail.RentalBlipDetail
import app.booking.BookingRepository
import app.core.Intents
import app.core.SystemProvider
import app.error.ErrorState
import app.error.toErrorState
import app.list.infoText
import app.logging.ErrorLog
import app.map.actions.MapConnection
import app.map.buildMapConnection
import app.map.camera.BoundingBoxCameraUpdate
import app.map.camera.CenterZoomCameraUpdate
import app.map.provider.MapMarkersDataProvider
import app.map.provider.WalkPolylineMapDataProvider
import app.navigation.navigate
import app.navigation.startActivity
import app.nearby.BlipEvent
import app.nearby.MarkerFactory
import app.nearby.NearbyBlipsPresenter
import app.blip.BlipViewState
import app.partner.PartnerActionExecutor
import app.partner.RouteActionsHelper
import app.resources.R
import app.route.departureTime
import app.screen.LoadingState
import app.loading.Refreshable
import app.screen.switchMapWithLoading
import app.seen.CheckIfNew
import app.seen.UpdateSeenItem
import app.text.Image
import app.text.Text
import app.text.appendText
import app.text.drawableImage
import app.text.rawText
import app.text.resText
import app.tickets.actions.TicketActionHandler
import app.nav.args.ZalraBexStep
import app.tickets.repo.TicketsRepository
import app.tracking.Analytics
import app.tracking.TrackingData
import app.tracking.TrackingScreen
import app.device.util.RetryWithDelay
import app.util.TextProvider
import app.util.UserLocationProvider
import app.util.flow.stateProperty
import app.util.withDisposables
import at.mobility.tickets.model.Ticket
import com.airbnb.epoxy.ModelCollector
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxObservable

/**
 * View model for displaying a detailed rental ticket.
 *
 * @param blipDetail The blip detail to show right away, if already known.
 * @param bookingId The id of the booking to load. Nothing is loaded without it.
 * @param ticketId The id of the ticket to display.
 * @param partnerActionExecutor A helper to work off interact events.
 * @param bookingRepository The user's bookings.
 * @param textProvider Resolves texts for the validity action.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RentalTicketDetailViewModel @AssistedInject constructor(
	@Assisted blipDetail: BlipDetail?,
	@Assisted("bookingId") private val bookingId: String?,
	@Assisted("ticketId") private val ticketId: String?,
	@Assisted partnerActionExecutor: PartnerActionExecutor,
	userLocationProvider: UserLocationProvider,
	walkPolylineMapDataProvider: WalkPolylineMapDataProvider,
	analytics: Analytics,
	checkIfNew: CheckIfNew,
	updateSeenItem: UpdateSeenItem,
	private val bookingRepository: BookingRepository,
	textProvider: TextProvider,
	markerFactory: MarkerFactory,
	mapMarkersDataProvider: MapMarkersDataProvider,
	ticketsRepository: TicketsRepository,
	ticketManagerFactory: TicketActionHandler.Factory,
	systemProvider: SystemProvider,
	routeActionsHelper: RouteActionsHelper,
) :
	NearbyBlipsPresenter(
		partnerActionExecutor,
		userLocationProvider,
		walkPolylineMapDataProvider,
		analytics,
		checkIfNew,
		updateSeenItem,
		markerFactory,
		systemProvider,
	), Refreshable {

	/**
	 * The map's loading overlay follows the same loadingIndicator that switchMapWithLoading drives
	 * during booking loads.
	 */
	val mapConnection: MapConnection by buildMapConnection(interactive = true) {
		attach(loadingIndicator)
		mapActions { zoomToFit() }
	}

	/**
	 * Eager sharing keeps .value current without any collector, which errorStateFor and
	 * openTicketPdf read synchronously; the value stays null until the repository emits or when no
	 * ticket id matches.
	 */
	private val ticketState: StateFlow<Ticket?> = ticketsRepository.observeTickets()
		.mapLatest { resource -> resource.data?.tickets?.firstOrNull { it.id == ticketId } }
		.stateIn(viewModelScope, SharingStarted.Eagerly, null)

	/**
	 * A non-null email switches buildModels to the email notice.
	 */
	private val email: String? by stateProperty(ticketState.map { it?.email })

	override val updates: PublishSubject<Unit> = PublishSubject.create()

	override val mapMarkersDataProvider: MapMarkersDataProvider = mapMarkersDataProvider

	/**
	 * Built from the assisted blipDetail only, so a trackingKey of "bike" gives
	 * "bike_rental/bike_detail", and a null detail puts "null" in both places.
	 */
	override val trackingData: TrackingData = TrackingData(
		TrackingScreen("${blipDetail?.content?.trackingKey}_rental/${blipDetail?.content?.trackingKey}_detail"),
		"ticket",
	)

	/**
	 * Must stay below trackingData, because properties initialize in declaration order and this
	 * reads its screen name.
	 */
	private val ticketManager: TicketActionHandler = ticketManagerFactory.create(trackingData.screen.name)

	init {
		viewModelScope.launch {
			// Forwards the handler's events to the UI for as long as viewModelScope lives.
			ticketManager.events.collect { event -> uiEvents.post(event) }
		}
		// Seeding the subject makes hasValue() true, so the first load skips the loading
		// placeholder and the full-screen error state.
		if (blipDetail != null) {
			blipDetailSubject.onNext(blipDetail)
		}

		partnerActionExecutor.registerRefresh { refresh() }
		// Returns null when the current detail has no validity; the subtitle appears only when the
		// validity has a label, and the title joins the formatted text with its suffix.
		partnerActionExecutor.registerConfiguration(ActionType.VALIDITY) { button ->
			val validity = blipDetailSubject.value?.content?.validity
				?: return@registerConfiguration null
			val formatted = validity.format(textProvider)
			val label = validity.label
			button.copy(subtitle = if (label != null) rawText(label) else null)
				.toConfiguration(
					appendText(rawText(formatted.text), formatted.suffix),
					image = drawableImage(R.drawable.tertiary_extend_rental, formatted.tint, Image.TintMode.TINT),
					indicator = ActionIndicator.NONE,
				)
		}
		// These ids are dispatched by the executor; the PDF id is also the one errorStateFor puts
		// on its extra button.
		partnerActionExecutor.registerAction(ActionType.TICKET_PREVIEW) { openZalraBex() }
		partnerActionExecutor.registerAction(ActionType.LOCAL_ID_OPEN_TICKET_PDF) { openTicketPdf() }
		partnerActionExecutor.registerAction(ActionType.SHARE_ROUTE) { shareRoute(routeActionsHelper) }
		partnerActionExecutor.registerAction(ActionType.ADD_TO_CALENDAR) { addRouteToCalendar(routeActionsHelper) }
	}

	override fun buildModels(collector: ModelCollector) {
		if (email != null) {
			val modifier = Modifier.padding(horizontal = 16.dp)
			// email is a delegated property, so it cannot be smart-cast and needs the elvis
			// fallback.
			collector.infoText(
				"email_sent_to_fallback",
				Text.Resource(R.string.active_booking_public_transport_unknown_error, rawText(email ?: "")),
				modifier = modifier,
			)
		} else {
			super.buildModels(collector)
		}
	}

	/**
	 * All four subscriptions end together when the returned disposable is disposed.
	 */
	override fun bind(intents: Intents): io.reactivex.disposables.Disposable =
		CompositeDisposable().withDisposables(
			super.bind(intents),
			observeMarkers(),
			observeRefresh(),
			observeAutoRefresh(),
		)

	/**
	 * The message is shown only once a detail is on screen; before that only the error flag is
	 * set.
	 */
	override fun onError(message: Text?) {
		setErrorVisible(true)
		if (blipDetailSubject.hasValue()) {
			showMessage(message)
		}
	}

	override fun refresh() {
		refreshSubject.onNext(Unit)
	}

	/**
	 * Dispatches the state change before storing it as the current view state.
	 */
	fun updateViewState(state: BlipViewState) {
		dispatch(BlipEvent.StateUpdate(state))
		setViewState(state)
	}

	/** Adds an "open ticket PDF" action to the error state when the current ticket has a PDF. */
	fun errorStateFor(error: Throwable): ErrorState {
		// Keeps the buttons the error already has and appends a PDF button only when the loaded
		// ticket has a PDF URL; with no ticket loaded yet, no PDF button is added.
		val errorState = error.toErrorState(resText(R.string.action_retry))
		val buttons = buildList {
			addAll(errorState.actions?.buttons ?: emptyList())
			if (ticketState.value?.document?.pdfUrl != null) {
				add(
					ActionButton(
						ActionType.LOCAL_ID_OPEN_TICKET_PDF.value,
						resText(R.string.action_ticket_pdf),
						ButtonStyle.SECONDARY,
						"show-pdf",
					)
				)
			}
		}
		return errorState.copy(actions = ActionGroup(buttons))
	}

	// region Actions
	private fun openTicketPdf() {
		// Does nothing until ticketState has found the ticket.
		val ticket = ticketState.value
		if (ticket != null) {
			ticketManager.openPdf(ticket, true)
		}
	}

	private fun openZalraBex() {
		val preview = blipDetailSubject.value?.content?.zalraBex
		if (preview != null) {
			// Navigates only when the current detail carries a zalraBex preview.
			navigate(ZalraBexStep(preview))
		}
	}

	private fun shareRoute(routeActionsHelper: RouteActionsHelper) {
		// Returns silently when no detail or route is loaded yet.
		val route = blipDetailSubject.value?.content?.route ?: return
		val intent = Intent.createChooser(routeActionsHelper.shareIntent(route.title, route.shareText), null)
		startActivity(intent)
	}

	private fun addRouteToCalendar(routeActionsHelper: RouteActionsHelper) {
		val route = blipDetailSubject.value?.content?.route ?: return
		// The departure time comes from the route's sections, the arrival time straight from the
		// route.
		val intent = routeActionsHelper.calendarIntent(route.title, departureTime(route.sections), route.arrivalTime)
		// Starting an intent that no app handles would fail, so the missing app is only logged.
		if (routeActionsHelper.canHandle(intent)) {
			startActivity(intent)
		} else {
			ErrorLog.record(Throwable("Could not find the calendar app"))
		}
	}
	// endregion

	private fun observeMarkers(): Disposable =
		blipDetailSubject
			.map { blipDetail ->
				val polylines = buildList {
					// Only rental details contribute polylines; other details show just their
					// marker.
					if (blipDetail is RentalBlipDetail) {
						addAll(blipDetail.polylines)
					}
				}
				val markers = buildList {
					// The factory may return null, leaving the marker list empty.
					val marker = markerFactory.createMarker(blipDetail, true, true)
					if (marker != null) {
						add(marker)
					}
				}
				// Focuses on the start of the first leg of the first section, or null when any
				// step is missing.
				val focus = (blipDetail as? RentalBlipDetail)
					?.route
					?.sections
					?.firstOrNull()
					?.legs
					?.firstOrNull()
					?.start
					?.coordinate
				mapMarkersDataProvider.showMarkers(polylines, markers, focus)
				markers
			}
			.subscribe { markers ->
				// Prefer the blip's bounds, otherwise center on the first marker.
				val bounds = blipDetailSubject.value?.content?.bounds
				if (bounds != null) {
					emitEvent { BlipEvent.MapUpdate(BoundingBoxCameraUpdate(bounds)) }
				} else {
					val coordinate = markers.firstOrNull()?.coordinate
					if (coordinate != null) {
						emitEvent { BlipEvent.MapUpdate(CenterZoomCameraUpdate(coordinate)) }
					}
				}
			}

	/**
	 * startWithItem triggers the first load on subscribe; flatMap does not cancel a running load
	 * when another refresh arrives, so loads can overlap.
	 */
	private fun observeRefresh(): Disposable =
		refreshSubject
			.startWithItem(Unit)
			.flatMap { loadBookingDetail() }
			.subscribe()

	private fun loadBookingDetail(): Observable<BlipDetailResult> {
		// A local copy lets the property be smart-cast; without a booking id every refresh
		// completes with nothing.
		val bookingId = bookingId
		return if (bookingId == null) {
			Observable.empty()
		} else {
			Observable.just(bookingId)
				.doOnNext {
					// The loading placeholder is shown only while nothing is displayed, so later
					// refreshes update in the background.
					if (!blipDetailSubject.hasValue()) {
						updateViewState(BlipViewState(loadingState = LoadingState.LOADING))
					}
				}
				.switchMapWithLoading(this, loadingIndicator) { id -> loadBooking(id) }
				.retryWhen(RetryWithDelay(5L, TimeUnit.SECONDS, 1))
				.onErrorResumeWith(Observable.empty())
				.doOnNext { result ->
					val refreshAt = result.refreshAt
					// Schedules the next refresh when the result asks for one.
					if (refreshAt != null) {
						setRefreshAfter(refreshAt)
					}
					// Results whose item is not a BlipDetail are ignored.
					val detail = result.item as? BlipDetail
					if (detail != null) {
						blipDetailSubject.onNext(detail)
					}
				}
		}
	}

	private fun loadBooking(bookingId: String): Observable<BlipDetailResult> =
		rxObservable {
			// A result can carry both data and an error: the data is emitted and marked loaded
			// first, then the error fails the stream.
			val result = bookingRepository.getBooking(bookingId)
			if (result.data != null) {
				send(result.data!!)
				markLoaded()
			}
			if (result.error != null) {
				throw result.error!!
			}
		}.doOnError { error ->
			if (!blipDetailSubject.hasValue()) {
				error.printStackTrace()
				updateViewState(
					BlipViewState(
						loadingState = LoadingState.ERROR,
						error = errorStateFor(error),
					)
				)
			}
			throw error
		}

	/** Refreshes sooner once the detail's refresh time has passed. */
	private fun observeAutoRefresh(): Disposable =
		blipDetailSubject
			.filter { it is RentalBlipDetail }
			.map { (it as RentalBlipDetail).refreshAt ?: OffsetDateTime.now() }
			.switchMap { refreshAfter ->
				Observable.timer(if (OffsetDateTime.now().isAfter(refreshAfter)) 10L else 30L, TimeUnit.SECONDS)
					.observeOn(AndroidSchedulers.mainThread())
					.doOnNext { refreshSubject.onNext(Unit) }
			}
			.subscribe()

	/**
	 * The named qualifiers tie the two String ids to the constructor parameters, so the differing
	 * parameter order here cannot swap them.
	 */
	@AssistedFactory
	fun interface Factory {

		fun create(
			blipDetail: BlipDetail?,
			@Assisted("bookingId") bookingId: String?,
			partnerActionExecutor: PartnerActionExecutor,
			@Assisted("ticketId") ticketId: String?,
		): RentalTicketDetailViewModel
	}
}
