package app.flow.step;

import app.device.EventFlowSource;
import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Wraps the fragment's context and runs injection on attach. Both attach overloads lead to the
 * same one-time setup.
 */
public abstract class HiltFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
    public ContextWrapper wrappedContext;
    public boolean usesCompatContext;
    public boolean injected = false;

    /**
     * The wrapper and the compat flag are computed once and reused until the fragment is
     * discarded.
     */
    private void ensureContextWrapper() {
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.b(super.m1(), this);
            usesCompatContext = cg.a_2.a(super.m1());
        }
    }

    @Override
    public void inject() {
        // The flag makes injection run once, even though both attach overloads call this method.
        if (!injected) {
            injected = true;
            jg.c_2 componentManager = (jg.c_2) jg.e_2.a(this);
            ComponentInjector fragmentComponent = (ComponentInjector) componentManager.m();
            FlowStepFragment __injectTarget = (FlowStepFragment) jg.e_2.a(this);
            fragmentComponent.inject(__injectTarget);
        }
    }

    @Override
    public void i2(Activity activity) {
        super.i2(activity);
        ContextWrapper wrapper = wrappedContext;
        // A second attach must use the same activity as the first one. A different activity fails
        // with the given message.
        jg.d_2.c(wrapper == null ||
                FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void j2(Context context) {
        super.j2(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context m1() {
        // Before attach there is no context, so this returns null unless the compat flag was set.
        if (super.m1() == null && !usesCompatContext) {
            return null;
        }
        ensureContextWrapper();
        return wrappedContext;
    }

    @Override
    public LayoutInflater v2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.v2(savedInstanceState);
        // The inflater is cloned with the wrapped context, so inflated views see it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
