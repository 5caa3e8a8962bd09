/*
 * Carries a priority int as field 1 and an enabled flag as field 2 in safe-parcel format;
 * PriorityParcelCreator reads the same ids back, so the two classes must change together.
 */
package apiclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PriorityParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PriorityParcel> CREATOR = new PriorityParcelCreator();
    public final int priority;
    public final boolean enabled;

    /**
     * A priority given alone means enabled is false.
     */
    public PriorityParcel(int priority) {
        this(priority, false);
    }

    public PriorityParcel(int priority, boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getPriority());
        // Written from the field directly, since there is no getter for it.
        SafeParcelWriter.writeBoolean(parcel, 2, enabled);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
