/*
 * Remote call that captures a listener and a LocationRequest. When run against the connected
 * client, it forwards both, plus the completion source cast to TaskCompletionSource, to the
 * client's requestLocationUpdatesWithClient.
 */
package fusedlocation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestOperation implements RemoteCall {
   public final LocationUpdatesListener client;
   public final LocationRequest locationRequest;

   public LocationRequestOperation(LocationUpdatesListener client, LocationRequest locationRequest) {
      super();
      this.client = client;
      this.locationRequest = locationRequest;
   }

   @Override
   public void accept(Object remoteClient, Object completionSource) {
      Api.ClientKey clientKey = SheetState.CLIENT_KEY;
      ((RentalAction)remoteClient).requestLocationUpdatesWithClient(this.client, this.locationRequest, (TaskCompletionSource)completionSource);
   }
}
