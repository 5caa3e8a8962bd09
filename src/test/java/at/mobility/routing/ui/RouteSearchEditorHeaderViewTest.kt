/*
 * Inflates the route search coordinator layout into a plain AppCompatActivity and drives its
 * header view directly. Parameters go in through bindParameters and header states through the
 * state property, while every Events callback is logged as a tagged string in seen. The final
 * assertion compares the whole log, so the order in which the header reports text changes and
 * states is part of what is checked. Empty to-field notices are filtered out before comparing.
 */
package at.mobility.routing.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.model.Coordinate
import app.model.RouteSearchParameters
import app.model.SearchPoint
import app.route.ui.R
import app.routesearch.SearchState
import app.routesearch.ui.FragmentRouteSearchCoordinatorBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The route search editor header: parameters shown, the user's location cleared on focus, typed text and states reported. */
@RunWith(RobolectricTestRunner::class)
class RouteSearchEditorHeaderViewTest {
    @Test
    fun headerShowsParametersAndReportsTypingAndStates() {
        // setup runs the activity through create, start and resume so its views can take focus.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = FragmentRouteSearchCoordinatorBinding.inflate(activity.layoutInflater, null, false)
        activity.setContentView(binding.root)
        val header = binding.header
        val from = header.findViewById<EditText>(R.id.from_edit_text)!!
        val to = header.findViewById<EditText>(R.id.to_edit_text)!!
        val seen = mutableListOf<String>()
        header.events = object : RouteSearchEditorHeaderView.Events {
            override fun onFromTextChanged(text: String) { seen += "from:$text" }
            override fun onToTextChanged(text: String) { seen += "to:$text" }
            override fun onInterceptorClick() { seen += "interceptor" }
            override fun onFromSubmitted() { seen += "fromSubmitted" }
            override fun onToSubmitted() { seen += "toSubmitted" }
            override fun onMenuClick() { seen += "menu" }
            override fun onToggleClick() { seen += "toggle" }
            override fun onStateChanged(state: HeaderState) { seen += "state:$state" }
        }

        // The start point has its flag set and there is no destination; the from field then shows
        // the current-location string rather than coordinates.
        val parameters = RouteSearchParameters(SearchPoint(Coordinate(48.2, 16.37), true, null), null,
            RouteSearchParameters.TimeMode.DEPARTURE, null)
        header.bindParameters(parameters, null)
        assertEquals(activity.getString(R.string.current_location), from.text.toString())

        // Focusing the field that shows the user's own location empties it for typing (the header
        // applies the state before it reports it).
        header.state = SearchState.SearchingState(SearchState.Focus.FromFocus.INSTANCE).headerState
        assertTrue(from.hasFocus())
        assertEquals("", from.text.toString())
        // Typing reports a from-text change that must appear in the log before the next bind.
        from.setText("Karlsplatz")
        // The focused field keeps what the user typed when the parameters come back.
        header.bindParameters(parameters, SearchState.Focus.FromFocus.INSTANCE)
        assertEquals("Karlsplatz", from.text.toString())

        // Moving to results with the to field focused hides the from input.
        header.state = SearchState.ResultsState(parameters, SearchState.Focus.ToFocus.INSTANCE).headerState
        // Advances the paused main looper by a second so posted and delayed tasks due in that time
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(to.hasFocus())
        assertEquals(View.GONE, header.findViewById<View>(R.id.from_text_input)!!.visibility)
        // The expected log holds the bound text, the clearing on focus, the searching state, the
        // typed text and the results state, in that order.
        assertEquals(listOf("from:Current location", "from:", "state:SEARCHING_FROM_FOCUSED", "from:Karlsplatz", "state:SEARCH_RESULTS_TO_FOCUSED"),
            seen.filter { it != "to:" })
    }
}
