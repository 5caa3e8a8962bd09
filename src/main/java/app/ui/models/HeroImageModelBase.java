/*
 * Epoxy model base showing one hero image: bind loads imageUrl into the artwork view of the
 * view_hero_image layout, with placeholderRes as the fallback drawable. The image-resource
 * accessors read and write that same placeholder field.
 */
package app.ui.models;

import app.ui.binding2.BottomSheetArtworkBinding;
import app.ticketing.ImageViewsKt;
import app.ticketing.ViewBindingHolder;
import app.chips.LayoutIds;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class HeroImageModelBase extends EpoxyModelWithHolder {

  public String imageUrl;

  public int placeholderRes;

  @Override
  public int getDefaultLayout() {
    return LayoutIds.view_hero_image;
  }

  @Override
  public void bind(Object holder) {
    this.bindImage((HeroImageHolder) holder);
  }

  public void bindImage(HeroImageHolder holder) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    AppCompatImageView bsArtwork = ((BottomSheetArtworkBinding) holder.getBinding()).artwork;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bsArtwork, "bsArtwork");
    // Loads on every bind, so a recycled view always gets this model's URL and placeholder; the
    // URL may be null.
    ImageViewsKt.loadImage$default(bsArtwork, imageUrl, placeholderRes, 0, 4, null);
  }

  public final int getPlaceholderRes() {
    return placeholderRes;
  }

  public final void setPlaceholderRes(int placeholderRes) {
    this.placeholderRes = placeholderRes;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  /** The image as a drawable resource: shown when there is no URL (or it fails to load). */
  public final int getImageRes() {
    return placeholderRes;
  }

  public final void setImageRes(int imageRes) {
    this.placeholderRes = imageRes;
  }

  /**
   * Holder whose view binding comes from HeroImageBinder.INSTANCE.
   */
  public static final class HeroImageHolder extends ViewBindingHolder {

    public HeroImageHolder() {
      super(HeroImageBinder.INSTANCE);
    }
  }

}
