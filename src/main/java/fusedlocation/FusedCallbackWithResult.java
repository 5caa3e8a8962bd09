/*
 * Binder callback stub that passes each location result's inner value to a shared helper, together
 * with the target object and task source it was built with.
 */
package fusedlocation;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FusedCallbackWithResult extends FusedLocationCallbackStub {
   public final Object target;
   public final TaskCompletionSource taskSource;

   public FusedCallbackWithResult(Object target, TaskCompletionSource taskSource) {
      super();
      this.target = target;
      this.taskSource = taskSource;
   }

   /**
    * Flush events are dropped here; only location results reach the task source.
    */
   @Override
   public void onFlush() {
   }

   @Override
   public void onLocationResult(FusedLocationResult result) {
      xc.r_2.b(result.getResult(), this.target, this.taskSource);
   }
}
