/*
 * Stores an immutable latitude and longitude pair. Instances compare by exact double values and
 * can be parsed from a "longitude,latitude" string through Companion.parse. They are written to a
 * Parcel as two doubles and are serialized through CoordinateSerializer, which both the annotation
 * and Companion.serializer name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.promotion.CoordinateSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = CoordinateSerializer.class)
public final class Coordinate implements Parcelable {

    public final double latitude;
    public final double longitude;
    public static final Companion Companion = new Companion(null);
    public static final Creator<Coordinate> CREATOR = new CoordinateCreator();
    public static final int STABILITY = 0;
    public static final int flagCount = STABILITY;
    public static final int FIELDS_MASK = STABILITY;
    public static final int STABLE_FLAG = STABILITY;

    public Coordinate(double latitude, double longitude){
        super();
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude(){
        return this.latitude;
    }

    public final double getLongitude(){
        return this.longitude;
    }

    @Override
    public final int describeContents(){
        return 0;
    }

    @Override
    public boolean equals(Object object){
        if(this == object){
            return true;
        }else if(!(object instanceof app.model.Coordinate)){
            return false;
        }
        app.model.Coordinate obj = (app.model.Coordinate)object;
        // Double.compare is used instead of ==, so two NaN latitudes count as equal while 0.0 and
        // -0.0 do not; this agrees with the Double.hashCode values combined in hashCode.
        if(Double.compare(this.latitude, obj.latitude) != 0){
            return false;
        }else if(Double.compare(this.longitude, obj.longitude) != 0){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public String toString(){
        return "Coordinate(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags){
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Latitude is written before longitude, and CoordinateCreator reads them in that same
        // order. Its arguments are evaluated left to right, so the first double read becomes the
        // latitude.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Expects "longitude,latitude".
        public final app.model.Coordinate parse(String rawValue){
            boolean notNul;
            // Returns null for null input and for any string that does not split into exactly two
            // parts. Two parts that are not numbers throw NumberFormatException.
            if(rawValue != null){
                List components = StringsKt.split(rawValue, new String[]{","}, false, 0);
                if(components != null && (components.size() == 2)){
                    notNul = true;
                }else{
                   notNul = false;
                }
                if(notNul){
                    double component1 = Double.parseDouble((String)components.get(0));
                    double component2 = Double.parseDouble((String)components.get(1));
                    // The first part is the longitude, so "16.37,48.21" gives latitude 48.21 and
                    // longitude 16.37; CoordinateFormatter.toCommaString writes the same order.
                    return new app.model.Coordinate(component2, component1);
                }
            }
            return null;
        }

        public final KSerializer serializer(){
            return CoordinateSerializer.INSTANCE;
        }


    }

    public static final class CoordinateCreator implements Creator {
        @Override
        public app.model.Coordinate createFromParcel(Parcel parcel){
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new app.model.Coordinate(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public app.model.Coordinate[] newArray(int size){
            return new app.model.Coordinate[size];
        }
    }
}
