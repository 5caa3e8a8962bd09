/*
 * Combines a Coil image transformation with Parcelable.
 */
package app.ticketing;

import android.os.Parcelable;

import coil.transform.Transformation;

public interface ImageTransformation extends Transformation, Parcelable {}
