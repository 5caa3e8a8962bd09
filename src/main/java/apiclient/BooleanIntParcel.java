/*
 * Carries one boolean and one int across a Parcel in safe-parcel format, with the boolean as field
 * 1 and the int as field 2. BooleanIntParcelCreator reads those same ids back, so changing an id
 * here means changing it there too.
 */
package apiclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BooleanIntParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanIntParcel> CREATOR = new BooleanIntParcelCreator();
    public final boolean flag;
    public final int code;

    public BooleanIntParcel(boolean flag, int code) {
        this.flag = flag;
        this.code = code;
    }

    public boolean getFlag() {
        return flag;
    }

    public int getCode() {
        return code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader go back and fill in the object's total
        // length once the fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, getFlag());
        SafeParcelWriter.writeInt(parcel, 2, getCode());
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
