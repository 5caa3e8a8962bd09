/*
 * Base sheet fragment that wires Hilt injection into the fragment lifecycle. Both onAttach
 * overloads lazily create a single context wrapper tied to this fragment and then run inject once.
 * getContext and the layout inflater both hand out that wrapper, so views and lookups see the
 * fragment's component.
 */
package at.mobility.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.account.ui.SheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment extends SheetDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Guards inject so that the component call runs only once, even though both attach paths call
     * it.
     */
    public boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetFlowListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onSheetDismissed((FlowSequenceBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag decides whether getContext may still return the wrapper after the base
            // context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must reach the same activity as the existing wrapper, or checkState
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the flag is off, this returns null instead of the
        // wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper context so that inflated views get this fragment's
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
