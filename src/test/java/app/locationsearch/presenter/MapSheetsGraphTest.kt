package app.locationsearch.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.alvato.PartnerBlipFragment
import app.departures.StationDetailFragment
import app.departures3.LineDetailFragment
import app.di2.DaggerAppComponent
import app.filter.details.NearbyFilterFragment
import app.filter2.Filter
import app.model.Coordinate
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sheets the map home opens (filter, station, line and partner blip), each attached to a screen of the
 * app: the fragment component fills their members from the app's graph. (Their view models next need the
 * app's FlowProvider and the action view model, which are not in the build yet.)
 */
@RunWith(RobolectricTestRunner::class)
class MapSheetsGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    @After
    fun stop() = FakeAndroidKeyStore.uninstall()

    private fun <F : Fragment> attached(sheet: F): F {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow() }
        return sheet
    }

    @Test
    fun theMapHomesSheetsGetTheirMembersFromTheAppsGraph() {
        FakeAndroidKeyStore.install()
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        val filter = Filter("escooters", "E-Scooters", null, null, "", "", null, null, null, null, null, null)

        val filterSheet = attached(NearbyFilterFragment.newInstance(filter, Coordinate(48.2, 16.37), null, false, null, null, null))
        assertSame(graph.appPreferencesProvider.get(), filterSheet.keyValueDao)
        assertNotNull(filterSheet.factory)
        assertNotNull(attached(StationDetailFragment.newInstance(null, "s1")).viewModelFactory)
        assertNotNull(attached(LineDetailFragment()).factory)
        assertNotNull(attached(PartnerBlipFragment.newInstance(null, null)).factory)
    }
}
