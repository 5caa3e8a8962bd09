/*
 * Registration record that pairs a ListenerHolder with a task source. Completion gives the task a
 * null value, and the holder is exposed through getListenerHolder.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemovableListener implements ListenerRegistration {
   public final ListenerHolder listenerHolder;
   public final TaskCompletionSource taskSource;

   public RemovableListener(RentalAction client, ListenerHolder listenerHolder, TaskCompletionSource taskSource) {
      super();
      this.listenerHolder = listenerHolder;
      this.taskSource = taskSource;
   }

   @Override
   public void onComplete() {
      this.taskSource.e(null);
   }

   @Override
   public void unregisterListener(ListenerHolder listener) {
      // Every call throws IllegalStateException, so nothing is unregistered through this object.
      throw new IllegalStateException();
   }

   @Override
   public ListenerHolder getListenerHolder() {
      return this.listenerHolder;
   }
}
