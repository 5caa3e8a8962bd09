/*
 * Receiving side of the fused provider callback. It decodes incoming transactions by code and
 * dispatches them to the abstract methods that subclasses implement. Code 1 carries a location
 * result parcelable and code 2 is a flush with no payload.
 */
package fusedlocation;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends ServiceStub implements FusedLocationCallback {
   public FusedLocationCallbackStub() {
      super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Any code other than 1 or 2 returns false, leaving the transaction unhandled.
      if (code != 1) {
         if (code != 2) {
            return false;
         }

         this.onFlush();
      } else {
         FusedLocationResult result = (FusedLocationResult)ParcelUtils.readParcelable(data, FusedLocationResult.CREATOR);
         ParcelUtils.checkNoData(data);
         this.onLocationResult(result);
      }

      return true;
   }
}
