/*
 * Status callback stub that hands each Status and Location it receives to a shared helper, along
 * with the task source it was built with.
 */
package fusedlocation;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusForwarder extends LocationStatusCallbackStub {
   public final TaskCompletionSource taskSource;

   public LocationStatusForwarder(TaskCompletionSource taskSource) {
      super();
      this.taskSource = taskSource;
   }

   @Override
   public void onLocationStatus(Status status, Location location) {
      xc.r_2.b(status, location, this.taskSource);
   }
}
