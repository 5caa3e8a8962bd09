/*
 * Builds a Play services Status from a parcel by reading records while the data position stays
 * below a bound from B. Each record is dispatched on the id k derives from its header: id 1 gives
 * the status code, id 2 the message, id 3 a PendingIntent, and id 4 a vc.b_2 read through its
 * creator. Any other id is passed to A.
 */
package wc;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class g_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String message = null;
        vc.b_2 resultDetails = null;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.k(header);
            if (fieldId == 1) {
                statusCode = SafeParcelReader.u(parcel, header);
            } else if (fieldId == 2) {
                message = SafeParcelReader.e(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = (PendingIntent) SafeParcelReader.d(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.A(parcel, header);
            } else {
                resultDetails = (vc.b_2) SafeParcelReader.d(parcel, header, vc.b_2.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, end);
        // Any field the parcel lacks stays at 0 or null, and the constructor takes the id 3
        // PendingIntent before the id 4 value.
        return new Status(statusCode, message, pendingIntent, resultDetails);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
