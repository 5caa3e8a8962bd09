/*
 * Base that plugs the ticketing flow fragment into Hilt. Attach builds a component context wrapper
 * once and injects TicketingFlowFragment members through the generated component cast to
 * FlowFragmentInjector. The injected flag and the null check on the wrapper make repeated attach
 * calls build and inject only once. getContext serves the wrapper, and onGetLayoutInflater wraps
 * each inflater so inflated views resolve the fragment's component.
 */
package app.ticketing4;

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

public abstract class HiltTicketingFragment extends FooterSheetFragment {
    /**
     * Built lazily on first attach or getContext and never cleared here; findActivity on it drives
     * the re-attach check.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context fix flag as read when the wrapper is built; when true, getContext
     * keeps answering after super.getContext() turns null.
     */
    public boolean contextCreated;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so if the injector throws the fragment stays marked and is not
        // injected again; the component must implement FlowFragmentInjector for the cast below.
        this.injected = true;
        ((FlowFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFlowFragment((TicketingFlowFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a re-attach to an activity other than the one the existing wrapper was built on;
        // with no wrapper yet the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // No activity check here; the shared guards still keep wrapper creation and injection to
        // one each.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only when detached and the flag is false.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater itself, with a new wrapper on every call, so inflated views get the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
