/*
 * Provides Hilt support for flow step fragments. It wraps the fragment's context and triggers
 * field injection on attach. Either onAttach overload builds a component-aware context wrapper
 * once and then injects through the generated component, cast to FragmentInjector. A flag makes
 * injection run at most once per instance. getContext and the layout inflater both hand out the
 * wrapped context, so views and lookups see this fragment's component.
 */
package app.flow.fragment;

import app.device.EventFlowSource;
import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltTutorialFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    /**
     * The wrapper is built lazily and only once. hasBaseContext keeps the library flag read at
     * that moment, and getContext relies on it afterwards.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before inject is called, so a later attach or a re-entrant call returns
        // here without injecting twice.
        if (injected) return;
        injected = true;
        ((FragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FlowStepFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, it must belong to the activity being attached. Otherwise
        // checkState throws, which rejects reattaching to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made before injection so injected code that reads getContext already gets
        // the wrapped context.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag clear, this returns null like a plain fragment instead of
        // wrapping a null context.
        if (super.getContext() == null && !hasBaseContext) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is cloned into a wrapper tied to this fragment, so every view inflated
        // for it gets the component-aware context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}
