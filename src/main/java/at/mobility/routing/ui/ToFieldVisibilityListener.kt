/*
 * Animator listener that settles the to field when a header animation ends: toTextInput gets
 * show() in every input mode except FROM_ONLY and hide() in FROM_ONLY, while the start, cancel and
 * repeat callbacks do nothing.
 */
package at.mobility.routing.ui

import android.animation.Animator
import app.routesearch.ui.RouteSearchEditorHeaderBinding
import app.account.ui.hide
import app.account.ui.show

class ToFieldVisibilityListener(private val inputMode: InputModeVisibility, private val view: RouteSearchEditorHeaderBinding) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (inputMode != InputModeVisibility.FROM_ONLY) {
            view.toTextInput.show()
        } else {
            view.toTextInput.hide()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
