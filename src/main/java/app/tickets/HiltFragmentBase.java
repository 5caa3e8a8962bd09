package app.tickets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.flow5.FooterSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jg.e_2;

public abstract class HiltFragmentBase extends FooterSheetFragment {
    public boolean hasCompatContext;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.m1(), this);
            this.hasCompatContext = cg.a_2.a(super.m1());
        }
    }

    @Override
    public void i2(Activity activity) {
        super.i2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        jg.d_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (super.m1() == null && !this.hasCompatContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector) ((jg.c_2) e_2.a(this)).m()).inject((FragmentFactoryTarget) e_2.a(this));
        }
    }

    @Override
    public LayoutInflater v2(Bundle bundle) {
        LayoutInflater inflater = super.v2(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
