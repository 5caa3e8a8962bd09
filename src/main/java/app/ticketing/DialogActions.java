/*
 * Mutable holder for a dialog's primary and secondary button, either of which may be null. It
 * compares, hashes and prints by those two values.
 */
package app.ticketing;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActions {
    /**
     * These are public and mutable, so the builders in DialogActionsKt and copyActions replace
     * them in place rather than creating a new holder.
     */
    public Action primaryAction;
    public Action secondaryAction;

    public DialogActions(Action primaryAction, Action secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public final Action getPrimaryAction() {
        return this.primaryAction;
    }

    public final Action getSecondaryAction() {
        return this.secondaryAction;
    }

    public final void setPrimaryAction(Action dialogButton) {
        this.primaryAction = dialogButton;
    }

    public final void setSecondaryAction(Action dialogButton) {
        this.secondaryAction = dialogButton;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogActions)) {
            return false;
        }
        DialogActions dialogActions = (DialogActions) obj;
        return Intrinsics.areEqual(this.primaryAction, dialogActions.primaryAction) && Intrinsics.areEqual(this.secondaryAction, dialogActions.secondaryAction);
    }

    /**
     * A null action hashes as 0. With no primary and a secondary hashing to 7, the result is 0 *
     * 31 + 7 = 7.
     */
    public int hashCode() {
        Action primary = this.primaryAction;
        int result = (primary == null ? 0 : primary.hashCode()) * 31;
        Action secondary = this.secondaryAction;
        return result + (secondary != null ? secondary.hashCode() : 0);
    }

    public String toString() {
        return "Actions(primaryAction=" + this.primaryAction + ", secondaryAction=" + this.secondaryAction + ")";
    }
}
