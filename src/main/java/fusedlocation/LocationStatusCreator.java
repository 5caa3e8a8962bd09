/*
 * Parcelable creator that reads a safe-parcel object and builds a FusedLocationResult holding the
 * Status found in it.
 */
package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationStatusCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.B(parcel);
      Status status = null;

      // Loops until the data position reaches end. A header matching 1 supplies the Status, and
      // any other header is handed to SafeParcelReader.A. If nothing matches, status stays null
      // and the result holds null.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.s(parcel);
         if (SafeParcelReader.k(header) != 1) {
            SafeParcelReader.A(parcel, header);
         } else {
            status = (Status)SafeParcelReader.d(parcel, header, Status.CREATOR);
         }
      }

      SafeParcelReader.j(parcel, end);
      return new FusedLocationResult(status);
   }

   @Override
   public Object[] newArray(int size) {
      return new FusedLocationResult[size];
   }
}
