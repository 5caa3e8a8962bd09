/*
 * Remote call that, when run against the connected client, casts it and the completion source. It
 * then calls the client's getLastLocationWithClient with the two values captured at construction
 * and that source.
 */
package fusedlocation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationOperation implements RemoteCall {
   public final Wc.a_2 client;
   public final gd.a_2 taskSource;

   public LocationOperation(Wc.a_2 client, gd.a_2 taskSource) {
      super();
      this.client = client;
      this.taskSource = taskSource;
   }

   @Override
   public void accept(Object remoteClient, Object completionSource) {
      Api.ClientKey clientKey = SheetState.CLIENT_KEY;
      ((RentalAction)remoteClient).getLastLocationWithClient(this.client, this.taskSource, (TaskCompletionSource)completionSource);
   }
}
