/*
 * Base fragment that wraps its context for Hilt and injects itself exactly once. onAttach creates
 * the wrapping ContextWrapper and then triggers injection through the generated component's
 * FragmentInjector. getContext and onGetLayoutInflater both return the wrapped context, so views
 * inflated by the fragment resolve Hilt bindings. The injected flag guards against a second
 * injection when onAttach runs again.
 */
package app.flowstep3;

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

import app.nearby.BlipDetailFragment;
import app.nearby.NearbyBlipsPresenter;

public abstract class BaseHiltFragment<I extends EventFlowSource, M extends NearbyBlipsPresenter> extends BlipDetailFragment<I, M> {
    /**
     * When this is true, getContext still returns the wrapper even after the fragment's own
     * context is gone.
     */
    public boolean contextIsHiltAware;
    public ContextWrapper hiltContext;
    public boolean injected;

    public BaseHiltFragment() {
        this.injected = false;
    }

    private void initContextWrapper() {
        // The wrapper is built only once. Later calls reuse it even if the base context has
        // changed.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHiltAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // A second attach is allowed only to the same activity the existing wrapper was built for;
        // any other activity fails this check.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null, as a plain fragment would, unless the Hilt context fix
        // is disabled.
        if (super.getContext() == null && !this.contextIsHiltAware) {
            return null;
        }
        this.initContextWrapper();
        return this.hiltContext;
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so a re-entrant call cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((FlowStepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterFromSuper = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned around a Hilt wrapper, so views it inflates see this fragment's
        // component.
        return inflaterFromSuper.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterFromSuper, this));
    }
}
