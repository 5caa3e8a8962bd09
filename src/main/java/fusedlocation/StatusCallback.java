/*
 * Status callback that hands each received Status to a shared helper, together with the target
 * object and task source it was built with.
 */
package fusedlocation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallback extends xc.f_2.a_2 {
   public final Object target;
   public final TaskCompletionSource taskSource;

   public StatusCallback(Object target, TaskCompletionSource taskSource) {
      super();
      this.target = target;
      this.taskSource = taskSource;
   }

   @Override
   public void v0(Status status) {
      xc.r_2.b(status, this.target, this.taskSource);
   }
}
