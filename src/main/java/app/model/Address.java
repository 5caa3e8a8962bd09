/*
 * Holds one place result and carries it across Android Parcels. The result is made of ids and
 * texts, two AddressType values, a set of transport-type strings, a distance, a coordinate, a
 * bounding box and partner actions. writeToParcel and AddressCreator.createFromParcel share one
 * field order, with a 0/1 presence int ahead of every nullable non-string field, so the two must
 * change together. equals and hashCode cover the same ten fields. Every field is public and most
 * have setters, so changing one alters the hash of an instance already held in a hash-based
 * collection.
 */
package app.model;

import action.PartnerActions;

import at.mobility.core.data.remote.AddressType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Address implements Parcelable {
    public PartnerActions actions;
    public BoundingBox2 bbox;
    public Coordinate coordinate;
    public Integer distance;
    public String externalId;
    public AddressType subType;
    public String subtitle;
    public String title;
    /**
     * Must hold Strings: writeToParcel casts each element to String and the creator reads them
     * back with readString, and null stays distinct from an empty set in the Parcel.
     */
    public Set transportationTypes;
    public AddressType type;
    /**
     * Android looks up this static field by name to rebuild an Address from a Parcel.
     */
    public static final Parcelable.Creator<Address> CREATOR = new AddressCreator();

    public static final class AddressCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Address createFromParcel(Parcel parcel) {
            Coordinate coordinate;
            BoundingBox2 boundingBox2;
            PartnerActions partnerActions;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first three reads return externalId, title and subtitle in the order
            // writeToParcel wrote them, and any of them may come back null.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // A 0 flag restores null; otherwise the enum's name() was written, and valueOf maps it
            // back, throwing IllegalArgumentException if no constant has that name.
            AddressType type = parcel.readInt() == 0 ? null : AddressType.valueOf(parcel.readString());
            AddressType subType = parcel.readInt() == 0 ? null : AddressType.valueOf(parcel.readString());
            LinkedHashSet transportationTypes;
            // A LinkedHashSet sized to the stored count keeps the written order; e.g. flag 1,
            // count 2, then "a" and "b" give a two-element set in that order.
            if (parcel.readInt() == 0) {
                transportationTypes = null;
            } else {
                int readInt = parcel.readInt();
                transportationTypes = new LinkedHashSet(readInt);
                for (int i = 0; i != readInt; i++) {
                    transportationTypes.add(parcel.readString());
                }
            }
            // Distance uses the same flag: 0 restores null, and 1 is followed by the int value.
            Integer distance = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // Each nested Parcelable has its flag and is then read by its own CREATOR, which must
            // consume exactly what its writeToParcel wrote or every later field shifts.
            if (parcel.readInt() == 0) {
                coordinate = null;
            } else {
                coordinate = (Coordinate) Coordinate.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                boundingBox2 = null;
            } else {
                boundingBox2 = (BoundingBox2) BoundingBox2.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                partnerActions = null;
            } else {
                partnerActions = (PartnerActions) PartnerActions.CREATOR.createFromParcel(parcel);
            }
            return new Address(readString, readString2, readString3, type, subType, transportationTypes, distance, coordinate, boundingBox2, partnerActions);
        }

        @Override // android.os.Parcelable.Creator
        public final Address[] newArray(int size) {
            return new Address[size];
        }
    }

    /**
     * Each set bit of mask swaps one argument for its default, in parameter order: 1 gives
     * externalId "", 2 title null, 4 subtitle "", 8 type null, 16 subType null, 32 an empty
     * transportationTypes set, and 64, 128, 256 and 512 give null distance, coordinate, bbox and
     * actions. E.g. mask 33 gives externalId "" and an empty set, and the other eight arguments
     * pass through.
     */
    public Address(String str, String str2, String str3, AddressType addressType, AddressType addressType2, Set set, Integer num, Coordinate coordinate, BoundingBox2 boundingBox2, PartnerActions partnerActions, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? "" : str3, (mask & 8) != 0 ? null : addressType, (mask & 16) != 0 ? null : addressType2, (mask & 32) != 0 ? SetsKt.emptySet() : set, (mask & 64) != 0 ? null : num, (mask & 128) != 0 ? null : coordinate, (mask & 256) != 0 ? null : boundingBox2, (mask & 512) != 0 ? null : partnerActions);
    }

    public final void setTransportationTypes(Set set) {
        this.transportationTypes = set;
    }

    public final void setType(AddressType addressType) {
        this.type = addressType;
    }

    /**
     * Stores every argument as given with no null checks, so any field, the set included, may
     * start null.
     */
    public Address(String str, String str2, String str3, AddressType addressType, AddressType addressType2, Set set, Integer num, Coordinate coordinate, BoundingBox2 boundingBox2, PartnerActions partnerActions) {
        this.externalId = str;
        this.title = str2;
        this.subtitle = str3;
        this.type = addressType;
        this.subType = addressType2;
        this.transportationTypes = set;
        this.distance = num;
        this.coordinate = coordinate;
        this.bbox = boundingBox2;
        this.actions = partnerActions;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final BoundingBox2 getBbox() {
        return this.bbox;
    }

    public final Coordinate getCoordinate() {
        return this.coordinate;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Set getTransportationTypes() {
        return this.transportationTypes;
    }

    /**
     * Adds each field to the running value and multiplies by 31 before the next, counting null as
     * 0; e.g. with only title set the result is title.hashCode() multiplied by 31 eight times,
     * wrapping on int overflow.
     */
    public int hashCode() {
        String str = this.externalId;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subtitle;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        AddressType addressType = this.type;
        result = (result + (addressType == null ? 0 : addressType.hashCode())) * 31;
        AddressType addressType2 = this.subType;
        result = (result + (addressType2 == null ? 0 : addressType2.hashCode())) * 31;
        Set set = this.transportationTypes;
        result = (result + (set == null ? 0 : set.hashCode())) * 31;
        Integer num = this.distance;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        Coordinate coordinate2 = this.coordinate;
        result = (result + (coordinate2 == null ? 0 : coordinate2.hashCode())) * 31;
        BoundingBox2 boundingBox2 = this.bbox;
        result = (result + (boundingBox2 == null ? 0 : boundingBox2.hashCode())) * 31;
        PartnerActions partnerActions = this.actions;
        return result + (partnerActions == null ? 0 : partnerActions.hashCode());
    }

    public final AddressType getType() {
        return this.type;
    }

    /**
     * Looks only at coordinate; an Address with just a bbox still returns false.
     */
    public final boolean hasCoordinate() {
        if (this.coordinate != null) {
            return true;
        }
        return false;
    }

    public final boolean isFavorite() {
        if (this.type == AddressType.FAVORITE) {
            return true;
        }
        return false;
    }

    /**
     * STATION always counts; FAVORITE counts only when includeFavorites is true, so a FAVORITE
     * with false returns false.
     */
    public final boolean isStationOrFavorite(boolean includeFavorites) {
        if (this.type == AddressType.STATION || (includeFavorites && isFavorite())) {
            return true;
        }
        return false;
    }

    public final void setActions(PartnerActions partnerActions) {
        this.actions = partnerActions;
    }

    public final void setBbox(BoundingBox2 boundingBox2) {
        this.bbox = boundingBox2;
    }

    public final void setCoordinate(Coordinate coordinate2) {
        this.coordinate = coordinate2;
    }

    public final void setExternalId(String str) {
        this.externalId = str;
    }

    public final void setSubType(AddressType addressType) {
        this.subType = addressType;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public String toString() {
        return "Address(externalId=" + this.externalId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", type=" + this.type + ", subType=" + this.subType + ", transportationTypes=" + this.transportationTypes + ", distance=" + this.distance + ", coordinate=" + this.coordinate + ", bbox=" + this.bbox + ", actions=" + this.actions + ")";
    }

    /**
     * Replaces any existing coordinate with a new Coordinate instead of changing it in place.
     */
    public final void setLatLng(double lat, double lng) {
        this.coordinate = new Coordinate(lat, lng);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Strings go first with no flag because Parcel handles null strings itself; every later
        // nullable field gets a 0/1 int before its value, matching the creator's reads.
        dest.writeString(this.externalId);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        AddressType addressType = this.type;
        if (addressType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The enum travels by name(), so renaming a constant makes valueOf fail when the value
            // is read back.
            dest.writeString(addressType.name());
        }
        AddressType addressType2 = this.subType;
        if (addressType2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(addressType2.name());
        }
        Set set = this.transportationTypes;
        if (set == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The size goes ahead of the elements so the creator knows how many strings to read.
            dest.writeInt(set.size());
            Iterator it = set.iterator();
            while (it.hasNext()) {
                dest.writeString((String) it.next());
            }
        }
        Integer num = this.distance;
        if (num == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num.intValue());
        }
        Coordinate coordinate2 = this.coordinate;
        if (coordinate2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            coordinate2.writeToParcel(dest, flags);
        }
        BoundingBox2 boundingBox2 = this.bbox;
        if (boundingBox2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            boundingBox2.writeToParcel(dest, flags);
        }
        PartnerActions partnerActions = this.actions;
        if (partnerActions == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            partnerActions.writeToParcel(dest, flags);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address address = (Address) obj;
        if (!Intrinsics.areEqual(this.externalId, address.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, address.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, address.subtitle)) {
            return false;
        }
        // Enum fields compare by identity; the others use null-aware equality, so two nulls count
        // as equal.
        if (this.type != address.type) {
            return false;
        }
        if (this.subType != address.subType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportationTypes, address.transportationTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, address.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, address.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bbox, address.bbox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, address.actions)) {
            return false;
        }
        return true;
    }
}
