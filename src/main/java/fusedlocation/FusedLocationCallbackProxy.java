/*
 * Wraps a remote binder with the fused provider callback interface token. Neither callback method
 * may be called on it, since both throw.
 */
package fusedlocation;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends ServiceProxy implements FusedLocationCallback {
   public FusedLocationCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
   }

   // This proxy does not forward callback calls.
   @Override
   public void onFlush() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onLocationResult(FusedLocationResult result) {
      throw new UnsupportedOperationException();
   }
}
