/*
 * Receiving side of the location status callback. Code 1 is decoded as a Status followed by a
 * Location and dispatched to onLocationStatus. Every other code returns false and is left
 * unhandled.
 */
package fusedlocation;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends ServiceStub implements LocationStatusCallback {
   public LocationStatusCallbackStub() {
      super("com.google.android.gms.location.internal.ILocationStatusCallback");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
      case 1:
         Status status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
         Location location = (Location)ParcelUtils.readParcelable(data, Location.CREATOR);
         ParcelUtils.checkNoData(data);
         this.onLocationStatus(status, location);
         return true;
      default:
         return false;
      }
   }
}
