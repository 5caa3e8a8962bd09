/*
 * Base for the RouteSearchFragment, passing the event-source and view-model type parameters
 * through to SheetFragment. On either onAttach overload it first wraps the host context in a Hilt
 * fragment-component context and then injects the fragment. The injected flag limits injection to
 * one run per instance. getContext and the layout inflater return wrapped contexts, so views and
 * callers resolve dependencies from this fragment's component. Attaching the same instance to a
 * different activity fails a state check.
 */
package app.routesearch;

import app.device.BaseIntentViewModel;
import app.device.EventFlowSource;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import at.mobility.totalbs.SheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchFragmentBase<I extends EventFlowSource, M extends BaseIntentViewModel> extends SheetFragment<I, M> {
	/**
	 * Built lazily on the first attach or getContext call and kept for the life of the instance.
	 */
	public ContextWrapper contextWrapper13;
	/**
	 * When true, getContext still returns the wrapper after the host context has become null.
	 */
	public boolean hasCustomContext;
	public boolean injected = false;

	/**
	 * Builds the wrapper and reads the flag only while the wrapper is null.
	 */
	private void hiltViewModelFactory() {
		if (this.contextWrapper13 == null) {
			this.contextWrapper13 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public void injectIfNeeded() {
		if (!this.injected) {
			// Set before calling the injector, so a reentrant attach skips injection.
			this.injected = true;
			((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((RouteSearchFragment) UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.contextWrapper13;
		boolean sameActivity = true;
		if (wrapper != null) {
			// If the instance is reattached to another activity, checkState throws.
			if (FragmentComponentManager.findActivity(wrapper) != activity) {
				sameActivity = false;
			}
		}

		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// Wrapper creation comes before injection so the injected fragment already has its
		// context.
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
		// Null is returned only when detached and the fix is not disabled.
		if (super.getContext() == null && !this.hasCustomContext) {
			return null;
		} else {
			this.hiltViewModelFactory();
			return this.contextWrapper13;
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned around a Hilt wrapper so inflated views use this fragment's
		// component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
