package app.ticketing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable holder for up to two dialog buttons; either slot may be null.
 */
public final class DialogActions {
    public DialogButton primaryAction;
    public DialogButton secondaryAction;

    public DialogActions(DialogButton primaryAction, DialogButton secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public final DialogButton getPrimaryAction() {
        return this.primaryAction;
    }

    public final DialogButton getSecondaryAction() {
        return this.secondaryAction;
    }

    public final void setPrimaryAction(DialogButton dialogButton) {
        this.primaryAction = dialogButton;
    }

    public final void setSecondaryAction(DialogButton dialogButton) {
        this.secondaryAction = dialogButton;
    }

    /**
     * Value equality on both slots, which must stay consistent with hashCode below.
     */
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
     * A null slot hashes to 0, so for example (null, B) hashes to B.hashCode().
     */
    public int hashCode() {
        DialogButton primary = this.primaryAction;
        int result = (primary == null ? 0 : primary.hashCode()) * 31;
        DialogButton secondary = this.secondaryAction;
        return result + (secondary != null ? secondary.hashCode() : 0);
    }

    public String toString() {
        return "Actions(primaryAction=" + this.primaryAction + ", secondaryAction=" + this.secondaryAction + ")";
    }
}
