/*
 * Base for the app's Firebase messaging service that wires it into Hilt. The component manager is
 * created lazily, once per instance, under a lock. onCreate injects the service's fields through
 * the generated component before the Firebase base class starts. Injection happens at most once
 * per instance, and it requires that this object actually be a WegfinderMessagingService.
 */
package app.messaging;

import at.mobility.imobility.notifications.WegfinderMessagingService;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Volatile so a thread that skips the lock in getComponentManager still sees a fully created
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so injected fields are set before the base
        // service starts.
        injectIfNeeded();
        super.onCreate();
    }

    /**
     * Double-checked locking: the first null check avoids the lock once the manager exists, and
     * the second stops two threads from each creating one.
     */
    public final ServiceComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so a repeated call does nothing; the checked cast
        // throws ClassCastException if a subclass is not a WegfinderMessagingService.
        if (!this.injected) {
            this.injected = true;
            ((WegfinderMessagingServiceInjector) generatedComponent()).injectService((WegfinderMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }
}
