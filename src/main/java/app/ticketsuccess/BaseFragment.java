/*
 * Base footer-sheet fragment that does Hilt-style setup. It wraps its Context through
 * FragmentComponentManager, injects itself through the generated component cast to
 * FragmentInjector, and clones layout inflaters onto a wrapped context. Both onAttach overloads
 * run initContext and then inject, and the injected flag keeps a second call from injecting again.
 */
package app.ticketsuccess;

import app.flow5.FooterSheetFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseFragment extends FooterSheetFragment {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether FragmentGetContextFix is disabled, which getContext checks when the
            // host Context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;

            FragmentInjector injector = (FragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // The cast assumes the concrete subclass is DeeplinkTicketFragment.
            injector.inject((DeeplinkTicketFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a re-attach to a different activity than the one the existing wrapper was built
        // from.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with contextReady false; with contextReady true, an
        // existing wrapper is returned even after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
