package app.device;

import kotlin.jvm.functions.Function0;

public interface ToggleableHost {

    abstract class ToggleableHostHelper {
        /**
         * Intentionally has no effect; the flag is not stored anywhere.
         */
        public static void applyActive(ToggleableHost host, boolean z) {
        }

        public static boolean isActive(ToggleableHost host) {
            return host.isActive();
        }
    }

    boolean isBusy();

    void setBusy(boolean z);

    boolean isActive();

    void sendEvent(Function0 eventFactory);
}
