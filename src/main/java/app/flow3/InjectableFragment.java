/*
 * Gives footer-sheet flow fragments field injection and a component-aware context. Each onAttach
 * overload creates the context wrapper once and then injects once, with the injected flag guarding
 * against repeats. The Activity overload also rejects a second attach to a different activity.
 * getContext hands out the wrapper instead of the raw context, and the layout inflater is cloned
 * onto a wrapper so inflated views see the component context.
 */
package app.flow3;

import app.device.EventFlowSource;

import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base class for flow screen fragments that are injected through Hilt and use a wrapped component context.
 */
public abstract class InjectableFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
  /**
   * Created on first need and kept for the fragment's lifetime.
   */
  public ContextWrapper contextWrapper5;
  /**
   * When true, getContext keeps returning the wrapper even after the base context has gone null.
   */
  public boolean contextInjected;

  public boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper5 == null) {
      contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injection call, so a failing injection is not retried. The
      // casts assume this fragment is both a GeneratedComponentManager and a FlowStepFragment.
      injected = true;
      ((FragmentInjector)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
        .generatedComponent())
        .injectFragment((FlowStepFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper5;
    // Passes on the first attach, or when the existing wrapper already belongs to the same
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, /* message */ "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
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
    // Null is returned only when the fragment is detached and the getContext fix is enabled.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper5;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a component wrapper so inflated views resolve dependencies
    // through it.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
