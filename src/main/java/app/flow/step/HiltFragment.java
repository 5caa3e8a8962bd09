/*
 * Base fragment that lets Hilt supply its dependencies. On attach it wraps the host context with a
 * Hilt context wrapper and then injects the fragment through the generated component. getContext
 * and onGetLayoutInflater hand out that wrapped context, so views inflated by the fragment see the
 * Hilt component. ensureContextWrapper must run before inject; both run on every attach but take
 * effect only the first time.
 */
package app.flow.step;

import app.device.EventFlowSource;
import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    public ContextWrapper wrappedContext;
    public boolean usesCompatContext;
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesCompatContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The runtime instance must implement GeneratedComponentManagerHolder and be a
            // FlowStepFragment, or these casts throw ClassCastException.
            dagger.hilt.internal.GeneratedComponentManagerHolder componentManager = (dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ComponentInjector fragmentComponent = (ComponentInjector) componentManager.generatedComponent();
            FlowStepFragment __injectTarget = (FlowStepFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            fragmentComponent.inject(__injectTarget);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = wrappedContext;
        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than the one its existing wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
                FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the compat flag read in ensureContextWrapper is
        // set; in that case the wrapper kept from the earlier attach is returned.
        if (super.getContext() == null && !usesCompatContext) {
            return null;
        }
        ensureContextWrapper();
        return wrappedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
