package app.support2

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.resources2.DrawableIds
import app.session.FakeAndroidKeyStore
import app.ticketing.tintedResourceImage
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import model.support.ImageSize
import model.support.SupportData
import model.support.SupportImage
import model.support.TextBlock
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.ui.SupportDataFragmentHolder

/**
 * The start-up sequence's notice (the unsupported-device notice without Play services): attached to a screen of
 * the app, its Hilt base has the fragment component hand it the factory of its controller.
 */
@RunWith(RobolectricTestRunner::class)
class SupportNoticeGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    @After
    fun stop() = FakeAndroidKeyStore.uninstall()

    @Test
    fun theStartsNoticeGetsItsControllerFactoryFromTheAppsGraph() {
        FakeAndroidKeyStore.install()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val notice = FlowStepFragment().apply {
            arguments = bundleOf("KEY_FLOW_STEP" to SupportDataFragmentHolder(SupportData(
                id = "google_play_service_not_available",
                textBlock = TextBlock("title", "description"),
                supportImage = SupportImage(DrawableIds.artwork_something_wrong.tintedResourceImage(), ImageSize.LARGE)
            )))
        }

        // The notice's view needs the action view model, which is not in the graph yet; its members come before.
        runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, notice).commitNow() }

        assertNotNull(notice.factory)
    }
}
