/*
 * Hilt base for a footer sheet fragment that wraps its context so dependency injection can resolve
 * components. Both onAttach overloads build the wrapper once and then inject at most once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so inflated views see it too.
 * Instances must not be kept across activities: reattaching to a different activity fails the
 * state check.
 */
package app.tickets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.flow5.FooterSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends FooterSheetFragment {
    public boolean hasCompatContext;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Builds the wrapper only on first use; later calls keep it, so the wrapper and its flag are
     * fixed for the fragment's lifetime.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasCompatContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the same activity as the existing wrapper; otherwise an
        // IllegalStateException is thrown.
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
        // When the fragment is detached and the flag read at wrapper creation is false, null is
        // returned; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasCompatContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second attach, through either overload, never
            // injects twice.
            this.injected = true;
            ((ComponentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FragmentFactoryTarget) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context gives views inflated by this fragment the
        // injection-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
