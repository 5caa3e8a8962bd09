/*
 * Delivers one stored LocationResult to a LocationCallback whenever a ListenerHolder dispatches a
 * notification to its listener.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
   public final LocationResult result;

   public LocationResultNotifier(NotifierOwner owner, LocationResult result) {
      super();
      this.result = result;
   }

   @Override
   public void notifyListener(Object listener) {
      ((LocationCallback)listener).onLocationResult(this.result);
   }

   /**
    * The holder calls this instead of notifyListener when its listener has been cleared; nothing
    * needs undoing here.
    */
   @Override
   public void onNotifyListenerFailed() {
   }
}
