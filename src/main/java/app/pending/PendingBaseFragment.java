/*
 * Hilt-style base fragment that, on attach, wraps the host context in a component context wrapper
 * and injects the fragment once through the generated component. getContext and the layout
 * inflater then hand out that wrapper instead of the raw context.
 */
package app.pending;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.flow5.ViewModelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PendingBaseFragment extends ViewModelFragment implements PendingFlowHost {
  public ContextWrapper baseContext;
  /**
   * When true, getContext keeps returning the wrapper even after the base context is gone.
   */
  public boolean hasHiltContext;
  public boolean injected = false;

  private void ensureContext() {
    if (baseContext == null) {
      // Runs only while baseContext is null, so the first attach fixes the wrapper for the
      // fragment's lifetime.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second attach callback skips injection. The casts
      // require this object to be a GeneratedComponentManager whose component is a
      // FragmentInjector, and the instance to be a PendingFlowFragment; otherwise a
      // ClassCastException is thrown.
      injected = true;
      ((FragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PendingFlowFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach to a different activity throws IllegalStateException, since the existing
    // wrapper would still point at the old one.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a backing context the wrapper is not created yet, so null is returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    } else {
      ensureContext();
      return baseContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapped context, matching what getContext
    // returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** The intent the view model starts from: the screen's navigation mode. */
  @Override
  public app.device.EventFlowSource getCurrentRoute() {
    return getNavigationMode();
  }

  @Override
  public app.deeplink.DeeplinkHandler getLinkInterceptor() {
    return getDeeplinkHandler();
  }
}
