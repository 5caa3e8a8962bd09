package screens.flows

import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import app.flow.FlowProvider
import app.flow5.FlowEvent
import app.fragment.FragmentParcelable
import app.onboarding.RegistrationViewModel
import app.registration.RegistrationPrerequisite
import java.lang.reflect.Proxy
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The log-in-or-sign-up step that settings opens: it survives the parcel its fragment keeps, tracks
 * under its origin, and an answer of the log-in or sign-up flow finishes it, with no log-in asked first. Its link,
 * from the start against the backend stand-in, opens it with its texts and both choices (their tracker reads the
 * sheet's tracking data), which open the log-in and the sign-up steps.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationIntroStepTest {
    @Test
    fun anAnswerFinishesTheStepOpenedFromSettings() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(AuthenticationIntro("settings"), 0)
        parcel.setDataPosition(0)
        val step = parcel.readParcelable<FragmentParcelable>(javaClass.classLoader)
        assertEquals("settings", (step as AuthenticationIntro).originScreen)

        val model = RegistrationViewModel(SavedStateHandle(mapOf("KEY_FLOW_STEP" to step)),
            object : RegistrationPrerequisite {
                override fun isSatisfied() = false
                override fun getNextStep(basePath: String): FragmentParcelable? = throw AssertionError(basePath)
            },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowProvider::class.java)) { _, _, _ -> null } as FlowProvider)
        assertEquals("settings/authentication", model.authenticationFlow.screen.name)

        model.router.onResponse("logged in")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("logged in", (model.eventQueue.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, model.eventQueue.events.tryReceive().getOrNull())
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
    fun theLinkOpensTheIntroWhoseChoicesOpenTheLogInAndTheSignUp() {
        Start.prepare().use { backend ->
            // the footer's buttons are the last click targets: log in, then sign up
            for ((button, title) in listOf("Login page title", "Account create pagetitle").withIndex()) {
                val main = LinkStart.launch()
                LinkStart.await { "GET /v1/tickets" in backend.requests() }
                LinkStart.open(main, "https://app.example/settings/login")
                LinkStart.await { LinkStart.texts(main).isNotEmpty() }
                assertEquals(listOf("Create account intro title", "Create account intro description", "Account secondary btn",
                    "Account primary btn"), LinkStart.texts(main).distinct())
                LinkStart.clicks(main).takeLast(2)[button]()
                LinkStart.await { LinkStart.steps(main).size == 2 && LinkStart.texts(main).isNotEmpty() }
                assertEquals(LinkStart.texts(main).toString(), title, LinkStart.texts(main).first())
            }
        }
    }
}
