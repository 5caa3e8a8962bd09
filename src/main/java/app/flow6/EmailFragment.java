/*
 * Abstract footer-sheet fragment base that connects a FlowFragment to Hilt injection. On attach it
 * builds a single component-aware ContextWrapper around the host context, then injects once
 * through the EmailInjector obtained from the component. getContext and onGetLayoutInflater return
 * wrappers, so inflation and lookups resolve against that component. The state lives in the
 * wrapper, hasBaseContext and injected fields.
 */
package app.flow6;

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

public abstract class EmailFragment<K extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<K, M> {
    public ContextWrapper hiltContextWrapper;

    public boolean hasBaseContext;

    public boolean injected = false;

    private void initContextWrapper() {
        // The wrapper is built only once, so it keeps the first host context for the life of this
        // instance.
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // Marked before the inject call, which means a failed injection is never attempted
            // again on this instance.
            injected = true;
            ((EmailInjector)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FlowFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContextWrapper;
        // Either no wrapper exists yet, or the existing one must belong to this same activity;
        // anything else fails checkState.
        boolean bool = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Null only when detached and the fix flag is false; otherwise the cached wrapper is
        // returned, creating it if needed.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterV2 = super.onGetLayoutInflater(bundle);
        return layoutInflaterV2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterV2, this));
    }
}
