/*
 * Concrete Epoxy model for offers that adds chainable setters, debug checks and value equality to
 * OfferModel. Each chainable setter calls onMutation before changing a field. addTo registers the
 * model with debug validation, so Epoxy can record the model's hash when it is added and compare
 * it before and after binding. For that reason equals and hashCode decide both whether Epoxy
 * rebinds a changed item and whether a change counts as an illegal mutation.
 */
package app.offer;

import app.ticketing.Text;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OfferModelImpl extends OfferModel implements GeneratedModel<OfferModel.OfferViewHolder>, OfferModelBuilder
{
  public void handleChangeDuringBind(
      final OfferViewHolder holder, final int position) {
    // Throws through Epoxy's validation if the hash now differs from the one saved at add time,
    // meaning a field changed while bind ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handleChangeAfterAdd(final EpoxyViewHolder viewHolder,
                                   final OfferViewHolder holder, final int position) {
    // Same check before binding, which catches changes made between adding the model and binding
    // it; only the message text differs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OfferViewHolder holder, final int position) {
    handleChangeDuringBind(holder, position);
  }

  @Override
  public OfferModelImpl action(final Function0<Unit> action) {
    // When debug validation is enabled, onMutation lets Epoxy reject changes to a model already
    // added to a controller; it runs before the field is changed.
    onMutation();
    super.setAction(action);
    return this;
  }

  @Override
  public OfferModelImpl bookable(final boolean bookable) {
    onMutation();
    super.setBookable(bookable);
    return this;
  }

  @Override
  public OfferModelImpl buttonTitle(final Text buttonTitle) {
    onMutation();
    super.setButtonTitle(buttonTitle);
    return this;
  }

  @Override
  public OfferModelImpl destination(final String destination) {
    onMutation();
    super.setDestination(destination);
    return this;
  }

  @Override
  public OfferModelImpl estimated(final boolean estimated) {
    onMutation();
    super.setEstimated(estimated);
    return this;
  }

  @Override
  public OfferViewHolder createNewHolder(final ViewParent parent) {
    // The holder starts empty; Epoxy later calls bindView with the inflated view to fill in the
    // block reference.
    return new OfferViewHolder();
  }

  @Override
  public OfferModelImpl id(final long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferModelImpl key(final CharSequence key) {
    // Epoxy's id(CharSequence) turns a string key into the numeric id used to match items across
    // updates.
    super.id(key);
    return this;
  }

  @Override
  public OfferModelImpl primary(final boolean primary) {
    onMutation();
    super.setPrimary(primary);
    return this;
  }

  @Override
  public OfferModelImpl price(final Integer price) {
    onMutation();
    super.setPrice(price);
    return this;
  }

  @Override
  public OfferModelImpl start(final String start) {
    onMutation();
    super.setStart(start);
    return this;
  }

  @Override
  public OfferModelImpl title(final Text title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public void unbind(final OfferViewHolder holder) {
    unbindHolder(holder);
  }

  public void unbindHolder(final OfferViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(final Object o) {
    // Checks identity first, then type and the base class's equality, and then compares the offer
    // fields one by one; a null field equals only a null field.
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfferModelImpl)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    final OfferModel that = (OfferModel) o;
    //noinspection EqualsReplaceableByObjectsCall
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getStart() != null ? !getStart().equals(that.getStart()) : that.getStart() != null) {
      return false;
    }
    if (getDestination() != null ? !getDestination().equals(that.getDestination()) : that.getDestination() != null) {
      return false;
    }
    if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
      return false;
    }
    if (isEstimated() != that.isEstimated()) {
      return false;
    }
    if (isBookable() != that.isBookable()) {
      return false;
    }
    if (isPrimary() != that.isPrimary()) {
      return false;
    }
    if (getButtonTitle() != null ? !getButtonTitle().equals(that.getButtonTitle()) : that.getButtonTitle() != null) {
      return false;
    }
    // Only the presence of the action is compared, not the lambda itself.
    return (getAction() == null) == (that.getAction() == null);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final OfferViewHolder holder, final int position) {
    handleChangeAfterAdd(viewHolder, holder, position);
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals, in the same order, so equal models hash alike. The
    // action adds 1 or 0 by presence only, so replacing one lambda with another changes neither
    // the hash nor equality and causes no rebind or validation error.
    int result = super.hashCode();
    // The first step uses a different multiplier from the 31 used in later steps; the add-time
    // comparison only needs the result to be the same from call to call.
    result = 28629151 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getStart() != null ? getStart().hashCode() : 0);
    result = 31 * result + (getDestination() != null ? getDestination().hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (isEstimated() ? 1 : 0);
    result = 31 * result + (isBookable() ? 1 : 0);
    result = 31 * result + (isPrimary() ? 1 : 0);
    result = 31 * result + (getButtonTitle() != null ? getButtonTitle().hashCode() : 0);
    result = 31 * result + (getAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every bound property except the action, followed by the base class's description.
    final String str = "OfferModel_{" +
        "title=" + getTitle() +
        ", start=" + getStart() +
        ", destination=" + getDestination() +
        ", price=" + getPrice() +
        ", estimated=" + isEstimated() +
        ", bookable=" + isBookable() +
        ", primary=" + isPrimary() +
        ", buttonTitle=" + getButtonTitle() +
        "}" + super.toString();
    return str;
  }

  @Override
  public void addTo(final EpoxyController controller) {
    // Adds the model through the base class, then records its state for the pre-bind and post-bind
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
