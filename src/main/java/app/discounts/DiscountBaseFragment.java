/*
 * Fragment base that gives its subclasses a dependency-injection component context and injects
 * them once. Attaching through either onAttach overload first builds the wrapped context if none
 * exists, then runs injectIfNeeded. getContext and onGetLayoutInflater then hand out that wrapper,
 * so lookups and inflated views see the component. The shared fields componentContext,
 * contextInjected and injected limit each of these steps to once per instance.
 */
package app.discounts;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DiscountBaseFragment <I extends EventFlowSource, M extends BaseScreenViewModel> 
    extends FooterSheetFragment <I, M>
    implements InjectedEditingEnvironment
{
  /**
   * Built lazily and then reused; nothing here resets it, so a fragment that is detached and
   * attached again keeps its first wrapper.
   */
  public ContextWrapper componentContext; 
  public boolean contextInjected;
  public boolean injected = false;

  private void initContextWrapper()
  {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this is true, getContext keeps returning the wrapper even while super.getContext() is
      // null after detach.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so the second onAttach overload and any later attach skip the
      // injection.
      injected = true;
      ((ScreenInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((DiscountSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; a different activity
    // fails the check.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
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
    // No context yet while detached, unless the wrapper is kept regardless.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
