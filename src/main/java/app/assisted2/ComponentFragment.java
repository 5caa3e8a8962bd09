/*
 * Gives a footer-sheet fragment a Hilt context wrapper and member injection that runs once. Either
 * onAttach overload builds the wrapper around the host context, then injects through the
 * FragmentInjector taken from the generated component. getContext and the layout inflater hand out
 * wrappers bound to this fragment, so lookups made through them go through its component.
 */
package app.assisted2;

import app.device.EventFlowSource;
import app.flow5.BaseScreenViewModel;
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

public abstract class ComponentFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
  public ContextWrapper componentContext;
  public boolean contextFromParent;
  public boolean injected = false;

  /**
   * Does anything only while componentContext is null, so the wrapper and contextFromParent are
   * fixed at first use and reused on every later attach.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects the fragment's dependencies on the first call only. */
  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // Set before inject runs, so a nested or repeated call skips it; the cast fails unless the
      // runtime object is an AssistedViewModelFragment.
      injected = true;
        ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AssistedViewModelFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the cached wrapper belongs to another activity, the check fails rather than reusing a
    // wrapper that points at the old host.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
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
    // Until the first wrapper exists, contextFromParent is false, so a fragment with no host
    // context gets null; once the flag is true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }

    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater rather than a context, so views inflated from it
    // resolve through this fragment.
    return superLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
