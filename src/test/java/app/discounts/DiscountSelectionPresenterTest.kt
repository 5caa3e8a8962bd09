/*
 * Checks DiscountSelectionPresenter by building its Epoxy models through createController and
 * reading back the group and option titles. The loads run off the main thread, so awaitTitles
 * repeatedly idles the main looper, asks for a model build and compares titles until they match or
 * ten seconds pass. The first test expands a group and clicks an option, then reads the
 * presenter's FlowEvents one at a time in order. The second test feeds search queries through a
 * PublishSubject handed in by dispatchIntents.
 */
package app.discounts

import android.os.Looper
import app.flow.FlowProvider
import app.flow5.FlowEvent
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.ui.models.DiscountGroupModel
import app.ui.models.DiscountItemModel
import app.ui.models.createController
import app.user.model.DiscountCard
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import discounts.model.DiscountGroup
import discounts.model.DiscountOption
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The discount search (DiscountSelectionPresenter): with no query it lists the groups and a group's
 * options only once its header is toggled open, and a picked option without validation goes back
 * as the step's result; a typed query lists the options whose names hold it, in any case.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountSelectionPresenterTest {
    /**
     * Both tracking overrides do nothing, so screen and event tracking has no effect in these
     * tests.
     */
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /**
     * Every call on this FlowProvider throws UnsupportedOperationException with the called
     * method's name.
     */
    private val flowProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowProvider::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as FlowProvider

    /**
     * Two groups: "Rail cards" with two options and "City" with one. The first test finds an
     * option by the key "klima", which is the id given here.
     */
    private val step = DiscountSelector(
        listOf(
            DiscountGroup("rail", "Rail cards", listOf(DiscountOption("vorteil", "Vorteilscard"), DiscountOption("klima", "Klimaticket"))),
            DiscountGroup("city", "City", listOf(DiscountOption("jahres", "Jahreskarte Wien")))
        ),
        emptyMap<String, Any>(), emptySet<String>()
    )

    /**
     * Group headers get a "group " prefix, so a header can't be mistaken for an option with the
     * same name. Any other model type is dropped by mapNotNull, and a null title makes `!!` throw.
     */
    private fun titles(models: List<EpoxyModel<*>>): List<String> = models.mapNotNull {
        when (it) {
            is DiscountGroupModel -> "group " + it.title!!.toPlainString(RuntimeEnvironment.getApplication())
            is DiscountItemModel -> it.title!!.toPlainString(RuntimeEnvironment.getApplication())
            else -> null
        }
    }

    /** Rebuilds the list until [expected] shows (the loads run off the main thread). */
    private fun awaitTitles(controller: EpoxyController, expected: List<String>): List<EpoxyModel<*>> {
        // When the deadline passes, the assert still runs, so a mismatch fails and shows expected
        // against actual titles instead of looping forever.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling before the build lets results already posted to the main looper land. Idling
            // after it runs the build before the models are read.
            shadowOf(Looper.getMainLooper()).idle()
            controller.requestModelBuild()
            shadowOf(Looper.getMainLooper()).idle()
            val models = controller.adapter.copyOfModels
            if (titles(models) == expected || System.currentTimeMillis() > deadline) {
                assertEquals(expected, titles(models))
                return models
            }
            // The pause gives the background loads time to finish before the next rebuild.
            Thread.sleep(20)
        }
    }

    @Test
    fun aToggledGroupShowsItsOptionsAndAPickedOneIsTheResult() {
        val model = DiscountSelectionPresenter(analytics, step, flowProvider)
        val controller = createController(model)
        // At first only the two headers show, because both groups start collapsed.
        awaitTitles(controller, listOf("group Rail cards", "group City"))

        // The group is toggled by its title ("Rail cards"), not by its id. Its options then appear
        // right under its header in the given order, while "City" stays collapsed.
        model.groupToggleListener.onChipToggled("Rail cards")
        val models = awaitTitles(controller, listOf("group Rail cards", "Vorteilscard", "Klimaticket", "group City"))

        models.filterIsInstance<DiscountItemModel>().single { it.key == "klima" }.onClickListener!!.onViewClicked()
        // tryReceive does not wait, and a null cast to ResultEvent throws. So the click must
        // already have queued the result.
        val result = model.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent
        assertEquals("klima", (result.result as DiscountCard).id)
        // Finish comes only after the result, as the next event in the queue.
        assertSame(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
    }

    @Test
    fun aQueryListsTheOptionsWhoseNamesHoldItInAnyCase() {
        val model = DiscountSelectionPresenter(analytics, step, flowProvider)
        val controller = createController(model)
        // A PublishSubject only delivers to current subscribers, so dispatchIntents must subscribe
        // before the first onNext.
        val queries = PublishSubject.create<String>()
        model.dispatchIntents(object : ObservableScreen {
            override fun actionsStream(): Observable<*> = queries
        })

        // Upper-case "KARTE" matches only "Jahreskarte Wien", and no group header is listed while
        // a query is active.
        queries.onNext("KARTE")
        awaitTitles(controller, listOf("Jahreskarte Wien"))
        // The new query replaces the old one. "card" matches "Vorteilscard", and the "Rail cards"
        // header doesn't show because headers are hidden during a search.
        queries.onNext("card")
        awaitTitles(controller, listOf("Vorteilscard"))
    }
}
