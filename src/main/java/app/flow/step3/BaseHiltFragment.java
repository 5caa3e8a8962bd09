/*
 * Sets up Hilt for a map sheet fragment. On attach it wraps the host context in a fragment
 * component context and runs member injection, then returns that wrapper from getContext and
 * through the layout inflater. Both onAttach overloads call initContextWrapper and then
 * injectIfNeeded. The wrapper is built only once, and the injected flag limits injection to a
 * single pass.
 */
package app.flow.step3;

import app.device.EventFlowSource;
import app.device.BaseIntentViewModel;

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

abstract public class BaseHiltFragment<I extends EventFlowSource, M extends BaseIntentViewModel> extends MapSheetFragment<I, M> {

    public ContextWrapper componentContext;
    public boolean hasHiltContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasHiltContext stores the library's fix-disabled flag. getContext reads it to decide
            // whether to return null when the fragment has no host context.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The component is reached by casting this to GeneratedComponentManager, and the target is
        // cast to FlowStepFragment. Injection therefore requires this instance to be a
        // FlowStepFragment.
        if (!injected) {
            // The flag is set before injecting, so a second attach call does not inject again.
            injected = true;
            ((FlowStepFragmentInjector)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FlowStepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If a wrapper already exists, it must belong to this same activity; otherwise the state
        // check fails instead of keeping a context tied to an earlier activity.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                +" should not be retained.");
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
        // With no host context and the flag false, null is returned instead of building a wrapper
        // around a null base.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment see the fragment's component context
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
