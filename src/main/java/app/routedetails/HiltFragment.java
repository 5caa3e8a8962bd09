/*
 * Base sheet fragment that ties Hilt injection into the fragment lifecycle. Both onAttach
 * overloads lazily build one component-scoped ContextWrapper and then inject members once, guarded
 * by the injected flag. getContext and onGetLayoutInflater return wrapped contexts instead of the
 * raw host context, so lookups and inflation done by subclasses go through the fragment's
 * component.
 */
package app.routedetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.device.BaseIntentViewModel;
import app.device.EventFlowSource;

import at.mobility.totalbs.SheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment<I extends EventFlowSource, M extends BaseIntentViewModel> extends app.sheet.DetailSheetFragment<I, M> {

    /**
     * Can only become true inside initContextWrapper, so when it is true the wrapper already
     * exists.
     */
    public boolean contextInjected;

    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * Only the first call builds the wrapper; later calls keep it, which is why onAttach checks
     * that a new activity matches the one already wrapped.
     */
    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before injecting so that both onAttach overloads running for one attach, or a call
        // made during injection, return early. The component is cast to FragmentInjector and this
        // instance to RouteDetailsFragment, so only that subclass can pass through here.
        this.injected = true;
        ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((app.routedetails.RouteDetailsFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        boolean sameActivity;
        // A wrapper built for a different activity means this same instance was kept across a host
        // change, and checkState then throws.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // After detach, super.getContext() is null; if contextInjected is true, the wrapper built
        // earlier is returned instead of null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater itself in a new component wrapper rather than reusing
        // componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
