/*
 * Base for TicketingFlowFragment that adds Hilt injection to the fragment lifecycle. On attach it
 * builds, once, a component-aware wrapper around the host context, then injects the fragment,
 * once, through PassengerSummaryInjector. getContext and the layout inflater both return contexts
 * built on the fragment, so inflated views and lookups resolve against the fragment component.
 */
package app.passenger;

import passengers.TicketingFlowFragment;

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

/** Hilt base class for TicketingFlowFragment. */
public abstract class PassengerSummaryFragmentBase extends FooterSheetFragment {

  public ContextWrapper contextWrapper;
  public boolean parentContextUsed;
  public boolean injected = false;

  private void initContextWrapper() {
    // The wrapper is created on first need and then kept for the fragment's lifetime.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the flag that decides whether getContext returns null while the fragment is
      // detached.
      parentContextUsed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so the later onAttach overload or a call made during injection
      // skips a second injection.
      injected = true;
      ((PassengerSummaryInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TicketingFlowFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached to a different activity than its existing wrapper, as
    // happens when a fragment is retained.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // When detached and the flag is not set, returns null as a plain fragment would.
    if (super.getContext() == null && !parentContextUsed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-based wrapper gives views inflated here the fragment
    // component's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
