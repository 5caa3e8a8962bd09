/*
 * Base for a dependency-injected fragment: on attach it wraps the host context in a component
 * context, injects the fragment's members once, and hands that wrapped context to getContext and
 * to layout inflaters.
 */
package app.tutorial;

import app.device.EventFlowSource;
import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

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

public abstract class InjectableFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    public ContextWrapper componentContext;
    public boolean fallbackContext;
    /**
     * Set on first injection and never cleared, so attaching again does not inject again.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper lazily and reads the fix flag from the same context; later calls keep
     * the first wrapper.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, and the subclass must be a TutorialFragment, since
            // that is the type the component injects.
            this.injected = true;
            ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TutorialFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the activity the existing wrapper was built from; a
        // different activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    // Null while detached, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // When a context is available, the wrapper is returned, never the raw context.
        if (super.getContext() != null || fallbackContext) {
            initContextWrapper();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterV2 = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component wrapper, so views it inflates get the wrapped
        // context.
        return layoutInflaterV2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterV2, this));
    }
}
