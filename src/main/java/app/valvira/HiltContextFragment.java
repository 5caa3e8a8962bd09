/*
 * Gives a StepFragment sheet its component context and member injection. onAttach creates the
 * wrapper once and injects through FragmentComponentInjector. getContext and onGetLayoutInflater
 * then supply wrapped contexts. Whichever onAttach overload runs, the null check and the flag keep
 * wrapping and injection to one pass each.
 */
package app.valvira;

import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for a fragment: wraps the fragment's context for the component and injects the
 * fragment once it is attached.
 */
public abstract class HiltContextFragment extends FooterSheetFragment {
    /**
     * Created on first need from the superclass context and kept; getContext hands it out.
     */
    public ContextWrapper hiltContext;
    public boolean contextFromParent;
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        // Marked before the injector is called, so a later attach does not inject the fragment a
        // second time.
        if (!injected) {
            injected = true;
            ((FragmentComponentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((StepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContextWrapper() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once with the wrapper; when the superclass context is null, getContext
            // checks it.
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContext;
        // Reattaching must resolve to the activity that the existing wrapper belongs to; a
        // different one makes checkState throw.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
        // Without a context from the superclass, null is returned unless contextFromParent is set.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }

        initContextWrapper();
        return hiltContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper for this fragment, so inflated views see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
