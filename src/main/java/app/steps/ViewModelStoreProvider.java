/*
 * Gives the view model lazy its ViewModelStore, taken from the owner resolved out of the owner
 * lazy each time it is asked. In ComposeStepFragment that chain starts at the fragment itself, so
 * the store is the fragment's.
 */
package app.steps;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.compose.bridge.FragmentViewModelLazyKtBridge;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStore invoke() {
      return FragmentViewModelLazyKtBridge.viewModelsOwner(this.owner).getViewModelStore();
   }
}
