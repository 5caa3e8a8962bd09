/*
 * Chainable setters for the photo preview model: the bitmap and the Epoxy id.
 */
package app.chips;

import android.graphics.Bitmap;

public interface PhotoPreviewSetters {

  PhotoPreviewSetters setBitmap(final Bitmap bitmap);

  PhotoPreviewSetters id(CharSequence key);
}
