/*
 * Wraps the fragment's context so Hilt can supply dependencies, and runs member injection once
 * when the fragment is attached. Both onAttach overloads build the wrapper lazily, then call
 * injectIfNeeded, which hands this fragment, as a FlowFragment, to the generated component's
 * onRouteEvent. getContext and the layout inflater give out the wrapped context instead of the raw
 * one. View model events go to handleEvent, which tries flow routing first and falls back to the
 * host UI.
 */
package app.routeresults;

import app.device.EventFlowSource;
import app.device.ViewModelContract;

import app.flow5.ViewModelFragment;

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

public abstract class InjectableFragment<I extends EventFlowSource, M extends ViewModelContract> extends ViewModelFragment<I, M> {
  /**
   * Null until the first attach or getContext call creates it; after that the same wrapper is
   * reused.
   */
  public ContextWrapper wrappedContext;
  /**
   * When true, getContext still returns the wrapper after the host context has gone null.
   */
  public boolean hasHiltContext;
  public boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag, so later attaches keep both
    // unchanged.
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Runs the generated member injection only once.
  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so any later call, including one made during injection, does
      // nothing.
      injected = true;
      ((RouteEventListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onRouteEvent((FlowFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = wrappedContext;
    // A wrapper left from an earlier attach must belong to this same activity, or the check
    // throws, because the wrapper would still point at the old one.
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
    // With no host context and the flag false, return null, as a detached fragment would; in every
    // other case return the wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return wrappedContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views inflated for this fragment see the Hilt
    // context too.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /** The screen's view model. */
  public abstract M getPreferences();

  /** The scope the screen's partner actions run in: the fragment's action view model. */
  public partner.PartnerActionExecutor providePermissionsScope() {
    return getPartnerActionExecutor();
  }

  /** Each event of the view models goes to {@link #handleEvent}, which the screen overrides. */
  @Override
  public void onEvent(app.device.ActiveRideSource event) {
    handleEvent(event);
  }

  /** An event the screen does not handle itself: the host shows it. */
  @Override
  public void handleEvent(app.device.ActiveRideSource event) {
    // The host UI helper receives only the events that dispatchFlowEvent did not consume, that is,
    // those for which it returned false.
    if (!app.flow5.FlowEventRouting.dispatchFlowEvent(this, event)) app.flow5.UiHost.UiHostHelpers.onEvent(new app.flow5.EventHost.FragmentUiHost(this), event);
  }
}
