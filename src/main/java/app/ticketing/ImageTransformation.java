package app.ticketing;

import android.os.Parcelable;

import app.image.filter.ImageFilter;

/**
 * An ImageFilter that is also Parcelable, so it can be written to a Parcel.
 */
public interface ImageTransformation extends ImageFilter, Parcelable {}
