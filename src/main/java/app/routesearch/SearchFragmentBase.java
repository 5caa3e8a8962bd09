package app.routesearch;

import N3.BaseIntentViewModel;
import N3.EventFlowSource;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import at.mobility.totalbs.SheetFragment;

import gg.FragmentComponentManager;

import cg.FragmentGetContextFix;

import jg.GeneratedComponentManager;
import jg.Preconditions;
import jg.UnsafeCasts;

/**
 * Base that injects the route search fragment through a wrapped context on first attach.
 */
public abstract class SearchFragmentBase<I extends EventFlowSource, M extends BaseIntentViewModel> extends SheetFragment<I, M> {
	public ContextWrapper contextWrapper13;
	public boolean hasCustomContext;
	public boolean injected = false;

	/**
	 * Creates the wrapper only once; later calls keep the first wrapper and its flag.
	 */
	private void hiltViewModelFactory() {
		if (this.contextWrapper13 == null) {
			this.contextWrapper13 = FragmentComponentManager.b(super.m1(), this);
			this.hasCustomContext = FragmentGetContextFix.a(super.m1());
		}
	}

	@Override
	public void injectIfNeeded() {
		// The flag is set before injecting so a second attach callback does not inject again.
		if (!this.injected) {
			this.injected = true;
			((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.a(this)).m()).injectFragment((RouteSearchFragment) UnsafeCasts.a(this));
		}

	}

	@Override
	public void i2(Activity activity) {
		super.i2(activity);
		ContextWrapper wrapper = this.contextWrapper13;
		boolean sameActivity = true;
		if (wrapper != null) {
			if (FragmentComponentManager.d(wrapper) != activity) {
				sameActivity = false;
			}
		}

		// Throws if the fragment is attached again to a different activity than the one its
		// wrapper was built for.
		Preconditions.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.hiltViewModelFactory();
		this.injectIfNeeded();
	}

	@Override
	public void j2(Context context) {
		super.j2(context);
		this.hiltViewModelFactory();
		this.injectIfNeeded();
	}

	@Override
	public Context m1() {
		// With no host context and no custom context, reports detached instead of creating a
		// wrapper.
		if (super.m1() == null && !this.hasCustomContext) {
			return null;
		} else {
			this.hiltViewModelFactory();
			return this.contextWrapper13;
		}
	}

	@Override
	public LayoutInflater v2(Bundle savedInstanceState) {
		LayoutInflater inflater = super.v2(savedInstanceState);
		// The inflater is cloned so views inflated by this fragment get the wrapped context.
		return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
	}
}
