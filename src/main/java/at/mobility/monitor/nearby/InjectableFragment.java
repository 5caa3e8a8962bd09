/*
 * A map-sheet fragment base that wires Hilt into the lifecycle. Both onAttach overloads build a
 * component context wrapper once and then inject once. getContext hands out that wrapper, and
 * layout inflaters are cloned onto a wrapped context. The wrapper and both flags are set on first
 * attach and never reset here.
 */
package at.mobility.monitor.nearby;

import app.device.BaseIntentViewModel;
import app.device.EventFlowSource;

import app.locationsearch.presenter.MapFragment;
import app.locationsearch.presenter.ResultsConsumer;

import map.sheet.MapSheetFragment;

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

public abstract class InjectableFragment<I extends EventFlowSource, M extends BaseIntentViewModel> extends MapSheetFragment<I, M> {
    /**
     * Created lazily around the superclass context and never replaced, so later attaches reuse it.
     */
    public ContextWrapper attachedContext;
    /**
     * When true, getContext keeps returning the wrapper even after the superclass context is gone.
     */
    public boolean hiltAttached;
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag limits the component call to one
     * run.
     */
    public boolean injected = false;

    // Returns null while detached unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && this.hiltAttached == false) {
            return null;
        } else {
            initContextWrapper();
            return this.attachedContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    private void initContextWrapper() {
        if (this.attachedContext == null) {
            this.attachedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the component call, so a failed injection is not retried on a
            // later attach.
            this.injected = true;
            ((ResultsConsumer) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .onEvent((MapFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper attachedContext = this.attachedContext;
        // The check passes only if no wrapper exists yet or the existing wrapper resolves to this
        // same activity.
        Preconditions.checkState(attachedContext == null || FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple " +
                "times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives this fragment's views the component wrapper
        // instead of the plain inflater context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
