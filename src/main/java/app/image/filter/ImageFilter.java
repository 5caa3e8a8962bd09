/*
 * Contract for a named bitmap filter whose process call is a Kotlin suspend function that also
 * takes a target size.
 */
package app.image.filter;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;

import coil.size.Size;

public interface ImageFilter {
    public String getName();

    public Object process(Bitmap bitmap, Size createPrimaryAction, Continuation continuation);
}
