package app.settings.flows

import android.os.Looper
import android.os.Parcel
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.device.ActiveRideSource
import app.device.EventSink
import app.steps.LocalDismissOptions
import app.ui.compose.AppTheme
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile step (SettingsViewModel opens it once registered) shows the profile's title, and comes back from a
 * parcel as the one shared step.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {
    @Test
    fun showsTheProfileTitleAndRestoresTheSharedStep() {
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        val sink = object : EventSink {
            override fun dispatchEvent(eventFactory: Function0<*>) {}
            override fun handleEvent(event: ActiveRideSource) {}
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val clock = BroadcastFrameClock()
        val scope = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        view.setParentCompositionContext(recomposer)
        view.setContent {
            CompositionLocalProvider(LocalDismissOptions provides sink) { AppTheme { ProfileFlow.instance.Screen() } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach { collect(it) }
        }
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        recomposer.cancel()
        scope.cancel()
        assertTrue(texts.toString(), "Profile title" in texts)

        val parcel = Parcel.obtain()
        ProfileFlow.instance.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertSame(ProfileFlow.instance, ProfileFlow.CREATOR.createFromParcel(parcel))
    }
}
