/*
 * Binds route fragments to a Hilt component context and injects their members once, on first
 * attach. Each onAttach overload lazily creates the ContextWrapper through initContextWrapper and
 * then calls injectIfNeeded. getContext returns the cached wrapper, while onGetLayoutInflater
 * builds a separate one for view inflation. The fields outlive detach, so a later attach keeps the
 * first wrapper and does not inject again.
 */
package app.flow4;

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

public abstract class ContextAwareRouteFragmentBase<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.componentContext == null) {
            // contextInjected is written only here, at the same time as the wrapper, so it is
            // never true while componentContext is null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // Setting the flag first makes a second attach callback a no-op. Subclasses must implement
        // GeneratedComponentManager and be a SecondFlowStepFragment, or these casts throw
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((RouteFragmentInjectable) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRouteFragment((SecondFlowStepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment attached to a different activity than the one in its cached wrapper
        // fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Once detached, null comes back unless the flag captured at creation is set; then the
        // previous wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone gets its own new wrapper, not the cached componentContext.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
