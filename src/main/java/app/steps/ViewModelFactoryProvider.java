/*
 * Chooses the factory for a lazily created view model. It uses the owner's default factory when
 * the owner offers one, otherwise the fragment's own default factory. With ComposeStepFragment,
 * the owner chain starts at the fragment itself.
 */
package app.steps;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.compose.bridge.FragmentViewModelLazyKtBridge;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = null;
      ViewModelStoreOwner storeOwner = FragmentViewModelLazyKtBridge.viewModelsOwner(this.owner);
      HasDefaultViewModelProviderFactory hasFactory;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         hasFactory = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         hasFactory = null;
      }

      if (hasFactory != null) {
         factory = hasFactory.getDefaultViewModelProviderFactory();
      }

      // Falls back to the fragment's factory when the owner does not implement
      // HasDefaultViewModelProviderFactory, so such an owner still gets a factory.
      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      return factory;
   }
}
