/*
 * Checks the settings e-mail change screen, whose view model comes from the factory that the app's
 * Hilt fragment component injects into the step's fragment. A stub item source records each
 * submitItem call as an (id, value) pair. It succeeds when refusal is null and otherwise throws an
 * HTTP 422 carrying the refusal text. The tests type through the form's two text watchers and
 * click save. A valid address and password are submitted once and lead to a VerifyEmailFlow step
 * for the new address. A refused address shows the backend's text as the error and emits no steps
 * event.
 */
package app.flow7

import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.chips.TextInputModel
import app.flow5.FlowEvent
import app.resources2.StringResourceIds
import app.settings.flows.EditEmailFlowStep
import app.settings.flows.VerifyEmailFlow
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ui.models.createController
import app.user.model.User
import at.mobility.core.network.data.HttpException
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import error.ui.ErrorDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Changing the e-mail address in the settings (EditEmailFlowStep): the edit screen's view model, made by
 * the factory the app's fragment component injects, saves the new address with the password and goes on
 * to its verification; an address the backend refuses shows the backend's message and stays.
 */
@RunWith(RobolectricTestRunner::class)
class EmailInputStepGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Gives the host activity the Hilt activity component that the fragment component builder
         * is taken from.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * A minimal user with no e-mail field. The step gets its current address as a separate
     * argument.
     */
    private val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE,
        "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
            "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}")
    /**
     * Each submitItem call is stored as [id, value]. The test expects these to be the new address
     * and the password.
     */
    private val saved = mutableListOf<List<Any?>>()

    /**
     * A null refusal lets submitItem succeed. Any other value makes it throw a 422 whose detail
     * text is the refusal.
     */
    private fun editor(refusal: String?) = object : ItemSource {
        override suspend fun submitItem(id: String, value: String?): Any {
            synchronized(saved) { saved += listOf(id, value) }
            if (refusal != null) throw HttpException(422, "Unprocessable", ErrorDetail(refusal))
            return Unit
        }

        override suspend fun fetchItem(id: String): Any? = null

        override suspend fun refreshItem(id: String): Any? = null

        override fun getSession() = null

        override fun describeRequest(result: app.deeplink.DeeplinkResult): String? = null
    }

    /**
     * Polls up to ten seconds, idling the main looper every 20 ms. On timeout it returns without
     * failing, so the assertions after it report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Builds a fresh host, takes the fragment from one step, and injects it through the fragment
     * component so viewModelFactory is set. It then creates the model for an equal step, the save
     * title and the given editor, without attaching the fragment.
     */
    private fun model(editor: ItemSource): EmailInputStep {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = EditEmailFlowStep("ann@example.org", user, true, Text.Plain("E-mail")).createFragment() as SaveStepFragment
        val component = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()
        (component as ActivityInjector).injectActivity(fragment)
        val step = EditEmailFlowStep("ann@example.org", user, true, Text.Plain("E-mail"))
        return fragment.viewModelFactory.create(step, Text.ResourceTitle(StringResourceIds.action_save), editor)
    }

    /** Types [email] and [password] into the screen's two fields. */
    private fun type(model: EmailInputStep, email: String, password: String) {
        val controller = createController(model)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        val (emailField, passwordField) = controller.adapter.copyOfModels.filterIsInstance<TextInputModel>()
        emailField.textWatcher.afterTextChanged(SpannableStringBuilder(email))
        passwordField.textWatcher.afterTextChanged(SpannableStringBuilder(password))
    }

    /**
     * Drains every event queued so far, stopping at the first null.
     */
    private fun events(model: EmailInputStep) = generateSequence { model.eventBus.events.tryReceive().getOrNull() }.toList()

    @Test
    fun theNewAddressIsSavedWithThePasswordAndVerifiedNext() {
        val model = model(editor(null))
        type(model, "new@example.org", "sec")
        // With a three-character password the save action must stay disabled.
        assertFalse(model.actions.primaryAction.isEnabled)
        type(model, "new@example.org", "secret1")
        // isChanged must be true once the address differs from the one the step started with.
        assertTrue(model.isChanged)

        model.actions.primaryAction.clickAction.invoke()
        val events = mutableListOf<Any>()
        // Each round drains the bus, so events accumulate across rounds until a steps event is
        // among them.
        waitFor { events.addAll(events(model)); events.any { it is FlowEvent.StepsEvent } }

        // Exactly one save, with the new address as id and the password as value.
        assertEquals(listOf(listOf("new@example.org", "secret1")), synchronized(saved) { saved.toList() })
        val next = (events.filterIsInstance<FlowEvent.StepsEvent>().single().steps.single() as VerifyEmailFlow)
        assertEquals("new@example.org", next.userEmail.value)
    }

    @Test
    fun aRefusedAddressShowsTheBackendsMessage() {
        val model = model(editor("E-mail already in use"))
        type(model, "taken@example.org", "secret1")

        model.actions.primaryAction.clickAction.invoke()
        // Waits for the backend's detail text, not for a general error, to become the error.
        waitFor { model.errorText == Text.Plain("E-mail already in use") }

        assertEquals(Text.Plain("E-mail already in use"), model.errorText)
        // A refused save must not move the flow on.
        assertTrue(events(model).none { it is FlowEvent.StepsEvent })
    }
}
