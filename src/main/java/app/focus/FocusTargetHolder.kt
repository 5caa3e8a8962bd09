/*
 * Keeps at most one pending c0.d_2 command for the current target. Gaining focus sends c0.e_2
 * built from any pending command, then sends a fresh d_2 and keeps it; losing focus sends only
 * that e_2.
 */
package app.focus

import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier

class FocusTargetHolder(private var target: c0.m_2?) : Modifier.c_2() {

    private var pendingCommand: c0.d_2? = null

    private fun flushPending() {
        val focus = pendingCommand ?: return
        target?.b(c0.e_2(focus))
        pendingCommand = null
    }

    fun updateFocus(newFocusState: Boolean) {
        // With no target nothing is sent and pendingCommand stays as it is.
        val node = target ?: return
        if (newFocusState) {
            pendingCommand?.let {
                node.sendSuspend(c0.e_2(it))
                pendingCommand = null
            }
            val focusCommand = c0.d_2()
            node.sendSuspend(focusCommand)
            pendingCommand = focusCommand
        } else {
            pendingCommand?.let {
                node.sendSuspend(c0.e_2(it))
                pendingCommand = null
            }
        }
    }

    fun setTarget(newTarget: c0.m_2?) {
        if (target == newTarget) return
        // Runs before the swap so the pending command's e_2 goes to the old target, through b
        // without launching.
        flushPending()
        target = newTarget
    }

    // While attached the command is emitted from the node's scope, otherwise without suspending.
    fun c0.m_2.sendSuspend(command: c0.j_2) {
        if (M1()) {
            F1().launch {
                c(command)
            }
        } else {
            b(command)
        }
    }
}
