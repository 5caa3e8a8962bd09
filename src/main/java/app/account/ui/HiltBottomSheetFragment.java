/*
 * Gives a bottom sheet Hilt injection. On attach it builds a Hilt context wrapper, then injects
 * once by treating the generated component as a DialogHost and passing itself in as a
 * SheetDialogFragment. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * lookups and inflated views see the component. The cast in inject throws ClassCastException
 * unless the instance is a SheetDialogFragment and the component implements DialogHost.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that wraps its Context and sets up its component through FragmentComponentManager, creating it
 * lazily.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix. When true, getContext skips its null return and goes on to
     * initContext even if the base context is null.
     */
    public boolean contextInjected;
    public final Object componentLock;
    /**
     * Guards inject, which both onAttach overloads call, so attachDialog runs only once per
     * instance.
     */
    public boolean injected;

    public HiltBottomSheetFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initContext() {
        // Only the first call builds the wrapper. Later calls keep it, so the wrapper and
        // contextInjected reflect the first base context.
        if(this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                // This second check, made under the lock, stops two threads from each creating a
                // manager.
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        // When hosted in an activity, androidx Fragment.onAttach(Context) also calls
        // onAttach(Activity), so this check keeps the second call from injecting again.
        if(!this.injected) {
            this.injected = true;
            DialogHost host = (DialogHost)this.generatedComponent();
            SheetDialogFragment dialog = (SheetDialogFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            host.attachDialog(dialog);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach whose activity differs from the one the existing wrapper was built
        // on.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null before attachment unless FragmentGetContextFix.isFragmentGetContextFixDisabled reported the base context as injected;
        // otherwise it always returns the wrapper.
        if(super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so the views it inflates get the wrapped
        // context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
