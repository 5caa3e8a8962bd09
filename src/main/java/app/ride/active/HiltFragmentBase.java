/*
 * Base for the RouteInformation fragment: it wraps the host context in a Hilt fragment-component
 * context and injects the fragment once. Each onAttach overload creates the wrapper if needed
 * before injecting, so the wrapper exists when injection runs. getContext and onGetLayoutInflater
 * both hand out wrapped contexts, so inflated views see the fragment's component. The injected
 * flag keeps injection to one run per instance.
 */
package app.ride.active;

import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends FooterSheetFragment {
	/**
	 * Created on first use and reused afterwards. Any later attach must be to the activity this
	 * wrapper was built around.
	 */
	public ContextWrapper contextWrapper14;
	/**
	 * Copied from Hilt's flag when the wrapper is built. When true, getContext keeps returning the
	 * wrapper even after the host context is gone.
	 */
	public boolean hasCustomContext;
	public boolean injected = false;

	/**
	 * Does nothing once the wrapper exists, so repeated attaches and getContext calls reuse it.
	 */
	private void hiltViewModelFactory() {
		if (this.contextWrapper14 == null) {
			this.contextWrapper14 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}

	}

	@Override
	public void injectIfNeeded() {
		if (!this.injected) {
			// The flag is set before injecting, so a nested call during injection cannot inject
			// twice.
			this.injected = true;
			((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((RouteInformation) UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.contextWrapper14;
		boolean sameActivity = true;
		if (wrapper != null) {
			// A second attach to another activity makes checkState throw instead of keeping a
			// wrapper bound to the old activity.
			if (FragmentComponentManager.findActivity(wrapper) != activity) {
				sameActivity = false;
			}
		}

		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// The wrapper must be built before injection runs.
		this.hiltViewModelFactory();
		this.injectIfNeeded();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.hiltViewModelFactory();
		this.injectIfNeeded();
	}

	@Override
	public Context getContext() {
		// Returns null only while detached, and only when the context fix is not disabled.
		if (super.getContext() == null && !this.hasCustomContext) {
			return null;
		} else {
			this.hiltViewModelFactory();
			return this.contextWrapper14;
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries a Hilt wrapper, so views it inflates resolve against this
		// fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
