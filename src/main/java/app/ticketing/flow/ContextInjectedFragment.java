package app.ticketing.flow;

import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import cg.a_2;

import gg.f_2;

import jg.c_2;
import jg.d_2;
import jg.e_2;

/**
 * Wraps the fragment context so that dependencies are injected on the first attach.
 */
public abstract class ContextInjectedFragment extends FooterSheetFragment {
    // ContextWrapper for injected fragments.
    public ContextWrapper baseContext;
    public boolean hasInjectedContext;
    public boolean injected = false;

    /**
     * The wrapper is created only once, and the injected-context flag is captured at the same
     * time.
     */
    private void initContextWrapper() {
        if (baseContext == null) {
            baseContext = f_2.b(super.m1(), this);
            hasInjectedContext = a_2.a(super.m1());
        }
    }

    /**
     * The injected flag makes injection happen only once, even though both attach overloads call
     * this method.
     */
    @Override
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ScreenCallback) ((c_2) e_2.a(this)).m()).onResult((TicketingFlowFragment) e_2.a(this));
        }
    }

    @Override
    public void i2(final Activity activity) {
        super.i2(activity);
        ContextWrapper wrapper = baseContext;
        if (wrapper != null) {
            // The fragment must not be re-attached to a different Activity.
            d_2.c(f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        } else {
            initContextWrapper();
        }

        injectIfNeeded();
    }

    @Override
    public void j2(final Context context) {
        super.j2(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context m1() {
        // Before attach and without an injected context this returns null, matching an unattached
        // fragment, instead of creating a wrapper early.
        if (super.m1() == null && !hasInjectedContext) {
            return null;
        }

        initContextWrapper();
        return baseContext;
    }

    @Override
    public LayoutInflater v2(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.v2(savedInstanceState);
        // The inflater is cloned over the wrapped context so that inflated views see the same
        // context as the fragment.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
