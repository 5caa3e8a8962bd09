/*
 * Stateless remote call shared through INSTANCE. It casts the connected client and the completion
 * source, then calls the client's flush with a newly built request object and that source.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DefaultRequestOperation implements RemoteCall {
   public static final DefaultRequestOperation INSTANCE = new DefaultRequestOperation();

   @Override
   public void accept(Object remoteClient, Object completionSource) {
      TaskCompletionSource source = (TaskCompletionSource)completionSource;
      ((RentalAction)remoteClient).flush(new Wc.e_2.a_2().a(), source);
   }
}
