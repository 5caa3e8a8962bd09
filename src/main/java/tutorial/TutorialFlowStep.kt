package tutorial

import action.TutorialPage
import androidx.fragment.app.Fragment
import app.tutorial.ScreenComponentFactory
import app.tutorial.ScreenContract
import at.mobility.ticketing_flow.TicketingFlowPresenter

/** What a tutorial step of the ticketing flow runs with: the flow's container. */
typealias TutorialDependencies = TicketingFlowPresenter

/** A step that shows tutorial [pages] on the tree's tutorial screen ([ScreenComponentFactory]). */
interface TutorialFlowStep : ScreenComponentFactory {
    val pages: List<TutorialPage>

    fun createDependencies(fragment: Fragment): TutorialDependencies

    override fun getItems(): List<*> = pages

    /**
     * The tutorial's last page waits until the flow is saved with its summary's tutorial done (through the flow's
     * container, [createDependencies]), which meets the summary's tutorial requirement.
     */
    override fun createComponent(fragment: Fragment): ScreenContract = object : ScreenContract {
        override fun isEnabled(): Boolean = false

        override suspend fun await() = tutorialDone(createDependencies(fragment))
    }

    override fun getFragment(): Fragment = ScreenComponentFactory.ComponentFactories.createFragment(this)
}

/** Saves the flow with its summary's tutorial marked done (a flow without a summary's tutorial is left as it is). */
private suspend fun tutorialDone(flowContainer: TicketingFlowPresenter) {
    val flow = flowContainer.flowModel ?: return
    val summary = flow.summaryScreen ?: return
    val tutorial = summary.tutorial ?: return
    // 20 is the tutorial's index in copy's mask: every other field is kept
    flowContainer.saveFlow(flow.withStep(app.ticketing.screens.SummaryScreen.`copy$default`(
        summary, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
        null, null, app.ticketing.screens.SummaryScreen.Tutorial(true, tutorial.pages, tutorial.version), null, null, null,
        false, null, null, ((1 shl 27) - 1) and (1 shl 20).inv(), null,
    )), true)
}
