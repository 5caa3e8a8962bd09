/*
 * Renders a status block with an optional icon, title, subtitle and up to two text buttons into a
 * StatusViewBinding held by StatusItemHolder. Epoxy calls bindView once to create the binding.
 * After that, bind fills every view from the model's fields on each bind, and unbind removes the
 * button listeners. Every field is written on every bind, null included, because the same views
 * are reused for other models. The fullScreen flag decides whether the root stretches to its
 * parent's height or wraps its content.
 */
package app.ui.models;

import app.chips.LayoutIds;
import app.permission.ColorUtils;
import app.resources.ColorRes;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.binding2.StatusViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStatusItemModel extends EpoxyModelWithHolder<BaseStatusItemModel.StatusItemHolder> {

  // region fields

  @Nullable
  public UIImage image;

  @Nullable
  public Text title;

  @Nullable
  public Text subtitle;

  @Nullable
  public Text primaryButtonText;

  @Nullable
  public Text secondaryButtonText;

  /**
   * Read only in bind: true gives the root a MATCH_PARENT height, false gives WRAP_CONTENT.
   */
  public boolean fullScreen = false;

  @Nullable
  public View.OnClickListener primaryButtonAction;

  @Nullable
  public View.OnClickListener secondaryButtonAction;

  /**
   * Holds a ColorRes value that is resolved against the view's context on every bind before it is
   * applied to the title.
   */
  public int titleColor = ColorRes.dusty_grey_2;

  // endregion

  @Override public int getDefaultLayout() {
    return LayoutIds.view_status_item;
  }

  @Override public void bind(@NonNull StatusItemHolder holder) {
    super.bind(holder);
    final StatusViewBinding binding = holder.getBinding();
    // Null texts are passed on rather than skipped, so setTextOrHide decides the view's state for
    // them and no text from an earlier model survives.
    TextViewKt.setTextOrHide(binding.title, title);
    binding.title.setTextColor(ColorUtils.resolveColor(binding.getRoot().getContext(), titleColor));
    TextViewKt.setTextOrHide(binding.subtitle, subtitle);
    // The null third argument with mask 2 leaves that parameter at the loader's default. A null
    // image is passed on as well.
    ImageExtensionsKt.loadInto$default(binding.icon, image, null, 2, null);
    // custom buttons
    final TextView tvPrimary = binding.statusPrimary;
    TextViewKt.setTextOrHide(tvPrimary, primaryButtonText);
    // Set even when null, which removes any listener left by the previous model bound to this
    // view.
    tvPrimary.setOnClickListener(primaryButtonAction);
    final TextView tvSecondary = binding.statusSecondary;
    TextViewKt.setTextOrHide(tvSecondary, secondaryButtonText);
    tvSecondary.setOnClickListener(secondaryButtonAction);

    final int height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT
        : ViewGroup.LayoutParams.WRAP_CONTENT;

    // New ConstraintLayout params replace whatever the root had. Width is therefore always
    // MATCH_PARENT, and any margins from earlier params are dropped.
    binding
        .getRoot()
        .setLayoutParams(
            new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
  }

  @Override public void unbind(@NonNull StatusItemHolder holder) {
    super.unbind(holder);
    // Clearing both listeners stops a recycled view from calling back into this model after it is
    // unbound.
    holder.getBinding().statusPrimary.setOnClickListener(null);
    holder.getBinding().statusSecondary.setOnClickListener(null);
  }

  public static final class StatusItemHolder extends EpoxyHolder {

    // region fields

    public StatusViewBinding binding;

    // endregion

    @Override public void bindView(@NonNull View itemView) {
      // Epoxy calls this once per holder, passing the inflated item view.
      setBinding(StatusViewBinding.bind(itemView));
    }

    // region accessors

    /** Throws until {@link #bindView(View)} has set the binding. */
    @NonNull public final StatusViewBinding getBinding() {
      final StatusViewBinding binding = this.binding;
      if (binding != null) {
        return binding;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      // Never reached, because the call above always throws; callers therefore never receive null.
      return null;
    }

    public final void setBinding(@NonNull StatusViewBinding statusViewBinding) {
      this.binding = statusViewBinding;
    }

    // endregion
  }

  // region accessors

  @Nullable public final UIImage getImage() {
    return this.image;
  }

  public final void setImage(@Nullable UIImage uiImage) {
    this.image = uiImage;
  }

  @Nullable public final View.OnClickListener getPrimaryButtonAction() {
    return this.primaryButtonAction;
  }

  public final void setPrimaryButtonAction(@Nullable View.OnClickListener onClickListener) {
    this.primaryButtonAction = onClickListener;
  }

  @Nullable public final Text getPrimaryButtonText() {
    return this.primaryButtonText;
  }

  public final void setPrimaryButtonText(@Nullable Text localizedText) {
    this.primaryButtonText = localizedText;
  }

  @Nullable public final View.OnClickListener getSecondaryButtonAction() {
    return this.secondaryButtonAction;
  }

  @Nullable public final Text getSecondaryButtonText() {
    return this.secondaryButtonText;
  }

  @Nullable public final Text getSubtitle() {
    return this.subtitle;
  }

  public final void setSubtitle(@Nullable Text localizedText) {
    this.subtitle = localizedText;
  }

  @Nullable public final Text getTitle() {
    return this.title;
  }

  public final void setTitle(@Nullable Text localizedText) {
    this.title = localizedText;
  }

  public final int getTitleColor() {
    return this.titleColor;
  }

  public final void setTitleColor(int i) {
    this.titleColor = i;
  }

  public final boolean isFullScreen() {
    return this.fullScreen;
  }

  public final void setFullScreen(boolean z) {
    this.fullScreen = z;
  }

  // endregion
}
