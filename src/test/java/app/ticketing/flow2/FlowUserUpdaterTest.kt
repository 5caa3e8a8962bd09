/*
 * Exercises FlowUserUpdater with a proxied UserSessionApi that serves a fixed user and records
 * each profile update as JSON, and with a flow presenter preloaded on a pending step. pull either
 * returns the names it was given or loads them from the session. push writes the profile first and
 * only then requires the flow to be on a summary step.
 */
package app.ticketing.flow2

import app.session.UserSessionApi
import app.ticketing.JsonUtil
import app.user.api.ProfileJsonBuilder
import app.user.model.User
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ticketing.TicketingFlowSource
import ticketing.flow.ui.FlowModelSerializer

/** The ticketing flow's name editor: the user's name comes from the session, and an edit is saved to the profile, then to the summary. */
@RunWith(RobolectricTestRunner::class)
class FlowUserUpdaterTest {
    /**
     * A complete user as JSON; its first and last name are what pull returns when no names are
     * passed in.
     */
    private val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE,
        "{\"id\":\"u1\",\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false," +
            "\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\",\"discount_cards\":[]}")
    private val written = mutableListOf<JsonObject>()

    /**
     * createRequest yields the user once, updateUser replays the profile builder onto a JSON
     * object and stores it, and any other call throws, so unexpected use shows up.
     */
    @Suppress("UNCHECKED_CAST")
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionApi::class.java)) { _, m, args ->
        when (m.name) {
            "createRequest" -> Observable.just(user)
            "updateUser" -> {
                // The builder lambda cannot be inspected directly, so it is run against a fresh
                // ProfileJsonBuilder to see which fields it writes.
                val update = args[0] as ProfileJsonBuilder.() -> Unit
                written += buildJsonObject { ProfileJsonBuilder(JsonUtil.instance, this).update() }
                user
            }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as UserSessionApi

    private val pendingFlow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer,
        """{"id": "flow-1", "pending": {"message": "Checking", "cancelled": false, "support": {"info": "Call us"}}}""")
    /**
     * The flow source throws on any call, so any attempt to save the flow would surface as an
     * error.
     */
    private val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(pendingFlow),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketingFlowSource::class.java)) { _, _, _ -> error("not saved") } as TicketingFlowSource)

    @Test
    fun withoutNamesGivenTheEditorLoadsThemFromTheSession() = runBlocking {
        // Given names win over the session: with a pair passed in, the session user's names are
        // not returned.
        assertEquals("Ada" to "Lovelace", FlowUserUpdater(null, users, presenter).pull())
        assertEquals("Grace" to "Hopper", FlowUserUpdater("Grace" to "Hopper", users, presenter).pull())
    }

    @Test
    fun anEditIsSavedToTheProfileButReachesTheFlowOnlyOnItsSummary() = runBlocking {
        try {
            // The pending step makes push throw once it reaches the flow, so fail marks the case
            // where it does not.
            FlowUserUpdater(null, users, presenter).push("Grace" to "Hopper")
            fail("a pending step is no summary")
        } catch (expected: IllegalArgumentException) {
            assertTrue(expected.message!!.startsWith("Expected currentStep to be of type"))
        }
        // The profile write happened before the failure and holds exactly the two edited names.
        assertEquals("{\"first_name\":\"Grace\",\"last_name\":\"Hopper\"}", written.single().toString())
    }
}
