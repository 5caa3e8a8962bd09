/*
 * Holds a rectangular geographic area given by its top-left and bottom-right Coordinate, tests
 * whether a point lies inside it and derives its other two corners. It can be built from a
 * "lon0,lat0,lon1,lat1" string through Companion.parse, passed between Android components as a
 * Parcelable, and turned to or from JSON through BoundingBoxSerializer, which both the
 * Serializable annotation and Companion.serializer name. The two corners are final, so an instance
 * never changes after construction.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = BoundingBoxSerializer.class)
public final class BoundingBox2 implements Parcelable {

    public final Coordinate topLeft;
    public final Coordinate bottomRight;
    public static final BoundingBox2.Companion Companion = new Companion(null);
    public static final Creator<BoundingBox2> CREATOR = new BoundingBoxCreator();
    /**
     * Both this and FIELDS_MASK take Coordinate.STABILITY, which is 0.
     */
    public static final int flagCount = Coordinate.STABILITY;
    public static final int FIELDS_MASK = Coordinate.STABILITY;

    public BoundingBox2(Coordinate topLeft, Coordinate bottomRight){
        Intrinsics.checkNotNullParameter(topLeft, "topLeft");
        Intrinsics.checkNotNullParameter(bottomRight, "bottomRight");
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * A point is inside when its longitude lies between the left and right edges and its latitude
     * lies between the bottom and top edges. Both bounds are inclusive, so points on the border
     * count as contained. The test expects topLeft to hold the larger latitude and the smaller
     * longitude. For a box with topLeft (48.3, 16.3) and bottomRight (48.1, 16.5), the point
     * (48.2, 16.4) is inside, while (48.4, 16.4) fails the latitude check.
     */
    public final boolean contains(Coordinate coordinate){
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        boolean flag = false;
        if(this.topLeft.getLongitude() <= (double)coordinate.getLongitude()
                && (double)coordinate.getLongitude() <= this.bottomRight.getLongitude()){
            if(this.bottomRight.getLatitude() <= (double)coordinate.getLatitude()
                    && (double)coordinate.getLatitude() <= this.topLeft.getLatitude()){
                flag = true;
            }
        }
        return flag;
    }

    /** The box's south-west corner (its bottom edge's latitude, its left edge's longitude). */
    public final Coordinate getSouthWest(){
        return new Coordinate(bottomRight.latitude, topLeft.longitude);
    }

    /** The box's north-east corner (its top edge's latitude, its right edge's longitude). */
    public final Coordinate getNorthEast(){
        return new Coordinate(topLeft.latitude, bottomRight.longitude);
    }

    public final Coordinate getBottomRight(){
        return this.bottomRight;
    }

    public final Coordinate getTopLeft(){
        return this.topLeft;
    }

    @Override
    public final int describeContents(){
        return 0;
    }

    @Override
    public boolean equals(Object object){
        if(this == object){
            return true;
        }else if(!(object instanceof app.model.BoundingBox2)){
            return false;
        }
        app.model.BoundingBox2 obj = (app.model.BoundingBox2)object;
        if(!Intrinsics.areEqual(this.topLeft, obj.topLeft)){
            return false;
        }else if(!Intrinsics.areEqual(this.bottomRight, obj.bottomRight)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // Combines the corner hashes with the multiplier 31, so two boxes that are equal by equals
        // always share a hash code.
        return this.topLeft.hashCode() * 31 + this.bottomRight.hashCode();
    }

    @Override
    public String toString(){
        return "BoundingBox(topLeft=" + this.topLeft + ", bottomRight=" + this.bottomRight + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags){
        Intrinsics.checkNotNullParameter(dest, "dest");
        this.topLeft.writeToParcel(dest, flags);
        this.bottomRight.writeToParcel(dest, flags);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Expects "lon0,lat0,lon1,lat1".
        public final BoundingBox2 parse(String rawValue){
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            Iterable parts = StringsKt.split(rawValue, new String[]{","}, false, 0);
            Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 0xA)));
            Iterator iterator = parts.iterator();
            while(iterator.hasNext()){
                String part = (String)iterator.next();
                Double value = Double.parseDouble(part);
                destination.add(value);
            }
            List values = (List)destination;
            double lon0;
            double lat0;
            double lon1;
            double lat1;
            // Only exactly four numbers are accepted; three or five raise
            // IllegalArgumentException.
            if(values.isEmpty() || values.size() != 4){
                throw new IllegalArgumentException("bounding box should have 4 coordinates");
            }else{
                lon0 = ((Number)values.get(0)).doubleValue();
                lat0 = ((Number)values.get(1)).doubleValue();
                lon1 = ((Number)values.get(2)).doubleValue();
                lat1 = ((Number)values.get(3)).doubleValue();
            }
            // Each pair is given longitude first, but Coordinate takes latitude first, hence the
            // swap. For example, "16.3,48.3,16.5,48.1" yields topLeft (48.3, 16.3) and bottomRight
            // (48.1, 16.5).
            return new BoundingBox2(new Coordinate(lat0, lon0), new Coordinate(lat1, lon1));
        }

        public final KSerializer<app.model.BoundingBox2> serializer(){
            return BoundingBoxSerializer.INSTANCE;
        }
    }

    public static final class BoundingBoxCreator  implements Creator {

        @Override
        public BoundingBox2 createFromParcel(Parcel parcel){
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first Coordinate read becomes
            // topLeft, matching the order writeToParcel used.
            return new BoundingBox2((Coordinate)Coordinate.CREATOR.createFromParcel(parcel), (Coordinate)Coordinate.CREATOR.createFromParcel(parcel));
        }

        @Override
        public BoundingBox2[] newArray(int size){
            return new BoundingBox2[size];
        }
    }
}
