package app.routesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.assets.R
import app.chips.ActionViewModel
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.util.LocationSearchResult
import app.device.util.SearchResultMapperKt
import app.filter.SearchListener
import app.model.Location2
import app.device.util.LocationRepository
import app.model.RouteSearchParameters
import app.model.SearchPoint
import app.route.ui.ParametersStep
import app.route.ui.RouteResultsStep
import app.routing3.RoutingApi
import app.transit.api.EventChannel
import app.ui.compose.AppTheme
import at.mobility.ui.widget.FlowSequenceFragmentKt
import at.mobility.ui.widget.findSheetFragment
import blips.Destination
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * The route search (a [ParametersStep] opens it): the step's start and destination, and a search
 * field whose places come from the routing API's location search; before a search it offers the
 * current location and the places picked before (the location search history). A picked place
 * becomes the destination, or the start while the start is being picked (a tap on the start); the
 * parameters with it go back as the step's result to the sheet that asked for it, and stay shown here. Parameters with a start and destination show their route results
 * below; a route picked in the results opens on the map home.
 */
open class RouteSearchFragment : SearchFragmentBase<EventFlowSource, ActionViewModel>() {
    /** The routing API the search field asks for places. */
    lateinit var routingApi: RoutingApi

    /** The location search history: the places picked before, newest first. */
    lateinit var locationHistory: EventChannel

    /** The device's position, for an end at the current location and the places searched around it. */
    lateinit var locationRepository: LocationRepository

    /** The step that opened the search. */
    val step: ParametersStep get() = requireArguments().getParcelable("KEY_FLOW_STEP")!!

    private var parameters: RouteSearchParameters? by mutableStateOf(null)
    private var searchJob: Job? = null
    /** The places the last search found. */
    var places: List<Location2> by mutableStateOf(emptyList())
        private set
    /** The places picked before. */
    var history: List<Location2> by mutableStateOf(emptyList())
        private set
    /** Whether a picked place becomes the start (else the destination). */
    var pickingStart: Boolean by mutableStateOf(false)

    /** The parameters the search stands at: the step's, then with each picked destination. */
    val currentParameters: RouteSearchParameters get() = parameters ?: step.parameters

    override val viewModel: ActionViewModel get() = partnerActionExecutor

    override val currentRoute: EventFlowSource? get() = EmptyIntent.instance

    override fun createSheetViewModel(): Destination = Destination.ROUTE_SEARCH

    override fun inflateHeader(inflater: LayoutInflater): View? = null

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
        container!!.addView(LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ComposeView(inflater.context).apply {
                setContent { AppTheme { RouteSearchContent() } }
            })
            // The route results of the parameters, a child fragment.
            addView(FrameLayout(inflater.context).apply { id = R.id.fragment_container })
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            parameters = savedInstanceState.getParcelable<RouteSearchParameters>("KEY_PARAMETERS") ?: parameters
        }
        // A recreated view gets its results back from the child fragment manager.
        if (savedInstanceState == null) showResults(currentParameters)
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            locationHistory.result.asFlow().collect { history = it as List<Location2> }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("KEY_PARAMETERS", parameters)
    }

    /** Shows the route results of [parameters] below the search once they have a start and destination. */
    private fun showResults(parameters: RouteSearchParameters) {
        if (view == null || parameters.start == null || parameters.destination == null) return
        // An end at the device's position goes out at its address (the last known position's), as the routing home's
        // direction does (RouteSearchParameters.withLocation)
        if (listOf(parameters.start, parameters.destination).any { it.isUserLocation && it.coordinate == null }) {
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching { locationRepository.currentLocation() }.getOrNull()?.let { showResults(parameters.withLocation(it)) }
            }
            return
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, RouteResultsStep(parameters, 0).fragment)
            .commit()
    }

    /** Looks up the places named [query], ranked around the device's last known position; they replace the listed ones. */
    fun search(query: String) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            val here = locationRepository.getLastKnown()
            val found = runCatching { routingApi.getLocations(query, here?.latitude?.toString(), here?.longitude?.toString(), null).data }
                .getOrDefault(emptyList())
            if (isActive) places = found
        }
    }

    /** [place] as the destination (or the start, see [pickingStart]), kept in the history: the parameters with it are the step's result. */
    fun selectPlace(place: Location2) {
        locationHistory.accept(place)
        select(SearchResultMapperKt.toItem(LocationSearchResult(place, false, null, 4, null)))
    }

    /** The device's position as the destination (or the start). */
    fun selectCurrentLocation() = select(SearchPoint(null, true, null))

    private fun select(point: SearchPoint) {
        val current = currentParameters
        val picked = if (pickingStart) current.copy(point, current.destination, current.timeMode, current.dateTime)
            else current.copy(current.start, point, current.timeMode, current.dateTime)
        pickingStart = false
        parameters = picked
        places = emptyList()
        showResults(picked)
        if (arguments?.containsKey("KEY_REQUEST_KEY") == true) {
            findSheetFragment()?.setResultValue(FlowSequenceFragmentKt.getRequestKey(this), picked)
        }
    }

    /** The route [routeId] of the results opens its details on the map home. */
    fun selectRoute(routeId: String) {
        (parentFragment as? SearchListener)?.onQueryChanged(routeId, false)
    }

    @Composable
    private fun RouteSearchContent() {
        val context = LocalContext.current
        var query by remember { mutableStateOf("") }
        fun SearchPoint?.label() = this?.sourceOrEmpty?.toPlainString(context).orEmpty()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(currentParameters.start.label(), Modifier.clickable { pickingStart = true }, style = MaterialTheme.typography.bodyLarge)
            Text(currentParameters.destination.label(), Modifier.clickable { pickingStart = false }, style = MaterialTheme.typography.bodyLarge)
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                placeholder = { Text(context.getString(R.string.route_start_hint_to_location)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search(query) }),
            )
            // While a field is picked (the start, or a destination not yet chosen) and nothing is searched, the
            // current location and the places picked before are offered; else the search's places.
            val suggest = query.isBlank() && (pickingStart || currentParameters.destination == null)
            if (suggest) {
                Text(SearchPoint(null, true, null).label(), Modifier.fillMaxWidth().clickable { selectCurrentLocation() }.padding(vertical = 12.dp))
            }
            (if (suggest) history else places).forEach { place ->
                Text(place.name.orEmpty(), Modifier.fillMaxWidth().clickable { selectPlace(place) }.padding(vertical = 12.dp))
            }
        }
    }
}
