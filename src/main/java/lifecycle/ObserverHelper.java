package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Clears what a menu provider observed on its lifecycle when MenuHostHelper removes the provider.
 */
public final class ObserverHelper {

    private ObserverHelper() {
    }

    /** A provider's lifecycle and the observer it keeps on it. */
    public static final class Container {
        public final Lifecycle lifecycle;
        public final LifecycleObserver observer;

        public Container(Lifecycle lifecycle, LifecycleObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }
    }

    /** Removes the container's observer from its lifecycle; null (a provider added without one) is left alone. */
    public static void removeObserver(Object container) {
        if (container != null) {
            Container held = (Container) container;
            held.lifecycle.removeObserver(held.observer);
        }
    }
}
