/*
 * Activity base that wires Hilt injection into the activity lifecycle. The constructor registers a
 * listener that calls the subclass's inject once a context exists. onCreate then fetches the
 * saved-state holder from the lazily built component manager, and onDestroy clears that holder.
 * componentManager builds the manager once under componentLock, and generatedComponent reads
 * through it.
 */
package app.chips;

import android.content.Context;
import android.os.Bundle;

/**
 * Base activity that triggers injection once a context is available and lazily creates its component manager.
 **/
public abstract class LegacyActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder
{
    /**
     * Monitor used only for the step that creates the component manager; reads after creation take
     * no lock.
     */
    public final Object componentLock = new Object();
    /**
     * volatile, so the unlocked first read in componentManager sees a fully built object
     * assigned by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponent;
    /**
     * Null until injectIfNeeded assigns it, which is why onDestroy checks before clearing.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    public boolean injected = false;

    public LegacyActivityBase()
    {
        // Registered in the constructor because the context-available callback fires during
        // onCreate, before code placed after super.onCreate would run.
        registerInjectionListener();
    }

    private void registerInjectionListener()
    {
        // The callback ignores its context argument and only calls inject.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    /**
     * Runs from the context-available callback, so it happens before injectIfNeeded in onCreate.
     */
    public abstract void inject();

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the default factory with Hilt's activity factory, passing the superclass factory
        // in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager()
    {
        // The unlocked first check skips the lock once the manager exists. The second check inside
        // the lock stops two racing threads from each creating a manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    /**
     * Called from inside the lock in componentManager when no manager exists yet. A subclass can
     * override it to supply a different manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager()
    {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public final void injectIfNeeded()
    {
        // componentManager is only assigned when the application implements GeneratedComponentManager; otherwise it
        // stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)
        {
            componentManager = componentManager().getSavedStateHandleHolder();
            if (componentManager.isInvalid())
            {
                // Only an invalid holder receives the activity's default view-model creation
                // extras; a valid one is left unchanged.
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
