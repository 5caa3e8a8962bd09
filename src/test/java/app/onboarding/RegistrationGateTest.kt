/*
 * Builds a RegistrationViewModel from a SavedStateHandle that holds a proxied flow step, a
 * prerequisite whose result is fixed per test, and a flow provider that answers null. The
 * prerequisite records every base path it is asked about. Each test sends an answer through the
 * router, idles the main looper and then reads the model's event queue in order.
 */
package app.onboarding

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.flow.FlowProvider
import app.flow5.FlowEvent
import app.fragment.FragmentParcelable
import app.registration.RegistrationPrerequisite
import java.lang.reflect.Proxy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The registration step: an answer from the sign-up screen finishes the step, unless the step
 * needs a logged-in user and there is none; then the prerequisite's step (log in) comes first.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationGateTest {
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * The step reports the base path "shop" and that it needs a logged-in user; any other method
     * returns null.
     */
    private val step = proxy<FlowStep> { if (it == "getBasePath") "shop" else if (it == "isLoginRequired") true else null }
    private val loginStep = proxy<FragmentParcelable> { null }
    private val basePaths = mutableListOf<String>()

    /**
     * The step is stored under KEY_FLOW_STEP, the key the view model reads its step from.
     */
    private fun model(loggedIn: Boolean) = RegistrationViewModel(SavedStateHandle(mapOf("KEY_FLOW_STEP" to step)),
        object : RegistrationPrerequisite {
            override fun isSatisfied() = loggedIn
            // Hands back the same login step on every call and records the base path it was asked
            // for.
            override fun getNextStep(basePath: String): FragmentParcelable? = loginStep.also { basePaths += basePath }
        }, proxy<FlowProvider> { null })

    /**
     * Takes one queued event without waiting, or null when the queue is empty.
     */
    private fun RegistrationViewModel.nextEvent() = eventQueue.events.tryReceive().getOrNull()

    @Test
    fun withoutAUserTheLogInStepComesFirst() {
        val model = model(loggedIn = false)
        model.router.onResponse("registered")
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(arrayOf<Any>(loginStep), (model.nextEvent() as FlowEvent.StepsEvent).steps)
        assertSame(FlowEvent.Finish.INSTANCE, model.nextEvent())
        // The prerequisite is asked for its step exactly once, with the step's base path.
        assertEquals(listOf("shop"), basePaths)
        // The authentication flow's screen name is the base path followed by "/authentication",
        // here "shop/authentication".
        assertEquals("shop/authentication", model.authenticationFlow.screen.name)
    }

    @Test
    fun withAUserTheAnswerFinishesTheStep() {
        val model = model(loggedIn = true)
        model.router.onResponse("registered")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("registered", (model.nextEvent() as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, model.nextEvent())
        // With a user present the prerequisite is never asked for a step, and the answer is also
        // passed on through stepResults.
        assertEquals(emptyList<String>(), basePaths)
        assertEquals("registered", model.stepResults.events.tryReceive().getOrNull())
    }
}
