/*
 * Base for view-model fragments that get their dependencies from Hilt. Each onAttach first wraps
 * the context in a component context, built once per instance. It then injects once by casting
 * itself to GeneratedComponentManager and DatePickerBaseFragment, so the runtime object must be
 * both. getContext and the layout inflater hand out the wrapped context. ViewModelFragment hooks
 * are routed to names that subclasses implement: onEvent to handleEvent, getCurrentRoute to
 * getDefaultIntent and getLinkInterceptor to getDeeplinkHandler.
 */
package app.datepicker.base;

import app.device.EventFlowSource;
import app.device.ViewModelContract;
import app.flow5.ViewModelFragment;
import app.deeplink.DeeplinkHandler;
import app.device.ActiveRideSource;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment<I extends EventFlowSource, M extends ViewModelContract> extends ViewModelFragment<I, M> {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    /**
     * Built once, and the flag saved in contextInjected later decides whether getContext may
     * answer while detached.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so repeated attach calls inject only on the first.
        if (!injected) {
            injected = true;
            ((DatePickerFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((DatePickerBaseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching this instance to another activity throws IllegalStateException, because the
        // stored wrapper still points at the first activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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
        // While detached with the flag unset this returns null; otherwise it returns the wrapper,
        // built on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The host's events go through handleEvent, the name the date pickers override. */
    @Override
    public void onEvent(ActiveRideSource event) {
        handleEvent(event);
    }

    /**
     * Default behaviour; an override that skips super drops ViewModelFragment's own event
     * handling.
     */
    public void handleEvent(ActiveRideSource event) {
        super.onEvent(event);
    }

    /** The intent the view model starts from: ViewModelFragment's current route. */
    public abstract EventFlowSource getDefaultIntent();

    @Override
    public EventFlowSource getCurrentRoute() {
        return getDefaultIntent();
    }

    public abstract DeeplinkHandler getDeeplinkHandler();

    @Override
    public DeeplinkHandler getLinkInterceptor() {
        return getDeeplinkHandler();
    }
}
