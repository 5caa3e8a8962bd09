/*
 * Contract for a registered listener: completion, unregistration and access to its holder.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.ListenerHolder;

public interface ListenerRegistration {
   void onComplete();

   void unregisterListener(ListenerHolder listener);

   ListenerHolder getListenerHolder();
}
