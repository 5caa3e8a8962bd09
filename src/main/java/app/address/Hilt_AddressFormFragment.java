/*
 * Connects the address form fragment to its Hilt fragment component. Each onAttach overload
 * creates the context wrapper on first use and then calls injectIfNeeded, so the first attach
 * makes the only FragmentInjector.inject call. getContext and onGetLayoutInflater hand out
 * contexts built around the component. getCurrentRoute forwards to the subclass's
 * createCountryPicker.
 */
package app.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.device.EventFlowSource;
import app.flow5.BaseScreenViewModel;
import app.flow5.FooterSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Wraps the fragment context for the component and injects the fragment once it is attached.
public abstract class Hilt_AddressFormFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends FooterSheetFragment<I, M> {
   public ContextWrapper contextWrapper;
   public boolean usesHiltContext;
   public boolean injected = false;

   /**
    * Only the first call builds anything, so later attaches keep the first wrapper and the flag
    * read from that first context.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void injectIfNeeded() {
      if (!this.injected) {
         // Set before inject runs, so a nested call during injection does nothing.
         this.injected = true;
         ((FragmentInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddressFormFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A wrapper from an earlier attach must belong to this same activity, otherwise checkState
      // throws.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // Without a base context the result is null, unless usesHiltContext is true; then the
      // wrapper is returned, and it is built first if it is still absent.
      if (super.getContext() == null && !this.usesHiltContext) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone's context wraps the original inflater, so views inflated here can reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /** The screen's intents (country picks and keyboard visibility) that its view model binds. */
   public abstract I createCountryPicker();

   @Override
   public EventFlowSource getCurrentRoute() {
      return createCountryPicker();
   }
}
