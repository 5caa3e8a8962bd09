/*
 * Injects a GpsFragment through Dagger Hilt when it attaches. Both onAttach overloads make a
 * fragment-scoped ContextWrapper around the host context once, then inject once, each guarded so
 * that repeat calls are no-ops. getContext exposes that cached wrapper, and onGetLayoutInflater
 * clones the inflater around a fresh wrapper, so lookups from code and layouts reach the fragment
 * component. A subclass must be a GpsFragment whose generated component implements
 * GpsFragmentInjector, or the casts in injectIfNeeded fail.
 */
package app.ticketing.gps;

import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GpsFragmentBase extends FooterSheetFragment {
    public ContextWrapper contextWrapper;
    public boolean ignoreMissingHostContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Comes from the first host only. When true, getContext keeps returning this wrapper
            // after detach instead of null.
            ignoreMissingHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // Flipped before injecting, so the outer onAttach(Context) call finds injection
            // already done by its nested onAttach(Activity) call.
            injected = true;
            ((GpsFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((GpsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a later attach supplies an Activity other than the one
        // behind the cached wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
        // Returns null before the first attach because the flag starts false. After detach the
        // flag chooses between null and the old wrapper.
        if (super.getContext() == null && !ignoreMissingHostContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /** Makes the system's {@link LayoutInflater} use the injected context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
