/*
 * Adds Epoxy's builder methods, change checks and diffing to the status item. Each builder method
 * calls onMutation before the base setter and returns this model, so a chain configures it until
 * addTo records its hash. After that, handlePreBind and handlePostBind throw if the hash has
 * changed. equals and hashCode compare the image, texts, title color and full-screen flag by
 * value, but the two button actions only by presence, so replacing one listener with another is
 * not a change.
 */
package app.ui.models;

import app.ticketing.Text;
import app.ticketing.UIImage;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Builder-style status item model; the setters refuse changes once the model has been added.
 */
public class StatusItemModel extends BaseStatusItemModel
    implements GeneratedModel<BaseStatusItemModel.StatusItemHolder>, StatusItemModelBuilder {

  @Override
  public StatusItemModel fullScreen(boolean fullScreen) {
    // Runs first, so a model that was already added throws before fullScreen changes.
    onMutation();
    super.setFullScreen(fullScreen);
    return this;
  }

  @Override
  public void handlePostBind(BaseStatusItemModel.StatusItemHolder holder, int position) {
    // Throws if bind changed a compared field, because the hash then differs from the one taken in
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, BaseStatusItemModel.StatusItemHolder holder,
      int position) {
    // Throws if the model was changed after addTo but before this bind, and reports the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StatusItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StatusItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StatusItemModel image(UIImage image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  @Override
  public StatusItemModel primaryButtonAction(View.OnClickListener listener) {
    onMutation();
    super.setPrimaryButtonAction(listener);
    return this;
  }

  @Override
  public StatusItemModel primaryButtonText(Text text) {
    onMutation();
    super.setPrimaryButtonText(text);
    return this;
  }

  @Override
  public StatusItemModel subtitle(Text subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  @Override
  public StatusItemModel title(Text title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public StatusItemModel titleColor(int titleColor) {
    onMutation();
    super.setTitleColor(titleColor);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StatusItemModel)) return false;
    // The base comparison runs first and covers what EpoxyModel compares itself, such as the id.
    if (!super.equals(o)) return false;
    StatusItemModel that = (StatusItemModel) o;
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getTitleColor() != that.getTitleColor()) {
      return false;
    }
    if (getPrimaryButtonText() != null ? !getPrimaryButtonText().equals(that.getPrimaryButtonText()) : that.getPrimaryButtonText() != null) {
      return false;
    }
    if (getSecondaryButtonText() != null ? !getSecondaryButtonText().equals(that.getSecondaryButtonText()) : that.getSecondaryButtonText() != null) {
      return false;
    }
    if (isFullScreen() != that.isFullScreen()) {
      return false;
    }
    // click actions are only compared by presence
    if ((getPrimaryButtonAction() == null) != (that.getPrimaryButtonAction() == null)) {
      return false;
    }
    return (getSecondaryButtonAction() == null) == (that.getSecondaryButtonAction() == null);
  }

  @Override
  public int hashCode() {
    // 28629151 is 31 to the fifth power
    int result = super.hashCode() * 28629151 + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    // Worked number: titleColor is followed by five multiplications by 31. A titleColor larger by
    // 1, with everything else equal, adds 31 to the fifth, 28629151, to the hash; flipping
    // fullScreen adds 961.
    result = 31 * result + getTitleColor();
    result = 31 * result + (getPrimaryButtonText() != null ? getPrimaryButtonText().hashCode() : 0);
    result = 31 * result + (getSecondaryButtonText() != null ? getSecondaryButtonText().hashCode() : 0);
    result = 31 * result + (isFullScreen() ? 1 : 0);
    result = 31 * result + (getPrimaryButtonAction() != null ? 1 : 0);
    result = 31 * result + (getSecondaryButtonAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unlike equals, the printed form shows the button listeners themselves, not just whether they
    // are set.
    return "StatusItemModel_{"
        + "image=" + getImage()
        + ", title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", titleColor=" + getTitleColor()
        + ", primaryButtonText=" + getPrimaryButtonText()
        + ", secondaryButtonText=" + getSecondaryButtonText()
        + ", fullScreen=" + isFullScreen()
        + ", primaryButtonAction=" + getPrimaryButtonAction()
        + ", secondaryButtonAction=" + getSecondaryButtonAction()
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the baseline hash for the two bind checks; after this, a builder call throws in
    // onMutation instead.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(BaseStatusItemModel.StatusItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public BaseStatusItemModel.StatusItemHolder createNewHolder(ViewParent parent) {
    // Epoxy calls this once per new view holder; the holder's binding is created later, in
    // bindView.
    return new BaseStatusItemModel.StatusItemHolder();
  }
}
