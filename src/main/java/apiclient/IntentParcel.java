/*
 * Wraps a single PendingIntent for transport in safe-parcel format as field 1, which
 * IntentParcelCreator reads back.
 */
package apiclient;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class IntentParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();

    public final PendingIntent pendingIntent;

    public IntentParcel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null PendingIntent writes no field at all, so the reader
        // leaves it null; flags are passed on to the PendingIntent's own writer.
        SafeParcelWriter.writeParcelable(parcel, 1, getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
