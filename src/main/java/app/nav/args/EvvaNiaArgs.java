/*
 * Bundles two timestamps and a URL for a flow step and names FlowStepFragment from app.flowstep4
 * as the screen that receives them. All three values are checked as non-null on construction. They
 * cross Parcels in the fixed order currentTime, maximumTime, evvaNiaUrl.
 */
package app.nav.args;

import app.fragment.FragmentParcelable;
import app.flowstep4.FlowStepFragment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

/**
 * Arguments for EvvaNiaFragment; all three fields are required.
 */
public final class EvvaNiaArgs implements FragmentParcelable {
    public final OffsetDateTime currentTime;
    public final String evvaNiaUrl;
    public final OffsetDateTime maximumTime;

    public static final Parcelable.Creator<EvvaNiaArgs> CREATOR = new EvvaNiaArgsCreator();

    public static final class EvvaNiaArgsCreator implements Parcelable.Creator {
        public final EvvaNiaArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Values are read in the order writeToParcel writes them, which is also the
            // constructor's parameter order. The second Serializable is therefore the maximum time
            // and the string is the URL.
            return new EvvaNiaArgs(
                    (OffsetDateTime) parcel.readSerializable(),
                    (OffsetDateTime) parcel.readSerializable(),
                    parcel.readString()
            );
        }

        public final EvvaNiaArgs[] newArray(int size) {
            return new EvvaNiaArgs[size];
        }
    }

    /**
     * The URL comes last in the constructor even though it is declared between the two time
     * fields; callers must pass both times before the URL.
     */
    public EvvaNiaArgs(OffsetDateTime currentTime, OffsetDateTime maximumTime, String evvaNiaUrl) {
        Intrinsics.checkNotNullParameter(currentTime, "currentTime");
        Intrinsics.checkNotNullParameter(maximumTime, "maximumTime");
        Intrinsics.checkNotNullParameter(evvaNiaUrl, "evvaNiaUrl");
        this.currentTime = currentTime;
        this.maximumTime = maximumTime;
        this.evvaNiaUrl = evvaNiaUrl;
    }

    public final OffsetDateTime getCurrentTime() {
        return this.currentTime;
    }

    public final String getEvvaNiaUrl() {
        return this.evvaNiaUrl;
    }

    public final OffsetDateTime getMaximumTime() {
        return this.maximumTime;
    }

    @Override
    public Fragment getFragment() {
        return new FlowStepFragment();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // OffsetDateTime goes through Java serialization, which keeps its offset along with the
        // date and time.
        parcel.writeSerializable(this.currentTime);
        parcel.writeSerializable(this.maximumTime);
        parcel.writeString(this.evvaNiaUrl);
    }
}
