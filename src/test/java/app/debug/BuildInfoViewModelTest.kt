package app.debug

import android.os.Looper
import app.core.AppConfiguration
import app.device.util.StringResolver
import app.flow5.ViewEvent
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SheetEvent
import app.ticketing.JsonUtil
import app.ticketing.Text
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The about screen's title: five taps within five seconds show the build info once. */
@RunWith(RobolectricTestRunner::class)
class BuildInfoViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val strings = object : StringResolver {
        override fun format(resId: Int, vararg args: Any?) = ""
        override fun formatPlural(resId: Int, quantity: Int, vararg args: Any?) = ""
        override fun getString(resId: Int) = ""
        override fun resolve(text: Text) = ""
    }
    private val config = AppConfiguration(prefs, strings)
    private val model = BuildInfoViewModel(config, prefs,
        RemoteConfigRepository(object : SheetEvent { override fun observeConfigFlow() = MutableStateFlow(null) }))

    private fun tap(times: Int) = repeat(times) { model.onTitleTapped() }
    private fun nextEvent() = model.eventQueue.events.tryReceive().getOrNull()

    @Test
    fun fiveTapsShowTheBuildInfoAndStartOver() {
        tap(4)
        assertNull(nextEvent())
        tap(1)
        val toast = nextEvent() as ViewEvent.ShowToast
        val info = toast.text.toCharSequence(context).toString()
        assertTrue(info, info.startsWith("Version: 8.29.1(${config.userAgent})") && "Coordinate(" !in info)
        assertTrue(info, info.endsWith("ApplicationId: ${config.baseUrl}"))
        tap(4)
        assertNull(nextEvent())
        // this configuration is sandboxed, so the label leaves the country out
        assertTrue(config.isSandboxed)
        assertEquals(config.versionName, model.versionLabel)
    }

    @Test
    fun tapsLeftUnfinishedAreDroppedAfterFiveSeconds() {
        tap(3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        tap(2)
        assertNull(nextEvent())
    }
}
