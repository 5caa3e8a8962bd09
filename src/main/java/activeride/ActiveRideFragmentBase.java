/*
 * Prepares an ActiveRideFragment for Hilt: attaching builds a component context wrapper once and
 * injects the fragment once. getContext and onGetLayoutInflater hand out that wrapper. The
 * Activity attach check refuses a fragment that is reused with another activity.
 */
package activeride;

import app.flow5.ViewModelFragment;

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

import org.jetbrains.annotations.NotNull;

public abstract class ActiveRideFragmentBase extends ActiveRideHost {
    /**
     * Set before inject runs, so later onAttach calls skip injection.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;
    /**
     * True when the get-context fix is disabled; getContext then keeps returning the wrapper after
     * the host context is gone.
     */
    public boolean contextInjected;

    /**
     * Lazily creates the component context of the fragment so it can be properly injected.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The casts require this object to be a GeneratedComponentManager whose component
        // implements ActiveRideInjector, and to be an ActiveRideFragment; otherwise a
        // ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((ActiveRideInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .inject((ActiveRideFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity, or checkState
        // throws.
        Preconditions.checkState(componentContext == null ||
                FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // With the fix enabled and no host context, this returns null rather than building a
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Fetch original instance of LayoutInflater
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Clone and return it with the injected context
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
