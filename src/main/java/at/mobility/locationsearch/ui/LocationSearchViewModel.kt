/*
 * Connects a list of search widgets and the device location to a search screen. On creation it
 * collects location updates on the IO dispatcher, keeping the latest non-null one for the
 * current-position row and mirroring every value into locationState. Each update, like each query
 * change, then calls dispatchStart. buildModels shows the current-position row only while no query
 * is typed, followed by each widget's sections. Results, actions, dialogs and state changes leave
 * through single-event LiveData streams, and navigate saves favorite locations to history.
 */
package at.mobility.locationsearch.ui

import app.actions.ActionPerformer
import app.actions.ReversibleAction
import androidx.lifecycle.viewModelScope
import app.model.Location2 as Location
import com.airbnb.epoxy.EpoxyController
import app.ui.compose.composableInterop as composableInteropWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import history.BaseScreen
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.loading.SingleEventLiveData
import app.device.util.JsonPayload
import app.device.util.LocationRepository
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType as SearchSource
import location.toPayload
import logging.Logger
import navigation.FlowProvider
import app.prefs.AppPreferences
import app.prefs.LocationSearchMode
import app.flow5.BaseScreenViewModel
import app.flow5.ViewEvent
import location.search.SearchHost
import location.search.SearchWidgetBase
import sections.buildSections
import app.ui.models.stateDelegate
import app.ticketing.Text
import app.ticketing.TextViewKt.plainText
import app.tracking.Screen
import app.tracking.TrackingData
import app.search.ui.CurrentLocationItem
import widget.SearchOptions

/**
 * Connects a bunch of [SearchWidgetBase] with UI events.
 */
class LocationSearchViewModel @AssistedInject constructor(
  private val saveToHistory: BaseScreen,
  private val flowProvider: FlowProvider,
  val keyValueDao: AppPreferences,
  val userLocationProvider: LocationRepository,
  @Assisted private val trackingScreenName: String,
  @Assisted val searchOptions: SearchOptions?
) : BaseScreenViewModel(), SearchHost {

  /**
   * Kept as view state; buildModels lets each widget add its sections in list order.
   */
  var widgets: List<SearchWidgetBase> by stateDelegate(emptyList())
  /**
   * Only ever overwritten with non-null values, so the last known location survives a null
   * emission, whereas locationState does not.
   */
  private var currentLocationData: Location? by stateDelegate(null)
  override val errorText: Text? = null
  private var ready = false
  private val actionDispatcher = ActionPerformer()

  override val coroutineScope: CoroutineScope
    get() = viewModelScope

  @AssistedFactory
  interface Factory {
    fun create(
      trackingScreenName: String,
      searchOptions: SearchOptions? = null
      ): LocationSearchViewModel
  }

  override val trackingContext: TrackingData
    get() = TrackingData(Screen(trackingScreenName, null, null, 6, null), "route", emptyMap<Any, Any>())

  override fun isReady() = ready

  val actionEvents = SingleEventLiveData<ReversibleAction>()
  val searchResults = SingleEventLiveData<LocationSearchResult>()
  val stateEvents = SingleEventLiveData<FlowProvider.Result>()
  val pendingActions = SingleEventLiveData<() -> Unit>()
  val messageDialogEvents = SingleEventLiveData<ViewEvent.ShowMessageDialog>()

  /**
   * Holds the latest query so that buildModels and buildSearchRequest can read it synchronously;
   * its value is null until the first updateSearchQuery.
   */
  override val queryInput: BehaviorSubject<String> = BehaviorSubject.create()

  override val locationState = MutableStateFlow<Location?>(null)

  init {
    viewModelScope.launch {
      // The collection runs for the whole life of viewModelScope, and each emission, null
      // included, ends in dispatchStart.
      launch(Dispatchers.IO) {
        userLocationProvider.fetchLocations().collect { location ->
          location?.run {
            currentLocationData = this
          }
          locationState.value = location
          dispatchStart()
        }
      }
    }
  }

  override fun postAction(event: ViewEvent.ShowMessageDialog) {
    messageDialogEvents.post(event)
  }

  // Queues the action while no GPS default is set and another action is still pending.
  private fun runOrQueue(action: () -> Unit) {
    // If any GPS default other than NONE is set, the action runs at once even while another action
    // is pending.
    if (keyValueDao.getLocationSearchGpsDefault() == LocationSearchMode.NONE &&
      pendingActions.hasPending()
    ) {
      pendingActions.post(action)
    } else {
      action()
    }
  }

  override fun EpoxyController.buildModels() {
    // takeIf turns both a missing and an empty query into null, so the current-position row shows
    // before anything is typed and again after the query is cleared.
    val enteredLocationName = queryInput.value.takeIf { it?.isNotEmpty() == true }

    if (enteredLocationName == null) {
      val stationNameText = currentLocationData?.name?.let { name -> plainText(name) }
      // With no known location name, the row receives an empty string as its content.
      composableInteropWithDefaults("current_position_item", stationNameText ?: "") {
        CurrentLocationItem(stationNameText) {
          fetchCurrentLocation()
        }
      }
    }

    buildSections {
      widgets.forEach {
        it.collect(this)
      }
    }
  }

  private fun fetchCurrentLocation() {
    viewModelScope.launch {
      // A failure from locateAddress is only logged, and nothing navigates. On success, navigate
      // runs with favorite false, so the current location is never saved to history.
      runCatching {
        userLocationProvider.locateAddress()
      }.onSuccess { location ->
        runOrQueue {
          navigate(LocationSearchResult(location, true, SearchSource.DEFAULT), false)
        }
      }.onFailure {
        Logger.e(it, "Could not get current location")
      }
    }
  }

  override fun resetSelection() {
    // Emits a fresh location-selection result carrying the current query; the payload is null if
    // nothing has been typed yet.
    stateEvents.value = flowProvider.getLocationSelection(trackingScreenName, location = buildSearchRequest())
  }

  fun updateSearchQuery(searchQuery: CharSequence) {
    queryInput.onNext(searchQuery.toString())
    dispatchStart()
  }

  override fun navigate(result: LocationSearchResult, favorite: Boolean) {
    // Send back the result and optionally store its location in the history.
    searchResults.post(result)
    // A result with no location is still posted but is never saved.
    result.location?.let {
      if (favorite) {
        // The save subscription is added to disposables, so it is tied to this ViewModel's
        // disposables.
        saveToHistory.save(BaseScreen.SaveRequest(it)).subscribe().addTo(disposables)
      }
    }
  }

  fun buildSearchRequest(): JsonPayload? {
    // An empty string still builds a payload: typing "Wien" gives {"query":"Wien"}, and a cleared
    // field gives {"query":""}.
    val query = queryInput.value ?: return null
    return buildJsonObject { put("query", query) }.toPayload()
  }

  override fun postEvent(action: ReversibleAction) {
    // The action reaches observers through actionEvents before actionDispatcher performs it.
    actionEvents.post(action)
    actionDispatcher.perform(action)
  }

  /** The handler that loads a chosen result in place (the rental search's); without one the result goes back to the opener. */
  var selectionHandler: app.search.ui.LocationRepository? = null

  /** Runs [block] with the screen marked busy (its loading state shown) until it returns or throws. */
  suspend fun <T> withProcessing(block: suspend () -> T): T {
    setBusy(true)
    try {
      return block()
    } finally {
      setBusy(false)
    }
  }
}
