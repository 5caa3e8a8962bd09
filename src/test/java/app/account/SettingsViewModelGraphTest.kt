package app.account

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.flow5.ViewEvent
import app.quicklinks4.DefaultScreen
import app.deeplink.Screen
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity's account view model comes from the app's own component, with the app's FlowProvider (ScreenFactory):
 * a quick links link asks a signed-out user to register first, then opens the quick links list.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelGraphTest {
    /** A screen of the app's activity scope, with Hilt's view-model factory over the component. */
    class Host : ComponentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    @Test
    fun aQuickLinksLinkOpensTheRegistrationThenTheQuickLinks() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val model = ViewModelProvider(host)[SettingsViewModel::class.java]

        model.handleDeepLink(Screen.Quicklinks.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()

        val flow = model.eventBus.events.tryReceive().getOrNull() as ViewEvent.StartFlow
        assertEquals(2, flow.steps.size)
        assertEquals(app.di3.ScreenFactory().registrationFlow(false).javaClass, flow.steps[0].javaClass)
        assertSame(DefaultScreen.INSTANCE, flow.steps[1])
    }
}
