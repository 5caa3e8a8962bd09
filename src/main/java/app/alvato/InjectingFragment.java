package app.alvato;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.Intents;

import app.nearby.BlipDetailFragment;
import app.nearby.NearbyBlipsPresenter;

import gg.f_2;

import jg.c_2;
import jg.d_2;
import jg.e_2;

// base fragment that wraps its context for the component and injects itself once on attach
public abstract class InjectingFragment<I extends Intents, M extends NearbyBlipsPresenter> extends BlipDetailFragment<I, M> {
	private void initContextWrapper(){
		if(this.contextWrapper==null){
			// Created once; later attaches reuse the same wrapper.
			this.contextWrapper = f_2.b(super.m1(), this);
			this.usesParentContext = cg.a_2.a(super.m1());
		}
	}
	@Override public void injectIfNeeded(){
		if(!this.injected){
			// Flag set before injecting, so a re-entrant call cannot inject twice.
			this.injected = true;
			((AlvaToFragmentInjector)((c_2)e_2.a(this)).m()).inject((PartnerBlipFragment)e_2.a(this));
		}
	}
	public ContextWrapper contextWrapper;
	public boolean usesParentContext;
	public boolean injected = false;
	@Override public void i2(final Activity activity){
		super.i2(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// A retained fragment reattached to another activity would keep the old wrapper; this
		// check fails fast instead.
		final boolean check = contextWrapper==null || f_2.d(contextWrapper)==activity;
		d_2.c(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		this.injectIfNeeded();
	}
	@Override public void j2(final Context context){
		super.j2(context);
		this.initContextWrapper();
		this.injectIfNeeded();
	}
	@Override public Context m1(){
		// Returns null while detached, unless the wrapper is based on the parent context.
		if(super.m1()==null && !this.usesParentContext){
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}
	@Override public LayoutInflater v2(final Bundle savedInstanceState){
		final LayoutInflater inflater = super.v2(savedInstanceState);
		// The inflater is cloned over the wrapped context so inflated views see the fragment's
		// component.
		return inflater.cloneInContext(f_2.c(inflater, this));
	}
}
