package app.chips;

import android.content.Context;
import android.os.Bundle;

/**
 * Base activity that triggers injection once a context is available and lazily creates its component manager.
 **/
public abstract class LegacyActivityBase extends h.b_2 implements dagger.hilt.internal.GeneratedComponentManagerHolder
{
    /**
     * Lock guarding the one-time creation of generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * volatile, so the unlocked first read in getGeneratedComponent sees a fully built object
     * assigned by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponent;
    public gg.g_2 componentManager;
    public boolean injected = false;

    public LegacyActivityBase()
    {
        // Registered in the constructor so the listener exists before any context becomes
        // available.
        registerInjectionListener();
    }

    private void registerInjectionListener()
    {
        // The callback ignores its context argument and only calls injectActivity.
        m0(new d.b_2()
        {
            @Override
            public void a(Context context)
            {
                injectActivity();
            }
        });
    }

    public abstract void injectActivity();

    @Override
    public androidx.lifecycle.Z_2.c_2 H()
    {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(this, super.H());
    }

    @Override
    public final Object m()
    {
        return getGeneratedComponent().m();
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
        // componentManager stays null when injectIfNeeded did not assign it, hence the check.
        if (componentManager != null) {
            componentManager.a();
        }
    }

    /**
     * Double-checked locking: an unlocked read, then a second read under componentLock, so at most
     * one instance is ever created.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getGeneratedComponent()
    {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager()
    {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public final void injectIfNeeded()
    {
        // componentManager is only assigned when the application implements jg.b_2; otherwise it
        // stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)
        {
            componentManager = getGeneratedComponent().b();
            if (componentManager.b())
            {
                componentManager.c(I());
            }
        }
    }
}
