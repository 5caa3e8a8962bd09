package app.flow7;

import app.device.EventFlowSource;

import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import gg.f_2;

import jg.c_2;
import jg.d_2;
import jg.e_2;

/**
 * Fragment base that wraps its host context once and injects EmailStepFragment dependencies on
 * first attach.
 */
public abstract class WrapperInjectedFragment<I extends EventFlowSource, M extends BaseScreenViewModel>
        extends FooterSheetFragment<I, M> {
    public ContextWrapper contextWrapper;
    public boolean ignoreMissingHostContext;
    public boolean injected = false;

    private void initContextWrapper() {
        // Created lazily and only once, so later calls keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            ignoreMissingHostContext = cg.a_2.a(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so a re-entrant call cannot inject twice.
        if (!injected) {
            injected = true;
            ((ComponentInjector) ((c_2) e_2.a(this)).m()).injectComponent((EmailStepFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must use the same activity as the existing wrapper, or the check fails
        // with this message.
        d_2.c(wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Returns null when detached unless the flag recorded at wrapper creation allows falling
        // back to the wrapper.
        if (super.getContext() == null && !ignoreMissingHostContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so inflated views see the wrapped context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
