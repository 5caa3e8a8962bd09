package app.help;

import app.flow5.FooterSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A {@link FooterSheetFragment} that hosts a Hilt context. It ensures the Hilt context is
 * accessible from within the fragment and uses it to inject the {@link PageFragment}.
 */
public abstract class InjectableFragment extends FooterSheetFragment {

  /**
   * The fragment's context wrapper.
   */

  public ContextWrapper contextWrapper;

  /**
   * Indicator that denotes if the context is provided by Hilt.
   */
  public boolean contextFromHilt;

  /**
   * Flag indicating whether this fragment has already been injected.
   */
  public boolean injected = false;

  /**
   * Initialize the context wrapper.
   */
  private void initContextWrapper() {
    // Built once; later calls keep the first wrapper and Hilt flag even if the base context
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Utility method to access generated hilt fragment injector.
   */
  @Override
  public void injectIfNeeded() {
    // The flag is set before injecting so a second attach cannot inject twice.
    if (!injected) {
      injected = true;
      ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectFragment((PageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, since the wrapper still points at the first
    // one.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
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
    // Returns null only when detached and the context did not come from Hilt; a Hilt context keeps
    // the wrapper available.
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context, so they can reach the Hilt component too.
    return original
        .cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

}
