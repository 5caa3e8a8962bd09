/*
 * Robolectric tests that open a URL step's fragment inside a Hilt-capable activity. They check
 * that the fragment's WebView loads the step's URL, and that its presenter keeps web links in the
 * page while it sends other schemes out as a VIEW intent. Each test builds its fragment through
 * open, which installs the fake key store that tearDown removes after every test.
 */
package app.flow.ui2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.nav.args.UrlNavArgs
import app.session.FakeAndroidKeyStore
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The URL step as the rental search makes it (ScreenFactory: a search target given as a URL): its fragment,
 * injected by the app's fragment component, shows the step's page; links the page can't show go outside.
 */
@RunWith(RobolectricTestRunner::class)
class UrlStepTest {
    /**
     * This activity hands out its own Hilt activity component, so the fragment's injection can
     * reach an activity component without a Hilt-generated activity.
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Runs after every test, so the fake key store that open installs does not carry over into the
     * next test.
     */
    @After
    fun tearDown() = FakeAndroidKeyStore.uninstall()

    private fun open(url: String): FlowStepFragment {
        FakeAndroidKeyStore.install()
        val step = UrlNavArgs(url)
        val fragment = step.fragment as FlowStepFragment
        // The arguments must be in place before the add, because commitNow below creates and
        // attaches the fragment at once.
        fragment.arguments = Bundle().apply { putParcelable("KEY_FLOW_STEP", step) }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow runs the transaction synchronously, so the fragment's view exists by the time
        // open returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theStepShowsItsPage() {
        val fragment = open("https://rent.example.org/search?city=wien")

        // The fragment's root view is the WebView itself, and its shadow reports the last URL
        // passed to loadUrl.
        val page = fragment.requireView() as WebView
        assertEquals("https://rent.example.org/search?city=wien", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun onlyWebLinksStayInThePage() {
        val presenter = open("https://rent.example.org/").presenter()

        // A web link on the page's own host stays in the page, so openOutside answers false and
        // starts nothing.
        assertFalse(presenter.openOutside(Uri.parse("https://rent.example.org/car/7")))
        // A tel link is not shown in the page; openOutside answers true and hands it to the
        // system.
        assertTrue(presenter.openOutside(Uri.parse("tel:+431234")))
        // The outside link is started on the application, so the application's shadow records it
        // as the next started activity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("tel:+431234", started.dataString)
    }
}
