/*
 * Client-side binder proxy for the location manager service. Each method writes its arguments, in
 * parameter order, into a parcel from obtainParcel and sends it under a fixed transaction code.
 * Methods returning void use transactOneway. The value-returning ones use transactForResult, read
 * from the reply and then recycle it. Argument order and codes have to match what the service
 * reads.
 */
package fusedlocation;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

public final class LocationManagerServiceProxy extends ServiceProxy implements LocationManagerService {
   public LocationManagerServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
   }

   @Override
   public void setLocationSettingsCallback(Wc.e_2 request, LocationStatusCallback callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeStrongInterface(data, callback);
      // One-way call that returns without waiting; any answer can only come back through the
      // callback binder.
      this.transactOneway(82, data);
   }

   @Override
   public yc.l_2 getCurrentLocation(Wc.a_2 request, SeparatorAction receiver) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeParcelable(data, receiver);
      Parcel reply = this.transactForResult(92, data);
      // The returned object is built from the strong binder in the reply, which is read before the
      // reply is recycled.
      yc.l_2 cancelToken = yc.l_2.a_2.w(reply.readStrongBinder());
      reply.recycle();
      return cancelToken;
   }

   @Override
   public void flushLocations(ActionStyle request) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, request);
      this.transactOneway(59, data);
   }

   @Override
   public void removeLocationListener(Wc.e_2 request, SeparatorAction listener) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(90, data);
   }

   @Override
   public void removeLocationListenerWithCallback(SeparatorAction listener, xc.f_2 callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, listener);
      ParcelUtils.writeStrongInterface(data, callback);
      this.transactOneway(89, data);
   }

   @Override
   public void requestLocationUpdates(SeparatorAction request, LocationRequest locationRequest, xc.f_2 callback) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeParcelable(data, locationRequest);
      ParcelUtils.writeStrongInterface(data, callback);
      this.transactOneway(88, data);
   }

   @Override
   public yc.l_2 getCurrentLocationWithStatus(Wc.a_2 request, LocationStatusCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeParcelable(parcel, request);
      ParcelUtils.writeStrongInterface(parcel, callback);
      // Same reply handling as getCurrentLocation, but under code 87 and with a status callback
      // binder instead of a second parcelable.
      parcel = this.transactForResult(87, parcel);
      yc.l_2 cancelToken = yc.l_2.a_2.w(parcel.readStrongBinder());
      parcel.recycle();
      return cancelToken;
   }

   @Override
   public Location getLastLocation() {
      // The request parcel carries no arguments; the reply holds a single Location parcelable.
      Parcel reply = this.transactForResult(7, this.obtainParcel());
      Location location = (Location)ParcelUtils.readParcelable(reply, Location.CREATOR);
      reply.recycle();
      return location;
   }
}
