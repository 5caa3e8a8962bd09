/*
 * Concrete passenger row model that Epoxy adds to a controller and binds. Each with... setter
 * calls onMutation, stores the value in PassengerModel's field and returns this, so a row can be
 * set up in one chain. addTo also registers debug validation, and handlePreBind and handlePostBind
 * then check that the state has not changed since the model was added. All setters must therefore
 * run before the model is added. equals and hashCode cover every displayed field but only whether
 * a click listener exists, so Epoxy can diff rows by content.
 */
package app.passenger;

import app.product.Traveller;

import app.ticketing.Text;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class GeneratedPassengerModel extends PassengerModel implements GeneratedModel<PassengerModel.Holder>, PassengerModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the pre-bind and post-bind checks can detect later
    // changes.
    addWithDebugValidation(controller);
  }

  @Override
  public GeneratedPassengerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GeneratedPassengerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GeneratedPassengerModel withTraveller(Traveller traveller) {
    // onMutation runs before the write so Epoxy can reject a change to a model that is already
    // added; the other with... setters follow the same order.
    onMutation();
    super.setTraveller(traveller);
    return this;
  }

  @Override
  public GeneratedPassengerModel withTitles(List titles) {
    onMutation();
    super.setTitles(titles);
    return this;
  }

  @Override
  public GeneratedPassengerModel withDiscountNames(Text discountNames) {
    onMutation();
    super.setDiscountNames(discountNames);
    return this;
  }

  @Override
  public GeneratedPassengerModel withCheckableModeEnabled(boolean checkableModeEnabled) {
    onMutation();
    super.setCheckableModeEnabled(checkableModeEnabled);
    return this;
  }

  @Override
  public GeneratedPassengerModel withChecked(boolean isChecked) {
    onMutation();
    super.setChecked(isChecked);
    return this;
  }

  @Override
  public GeneratedPassengerModel withShowSeparator(boolean showSeparator) {
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  @Override
  public GeneratedPassengerModel withOnClickListener(Function1 onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  @Override
  public PassengerModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder receives its view later and converts it with
    // HolderBinder.
    return new PassengerModel.Holder();
  }

  @Override
  public void unbind(PassengerModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public boolean isChecked() {
    return super.isChecked();
  }

  @Override
  public String toString() {
    // The titles list is printed under the label "title", and the base model's own text is
    // appended at the end.
    return "PassengerModel_{traveller=" + getTraveller() + ", title=" + getTitles() + ", discountNames=" + getDiscountNames() + ", checkableModeEnabled=" + getCheckableModeEnabled() + ", isChecked=" + isChecked() + ", showSeparator=" + isShowSeparator() + "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GeneratedPassengerModel)) return false;
    // The base model's equality is checked first, so rows with different ids or layouts differ
    // before any field is compared.
    if (!super.equals(o)) return false;
    GeneratedPassengerModel that = (GeneratedPassengerModel) o;
    if (getTraveller() != null ? !getTraveller().equals(that.getTraveller()) : that.getTraveller() != null) {
      return false;
    }
    if (getTitles() != null ? !getTitles().equals(that.getTitles()) : that.getTitles() != null) {
      return false;
    }
    if (getDiscountNames() != null ? !getDiscountNames().equals(that.getDiscountNames()) : that.getDiscountNames() != null) {
      return false;
    }
    if (getCheckableModeEnabled() != that.getCheckableModeEnabled()) {
      return false;
    }
    if (isChecked() != that.isChecked()) {
      return false;
    }
    if (isShowSeparator() != that.isShowSeparator()) {
      return false;
    }
    // Only the presence of a listener is compared. buildModels creates a new
    // TravellerClickForwarder for every row on every pass, so comparing by identity would mark
    // each row as changed.
    return (getOnClickListener() == null) == (that.getOnClickListener() == null);
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5.
    int result = super.hashCode() * 28629151 + (getTraveller() != null ? getTraveller().hashCode() : 0);
    // Each further field is folded in with the factor 31, and booleans add 1 or 0.
    result = 31 * result + (getTitles() != null ? getTitles().hashCode() : 0);
    result = 31 * result + (getDiscountNames() != null ? getDiscountNames().hashCode() : 0);
    result = 31 * result + (getCheckableModeEnabled() ? 1 : 0);
    result = 31 * result + (isChecked() ? 1 : 0);
    result = 31 * result + (isShowSeparator() ? 1 : 0);
    // Like equals, this uses only whether a listener is present, so equal models still hash alike.
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel, final PassengerModel.Holder object, final int position) {
    // Fails if a setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PassengerModel.Holder object, int position) {
    // Fails if bind itself changed a field, because bind must only read the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
