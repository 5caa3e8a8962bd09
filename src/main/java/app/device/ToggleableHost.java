/*
 * Host contract with an active flag and an event sender. isBusy returns isActive by default.
 * setBusy passes through applyActive, which leaves that state unchanged, so an implementation that
 * wants a settable busy flag must override both.
 */
package app.device;

import kotlin.jvm.functions.Function0;

public interface ToggleableHost {

    abstract class ToggleableHostHelper {
        public static void applyActive(ToggleableHost host, boolean z) {
        }

        public static boolean isActive(ToggleableHost host) {
            return host.isActive();
        }
    }

    /** Busy while active, unless an implementation says otherwise. */
    default boolean isBusy() {
        return ToggleableHostHelper.isActive(this);
    }

    default void setBusy(boolean z) {
        ToggleableHostHelper.applyActive(this, z);
    }

    boolean isActive();

    void sendEvent(Function0<kotlin.Unit> eventFactory);
}
