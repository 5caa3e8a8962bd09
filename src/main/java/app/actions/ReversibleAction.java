/*
 * Holds a description, a perform function, an undo function and an optional timeout in seconds,
 * all fixed at construction. ActionPerformer reads the perform function through its getter and
 * invokes it. Equality, hashing and the string form cover all four fields. The functions are
 * compared with their own equals, so two actions match only when their perform and undo functions
 * compare equal that way.
 */
package app.actions;

import app.ticketing.Text;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReversibleAction {
    public final Text description;
    public final Function0 performAction;
    public final Function0 undoAction;
    /**
     * Null means no timeout. The defaulting constructor also yields null when its mask has the 8
     * flag set.
     */
    public final Integer timeoutInSeconds;

    public ReversibleAction(Text description, Function0 performAction, Function0 undoAction, Integer timeoutInSeconds) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(performAction, "performAction");
        Intrinsics.checkNotNullParameter(undoAction, "undoAction");
        this.description = description;
        this.performAction = performAction;
        this.undoAction = undoAction;
        this.timeoutInSeconds = timeoutInSeconds;
    }

    /**
     * Defaulting constructor. If mask i has the 8 bit set, the passed timeout is ignored and null
     * is stored instead. For example, i = 8 gives a null timeout and i = 0 keeps the passed value.
     * Other mask bits have no effect.
     */
    public ReversibleAction(Text description, Function0 performAction, Function0 undoAction, Integer timeoutInSeconds, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(description, performAction, undoAction, (i & 8) != 0 ? null : timeoutInSeconds);
    }

    public final Text getDescription() {
        return this.description;
    }

    public final Function0 getPerformAction() {
        return this.performAction;
    }

    public final Function0 getUndoAction() {
        return this.undoAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReversibleAction)) return false;
        ReversibleAction that = (ReversibleAction) other;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.performAction, that.performAction)) return false;
        if (!Intrinsics.areEqual(this.undoAction, that.undoAction)) return false;
        if (!Intrinsics.areEqual(this.timeoutInSeconds, that.timeoutInSeconds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines the four fields in constructor order with the usual multiplier 31. A
        // null timeout contributes 0, which agrees with equals treating two null timeouts as
        // equal.
        int result = this.description.hashCode();
        result = result * 31 + this.performAction.hashCode();
        result = result * 31 + this.undoAction.hashCode();
        Integer timeout = this.timeoutInSeconds;
        int timeoutHash = timeout == null ? 0 : timeout.hashCode();
        result = result * 31 + timeoutHash;
        return result;
    }

    @Override
    public String toString() {
        Text text = this.description;
        Function0 performFunction = this.performAction;
        Function0 undoFunction = this.undoAction;
        Integer integer = this.timeoutInSeconds;
        return "ReversibleAction(description=" + text + ", performAction=" + performFunction + ", undoAction=" + undoFunction + ", timeoutInSeconds=" + integer + ")";
    }
}
