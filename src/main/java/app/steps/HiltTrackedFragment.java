/*
 * Base ViewModelFragment that wraps its host context through Hilt's FragmentComponentManager and
 * passes itself, as a ComposeStepFragment, to the generated component's attach method at most once
 * per instance. Each onAttach overload calls super, builds the wrapper if it is missing, and then
 * injects. The Activity overload first checks that any earlier wrapper belongs to that same
 * activity. getContext returns the shared wrapper, and onGetLayoutInflater clones the inflater
 * around a new wrapper.
 */
package app.steps;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.flow5.ViewModelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTrackedFragment extends ViewModelFragment {

    /**
     * Created on first need from the base context and never replaced afterwards.
     */
    public ContextWrapper contextWrapper11;
    /**
     * When true, getContext still returns the wrapper after the base context has become null.
     */
    public boolean needsContextFix;
    /**
     * Set before the attach call, so later onAttach calls do not inject again.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper11 == null) {
            this.contextWrapper11 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ComposeStepFragmentReceiver) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).attach((ComposeStepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper11;
        // A mismatch between the activity behind the existing wrapper and the new activity fails
        // checkState with this message.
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
        // Without a base context and without the fix flag, the method returns null rather than a
        // wrapper.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }

        initContextWrapper();
        return this.contextWrapper11;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built from the inflater on each call and is not stored in
        // contextWrapper11.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
