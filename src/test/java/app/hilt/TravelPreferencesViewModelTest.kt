package app.hilt

import android.os.Looper
import app.flow5.FlowEvent
import app.resources2.StringResourceIds
import app.session.UserSessionApi
import app.ticketing.JsonUtil
import app.ticketing.textOf
import app.ui.models.createController
import app.user.api.ProfileJsonBuilder
import app.user.model.User
import com.airbnb.epoxy.ComposeEpoxyModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The travel preferences: the user's preferences load into switches, a toggled one marks the screen changed, and saving writes it to the profile and ends the screen. */
@RunWith(RobolectricTestRunner::class)
class TravelPreferencesViewModelTest {
    private val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE,
        "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
            "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}")
    private val written = mutableListOf<JsonObject>()

    @Suppress("UNCHECKED_CAST")
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionApi::class.java)) { _, m, args ->
        when (m.name) {
            "getCurrentUser" -> user
            "getDescriptor" -> emptyFlow<Boolean>()
            "updateUser" -> {
                val update = args[0] as ProfileJsonBuilder.() -> Unit
                written += buildJsonObject { ProfileJsonBuilder(JsonUtil.instance, this).update() }
                user
            }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as UserSessionApi

    /** The switch rows the screen's list shows, by their titles. */
    private fun rows(viewModel: TravelPreferencesViewModel): Map<Any, ComposeEpoxyModel> {
        val controller = createController(viewModel)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels.filterIsInstance<ComposeEpoxyModel>().filter { it.keys.size == 9 }.associateBy { it.keys[0] }
    }

    @Test
    fun aToggledPreferenceIsSavedAndEndsTheScreen() {
        val viewModel = TravelPreferencesViewModel(users)
        idleUntil { rows(viewModel).isNotEmpty() }
        assertFalse(viewModel.hasFooter())

        @Suppress("UNCHECKED_CAST")
        (rows(viewModel).getValue(textOf(StringResourceIds.settings_travel_preferences_prefer_reservation)).keys.last() as (Boolean) -> Unit)(true)
        assertTrue(viewModel.hasFooter())

        viewModel.actions.primaryAction.clickAction.invoke()
        idleUntil { written.isNotEmpty() }
        val saved = written.single()["travel_preferences"].toString()
        assertTrue(saved, saved.contains("\"reservation\":true"))
        assertFalse(saved, saved.contains("\"flexible\":true"))
        val events = mutableListOf<Any>()
        idleUntil { events.addAll(generateSequence { viewModel.eventBus.events.tryReceive().getOrNull() }); events.isNotEmpty() }
        assertEquals(listOf(FlowEvent.Finish.INSTANCE), events)
    }

    // The user loads and the save runs off the main thread: idle the main looper until they have delivered.
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 2_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }
}
