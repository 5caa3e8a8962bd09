/*
 * Continuation that copies a finished task's outcome into its own task source. On success, the
 * task's value, cast to Location, goes to the source; otherwise the task's exception does.
 */
package fusedlocation;

import android.location.Location;

import java.util.Objects;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCompletion implements Continuation {
   public final TaskCompletionSource taskSource;

   public TaskResultCompletion(TaskCompletionSource taskSource) {
      super();
      this.taskSource = taskSource;
   }

   @Override
   public Object then(Task task) {
      Api.ClientKey clientKey = SheetState.CLIENT_KEY;
      boolean successful = task.p();
      if (successful) {
         // The cast throws ClassCastException if the task's value is neither a Location nor null.
         this.taskSource.e((Location)task.l());
      } else {
         TaskCompletionSource source = this.taskSource;
         Exception exception = task.k();
         // A failed task has to carry an exception; a null here throws NullPointerException
         // instead of passing null on.
         Objects.requireNonNull(exception);
         source.d(exception);
      }

      // The continuation's own task always gets null; the outcome lives only in the task source.
      return null;
   }
}
