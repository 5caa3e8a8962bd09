/*
 * Hilt support for a fragment. It wraps the fragment's context in a component context wrapper and,
 * on attach, injects the fragment once by passing itself, as an ActiveQuaraVanFragment, to the
 * component's ActiveQuaraVanCallback. getContext and the layout inflater both hand out wrapped
 * contexts, so inflated views and context lookups resolve against the fragment's component.
 */
package at.mobility.ticketing_flow.steps.active_ride;

import app.flow5.ViewModelFragment;

import app.ride.steps.ActiveQuaraVanCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ActiveQuaraVanBaseFragment extends ActiveQuaraVanHost {
    public ContextWrapper componentContext;
    /**
     * Read once from the host context. When it is true, getContext returns the existing wrapper
     * even after the underlying context is gone.
     */
    public boolean disableGetContextFix;
    public boolean isInjected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            // The wrapper is created only once; the flag is read from the same base context at
            // that moment.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!isInjected) {
            isInjected = true;

            ((ActiveQuaraVanCallback) ((GeneratedComponentManager) (UnsafeCasts.unsafeCast(this))).generatedComponent()).onMapAttached((ActiveQuaraVanFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper built around an earlier, different activity fails this check, while a repeat
        // attach to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // When detached, the fragment reports no context, unless the flag above says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component wrapper lets views inflated for this fragment see
        // the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
