/*
 * Epoxy model for a single photo preview, built on PhotoPreviewModelBase, which holds the bitmap
 * and binds it. setBitmap calls onMutation before storing and returns this. addTo records the
 * model so the pre- and post-bind hooks can check that the bitmap was not changed after the model
 * was added, which is why equals and hashCode include the bitmap.
 */
package app.chips;

import android.graphics.Bitmap;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class PhotoPreviewModel extends PhotoPreviewModelBase
    implements GeneratedModel,
        PhotoPreviewSetters  {

  @Override
  public void handlePostBind(Object obj, int i) {
    changedDuringBind((PhotoPreviewHolder) obj, i);
  }

  @Override
  public void unbind(Object obj) {
    // Reaches the base unbind through bindBase; this class does no cleanup of its own.
    bindBase((PhotoPreviewHolder) obj);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof PhotoPreviewModel)) return false;
    if (!super.equals(obj)) return false;
    PhotoPreviewModel that = (PhotoPreviewModel) obj;
    // Null-safe comparison: two null bitmaps count as equal.
    if ((getBitmap() != null ? !getBitmap().equals(that.getBitmap())
            : that.getBitmap() != null))
      return false;

    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
    changedBeforeBind(viewHolder, (PhotoPreviewHolder) obj, i);
  }

  @Override
  public int hashCode() {
    // the base hash is weighted by 31^4 before the attributes are mixed in
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    // A null bitmap adds 0, so an empty model's hash is the base hash times 31^5 in wrapping int
    // arithmetic.
    result = 31 * result + (getBitmap() != null ? getBitmap().hashCode() : 0);
    return result;
  }

@Override
  public PhotoPreviewHolder createNewHolder(ViewParent parent) {
    PhotoPreviewHolder holder = new PhotoPreviewHolder();
    return holder;
  }
@Override
  public PhotoPreviewModel setBitmap(Bitmap bitmap) {
    // onMutation comes before the store so that a change made after addTo is caught.
    onMutation();
        super.setBitmap2(bitmap);
    return this;
  }

  @Override
  public PhotoPreviewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoPreviewModel id(long id) {
    super.id(id);
    return this;
  }
  public void bindBase(PhotoPreviewHolder holder) {
    super.unbind(holder);
  }
  /**
   * Only the position is used; the holder argument is ignored.
   */
  public void changedDuringBind(PhotoPreviewHolder PhotoPreview,int previouslyBoundPosition) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", previouslyBoundPosition
    );
  }
  public void  changedBeforeBind(EpoxyViewHolder viewHolder,PhotoPreviewHolder PhotoPreview,int previouslyBoundPosition) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", previouslyBoundPosition
    );
  }
  @Override
  public void  addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  @Override
  public String  toString() {
    // The bitmap is printed under the key "image".
    return "PhotoPreviewModel_{"
        +"image="+getBitmap()
        +"}"
        + super.toString();
  }

}
