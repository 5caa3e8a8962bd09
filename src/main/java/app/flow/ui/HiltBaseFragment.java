/*
 * Connects a footer sheet fragment to Hilt. On attach it wraps the framework context in a
 * component context wrapper and then injects dependencies once, through the component's
 * FragmentInjector. initContextWrapper creates the wrapper lazily, and getContext shares it.
 * onGetLayoutInflater clones the inflater onto a separate wrapper, so inflated views see the
 * component context. The injected flag stops a repeated attach from injecting twice.
 */
package app.flow.ui;

import app.device.EventFlowSource;

import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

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

public abstract class HiltBaseFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {

    public ContextWrapper componentContext;

    public boolean hasSuperContext;

    public boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dependencies only once
    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so neither a reentrant call nor a retry after
            // inject throws will inject again.
            injected = true;

            // The runtime object must implement GeneratedComponentManager and be a
            // FlowStepFragment; otherwise these casts throw ClassCastException.
            Object owner = UnsafeCasts.unsafeCast(this);
            ((FragmentInjector) ((GeneratedComponentManager) owner).generatedComponent()).inject((FlowStepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // from the one now attaching.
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
        // Before the first attach hasSuperContext is still false, so a null framework context
        // returns null instead of building a wrapper around null.
        if (super.getContext() == null && !hasSuperContext) {
            return null;
        }

        initContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
