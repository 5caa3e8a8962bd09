/*
 * Connects a location callback to a task. On each location result it first passes a value read
 * from the result to its task source. It then calls the client's requestCurrentLocation with a
 * value built from this callback and the "GetCurrentLocation" tag. Any RemoteException from that
 * follow-up call is ignored.
 */
package fusedlocation;

import android.os.RemoteException;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationCallback extends LocationCallback {
   public final RentalAction client;
   public final TaskCompletionSource taskSource;

   public CurrentLocationCallback(RentalAction client, TaskCompletionSource taskSource) {
      super();
      this.taskSource = taskSource;
      this.client = client;
   }

   @Override
   public void onLocationResult(LocationResult result) {
      // The task source is handled before the follow-up client call, so a failure in that call
      // cannot keep the value from the task.
      this.taskSource.e(result.c());

      try {
         if (false) {
            throw (RemoteException)null;
         }

         // The follow-up gets its own new TaskCompletionSource, so its outcome never reaches the
         // task this callback was built with.
         this.client.requestCurrentLocation(xc.j_2.c(this, "GetCurrentLocation"), false, new TaskCompletionSource());
      } catch (RemoteException ignored) {
      }
   }
}
