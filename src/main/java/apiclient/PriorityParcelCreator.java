/*
 * Rebuilds a PriorityParcel from a safe-parcel object, reading field 1 as the priority and field 2
 * as the enabled flag until the recorded end.
 */
package apiclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PriorityParcelCreator implements Parcelable.Creator<PriorityParcel> {

    @Override
    public final PriorityParcel createFromParcel(Parcel parcel) {
        // Absent fields fall back to priority 0 and enabled false.
        int priority = 0;
        boolean enabled = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                priority = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Confirms the read finished exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PriorityParcel(priority, enabled);
    }

    @Override
    public final PriorityParcel[] newArray(int size) {
        return new PriorityParcel[size];
    }
}
