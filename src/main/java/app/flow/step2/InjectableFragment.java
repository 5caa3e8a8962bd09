/*
 * Base class that ties Hilt dependency injection to the attach lifecycle of a FooterSheetFragment.
 * Either onAttach overload lazily builds one component-aware context wrapper, then injects the
 * instance at most once through the generated component. getContext returns that cached wrapper,
 * and onGetLayoutInflater clones each inflater into a fresh wrapper, so inflated views see the
 * component-aware context.
 */
package app.flow.step2;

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

public abstract class InjectableFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean usesHiltContext;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so later attaches skip injection; the casts
            // require the runtime object to implement GeneratedComponentManager and to be an
            // AssistedFlowFragment, otherwise they throw ClassCastException.
            this.injected = true;
            ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((AssistedFlowFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching is accepted only to the activity the existing wrapper was built for; any
        // other activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Without an attached context this yields null, unless the flag recorded in
        // initContextWrapper is true, in which case the cached wrapper is returned.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
