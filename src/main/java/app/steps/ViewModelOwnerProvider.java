/*
 * Adapts a function into one that returns a ViewModelStoreOwner by casting its result; a result
 * that is not an owner fails with ClassCastException.
 */
package app.steps;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
   public final Function0 owner;

   public ViewModelOwnerProvider(Function0 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.owner.invoke();
   }
}
