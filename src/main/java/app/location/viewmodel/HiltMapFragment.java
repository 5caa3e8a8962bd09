/*
 * Adds Hilt injection to the maps SDK's map fragment. On attach it wraps the host context with the
 * fragment component's context wrapper, then injects the fragment once through
 * MapFragmentInjector. The component manager is created lazily and backs generatedComponent, which
 * the injection casts to that injector. getContext, the layout inflater and the default view model
 * factory all go through that same wrapper or component.
 */
package app.location.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import at.mobility.mapkit.map.screen.GoogleSupportMapFragment;

import com.google.android.gms.maps.SupportMapFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the map host fragment, over the maps SDK's SupportMapFragment. Injection happens
 * once, on first attach, through the fragment component's MapFragmentInjector.
 */
public abstract class HiltMapFragment extends SupportMapFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper wrapperContext;
    public boolean hasInjectedContext;
    public boolean injected = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private void initContextWrapper() {
        if (wrapperContext == null) {
            wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the fragment getContext fix is disabled; getContext reads this to
            // decide whether to hand out the wrapper after the fragment detaches.
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check under the lock, with the volatile field, keeps two racing
                // threads from each creating a separate manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector runs, so a repeated attach never injects twice;
            // if injection throws, the flag stays set and nothing retries it.
            injected = true;
            ((MapFragmentInjector) generatedComponent())
                    .injectGoogleSupportMapFragment(UnsafeCasts.<GoogleSupportMapFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the activity the existing wrapper was built on, or this
        // fails with the message.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, so this returns null instead of the stale
        // wrapper, unless the fix is disabled.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return wrapperContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around the inflater's own
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used first and falls back to the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
