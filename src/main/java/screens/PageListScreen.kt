package screens

import action.TutorialPage
import androidx.fragment.app.Fragment
import app.tutorial.ScreenComponentFactory
import app.tutorial.ScreenContract
import kotlinx.parcelize.Parcelize

/** The pages of a partner's tutorial action, shown as a tutorial step (TutorialFragment) that finishes on its last page. */
@Parcelize
class PageListScreen(val pages: List<TutorialPage>) : ScreenComponentFactory {
    override fun getItems(): List<TutorialPage> = pages

    /** Nothing to wait for: the pages only inform. */
    override fun createComponent(fragment: Fragment): ScreenContract = ScreenComponentFactory.ComponentFactories.create(this, fragment)

    override fun getFragment(): Fragment = ScreenComponentFactory.ComponentFactories.createFragment(this)
}
