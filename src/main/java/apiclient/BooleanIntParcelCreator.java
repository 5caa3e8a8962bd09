/*
 * Rebuilds a BooleanIntParcel from a safe-parcel object by walking its fields up to the recorded
 * end and matching each one on its field id.
 */
package apiclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanIntParcelCreator implements Parcelable.Creator<BooleanIntParcel> {

    @Override
    public final BooleanIntParcel createFromParcel(Parcel parcel) {
        // A field missing from the parcel keeps its default, false or 0.
        boolean flag = false;
        int code = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 2) {
                // Any id other than 1 or 2 is stepped over rather than rejected.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                code = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading stopped anywhere but the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BooleanIntParcel(flag, code);
    }

    @Override
    public final BooleanIntParcel[] newArray(int size) {
        return new BooleanIntParcel[size];
    }
}
