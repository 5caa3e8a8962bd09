/*
 * Connects a station sheet fragment to Hilt injection. On attach it wraps the host context once in
 * a component-aware ContextWrapper, then injects the fragment once through the generated
 * FragmentInjector. getContext and onGetLayoutInflater hand out that wrapped context, so later
 * lookups go through the component. The injected flag and the lazily built wrapper are the shared
 * state that limits both steps to a single run per instance.
 */
package app.departures;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import at.mobility.totalbs.SheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends StationSheetFragment {

    public ContextWrapper contextWrapper3;
    public boolean wasContextAvailable;

    public boolean injected = false;

    /**
     * Runs its body only once per instance; the flag is read from the same base context the
     * wrapper is built from.
     */
    private void initContextWrapper() {
        if (this.contextWrapper3 == null) {

            this.contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wasContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {

            // The flag is set before injecting, so a repeated call during injection does not
            // inject a second time.
            this.injected = true;
            ((FragmentInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent())
                .inject((StationDetailFragment)UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        // Finds the activity behind the existing wrapper; on the first attach there is no wrapper
        // and the check passes.
        Activity unwrapped = this.contextWrapper3 == null ? null : (Activity) FragmentComponentManager.findActivity(this.contextWrapper3);
        // Reattaching to a different activity fails this check, since the stored wrapper would
        // still point at the old one.
        Preconditions.checkState(
                this.contextWrapper3 == null || unwrapped == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        this.initContextWrapper();
        this.injectIfNeeded();

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        this.initContextWrapper();
        this.injectIfNeeded();

    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // makes sure a wrapper exists and returns it.
        if (super.getContext() == null && !this.wasContextAvailable) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper3;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated for this fragment see the
        // component-aware context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(original, this);

        return original.cloneInContext((Context)contextWrapper);

    }

}
