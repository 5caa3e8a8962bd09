/*
 * Adds Epoxy's builder methods, change checks and diffing to the special-action row. Each builder
 * method runs onMutation before the base setter, so the model can be configured until addTo. After
 * that, handlePreBind and handlePostBind compare its hash with the one recorded at add time.
 * equals and hashCode cover the label, icon, tint, font and clickability, but for the click action
 * only whether one exists, so swapping one action for another is not a change. The aliases at the
 * end forward to the main builder methods.
 */
package app.ui.models;

import app.account.ui.FontFamily;
import app.ticketing.Text;

import android.view.ViewParent;

import kotlin.jvm.functions.Function0;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Builder-style special-action model; the setters refuse changes once the model has been added.
 */
public class BottomSheetSpecialActionModel extends BaseBottomSheetSpecialActionModel
    implements GeneratedModel<BaseBottomSheetSpecialActionModel.BottomSheetSpecialActionHolder>,
    BottomSheetSpecialActionModelBuilder {

  @Override
  public BottomSheetSpecialActionModel fontType(FontFamily fontType) {
    // Runs before the write, so a model that was already added throws and its font stays
    // unchanged.
    onMutation();
    super.setFontType(fontType);
    return this;
  }

  @Override
  public void handlePostBind(BaseBottomSheetSpecialActionModel.BottomSheetSpecialActionHolder holder,
      int position) {
    // Throws when bind itself changed a compared field, because the hash no longer matches the one
    // taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      BaseBottomSheetSpecialActionModel.BottomSheetSpecialActionHolder holder, int position) {
    // Throws when the model changed after addTo but before this bind, and reports the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BottomSheetSpecialActionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetSpecialActionModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetSpecialActionModel imageRes(int imageRes) {
    onMutation();
    super.setImageRes(imageRes);
    return this;
  }

  @Override
  public BottomSheetSpecialActionModel imageTintColor(int imageTintColor) {
    onMutation();
    super.setImageTintColor(imageTintColor);
    return this;
  }

  @Override
  public BottomSheetSpecialActionModel clickable(boolean clickable) {
    onMutation();
    super.setClickable(clickable);
    return this;
  }

  @Override
  public BottomSheetSpecialActionModel label(Text label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  @Override
  public BottomSheetSpecialActionModel clickAction(Function0 clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  @Override
  public void unbind(BaseBottomSheetSpecialActionModel.BottomSheetSpecialActionHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetSpecialActionModel)) return false;
    if (!super.equals(o)) return false;
    BottomSheetSpecialActionModel that = (BottomSheetSpecialActionModel) o;
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getImageRes() != that.getImageRes()) {
      return false;
    }
    if (getImageTintColor() != that.getImageTintColor()) {
      return false;
    }
    if (getFontType() != null ? !getFontType().equals(that.getFontType()) : that.getFontType() != null) {
      return false;
    }
    if (isClickable() != that.isClickable()) {
      return false;
    }
    // the click action is only compared by presence
    return (getClickAction() == null) == (that.getClickAction() == null);
  }

  @Override
  public int hashCode() {
    // 28629151 is 31 to the fifth power
    int result = super.hashCode() * 28629151 + (getLabel() != null ? getLabel().hashCode() : 0);
    // Worked number: imageRes is followed by four multiplications by 31. Raising it by 1 with
    // everything else equal adds 31 to the fourth, 923521, to the hash; flipping clickable adds
    // 31.
    result = 31 * result + getImageRes();
    result = 31 * result + getImageTintColor();
    result = 31 * result + (getFontType() != null ? getFontType().hashCode() : 0);
    result = 31 * result + (isClickable() ? 1 : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean isClickable() {
    return super.isClickable();
  }

  @Override
  public String toString() {
    // The click action is not printed.
    return "BottomSheetSpecialActionModel_{"
        + "label=" + getLabel()
        + ", imageRes=" + getImageRes()
        + ", imageTintColor=" + getImageTintColor()
        + ", fontType=" + getFontType()
        + ", isClickable=" + isClickable()
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public BaseBottomSheetSpecialActionModel.BottomSheetSpecialActionHolder createNewHolder(
      ViewParent parent) {
    // Epoxy calls this for each new view holder; the holder gets its binding through
    // BottomSheetSpecialActionBinder.
    return new BaseBottomSheetSpecialActionModel.BottomSheetSpecialActionHolder();
  }

  /** The builder names the generic UI's inline action is set by (EpoxyModelBuilder). */
  public BottomSheetSpecialActionModel key(CharSequence key) {
    // Each alias forwards to a builder method above, so it runs the same onMutation check and
    // returns the same model.
    return id(key);
  }

  public BottomSheetSpecialActionModel title(Text title) {
    return label(title);
  }

  public BottomSheetSpecialActionModel fontFamily(FontFamily fontFamily) {
    return fontType(fontFamily);
  }

  public BottomSheetSpecialActionModel iconRes(int iconRes) {
    return imageRes(iconRes);
  }

  public BottomSheetSpecialActionModel iconTint(int iconTint) {
    return imageTintColor(iconTint);
  }

  /** A highlighted action is shown as one that can be tapped. */
  public BottomSheetSpecialActionModel highlighted(boolean highlighted) {
    return clickable(highlighted);
  }

  public BottomSheetSpecialActionModel onClick(Function0 onClick) {
    return clickAction(onClick);
  }
}
