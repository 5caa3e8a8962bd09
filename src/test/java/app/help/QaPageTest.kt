/*
 * Builds a QaPage from no-op analytics, a remote config repository whose config flow holds null,
 * and a flow provider proxy. The proxy records each createStep call's arguments and returns one
 * fixed parcelable. One test fires the primary action and checks the recorded arguments and the
 * StartFlow event. The other builds the page's models and checks that the first question gains a
 * subtitle only after its click.
 */
package app.help

import android.os.Looper
import android.os.Parcel
import androidx.fragment.app.Fragment
import app.flow.FlowProvider
import app.flow5.ViewEvent
import app.fragment.FragmentParcelable
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SheetEvent
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.ui.models.ActionItemModel
import com.airbnb.epoxy.EpoxyController
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The help & feedback page (SettingsViewModel's feedback route): its questions open on a tap, and its feedback action
 * starts the feedback step the flow provider makes for the page's screen.
 */
@RunWith(RobolectricTestRunner::class)
class QaPageTest {
    private val feedback = object : FragmentParcelable {
        // Parcel writes are empty; the test only compares this object by identity, through
        // assertSame.
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
        override fun getFragment() = Fragment()
    }
    private val asked = mutableListOf<List<Any?>>()
    private val flowProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowProvider::class.java)) { _, m, args ->
        if (m.name == "createStep") { asked += args.toList(); feedback } else null
    } as FlowProvider
    private val page = QaPage(object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }, RemoteConfigRepository(object : SheetEvent { override fun observeConfigFlow() = MutableStateFlow(null) }), flowProvider)

    @Test
    fun feedbackStartsTheFeedbackStepForThePagesScreen() {
        page.actions!!.primaryAction!!.clickAction.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // createStep is expected exactly once, with the page's screen category first, then false,
        // then five nulls.
        assertEquals(listOf(page.trackingContext!!.screen.category, false, null, null, null, null, null), asked.single())
        // tryReceive does not suspend; getOrNull gives null when no event was queued, and the cast
        // then fails.
        val start = page.eventBus.events.tryReceive().getOrNull() as ViewEvent.StartFlow
        assertSame(feedback, start.steps.single())
    }

    @Test
    fun aQuestionShowsItsAnswerOnlyOnceTapped() {
        val controller = object : EpoxyController() {
            override fun buildModels() {
                val controller: EpoxyController = this
                // buildModels is an extension the page declares on EpoxyController. It is called
                // with the page as dispatch receiver and this controller as extension receiver.
                with(page) { controller.buildModels() }
            }
        }
        fun firstQuestion(): ActionItemModel {
            // Rebuilding on every call makes the returned model reflect the page's state after the
            // latest click.
            controller.requestModelBuild()
            shadowOf(Looper.getMainLooper()).idle()
            return controller.adapter.copyOfModels.filterIsInstance<ActionItemModel>().first()
        }
        assertNull(firstQuestion().subtitle)
        firstQuestion().clickListener.onViewClicked()
        assertNotNull(firstQuestion().subtitle)
        assertEquals(false, page.secondExpanded)
    }
}
