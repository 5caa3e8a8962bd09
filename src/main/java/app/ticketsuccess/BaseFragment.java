package app.ticketsuccess;

import app.flow5.FooterSheetFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseFragment extends FooterSheetFragment {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public boolean injected = false;

    /**
     * The wrapper is built once and reused for every later m1 call.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.m1(), this);
            contextReady = cg.a_2.a(super.m1());
        }
    }

    @Override
    public void inject() {
        // Both attach callbacks call inject, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;

            FragmentInjector injector = (FragmentInjector) ((jg.c_2) jg.e_2.a(this)).m();
            injector.inject((DeeplinkTicketFragment) jg.e_2.a(this));
        }
    }

    @Override
    public void i2(Activity activity) {
        super.i2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach, or when the wrapper was built for this same
        // activity.
        jg.d_2.c(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void j2(Context context) {
        super.j2(context);
        // Runs after i2 on the same attach as well; both calls do nothing the second time.
        initContext();
        inject();
    }

    @Override
    public Context m1() {
        // Before attach this returns null unless contextReady was already set.
        if (super.m1() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater v2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.v2(savedInstanceState);

        // The inflater is cloned so inflated views get the wrapped context, not the raw one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
