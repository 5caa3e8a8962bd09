/*
 * Bundles five helper objects, four of them built through f2, and routes each incoming call to one
 * of them: E goes to pointerFocusNode, R to bringIntoViewNode and o to focusProperties. x1 handles
 * each new focus state once. When focused it starts bringIntoViewRequester.a() in a launched
 * coroutine, then pushes the focused flag to four helpers in a fixed order. setFocusTarget swaps
 * the target held by focusTarget.
 */
package app.focus

import kotlinx.coroutines.launch

class FocusContainer(target: c0.m_2?) : d1.l_2(), M0.c_2, d1.z_2, d1.n0_2, d1.s {

    private val pointerFocusNode = f2(MarkupAction())
    private val focusTarget = f2(FocusTargetHolder(target))
    private val focusRequester = f2(LocationPickerAction())
    private val focusProperties = f2(Action())
    private val bringIntoViewRequester = androidx.compose.foundation.relocation.a_2.a()
    private val bringIntoViewNode = f2(i0.f_2(bringIntoViewRequester))
    /**
     * Starts null, so the first x1 call never takes the early return.
     */
    private var lastFocusState: M0.m_2? = null

    override fun E(event: j1.w_2) {
        pointerFocusNode.E(event)
    }

    override fun R(value: b1.q_2) {
        bringIntoViewNode.R(value)
    }

    fun setFocusTarget(target: c0.m_2?) {
        focusTarget.setTarget(target)
    }

    override fun o(value: b1.q_2) {
        focusProperties.o(value)
    }

    override fun x1(focusState: M0.m_2) {
        if (lastFocusState == focusState) {
            return
        }
        val focused = focusState.isFocused
        if (focused) {
            F1().launch {
                bringIntoViewRequester.a()
            }
        }
        if (M1()) {
            d1.o0_2.b(this)
        }
        focusTarget.updateFocus(focused)
        focusProperties.updateFocus(focused)
        focusRequester.updateFocus(focused)
        pointerFocusNode.updateFocus(focused)
        lastFocusState = focusState
    }
}
