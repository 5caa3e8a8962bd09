package app.valvira;

import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import jg.c_2;

/**
 * Hilt base for a fragment: wraps the fragment's context for the component and injects the
 * fragment once it is attached.
 */
public abstract class HiltContextFragment extends FooterSheetFragment {
    /**
     * Wrapper around the superclass context; created once and reused until the fragment is
     * discarded.
     */
    public ContextWrapper hiltContext;
    public boolean contextFromParent;
    /**
     * Guards injection so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so a failing injection is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            ((FragmentComponentInjector) ((c_2) jg.e_2.a(this)).m()).injectFragment((StepFragment) jg.e_2.a(this));
        }
    }

    private void initContextWrapper() {
        if (hiltContext == null) {
            hiltContext = gg.f_2.b(super.m1(), this);
            contextFromParent = cg.a_2.a(super.m1());
        }
    }

    @Override
    public void i2(Activity activity) {
        super.i2(activity);
        ContextWrapper wrapper = hiltContext;
        // A second attach must come from the same activity as the first; a retained fragment
        // reattached elsewhere fails here.
        jg.d_2.c(
                wrapper == null || gg.f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper must exist before injection so the component sees the wrapped context.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void j2(Context context) {
        super.j2(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context m1() {
        // Without a context from the superclass, null is returned unless contextFromParent is set.
        if (super.m1() == null && !contextFromParent) {
            return null;
        }

        initContextWrapper();
        return hiltContext;
    }

    @Override
    public LayoutInflater v2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.v2(savedInstanceState);
        // The inflater is cloned with a wrapped context so views it inflates can use the same
        // component.
        return inflater.cloneInContext(gg.f_2.c(inflater, this));
    }
}
