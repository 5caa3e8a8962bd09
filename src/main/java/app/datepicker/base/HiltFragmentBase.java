/*
 * Dialog fragment base on DisposableDialogFragment that holds the Hilt component for
 * DatePickerDialogFragment. The component manager is created lazily under componentLock. Each
 * onAttach builds the component context wrapper and then injects through
 * DatePickerEntryPoint.onInjectDatePicker, which needs this object to be a
 * DatePickerDialogFragment. Wrapper creation and injection each happen once per instance, guarded
 * by componentContext and injected. getContext, the layout inflater and the default view model
 * factory all hand out the Hilt-aware versions.
 */
package app.datepicker.base;

import app.datepicker.DisposableDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends DisposableDialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Only the first caller takes the lock and builds the manager; the volatile read lets every
     * later caller return it without locking.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-provided view models resolve, with the default used
        // for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContextWrapperIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Saved once along with the wrapper; getContext consults it when the fragment has no
            // host context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked first, so repeated onAttach calls inject at most once.
            injected = true;
            ((DatePickerEntryPoint) generatedComponent())
                    .onInjectDatePicker((DatePickerDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when this instance is attached to a different activity than
        // the one its wrapper was built for.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapperIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapperIfNeeded();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null when detached with the flag unset; in other cases returns the wrapper,
        // building it first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapperIfNeeded();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
