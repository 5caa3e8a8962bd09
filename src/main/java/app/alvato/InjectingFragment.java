/*
 * Lets a fragment be injected by Hilt. On attach it wraps the host context in a fragment component
 * context and injects itself, once per instance, through AlvaToFragmentInjector. getContext and
 * onGetLayoutInflater hand out that wrapper, so code that uses the fragment's context reaches the
 * component.
 */
package app.alvato;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.Intents;

import app.nearby.BlipDetailFragment;
import app.nearby.NearbyBlipsPresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

// base fragment that wraps its context for the component and injects itself once on attach
public abstract class InjectingFragment<I extends Intents, M extends NearbyBlipsPresenter> extends PresenterSheetFragment<I, M> {
	/**
	 * Created only once; later calls keep the first wrapper and the first flag value.
	 */
	private void initContextWrapper(){
		if(this.contextWrapper==null){
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	/**
	 * The flag is set before injecting, so a second onAttach never injects again. The instance
	 * must be a PartnerBlipFragment whose component is an AlvaToFragmentInjector, or the casts
	 * fail.
	 */
	@Override public void injectIfNeeded(){
		if(!this.injected){
			this.injected = true;
			((AlvaToFragmentInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PartnerBlipFragment)UnsafeCasts.unsafeCast(this));
		}
	}
	public ContextWrapper contextWrapper;
	public boolean usesParentContext;
	public boolean injected = false;
	@Override public void onAttach(final Activity activity){
		super.onAttach(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// A wrapper left from an earlier attach must belong to this same activity; otherwise
		// checkState throws.
		final boolean check = contextWrapper==null || FragmentComponentManager.findActivity(contextWrapper)==activity;
		Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		this.injectIfNeeded();
	}
	@Override public void onAttach(final Context context){
		super.onAttach(context);
		this.initContextWrapper();
		this.injectIfNeeded();
	}
	@Override public Context getContext(){
		// While detached this returns null, unless the fix flag says to keep using the parent
		// context.
		if(super.getContext()==null && !this.usesParentContext){
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}
	@Override public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState){
		final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater get a context wrapped for this fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
