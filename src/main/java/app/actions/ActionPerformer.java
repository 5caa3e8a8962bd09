/*
 * Stores the action as current before running its perform function, so it stays recorded even if
 * that call throws.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPerformer {
    public ReversibleAction currentAction;

    public final void perform(ReversibleAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        currentAction = action;
        action.getPerformAction().invoke();
    }
}
