/*
 * Base sheet fragment that wraps its host context with Hilt's FragmentComponentManager and injects
 * itself, as a TravelPreferencesFragment, through the generated component's FragmentInjector at
 * most once per instance. Both onAttach overloads call super first, then build the wrapper if it
 * is missing, then inject, so injection already sees the wrapped context. The Activity overload
 * also checks that a repeated attach comes from the same activity as the existing wrapper.
 * getContext hands out the shared wrapper, and onGetLayoutInflater clones the inflater around a
 * wrapper of its own.
 */
package app.hilt;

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

/**
 * {@code Fragment} related helpers for injecting.
 */
public abstract class HiltInjectableFragment<I extends EventFlowSource, M extends BaseScreenViewModel>
        extends FooterSheetFragment<I, M> {

    /**
     * Built lazily from the base context on first use and then kept, so later attaches and
     * getContext calls reuse the same wrapper.
     */
    public ContextWrapper contextWrapper10;
    /**
     * Read from Hilt's flag when the wrapper is first built; when true, getContext keeps returning
     * the wrapper even after the base context has gone.
     */
    public boolean needsContextFix;
    /**
     * Guards injectIfNeeded so that repeated attaches never inject twice.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper10 == null) {
            this.contextWrapper10 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the inject call, so a nested or repeated attach skips
            // injection instead of running it again.
            this.injected = true;
            ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TravelPreferencesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper10;
        // A null wrapper means this is the first attach; otherwise the activity found behind the
        // existing wrapper must be this same activity, or checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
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
        // With no base context and the fix flag false, this behaves like a detached fragment and
        // returns null; otherwise it builds or reuses the wrapper.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }

        initContextWrapper();
        return this.contextWrapper10;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper here is created from the inflater on every call rather than reusing
        // contextWrapper10.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
