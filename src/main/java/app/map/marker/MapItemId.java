/*
 * Identity of a map item, made of an id string and an itemType string that must both be non-null.
 * Equality and hashing use both parts, so the same id under two item types makes two different
 * items. It is Parcelable: writeToParcel writes id and then itemType, and MapItemIdCreator reads
 * them back in the same order.
 */
package app.map.marker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MapItemId implements Parcelable {
    public final String id;
    public final String itemType;
    public static final int NO_CONTENTS_FLAGS = 0;
    public static final Parcelable.Creator<MapItemId> CREATOR = new MapItemIdCreator();


    public MapItemId(String id, String itemType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.id = id;
        this.itemType = itemType;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapItemId)) {
            return false;
        }
        MapItemId mapItemId = (MapItemId)other;
        if (!Intrinsics.areEqual(this.id, mapItemId.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemType, mapItemId.itemType);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + this.itemType.hashCode();
    }

    @Override
    public String toString() {
        return "MapItemId(id=" + this.id + ", itemType=" + this.itemType + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order must match the two readString calls in createFromParcel, or id and
        // itemType would swap.
        parcel.writeString(this.id);
        parcel.writeString(this.itemType);
    }

    public static final class MapItemIdCreator implements android.os.Parcelable.Creator<MapItemId> {

        @Override
        public final MapItemId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes id. A null
            // string from the parcel fails the constructor's null check.
            return new MapItemId(parcel.readString(), parcel.readString());
        }

        @Override
        public final MapItemId[] newArray(int size) {
            return new MapItemId[size];
        }
    }
}
