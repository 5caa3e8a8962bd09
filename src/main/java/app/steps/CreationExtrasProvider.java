/*
 * Supplies CreationExtras for a lazily created view model. A non-null result from the explicit
 * source wins; otherwise the owner's default extras are used; otherwise the empty set.
 */
package app.steps;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.compose.bridge.FragmentViewModelLazyKtBridge;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   /**
    * Optional explicit source; ComposeStepFragment passes null, so its extras always come from the
    * owner.
    */
   public final Function0 owner;
   public final Lazy owners;

   public CreationExtrasProvider(Function0 owner, Lazy owners) {
      super(0);
      this.owner = owner;
      this.owners = owners;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras extras;
      if (this.owner != null) {
         extras = (CreationExtras)this.owner.invoke();
         if (extras != null) {
            return extras;
         }
      }

      ViewModelStoreOwner owner = FragmentViewModelLazyKtBridge.viewModelsOwner(this.owners);
      HasDefaultViewModelProviderFactory hasVM;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         hasVM = (HasDefaultViewModelProviderFactory)owner;
      } else {
         hasVM = null;
      }

      if (hasVM != null) {
         extras = hasVM.getDefaultViewModelCreationExtras();
      } else {
         // Owners without a default factory get empty extras rather than null.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
