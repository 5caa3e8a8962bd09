/*
 * Stateless Parcelable Confirmation whose getItems returns an empty list. writeToParcel writes one
 * int, and Creator reads that int back and returns INSTANCE, so unparceling never builds a new
 * object.
 */
package app.flow7;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DefaultItems implements ItemSource.Confirmation {
    public static final DefaultItems INSTANCE = new DefaultItems();
    public static final Parcelable.Creator<DefaultItems> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    @Override
    public List getItems() {
        return CollectionsKt.emptyList();
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final DefaultItems createFromParcel(Parcel parcel) {
            // Consumes the int that writeToParcel wrote, keeping the parcel position in step. Its
            // value is not checked.
            parcel.readInt();
            return DefaultItems.INSTANCE;
        }

        @Override
        public final DefaultItems[] newArray(int size) {
            return new DefaultItems[size];
        }
    }
}
