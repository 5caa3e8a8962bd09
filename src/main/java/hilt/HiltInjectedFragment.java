/*
 * Base fragment that gives Hilt a component-aware context and injects its members a single time.
 * An attach through either onAttach overload first builds the context wrapper lazily and then
 * calls injectIfNeeded. That method casts this fragment to its generated component and passes it,
 * as a QuickLinkDetailFragment, to FragmentInjector. getContext hands out the cached wrapper, and
 * onGetLayoutInflater clones the inflater with a new wrapper, so views are inflated against the
 * component-aware context.
 */
package hilt;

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

import app.device.EventFlowSource;

import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

public abstract class HiltInjectedFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    /**
     * Built on first need from the attach context and then kept unchanged by initContextWrapper.
     */
    public ContextWrapper baseContext;
    /**
     * Ensures that the component injects this fragment no more than once.
     */
    public boolean injected = false;
    /**
     * Result of the get-context-fix check; true keeps getContext returning the wrapper after
     * detach.
     */
    public boolean isContextWrapped;

    private void initContextWrapper() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the flag while the raw context is available; getContext() relies on it after detach.
            this.isContextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a repeat call from either onAttach overload returns early.
        this.injected = true;
        ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((QuickLinkDetailFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Applies only when a wrapper already exists, and requires it to belong to the same
        // activity, because initContextWrapper would keep the old wrapper.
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
        // After detach, super.getContext() is null, and the cached wrapper is returned only if
        // isContextWrapped was recorded as true.
        if (super.getContext() == null && !this.isContextWrapped) {
            return null;
        }
        initContextWrapper();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper from the inflater on each call instead of reusing baseContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
