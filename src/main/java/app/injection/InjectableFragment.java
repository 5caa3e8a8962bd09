/*
 * Base fragment that wraps its context in a Hilt component context and runs field injection once,
 * when the fragment first attaches. Both onAttach overloads build the wrapper and then call
 * injectIfNeeded. injectIfNeeded hands the fragment to the generated component's FragmentInjector.
 * getContext and onGetLayoutInflater expose the wrapped context, so callers and inflated views see
 * the component context.
 */
package app.injection;

import app.flow5.ViewModelFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injectable Base fragment that make sure that the injection is done at the correct time
 */
public abstract class InjectableFragment extends ViewModelFragment {

    /**
     * Taken from the Hilt flag when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean isGeneratedContext;
    public boolean isInjected = false;

    @Nullable
    public ContextWrapper componentContext;

    private void initContextWrapper() {
        if (componentContext == null) {
            // The wrapper is built only once, so later calls keep the first wrapper and flag.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the component context wrapping the fragment's base context
     *
     * @return the wrapped context, or null when there is no base context and the flag is not set
     */
    @Nullable
    @Override
    public Context getContext() {
        // With no base context and the flag unset this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !isGeneratedContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public void injectIfNeeded() {
        if (!isInjected) {
            // The flag is set before injecting, so later attaches of the same instance never
            // inject again. Both casts assume the runtime instance is a GeneratedComponentManager
            // and an ActiveRideFragment; otherwise a ClassCastException is thrown.
            isInjected = true;
            ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ActiveRideFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to a different activity, as
        // when a retained fragment is attached to a new one.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper makes views inflated by this fragment see
        // the component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this));
    }
}
