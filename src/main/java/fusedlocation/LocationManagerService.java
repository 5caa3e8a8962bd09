/*
 * Calls offered by the remote location manager service, implemented by the binder proxy. The two
 * current-location calls return an object built from a binder in the reply, and getLastLocation
 * returns a Location. The rest are one-way calls with no reply.
 */
package fusedlocation;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

public interface LocationManagerService extends IInterface {
   void setLocationSettingsCallback(Wc.e_2 request, LocationStatusCallback callback);

   yc.l_2 getCurrentLocation(Wc.a_2 request, SeparatorAction receiver);

   void flushLocations(ActionStyle request);

   void removeLocationListener(Wc.e_2 request, SeparatorAction listener);

   void removeLocationListenerWithCallback(SeparatorAction listener, xc.f_2 callback);

   void requestLocationUpdates(SeparatorAction request, LocationRequest locationRequest, xc.f_2 callback);

   yc.l_2 getCurrentLocationWithStatus(Wc.a_2 request, LocationStatusCallback callback);

   Location getLastLocation();
}
