/*
 * Renders a single bottom-sheet action row. bind takes the row's text view from the holder's
 * binding, sets and tints its icon, applies the font, wires a tap to clickAction, and sets the
 * label text and clickability. The public fields are the state Epoxy diffs and are read on every
 * bind; the final setters let a subclass change them. BottomSheetSpecialActionHolder builds its
 * binding through BottomSheetSpecialActionBinder, so getDefaultLayout must return a layout that
 * EmailBinding2 can bind.
 */
package app.ui.models;

import app.account.ui.FontFamily;
import app.account.ui.TextStyler;
import app.chips.LayoutIds;
import app.permission.ColorUtils;
import app.ticketing.Text;
import app.ticketing.ViewBindingHolder;
import app.ui.binding2.EmailBinding2;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.mobility.resources.widget.A11yTextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Base model for a clickable special-action row shown in bottom sheets.
 */
public abstract class BaseBottomSheetSpecialActionModel
    extends EpoxyModelWithHolder<BaseBottomSheetSpecialActionModel.BottomSheetSpecialActionHolder> {

  // region fields

  @Nullable
  public Text label;

  /**
   * hasAction treats zero specially: any non-zero value makes the row clickable even when
   * clickable is false.
   */
  public int imageRes;
  /**
   * Zero skips tinting in bind. Any other value goes through ColorUtils.resolveColor with the
   * view's context before use.
   */
  public int imageTintColor;

  @NonNull
  public FontFamily fontType = FontFamily.ROBOTO_SANS;

  public boolean clickable;

  @NonNull
  public Function0 clickAction = new Function0() {
    @Override
    public Unit invoke() {
      return emptyAction();
    }
  };

  // endregion

  @Override public int getDefaultLayout() {
    return LayoutIds.view_bs_special_action;
  }

  @Override public void bind(@NonNull BottomSheetSpecialActionHolder holder) {

    final EmailBinding2 binding = (EmailBinding2) holder.getBinding();
    final A11yTextView textView = binding.email;

    TextStyler.applyDrawableStyle(textView, 0, imageRes, 0f);

    // Runs after applyDrawableStyle, so the drawables it tints are the ones just set. SRC_IN keeps
    // each drawable's shape and alpha and paints it fully in the tint color.
    for (Drawable drawable : textView.getCompoundDrawables()) {
      if (drawable != null && imageTintColor != 0) {
        drawable.setColorFilter(
            new PorterDuffColorFilter(
                ColorUtils.resolveColor(textView.getContext(), imageTintColor),
                PorterDuff.Mode.SRC_IN));
      }
    }

    TextStyler.applyFont(textView, fontType);

    // The listener reads clickAction when tapped, not when bound, so it calls whichever action the
    // field holds at that moment.
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        clickAction.invoke();
      }
    });

    // A null label clears any text left by an earlier bind of the recycled view.
    textView.setText(
        label != null ? label.toPlainString(textView.getContext()) : null);

    // This must follow setOnClickListener, because setting a listener marks an Android view
    // clickable. This call turns that off again when hasAction is false.
    textView.setClickable(hasAction());
  }

  /**
   * Example: imageRes 0 with clickable false gives false; a non-zero imageRes gives true whatever
   * clickable holds.
   */
  public final boolean hasAction() {
    return this.imageRes != 0 || isClickable();
  }

  public static final Unit emptyAction() {
    return Unit.INSTANCE;
  }

  public static final class BottomSheetSpecialActionHolder
      extends ViewBindingHolder<EmailBinding2> {

    public BottomSheetSpecialActionHolder() {
      super(BottomSheetSpecialActionBinder.INSTANCE);
    }

  }

  // region accessor

  @NonNull public final FontFamily getFontType() {
    return this.fontType;
  }

  public final void setFontType(@NonNull FontFamily textStyle) {
    this.fontType = textStyle;
  }

  public final int getImageRes() {
    return this.imageRes;
  }

  public final void setImageRes(int i) {
    this.imageRes = i;
  }

  public final int getImageTintColor() {
    return this.imageTintColor;
  }

  public final void setImageTintColor(int i) {
    this.imageTintColor = i;
  }

  @Nullable public final Text getLabel() {
    return this.label;
  }

  public final void setLabel(@Nullable Text localizedText) {
    this.label = localizedText;
  }

  @NonNull public final Function0 getClickAction() {
    return this.clickAction;
  }

  public final void setClickAction(@NonNull Function0 clickAction) {
    this.clickAction = clickAction;
  }

  public boolean isClickable() {
    return this.clickable;
  }

  public void setClickable(boolean z) {
    this.clickable = z;
  }

  // endregion

}
