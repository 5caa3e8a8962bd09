/*
 * Sheet fragment base that attaches Hilt to the fragment. On either onAttach overload it wraps the
 * host context in a component-managed ContextWrapper, which is created once and kept in
 * contextWrapper2, and then runs member injection once. getContext and onGetLayoutInflater both
 * hand out that wrapper, so views and lookups made through the fragment see the component context.
 * Events passed to onEvent flow to handleEvent, whose default forwards them to
 * SheetFragment.onEvent.
 */
package app.filter.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.device.ActiveRideSource;

import at.mobility.totalbs.SheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseFilterFragment extends SheetFragment {
    public ContextWrapper contextWrapper2;
    public boolean hasHiltContext;
    public boolean injected = false;

    private void initContextWrapper() {
        // The wrapper is built only on the first call. Later attaches reuse it, and
        // onAttach(Activity) checks it against the new activity.
        if (contextWrapper2 == null) {
            contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach overload or a re-attach
            // never injects a second time.
            injected = true;
            ((FilterDetailsComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NearbyFilterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper2;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity. On the first attach the wrapper is null, so the check passes.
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
        // With no host context the result is null, unless the flag from
        // isFragmentGetContextFixDisabled was true; in that case the stored wrapper is still
        // returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper2;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so that inflated views get the component-aware
        // context instead of the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The filter sheet handles the events of its view model in handleEvent; what it does not
     * handle goes on to the sheet's own onEvent.
     */
    @Override
    public void onEvent(ActiveRideSource event) {
        handleEvent(event);
    }

    public void handleEvent(ActiveRideSource event) {
        super.onEvent(event);
    }
}
