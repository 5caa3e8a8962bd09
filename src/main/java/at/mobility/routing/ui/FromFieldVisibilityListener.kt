/*
 * Animator listener that settles the from field when a header animation ends: fromTextInput gets
 * show() in every input mode except TO_ONLY and hide() in TO_ONLY, while the start, cancel and
 * repeat callbacks do nothing.
 */
package at.mobility.routing.ui

import android.animation.Animator
import app.routesearch.ui.RouteSearchEditorHeaderBinding
import app.account.ui.hide
import app.account.ui.show

class FromFieldVisibilityListener(
    private val inputMode: InputModeVisibility,
    private val view: RouteSearchEditorHeaderBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (inputMode != InputModeVisibility.TO_ONLY) {
            view.fromTextInput.show()
        } else {
            view.fromTextInput.hide()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
