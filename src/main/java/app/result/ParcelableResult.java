/*
 * Immutable key/value pair that can cross a Parcel, with a parcelable Text as the key and any
 * object that Parcel.writeValue accepts as the value. writeToParcel writes the key and then the
 * value, and ParcelableCreator reads them back in the same order using this class's class loader.
 * getKey and getText return the same field.
 */
package app.result;

import app.ticketing.Text;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableResult implements Parcelable {

    /**
     * The Parcelable framework looks up the creator by this exact field name when it rebuilds
     * instances.
     */
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableCreator();

    /**
     * The key.
     */
    public final Text key;

    /**
     * The value.
     */
    public final Object value;

    /**
     * Constructor.
     *
     * @param key The key.
     * @param value The value.
     */
    public ParcelableResult(Text key, Object value) {
        this.key = key;
        this.value = value;
    }

    public ParcelableResult(Text text, Object obj, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits mark omitted arguments: bit 1 turns the key into null and bit 2 turns the
        // value into null, so mask 3 yields a pair that is null on both sides. The marker argument
        // is never read.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : obj);
    }

    /**
     * @return The value.
     */
    public final Object getValue() {
        return this.value;
    }

    /**
     * @return The key.
     */
    public final Text getKey() {
        return this.key;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(Parcel parcelable, int flags) {
        Intrinsics.checkNotNullParameter(parcelable, "dest");
        // The creator reads the key first and the value second, so changing the order of these two
        // writes would misread every parcel.
        parcelable.writeParcelable(this.key, flags);
        parcelable.writeValue(this.value);
    }

    public static final class ParcelableCreator
            implements Parcelable.Creator<ParcelableResult> {

        /**
         * {@inheritDoc}
         */
        @Override
        public final ParcelableResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads happen in write order, and both use this class's loader so that Text and
            // custom value types can be resolved.
            return new ParcelableResult((Text) parcel.readParcelable(ParcelableResult.class.getClassLoader()), parcel.readValue(ParcelableResult.class.getClassLoader()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final ParcelableResult[] newArray(int size) {
            return new ParcelableResult[size];
        }
    }

    /**
     * @return The key: the text of the button that gives this result (a help step's action).
     */
    public final Text getText() {
        // Returns the same field as getKey under a second name.
        return this.key;
    }
}
