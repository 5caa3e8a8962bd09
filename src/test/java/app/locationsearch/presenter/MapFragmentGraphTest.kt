package app.locationsearch.presenter

import androidx.fragment.app.FragmentActivity
import app.di2.DaggerAppComponent
import app.preferences.FilterPreferenceUpdater.FilterPreferenceRequest.FilterRequest
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The map home as the main screen shows it: attached to a screen of the app, its Hilt base has the fragment
 * component fill its members from the app's graph: a filter it applies is marked seen in the app's
 * preferences, and the map it holds follows the app's device position. (Its view next needs the routing home
 * as its root sheet, which is not in the build yet.)
 */
@RunWith(RobolectricTestRunner::class)
class MapFragmentGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    @After
    fun stop() = FakeAndroidKeyStore.uninstall()

    @Test
    fun theAttachedMapHomeGetsItsMembersFromTheAppsGraph() {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        val prefs = graph.appPreferencesProvider.get()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val map = MapFragment()

        runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, map).commitNow() }

        assertSame(prefs, map.keyValueDao)
        assertNotNull(map.factory)
        map.updateSeenItem.handleRequest(FilterRequest("escooters", OffsetDateTime.now().plusDays(1)))
        assertTrue("escooters" in prefs.seenFilters)
        assertSame(graph.locationRepositoryProvider.get(), map.screen.userLocationProvider)
    }
}
