/*
 * Rebuilds an IntentParcel by scanning safe-parcel fields up to the object's end and keeping only
 * field 1.
 */
package apiclient;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentParcelCreator implements Parcelable.Creator<IntentParcel> {

    @Override
    public final IntentParcel createFromParcel(Parcel parcel) {
        // Stays null if field 1 is absent, which matches a null written by IntentParcel.
        PendingIntent pendingIntent = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // Field 1 is decoded with PendingIntent's own CREATOR.
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        // Throws if the loop overran the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentParcel(pendingIntent);
    }

    @Override
    public final IntentParcel[] newArray(int size) {
        return new IntentParcel[size];
    }
}
