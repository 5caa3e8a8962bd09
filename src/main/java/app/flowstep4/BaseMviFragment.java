/*
 * Base fragment that wires Hilt injection into the view-model fragment. On attach it wraps the
 * host context in a component context wrapper, creates that wrapper once and reuses it, then
 * injects the fragment's fields one time through the generated component. Both getContext and the
 * layout inflater hand out that wrapper instead of the raw context, so callers and inflated views
 * see the component context.
 */
package app.flowstep4;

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

public abstract class BaseMviFragment<I extends EventFlowSource, M extends ViewModelContract> extends ViewModelFragment<I, M> {
   public boolean injected = false;
   public ContextWrapper contextWrapper;
   public boolean isHiltContext;

   private void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void injectIfNeeded() {
      if (!injected) {
         // The flag is set before injecting, so a later attach through either onAttach overload
         // never injects again.
         injected = true;
         // This works only when the runtime object implements GeneratedComponentManager, its
         // component implements FragmentInjector, and the object is a FlowStepFragment; otherwise
         // the casts throw ClassCastException.
         FragmentInjector injector = (FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
         injector.injectFragment((FlowStepFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // This check runs before initContextWrapper. A wrapper left from an earlier attach must
      // resolve to this same activity, or checkState throws IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      Context context;
      // The result is null only when there is no base context and isHiltContext is false;
      // otherwise the wrapper is created on demand and returned.
      if (super.getContext() == null && !isHiltContext) {
         context = null;
      } else {
         initContextWrapper();
         context = contextWrapper;
      }

      return context;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater with a component wrapper gives views inflated by this fragment the
      // component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
