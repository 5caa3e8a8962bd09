/*
 * Wraps one arbitrary value so it can travel in a Parcel: writeToParcel stores it with
 * Parcel.writeValue, and the CREATOR reads it back with readValue into a new wrapper.
 */
package app.ui.compose;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableValue implements Parcelable {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ValueCreator();
    public final Object value;

    public ParcelableValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeValue(this.value);
    }

    public static final class ValueCreator implements Parcelable.Creator {
        @Override
        public final ParcelableValue createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readValue resolves nested Parcelable or Serializable classes through this class's
            // loader; the value must be a type writeValue accepts, or writing fails.
            return new ParcelableValue(parcel.readValue(ParcelableValue.class.getClassLoader()));
        }

        @Override
        public final ParcelableValue[] newArray(int size) {
            return new ParcelableValue[size];
        }
    }
}
