/*
 * Injects a SaveStepFragment through Dagger Hilt when it attaches. Each onAttach overload first
 * builds a fragment-scoped ContextWrapper around the host context if none is cached, then injects
 * if that has not happened yet, so both steps run once per instance. getContext hands out the
 * cached wrapper, and onGetLayoutInflater clones the inflater around a new wrapper, so callers and
 * inflated views resolve through the fragment component. A subclass must be a SaveStepFragment
 * whose generated component implements ActivityInjector, or the casts in injectIfNeeded fail.
 */
package app.flow7;

import app.device.EventFlowSource;

import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ActivityInjectedFragment<I extends EventFlowSource, M extends BaseScreenViewModel>
        extends FooterSheetFragment<I, M> {
    public ContextWrapper contextWrapper;
    public boolean ignoreMissingHostContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the first host only. When true, getContext keeps returning
            // this wrapper after the fragment is detached.
            ignoreMissingHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting. androidx Fragment.onAttach(Context) calls
            // onAttach(Activity), so injection runs in that nested call and the outer call skips
            // it.
            injected = true;
            ((ActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((SaveStepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a reattach brings a different Activity from the one
        // the cached wrapper wraps.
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
        if (super.getContext() == null && !ignoreMissingHostContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
