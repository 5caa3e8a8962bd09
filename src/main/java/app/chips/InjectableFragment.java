/*
 * Gives fragments a Hilt component, a wrapped context and one-time field injection. On attach the
 * fragment first creates its context wrapper from the host context. It then asks the lazily
 * created FragmentComponentManager for the generated component, casts it to FragmentInjector and
 * injects itself as a BaseFragment. getContext and the layout inflater both hand out the wrapper
 * instead of the raw host context, and the default ViewModel factory comes from Hilt.
 */
package app.chips;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Fragment base that wraps its context and injects itself through the generated component. */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean hasWrapperContext;
    public final Object componentLock = new Object();
    /**
     * Created lazily by componentManager; volatile so the instance written under componentLock is
     * seen by threads that read it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean injectionDone = false;

    /**
     * Returns the generated component of the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner one keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before injecting, so the second onAttach overload or a repeated
            // attach never injects twice; a fragment that is not a BaseFragment fails at the cast.
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((BaseFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContextWrapper() {
        // The wrapper is built once from the first host context and then kept; hasWrapperContext
        // is fixed at the same time.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasWrapperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // If this Fragment actually has some context we should create a wrapper, otherwise return null.
        if (super.getContext() != null || hasWrapperContext) {
            initContextWrapper();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the same activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around its context, so views inflated by this
        // fragment see the wrapped context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
