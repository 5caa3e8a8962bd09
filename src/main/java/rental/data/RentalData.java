/*
 * Wraps a possibly null string-to-string map so it can be passed as an Android Parcelable.
 * Equality, hashing and the text form all come from the map. The parcel format records a null map
 * separately from an empty one.
 */
package rental.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RentalData
implements Parcelable {
    public static final Parcelable.Creator<RentalData> CREATOR = new Creator();
    public final Map<String, String> data;

    public RentalData(Map<String, String> map) {
        this.data = map;
    }

    public final Map<String, String> getData() {
        return this.data;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RentalData)) {
            return false;
        }
        RentalData rentalData = (RentalData)object;
        return Intrinsics.areEqual(this.data, rentalData.data);
    }

    /**
     * A null map hashes to 0, and equals treats two null maps as equal, so the two methods stay
     * consistent.
     */
    public int hashCode() {
        Map<String, String> map = this.data;
        int hash = map == null ? 0 : map.hashCode();
        return hash;
    }

    public String toString() {
        return "RentalData(data=" + this.data + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter((Object)parcel, (String)"dest");
        Map<String, String> map = this.data;
        // a leading 0 marks a null map
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        // Worked: {a=b, c=d} writes 1, 2, "a", "b", "c", "d", and an empty map writes 1, 0.
        parcel.writeInt(1);
        parcel.writeInt(map.size());
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            parcel.writeString((String)entry.getKey());
            parcel.writeString((String)entry.getValue());
        }
    }

    public static final class Creator
    implements Parcelable.Creator<RentalData> {

        /**
         * Mirrors writeToParcel. A leading 0 gives a null map. Otherwise it reads the size and
         * that many key and value pairs into a LinkedHashMap, which keeps the written order.
         */
        public RentalData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, (String)"parcel");
            LinkedHashMap linkedHashMap;
            if (parcel.readInt() == 0) {
                linkedHashMap = null;
            } else {
                int size = parcel.readInt();
                linkedHashMap = new LinkedHashMap(size);
                for (int i = 0; i != size; ++i) {
                    linkedHashMap.put((Object)parcel.readString(), (Object)parcel.readString());
                }
            }
            return new RentalData(linkedHashMap);
        }

        public RentalData[] newArray(int size) {
            return new RentalData[size];
        }
    }

}
