/*
 * Gives a footer-sheet fragment a Hilt-aware context and injects it once on attach. Both onAttach
 * overloads lazily create the shared baseContext wrapper and then call injectIfNeeded. getContext
 * and onGetLayoutInflater hand out that component context, so callers and inflated views see the
 * fragment component.
 */
package app.ticketing.flow;

import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ContextInjectedFragment extends FooterSheetFragment {
    // ContextWrapper for injected fragments.
    public ContextWrapper baseContext;
    /**
     * Set from Hilt's getContext-fix flag. When true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    public boolean hasInjectedContext;
    public boolean injected = false;

    /**
     * Creates the wrapper only once; later calls, including calls after a detach, reuse the first
     * wrapper.
     */
    private void initContextWrapper() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The flag makes injection run once across both onAttach overloads and repeated attaches.
        // The generated component must implement ScreenCallback, or the cast throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((ScreenCallback) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).onResult((TicketingFlowFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        if (wrapper != null) {
            // The fragment must not be re-attached to a different Activity.
            Preconditions.checkState(FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        } else {
            initContextWrapper();
        }

        injectIfNeeded();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }

        initContextWrapper();
        return baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component wrapper so that views inflated by this fragment
        // get the injected context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
