/*
 * Maps each of the six LockFlow.LockState values in the switch to a fixed lowercase, hyphenated
 * label.
 */
package app.bike.lock;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class LockStateLabels {
    public static final String toLabel(LockFlow.LockState lockState) {
        Intrinsics.checkNotNullParameter(lockState, "<this>");
        // A null argument fails the check above. Any state without a case throws
        // NoWhenBranchMatchedException rather than returning a fallback label.
        switch (lockState) {
            case OPEN:
                return "open";
            case CLOSED:
                return "closed";
            case UNDEFINED:
                return "undefined";
            case ERROR_NOT_CLOSED_MOVEMENT:
                return "not-closed-movement";
            case ERROR_NOT_OPENED_BOLT_BLOCKED:
                return "not-opened-blocked";
            case ERROR_NOT_CLOSED_BOLT_BLOCKED:
                return "not-closed-blocked";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
