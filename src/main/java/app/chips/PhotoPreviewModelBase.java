/*
 * Holds the bitmap for a photo preview row and shows it in the preview view of view_photo_preview
 * when Epoxy binds. The holder gets its binding through PhotoPreviewBinder.
 */
package app.chips;

import android.graphics.Bitmap;

import app.ticketing.ViewBindingHolder;
import app.ui.binding2.ViewPhotoPreviewBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PhotoPreviewModelBase extends EpoxyModelWithHolder {
  public Bitmap bitmap;


  @Override
  public int getDefaultLayout() {
    return LayoutIds.view_photo_preview;
  }

  /**
   * Writes the current bitmap on each bind, so a recycled view shows this model's image.
   */
  public void bindPreview(PhotoPreviewHolder holder) {
    ((ViewPhotoPreviewBinding)holder.getBinding()).preview.setImageBitmap(this.bitmap);
  }

  public final Bitmap getBitmap(){
    return bitmap;
  }

  public final void setBitmap2(final Bitmap bitmap){
    this.bitmap = bitmap;
  }

    @Override
    public void bind(Object holder) {
        bindPreview((PhotoPreviewHolder) holder);
    }

    public static final class PhotoPreviewHolder extends ViewBindingHolder {
        public PhotoPreviewHolder() {
            super(PhotoPreviewBinder.INSTANCE);
        }
    }
}
