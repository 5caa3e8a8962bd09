package app.settings

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.session.UserSessionApi
import app.ticketing.JsonUtil
import app.user.api.ProfileJsonBuilder
import app.user.model.User
import assets.AssetRepository
import io.reactivex.Observable
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The transport filters: the user's stored groups load (unknown groups and modes dropped), a
 * toggle marks the screen changed until it is toggled back, and saving writes the edited groups to
 * the user's profile.
 */
@RunWith(RobolectricTestRunner::class)
class TransportFilterToggleTest {
    private val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE,
        "{\"id\":\"u1\",\"mobility_profile\":{\"sharing\":{\"types\":{\"bike\":{\"state\":true},\"ghost\":{\"state\":true}}}," +
            "\"old_group\":{\"state\":true}},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
            "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}")
    private val written = mutableListOf<JsonObject>()

    @Suppress("UNCHECKED_CAST")
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionApi::class.java)) { _, m, args ->
        when (m.name) {
            "createRequest" -> Observable.just(user)
            "updateUser" -> {
                val update = args[0] as ProfileJsonBuilder.() -> Unit
                written += buildJsonObject { ProfileJsonBuilder(JsonUtil.instance, this).update() }
                user
            }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as UserSessionApi

    @Test
    fun toggledFiltersAreSavedToTheProfile() {
        val dir = File(javaClass.getResource("/transport-assets/definitions.json")!!.toURI()).parentFile!!
        AssetRepository.instance.loadFromDirectory(JsonUtil.instance, dir.path, "en")
        val viewModel = SettingsViewModel(SavedStateHandle(), users)
        idleUntil { viewModel.getDefaultStore().getValue() != null }
        assertEquals(setOf("sharing"), viewModel.getDefaultStore().getValue()!!.keys)
        assertEquals(setOf("bike"), viewModel.getDefaultStore().getValue()!!["sharing"]!!.types.keys)

        viewModel.onChange("sharing", "bike")
        assertTrue(viewModel.hasChanges())
        viewModel.onChange("sharing", "bike")
        assertFalse(viewModel.hasChanges())

        // the mode row's switch: its checked value is dropped, the row's keys toggle the mode
        SelectionToggle(viewModel, "sharing", "bike").invoke(true)
        viewModel.getEditorState()(viewModel.getEditedValueOrDefault()!!)
        idleUntil { written.isNotEmpty() }
        assertEquals("{\"mobility_profile\":{\"sharing\":{\"types\":{\"bike\":{\"state\":false}}}}}", written.single().toString())
    }

    // The loader and the save run on coroutine threads: idle the main looper until they have delivered.
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }
}
