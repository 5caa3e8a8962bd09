/*
 * Epoxy model for a phone-number input with a subline, built over
 * PhoneNumberInputWithSublineModelBase. Each builder setter calls onMutation and then the matching
 * numbered base setter, for example setText writes through setText4. equals and hashCode compare
 * text, text watcher, focus flag, subline and hint by value and the focus action only by presence;
 * the bind hooks check that nothing changed after the model was added.
 */
package app.ui.models;

import app.ticketing.Text;

import android.text.TextWatcher;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class PhoneNumberInputWithSublineModel
    extends PhoneNumberInputWithSublineModelBase
    implements GeneratedModel, PhoneNumberInputWithSublineModelBuilder {

  @Override
  public PhoneNumberHolder createNewHolder(ViewParent parent) {
    return new PhoneNumberHolder();
  }

  @Override
  public PhoneNumberInputWithSublineModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhoneNumberInputWithSublineModel key(CharSequence key) {
    // The key goes to super.id(CharSequence), so it sets the model id.
    super.id(key);
    return this;
  }

  @Override
  public PhoneNumberInputWithSublineModel setText(String text) {
    onMutation();
    super.setText4(text);
    return this;
  }

  @Override
  public PhoneNumberInputWithSublineModel setTextWatcher(TextWatcher textListener) {
    onMutation();
    // Stored as is; while the view is focused the base's own formatting watcher forwards each
    // event to it.
    super.setTextWatcher2(textListener);
    return this;
  }

  @Override
  public PhoneNumberInputWithSublineModel setFocused(boolean focus) {
    onMutation();
    super.setFocused2(focus);
    return this;
  }

  @Override
  public PhoneNumberInputWithSublineModel setFocusAction(kotlin.jvm.functions.Function1 focusAction) {
    onMutation();
    // A null focus action is rejected by the base setter's non-null check.
    super.setFocusAction2(focusAction);
    return this;
  }

  @Override
  public PhoneNumberInputWithSublineModel setSubline(Text subline) {
    onMutation();
    super.setSubline2(subline);
    return this;
  }

  public void unbindHolder2(PhoneNumberHolder holder) {
    // Calls EpoxyModelWithHolder.unbind directly; removing the formatting watcher happens in the
    // base's detach handling, not here.
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    this.warnChangedDuringBind((PhoneNumberHolder) object, position);
  }

  @Override
  public void unbind(Object object) {
    this.unbindHolder2((PhoneNumberHolder) object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhoneNumberInputWithSublineModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhoneNumberInputWithSublineModel that = (PhoneNumberInputWithSublineModel) o;
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // The watcher is compared with equals, so passing a new watcher instance makes the model
    // differ unless that class defines equality itself.
    if (getTextWatcher() != null ? !getTextWatcher().equals(that.getTextWatcher()) : that.getTextWatcher() != null) {
      return false;
    }
    if (isFocused() != that.isFocused()) {
      return false;
    }
    if (getSubline() != null ? !getSubline().equals(that.getSubline()) : that.getSubline() != null) {
      return false;
    }
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    // The focus action counts only by presence, like the listeners of the other generated models.
    if ((getFocusAction() == null) != (that.getFocusAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holderState, Object object, int position) {
    this.warnChangedBeforeBind(holderState, (PhoneNumberHolder) object, position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Starts from the base hash times 31 to the fifth power and adds the same fields as equals,
    // with 1 or 0 for the focus action.
    return (((((((((((result * 28629151) + (getText() != null ? getText().hashCode() : 0)) * 31) + (getTextWatcher() != null ? getTextWatcher().hashCode() : 0)) * 31) + (isFocused() ? 1 : 0)) * 31) + (getSubline() != null ? getSubline().hashCode() : 0)) * 31) + (getHint() != null ? getHint().hashCode() : 0)) * 31) + (getFocusAction() != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // The watcher appears under the label textChangeListener, and the focus action is not printed.
    return "PhoneNumberInputWithSublineModel_{"
        + "text="
        + getText()
        + ", textChangeListener="
        + getTextWatcher()
        + ", focused="
        + isFocused()
        + ", subline="
        + getSubline()
        + ", hint="
        + getHint()
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public void warnChangedDuringBind(PhoneNumberHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void warnChangedBeforeBind(EpoxyViewHolder holderState, PhoneNumberHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
