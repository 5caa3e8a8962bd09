/*
 * Base fragment that adds Hilt injection to the footer-sheet fragment. On attach it wraps the host
 * context in a fragment component context and then injects itself once through the generated
 * component. getContext and the layout inflater hand out that wrapped context, so lookups made
 * from this fragment or its inflated views reach its component.
 */
package app.flowstep2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.device.EventFlowSource;
import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {

    public ContextWrapper componentContext;

    public boolean contextValid;

    public boolean hiltInjected;

    public HiltBaseFragment() {
        this.hiltInjected = false;
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextValid records whether the library flag disables the get-context fix; when
            // true, getContext keeps returning the wrapper even after super.getContext() has
            // become null.
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The flag makes injection happen only once, even though both onAttach overloads call this
        // method.
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            ((ComponentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FlowStepFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the same activity, because the wrapper built on the
        // first attach is kept and still points at that activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and the fix flag was not
        // recorded as disabled; otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the inflater cloned with a component wrapper, so they resolve
        // dependencies through this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
