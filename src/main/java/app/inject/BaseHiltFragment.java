/*
 * Gives a fragment base the Hilt lifecycle hooks. On attach it builds one component context
 * wrapper and runs member injection once, through the generated component cast to MembersInjector.
 * getContext then returns that wrapper instead of the plain context, and onGetLayoutInflater
 * clones each inflater into a fresh wrapper so inflated views resolve the fragment's component.
 * handleEvent forwards device events to onEvent.
 */
package app.inject;

import app.device.EventFlowSource;
import app.prerequisite.emailcode.BaseCameraFragment;
import app.prerequisite.emailcode.BaseCameraFragment2;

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

public abstract class BaseHiltFragment<I extends EventFlowSource, M extends BaseCameraFragment2> extends BaseCameraFragment<I, M> {
    /**
     * Built once by initContextWrapper and never cleared in this class, so it outlives a detach.
     */
    public ContextWrapper componentContext;
    /**
     * True only when the wrapper was built while the get-context fix flag reported disabled; it
     * lets getContext keep returning the wrapper after the base context is gone.
     */
    public boolean contextCreated;
    /**
     * Set before injection runs, so a second attach skips it; an injection that throws is not
     * retried.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        // The null guard makes both onAttach overloads and getContext share one wrapper, and the
        // flag is read only in the same pass that creates it.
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
        // The generated component must implement MembersInjector and this instance must be a
        // HelpFragment, or the casts below throw ClassCastException.
        this.injected = true;
        ((MembersInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMembers((HelpFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only with the same activity that the existing wrapper was
        // built on; otherwise Preconditions.checkState is given a false condition with a message saying the fragment
        // must not be retained.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built only after the check, so a first attach, with no wrapper yet,
        // always passes it.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check; the wrapper guard and the injected flag still limit
        // it to one wrapper and one injection.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when detached and the flag is false; when the flag is true the wrapper
        // already exists and is returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a new context around the inflater rather than reusing componentContext,
        // so views inflated here resolve this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /** Hands [event] to the screen's event handling (as the other Hilt bases do). */
    public void handleEvent(app.device.ActiveRideSource event) {
        onEvent(event);
    }
}
