/*
 * Builds a Play services Scope from a parcel by reading records while the data position stays
 * below a bound from B. Each record is dispatched on the id k derives from its header: id 1 fills
 * the int, id 2 the string, and any other id goes to A.
 */
package wc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class f_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String value = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.k(header);
            if (fieldId == 1) {
                version = SafeParcelReader.u(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.A(parcel, header);
            } else {
                value = SafeParcelReader.e(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        // A field absent from the parcel leaves the int at 0 and the string null.
        return new Scope(version, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
