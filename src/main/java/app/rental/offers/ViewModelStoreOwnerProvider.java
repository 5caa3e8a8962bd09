/*
 * Adapts any producer into one that returns a ViewModelStoreOwner by casting its result; a result
 * that is not an owner fails with ClassCastException when invoked.
 */
package app.rental.offers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider
  extends Lambda
  implements Function0 {
  public final Function0 ownerProducer;

  public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) this.ownerProducer.invoke();
  }
}
