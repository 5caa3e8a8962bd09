package app.di2

import android.os.Looper
import app.consent.remote.Consent
import app.fragment.FragmentParcelable
import app.network.model.LoadCallback
import at.mobility.imobility.IMobilityApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.ui.SupportDataFragmentHolder

/**
 * The app graph hands out the start sequence with its consents source and string resolver: started on a host
 * without Play services (the backend's consents unreachable, served from the missing mocks), its first task shows
 * the unsupported-device notice in the app's own words.
 */
@RunWith(RobolectricTestRunner::class)
class StartupGraphTest {
    @Test
    fun theGraphsStartSequenceShowsTheUnsupportedDeviceNotice() {
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().mockServer.set(true)
        val loaded = mutableListOf<List<FragmentParcelable>>()
        graph.startupCoordinatorProvider.get().start(object : LoadCallback {
            override fun onItemsLoaded(items: List<FragmentParcelable>) { loaded += items }
            override fun onItemsUpdated(items: List<Consent>) {}
            override fun onLoadingChanged(loading: Boolean) {}
        })

        val end = System.currentTimeMillis() + 10_000
        while (loaded.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val notice = (loaded.single().single() as SupportDataFragmentHolder).supportData
        assertEquals("google_play_service_not_available", notice.id)
        assertEquals("Device not supported title", notice.top.title)
        assertEquals("Device not supported description", notice.top.message)
    }
}
