/*
 * Tests ElroNexViewModel with a ServicesScreen of two taxi services, "a" and "b", each offering
 * one booking IntentAction. A proxy PartnerActionExecutor answers resolveAction with a button
 * configuration whose title is the action's displayTitle. The primary button's title therefore
 * shows whose action was resolved. Choosing a service by id changes both that title and the
 * button's enabled flag. JUnit creates a new test instance for each test, so every test starts
 * from a fresh view model with nothing chosen.
 */
package app.flow.provider

import action.Action
import action.ActionButtonConfiguration
import action.ActionStyle
import action.ActionType
import action.ButtonStyle
import action.IntentAction
import action.PartnerActions
import app.area.AreaService
import app.ticketing.TextViewKt.plainText
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import partner.PartnerActionExecutor
import screens.flows.ServicesScreen

/**
 * The taxi provider list the location picker opens: the button books the chosen provider, and until one
 * is chosen it names the first provider's booking but stays disabled.
 */
@RunWith(RobolectricTestRunner::class)
class ElroNexViewModelTest {
    /**
     * Only resolveAction is answered; any other executor method returns null. The resulting
     * configuration takes args[0]'s displayTitle and leaves the other slots empty.
     */
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, m, args ->
        if (m.name == "resolveAction") {
            ActionButtonConfiguration(
                null, null, ActionType.NONE, (args[0] as Action).displayTitle, null, ButtonStyle.Plain.INSTANCE,
                null, null, null, null, false, null, null, null, { }, 16320, null)
        } else null
    } as PartnerActionExecutor

    /**
     * The id feeds both the name and the button title: service("b") gives "Taxi b" with an action
     * titled "Book b", which the assertions match.
     */
    private fun service(id: String) = AreaService(id, "Taxi $id", "12 €", emptyList(), null,
        PartnerActions(listOf(IntentAction("book", plainText("Book $id"), ActionStyle.PRIMARY, null, null, null, null, null, true))))

    private val viewModel = ElroNexViewModel(
        ServicesScreen(null, listOf(service("a"), service("b")), "Pick a taxi"), executor)

    @Test
    fun theButtonBooksTheChosenProviderAndIsOffUntilOneIsChosen() {
        val before = viewModel.actions!!.primaryAction!!
        assertEquals(plainText("Book a"), before.title)
        // With nothing chosen yet, the title comes from the first service, "a", but the button is
        // disabled.
        assertFalse(before.isEnabled)

        viewModel.selectAreaServiceById("b")

        val after = viewModel.actions!!.primaryAction!!
        assertEquals(plainText("Book b"), after.title)
        assertTrue(after.isEnabled)
        assertEquals("b", viewModel.getSelectedAreaService()!!.id)
    }

    @Test
    fun anUnknownSavedIdKeepsTheSelection() {
        viewModel.selectAreaServiceById("b")

        // An id that is not in the list is ignored, so the earlier choice "b" stays selected
        // rather than being cleared.
        viewModel.selectAreaServiceById("gone")

        assertEquals("b", viewModel.getSelectedAreaService()!!.id)
    }

    @Test
    fun withNoServicesTheButtonIsOff() {
        // Even with no services, actions and primaryAction are non-null; only isEnabled is false.
        val empty = ElroNexViewModel(ServicesScreen(null, emptyList<AreaService>(), "Pick a taxi"), executor)

        assertFalse(empty.actions!!.primaryAction!!.isEnabled)
    }
}
