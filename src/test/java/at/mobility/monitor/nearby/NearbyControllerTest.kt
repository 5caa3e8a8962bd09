/*
 * Renders NearbyController output for one Resource at a time and binds its single StateModel row
 * into a real view holder, so assertions can read the title, subtitle and button texts. The
 * listener is a dynamic proxy that records the name of every method called on it, which shows
 * which NearbyListener call a button makes without implementing the interface. JUnit creates a
 * fresh instance of the class for each test, so resets starts empty every time.
 */
package at.mobility.monitor.nearby

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.filter.details.NearbyListContent
import app.filter2.Filter
import app.loading.LoadState
import app.loading.Resource
import app.locationsearch.presenter.NearbyListener
import app.resources2.StringResourceIds
import app.ui.models.StateModel
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The nearby list's states: a failed load shows the no-internet or the generic error, whose button starts the
 * list again; an empty result shows the filter's own empty text.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyControllerTest {
    private val resets = mutableListOf<String>()
    /**
     * Every call on the proxy returns null after logging its method name.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NearbyListener::class.java)) { _, m, _ ->
        resets += m.name
        null
    } as NearbyListener

    private fun shown(data: Resource<NearbyListContent>): StateModel.Holder {
        // The other three constructor arguments are null; only the listener is exercised.
        val controller = NearbyController(listener, null, null, null)
        controller.setData(data as Resource<*>)
        // Posted model builds run only once the paused main looper is drained, so this comes
        // before the models are read.
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = controller.adapter
        // Exactly one StateModel must be among the models; single throws if there are none or
        // several.
        val position = adapter.copyOfModels.indexOfSingle { it is StateModel }
        val app = RuntimeEnvironment.getApplication()
        // Looks up AppTheme by name at runtime so the inflated row gets its themed attributes;
        // getIdentifier returns 0 if the style is absent.
        val themed = ContextThemeWrapper(app, app.resources.getIdentifier("AppTheme", "style", app.packageName))
        val holder = adapter.onCreateViewHolder(FrameLayout(themed), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        // Epoxy's view holder wraps the model's own holder, which carries the view binding the
        // tests read.
        return holder.holder as StateModel.Holder
    }

    /**
     * Index of the only element that passes test; throws on zero or several matches.
     */
    private fun <T> List<T>.indexOfSingle(test: (T) -> Boolean) = withIndex().single { test(it.value) }.index

    /**
     * A content with no items, optionally carrying a filter whose texts the empty state uses.
     */
    private fun content(filter: Filter? = null) = NearbyListContent(null, emptyList<Any>(), filter, null, null)

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun aNetworkFailureShowsNoInternetAndItsButtonStartsTheListAgain() {
        // UnknownHostException selects the no-internet texts; another exception type gives the
        // generic error in the next test.
        val row = shown(Resource(content(), UnknownHostException("no route"), LoadState.ERROR)).binding
        assertEquals(string(StringResourceIds.error_no_internet_title), row.title.text.toString())
        assertEquals(string(StringResourceIds.action_try_again), row.statusPrimary.text.toString())

        row.statusPrimary.performClick()
        // The try-again button calls the listener's reset, and it is the only call the proxy
        // records.
        assertEquals(listOf("reset"), resets)
    }

    @Test
    fun anyOtherFailureShowsTheGenericError() {
        val row = shown(Resource(content(), IllegalStateException("bad answer"), LoadState.ERROR)).binding
        assertEquals(string(StringResourceIds.nearby_root_error_title), row.title.text.toString())
        assertEquals(string(StringResourceIds.nearby_root_error_message), row.subtitle.text.toString())
    }

    @Test
    fun anEmptyResultShowsTheFiltersEmptyText() {
        // The fifth constructor argument is the text the empty state shows below.
        val filter = Filter("scooter", "Scooters", null, null, "No scooters nearby", "https://example.com/scooter.png", null, null, null, null, null, null)
        val row = shown(Resource(content(filter), null, LoadState.EMPTY)).binding
        assertEquals("No scooters nearby", row.subtitle.text.toString())
    }
}
