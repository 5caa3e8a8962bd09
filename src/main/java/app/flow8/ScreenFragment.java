/*
 * Sets up Hilt for a view-model fragment and links it to a step presenter and view. On attach it
 * wraps the host context in a fragment component context and injects the instance as a
 * FlowFragment through ScreenInjector, at most once. That wrapper is returned from getContext and
 * passed to the layout inflater. Subclasses supply the presenter through viewModel and the view
 * through createFlowStepView; the view is cached on first use.
 */
package app.flow8;

import app.device.EventFlowSource;
import app.device.ViewModelContract;

import app.flow5.ViewModelFragment;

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

public abstract class ScreenFragment<I extends EventFlowSource, M extends ViewModelContract> extends ViewModelFragment<I, M> {

    public ContextWrapper componentContext;
    public boolean hasHiltContext;
    public boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the library's fix-disabled flag, which getContext reads when there is no host
            // context.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so the second onAttach overload does not inject again.
        // The cast to FlowFragment requires this instance to be one.
        if (!injected) {
            injected = true;
            ((ScreenInjector)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FlowFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper that already exists must belong to this activity; otherwise the state check
        // fails.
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
        // With no host context and the flag false, null is returned instead of wrapping a null
        // base.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The step's presenter, as the subclass makes it (FlowFragment: by its injected factory). */
    public abstract M viewModel();

    /** The view the presenter drives. */
    public abstract I createFlowStepView();

    /**
     * Null until the first getCurrentRoute call.
     */
    private I flowStepView;

    @Override
    public M getViewModel() {
        // No caching here: each call asks the subclass again, so any reuse depends on viewModel.
        return viewModel();
    }

    /** The view is made once, so the presenter keeps talking to the same one. */
    @Override
    public EventFlowSource getCurrentRoute() {
        if (flowStepView == null) {
            flowStepView = createFlowStepView();
        }
        return flowStepView;
    }
}
