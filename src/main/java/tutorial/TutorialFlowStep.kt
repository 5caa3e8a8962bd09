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

    override fun createComponent(fragment: Fragment): ScreenContract = ScreenComponentFactory.ComponentFactories.create(this, fragment)

    override fun getFragment(): Fragment = ScreenComponentFactory.ComponentFactories.createFragment(this)
}
