/*
 * Epoxy model for a provider chip that adds change tracking and validation on top of
 * ProviderChipModelBase. Each chaining setter calls onMutation before writing the base field and
 * returns this, so a controller can configure a model in one expression. addTo registers it with
 * debug validation, and the pre- and post-bind hooks then check that its state has not changed
 * since it was added. equals and hashCode cover every bound property, so Epoxy's diffing treats a
 * chip as changed when any of them differs.
 */
package app.chips;

import android.view.ViewParent;
import app.ticketing.Text;
import app.ticketing.UIImage;
import app.ticketing.ViewClickListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

public  class ProviderChipModel extends ProviderChipModelBase implements GeneratedModel, ProviderChipModelBuilder {

  /**
   * onMutation runs before the write so Epoxy can reject changes to a model it already holds;
   * every property setter below keeps this order.
   */
  @Override
  public ProviderChipModel setStyle2(ChipStyle style) {
    this.onMutation();
    super.setStyle(style);
    return this;
  }

  @Override
  public ProviderChipModel setText3(Text text) {
    this.onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Goes straight to the Epoxy base unbind, since ProviderChipModelBase declares no unbind of its
   * own.
   */
  public void unbind(ProviderChipHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    throwModelChangedDuringBind((ProviderChipHolder) holder, position);
  }

  @Override
  public void unbind(Object holder) {
    unbind((ProviderChipHolder) holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProviderChipModel)) {
      return false;
    }
    // super.equals covers the state kept by the Epoxy base model, such as the id, before the chip
    // fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    ProviderChipModel that = (ProviderChipModel) o;
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    // The listener is compared with equals, so two listener objects that keep Object's identity
    // equality make otherwise identical models unequal.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    throwModelChangedBeforeBind(viewHolder, (ProviderChipHolder) holder, position);
  }

  /**
   * Mirrors equals field by field: a null field adds 0 and selected adds 1 or 0. For example, with
   * all fields null and selected false, the result is super.hashCode() * 28629151 * 31^4, wrapping
   * on int overflow. Epoxy's validation compares this value with the one it recorded at add time.
   */
  @Override
  public int hashCode() {
    return ((((super.hashCode() * 28629151 + (getText() != null ? getText().hashCode() : 0)) * 31
        + (getImage() != null ? getImage().hashCode() : 0)) * 31 + (isSelected() ? 1 : 0)) * 31
        + (getClickListener() != null ? getClickListener().hashCode() : 0)) * 31 + (getStyle() != null ? getStyle().hashCode() : 0);
  }

  @Override
  public boolean isSelected() {
    return super.isSelected();
  }

  @Override
  public ProviderChipModel setClickListener2(ViewClickListener clickListener) {
    this.onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public ProviderChipHolder createNewHolder(ViewParent parent) {
    return new ProviderChipHolder();
  }

  @Override
  public String toString() {
    return "ProviderChipModel_{text=" + getText() + ", image=" + getImage() + ", isSelected=" + isSelected()
      + ", clickListener=" + getClickListener() + ", style=" + getStyle() + "}" + super.toString();
  }

  public void throwModelChangedDuringBind(ProviderChipHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void throwModelChangedBeforeBind(EpoxyViewHolder viewHolder, ProviderChipHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProviderChipModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Uses Epoxy's CharSequence id overload, which derives the numeric id from the text, so equal
   * strings give equal ids.
   */
  @Override
  public ProviderChipModel setIdString(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProviderChipModel setImage4(UIImage image) {
    this.onMutation();
    super.setImage(image);
    return this;
  }

  @Override
  public ProviderChipModel setSelected2(boolean selected) {
    this.onMutation();
    super.setSelected(selected);
    return this;
  }
}
