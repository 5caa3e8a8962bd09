package app.braravo.fragment

import android.content.Intent
import android.os.Looper
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import com.airbnb.epoxy.EpoxyController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The language page lists its one row, and the row's action hands the system's locale settings to whoever handles the
 * page's language actions (the app does not set its language itself).
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingsPresenterTest {
    @Test
    fun theLanguageRowOpensTheSystemLocaleSettings() {
        val presenter = LanguageSettingsPresenter(object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        })
        val controller = object : EpoxyController() {
            override fun buildModels() {
                val controller: EpoxyController = this
                with(presenter) { controller.buildModels() }
            }
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.adapter.copyOfModels.size)

        val opened = mutableListOf<Any?>()
        presenter.languageActions.requests.subscribe { opened += it }
        LanguageSettingsPresenter.openLanguageSettings(presenter)
        assertEquals("android.settings.LOCALE_SETTINGS", (opened.single() as Intent).action)
    }
}
