/*
 * Callback contract for the fused provider: flush notices and location results.
 */
package fusedlocation;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
   void onFlush();

   void onLocationResult(FusedLocationResult result);
}
