/*
 * Fills a bitmap's background and, for the ROUND style, also crops it to a circle. getCacheKey
 * returns the style's enum name, or "original" when the style is null, so each style gets its own
 * cache key. In a Parcel it is written as a presence flag followed by the enum name.
 */
package blips;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.ticketing.BitmapUtilsKt;
import app.ticketing.ImageTransformation;

import coil.size.Size;

import kotlin.coroutines.Continuation;

public final class ShapeTransformation implements ImageTransformation {
    public static final Parcelable.Creator<ShapeTransformation> CREATOR = new ParcelCreator();
    public final ImageStyle shape;

    public ShapeTransformation(ImageStyle shape) {
        this.shape = shape;
    }

    @Override
    public String getCacheKey() {
        ImageStyle shape = this.shape;
        if (shape != null) {
            // Uses the enum constant's name, so every style maps to its own cache key.
            return shape.name();
        }
        return "original";
    }

    @Override
    public Object transform(Bitmap src, Size size, Continuation continuation) {
        // Only the ROUND style gets an extra rounding step.
        return shape == ImageStyle.ROUND
                ? BitmapUtilsKt.cropToCircle(BitmapUtilsKt.fillBackground(src, -1))
                : BitmapUtilsKt.fillBackground(src, -1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ImageStyle shape = this.shape;
        // A flag of 0 means no style. createFromParcel reads the flag first and only then the
        // name, which ImageStyle.valueOf maps back to its constant.
        if (shape == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(shape.name());
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<ShapeTransformation> {
        @Override
        public final ShapeTransformation createFromParcel(Parcel parcel) {
            return new ShapeTransformation(parcel.readInt() == 0 ? null : ImageStyle.valueOf(parcel.readString()));
        }

        @Override
        public final ShapeTransformation[] newArray(int size) {
            return new ShapeTransformation[size];
        }
    }
}
