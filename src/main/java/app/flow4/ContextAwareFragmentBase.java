/*
 * Binds a fragment to a Hilt component context and runs member injection on first attach. Both
 * onAttach overloads build the ContextWrapper lazily through initContextWrapper and then call
 * injectIfNeeded. getContext returns that cached wrapper, and onGetLayoutInflater gives inflated
 * views a wrapper of their own. The three fields persist across detach, so a later attach reuses
 * the wrapper and skips injection.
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

public abstract class ContextAwareFragmentBase<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.componentContext == null) {
            // contextInjected is set only here, together with the wrapper, so while it is true
            // componentContext is already non-null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so a second onAttach overload in the same attach does
        // nothing. A concrete subclass must implement GeneratedComponentManager and be a
        // FlowStepFragment, or the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjectable) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((FlowStepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The cached wrapper keeps the first activity, so attaching again to another activity
        // fails this check with IllegalStateException.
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
        // After detach this returns null unless the flag read at creation was set, in which case
        // the cached wrapper is still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // This builds a fresh wrapper around the inflater for this fragment instead of reusing the
        // cached componentContext.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
