/*
 * Binder callback stub that splits the two provider events. A flush goes to the wrapped callback,
 * while each location result's inner value is handed to a shared helper along with the task
 * source.
 */
package fusedlocation;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FusedCallbackForwarder extends FusedLocationCallbackStub {
   public final Wc.w_2 callback;
   public final TaskCompletionSource taskSource;

   public FusedCallbackForwarder(TaskCompletionSource taskSource, Wc.w_2 callback) {
      super();
      this.taskSource = taskSource;
      this.callback = callback;
   }

   @Override
   public void onFlush() {
      this.callback.e();
   }

   @Override
   public void onLocationResult(FusedLocationResult result) {
      xc.r_2.a(result.getResult(), this.taskSource);
   }
}
