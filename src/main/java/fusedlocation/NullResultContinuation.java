/*
 * Stateless continuation shared through INSTANCE. It returns null whatever the task's outcome, so
 * a task chained through it completes with a null result.
 */
package fusedlocation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class NullResultContinuation implements Continuation {
   public static final NullResultContinuation INSTANCE = new NullResultContinuation();

   @Override
   public Object then(Task task) {
      Api.ClientKey clientKey = SheetState.CLIENT_KEY;
      return null;
   }
}
