/*
 * Gives the fragment a Hilt component context and injects its dependencies on whichever onAttach
 * overload runs first. initContextWrapper creates the wrapped context on first need, and
 * getContext then shares it. The injected flag makes a repeated attach skip injection. The
 * activity check rejects a second attach to a different activity. onGetLayoutInflater builds its
 * inflater from a separate component wrapper.
 */
package app.rental.offers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.device.EventFlowSource;

import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<I extends EventFlowSource, M extends BaseScreenViewModel>
  extends FooterSheetFragment<I, M> {
  /**
   * Null until the first attach or getContext call; then reused for later calls instead of being
   * rebuilt.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the Hilt flag; when true, getContext keeps returning the wrapper even after the
   * base context is gone.
   */
  public boolean contextInjected;

  public boolean injected = false;

  private void initContextWrapper() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNeeded() {
    // The flag is set before injecting, so a second onAttach on the same instance does not inject
    // again.
    if (!this.injected) {
      this.injected = true;
      ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((OfferPickerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // A fragment attached again to another activity would keep a wrapper bound to the old one, so
    // this check fails fast instead.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // With no base context, returns null unless the flag above keeps the wrapper available.
    if (super.getContext() == null && !this.contextInjected) {
      return null;
    }
    initContextWrapper();
    return this.componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a component wrapper, so views inflated by this fragment get a
    // context tied to its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
