package app.ride.active;

import Za.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import cg.FragmentGetContextFix;

import gg.FragmentComponentManager;

import jg.GeneratedComponentManager;
import jg.Preconditions;
import jg.UnsafeCasts;

/**
 * Same attach-time wrapping and one-shot injection as the route search base, for the ride
 * information fragment.
 */
public abstract class HiltFragmentBase extends FooterSheetFragment {
	public ContextWrapper contextWrapper14;
	public boolean hasCustomContext;
	public boolean injected = false;

	/**
	 * Builds the wrapper only once; the custom-context flag is read at that time.
	 */
	private void hiltViewModelFactory() {
		if (this.contextWrapper14 == null) {
			this.contextWrapper14 = FragmentComponentManager.b(super.m1(), this);
			this.hasCustomContext = FragmentGetContextFix.a(super.m1());
		}

	}

	@Override
	public void injectIfNeeded() {
		if (!this.injected) {
			// Marked before injecting so repeated attach callbacks inject only once.
			this.injected = true;
			((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.a(this)).m()).injectFragment((RouteInformation) UnsafeCasts.a(this));
		}

	}

	@Override
	public void i2(Activity activity) {
		super.i2(activity);
		ContextWrapper wrapper = this.contextWrapper14;
		boolean sameActivity = true;
		if (wrapper != null) {
			if (FragmentComponentManager.d(wrapper) != activity) {
				sameActivity = false;
			}
		}

		// Fails when re-attached to a different activity than the stored wrapper's.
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
		// Returns null only when there is neither a host context nor a custom context.
		if (super.m1() == null && !this.hasCustomContext) {
			return null;
		} else {
			this.hiltViewModelFactory();
			return this.contextWrapper14;
		}
	}

	@Override
	public LayoutInflater v2(Bundle savedInstanceState) {
		LayoutInflater inflater = super.v2(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
	}
}
