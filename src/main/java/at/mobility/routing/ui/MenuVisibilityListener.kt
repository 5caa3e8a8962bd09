/*
 * Animator listener that settles the menu and toggle buttons when a header animation ends: both
 * get show() when menuVisible is true and hide() otherwise, so a fade-out leaves them hidden,
 * while the other callbacks do nothing.
 */
package at.mobility.routing.ui

import android.animation.Animator
import app.routesearch.ui.RouteSearchEditorHeaderBinding
import app.account.ui.hide
import app.account.ui.show

class MenuVisibilityListener(
    private val menuVisible: Boolean,
    private val view: RouteSearchEditorHeaderBinding
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (menuVisible) {
            view.menuButton.show()
            view.toggleButton.show()
        } else {
            view.menuButton.hide()
            view.toggleButton.hide()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
