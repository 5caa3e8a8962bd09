/*
 * Adds Hilt field injection to a FooterSheetFragment: either onAttach overload builds one context
 * wrapper around the host context, then injects fields once through the FragmentInjector taken
 * from the instance's component. getContext() returns that wrapper, and onGetLayoutInflater clones
 * the inflater into a new wrapper so inflated views see the fragment's component.
 */
package app.assisted;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

/**
 * A base {@link FooterSheetFragment} for fragments that need field injection.
 */
public abstract class BaseInjectedFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    /** Context wrapping the host context, created on first use. */
    public ContextWrapper contextWrapper6;

    /**
     * Whether {@link #getContext()} returns the wrapped context even when there is no host context.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;

    // Creates the wrapped context only once.
    private void initContextWrapper() {
        // The null check turns later calls into no-ops, so disableGetContextFix is read only once,
        // together with the wrapper, and stays false until the first call.
        if (contextWrapper6 == null) {
            contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second attach skips injection, and an inject
            // call that throws is not tried again.
            injected = true;

            // The concrete instance must implement GeneratedComponentManager and be an
            // AssistedViewModelFragment, or these casts fail with ClassCastException.
            FragmentInjector injector = (FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.inject((AssistedViewModelFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, re-attaching to a different Activity fails this check; the first
        // attach, or re-attaching to the same Activity, passes.
        Preconditions.checkState(
                contextWrapper6 == null || FragmentComponentManager.findActivity(contextWrapper6) == activity,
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
        // While detached this returns null, since disableGetContextFix stays false until a wrapper
        // is first made.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper6;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
