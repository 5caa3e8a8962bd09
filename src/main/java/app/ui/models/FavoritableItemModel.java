/*
 * Epoxy model for a favoritable list row whose state lives in FavoritableItemModelBase. Each
 * fluent setter calls onMutation before writing through to the base class and returns this for
 * chaining; the pre- and post-bind hooks then check that the model was not changed after it was
 * added to a controller. equals and hashCode compare data fields by value but listeners only by
 * whether they are set, so a model rebuilt with fresh lambdas compares equal when its data
 * matches.
 */
package app.ui.models;

import app.promotion.AddressType;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Set;

public class FavoritableItemModel
    extends FavoritableItemModelBase
    implements GeneratedModel, FavoritableItemModelBuilder {

  /**
   * Returns a new, empty holder on each call; the parent is not used.
   */
  @Override
  public FavoritableItemHolder createNewHolder(ViewParent parent) {
    return new FavoritableItemHolder();
  }

  @Override
  public boolean isSwipeToDeleteAllowed() {
    return super.isSwipeToDeleteAllowed();
  }

  @Override
  public FavoritableItemModel type(AddressType type) {
    // onMutation runs before the write so Epoxy's validation can catch a change made after the
    // model was added.
    onMutation();
    super.setType(type);
    return this;
  }

  @Override
  public FavoritableItemModel distance(String distance) {
    onMutation();
    super.setDistance(distance);
    return this;
  }

  @Override
  public FavoritableItemModel transportTypes(Set transportTypes) {
    onMutation();
    super.setTransportTypes(transportTypes);
    return this;
  }

  @Override
  public FavoritableItemModel favorite(boolean favorite) {
    onMutation();
    super.setFavorite(favorite);
    return this;
  }

  @Override
  public FavoritableItemModel showSeparator(boolean showSeparator) {
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  @Override
  public FavoritableItemModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public FavoritableItemModel swipeToDeleteAllowed(boolean isSwipeToDeleteAllowed) {
    onMutation();
    super.setSwipeToDeleteAllowed(isSwipeToDeleteAllowed);
    return this;
  }

  @Override
  public FavoritableItemModel enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  @Override
  public FavoritableItemModel clickListener(kotlin.jvm.functions.Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public FavoritableItemModel favoriteClickListener(kotlin.jvm.functions.Function0 clickListener) {
    onMutation();
    super.setFavoriteClickListener(clickListener);
    return this;
  }

  @Override
  public FavoritableItemModel editClickListener(kotlin.jvm.functions.Function0 clickListener) {
    onMutation();
    super.setEditClickListener(clickListener);
    return this;
  }

  @Override
  public FavoritableItemModel longClickListener(kotlin.jvm.functions.Function0 clickListener) {
    onMutation();
    super.setLongClickListener(clickListener);
    return this;
  }

  /**
   * Unlike the data setters, id and key do not call onMutation here.
   */
  @Override
  public FavoritableItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FavoritableItemModel key(CharSequence key) {
    // The key goes to super.id(CharSequence), so it sets the model id rather than a separate
    // field.
    super.id(key);
    return this;
  }

  @Override
  public FavoritableItemModel deleteListener(kotlin.jvm.functions.Function0 deleteListener) {
    onMutation();
    // The only setter here that writes a field of this class directly instead of calling a
    // base-class setter.
    this.deleteListener = deleteListener;
    return this;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // Runs after binding and reports a change to the model made during the bind call.
    this.warnChangedDuringBind((FavoritableItemHolder) object, position);
  }

  @Override
  public void unbind(Object object) {
    unbindHolder((FavoritableItemHolder) object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavoritableItemModel)) {
      return false;
    }
    // The base-class comparison must pass before any field of this model is checked.
    if (!super.equals(o)) {
      return false;
    }
    FavoritableItemModel that = (FavoritableItemModel) o;
    // Null-safe comparison: two null values are equal, null against non-null is not; the same
    // pattern repeats for each value field below.
    if (getDistance() != null ? !getDistance().equals(that.getDistance()) : that.getDistance() != null) {
      return false;
    }
    if (getTransportTypes() != null ? !getTransportTypes().equals(that.getTransportTypes()) : that.getTransportTypes() != null) {
      return false;
    }
    if (getFavorite() != that.getFavorite()) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getFavoriteImage() != null ? !getFavoriteImage().equals(that.getFavoriteImage()) : that.getFavoriteImage() != null) {
      return false;
    }
    if (getShowSeparator() != that.getShowSeparator()) {
      return false;
    }
    // Listeners count only by presence, so two different non-null lambdas are treated as equal.
    if ((deleteListener == null) != (that.deleteListener == null)) {
      return false;
    }
    if ((getSwipeListener() == null) != (that.getSwipeListener() == null)) {
      return false;
    }
    if ((getFavoriteClickListener() == null) != (that.getFavoriteClickListener() == null)) {
      return false;
    }
    if ((getEditClickListener() == null) != (that.getEditClickListener() == null)) {
      return false;
    }
    if ((getLongClickListener() == null) != (that.getLongClickListener() == null)) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void unbindHolder(FavoritableItemHolder holder) {
    super.unbindHolder(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holderState, Object object, int position) {
    this.warnChangedBeforeBind(holderState, (FavoritableItemHolder) object, position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power; each later field multiplies by 31 and adds its part,
    // using the same fields as equals and 1 or 0 for each listener, so equal models hash equally.
    // Int overflow simply wraps.
    return (((((((((((((((((((((((((((result * 28629151) + (getDistance() != null ? getDistance().hashCode() : 0)) * 31) + (getTransportTypes() != null ? getTransportTypes().hashCode() : 0)) * 31) + (getFavorite() ? 1 : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getFavoriteImage() != null ? getFavoriteImage().hashCode() : 0)) * 31) + (getShowSeparator() ? 1 : 0)) * 31) + (deleteListener != null ? 1 : 0)) * 31) + (getSwipeListener() != null ? 1 : 0)) * 31) + (getFavoriteClickListener() != null ? 1 : 0)) * 31) + (getEditClickListener() != null ? 1 : 0)) * 31) + (getLongClickListener() != null ? 1 : 0)) * 31) + (getEnabled() ? 1 : 0)) * 31) + (getClickListener() != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // Prints the data fields and only the click listener among the listeners, then appends the
    // base class's text.
    return "FavoritableItemModel_{"
        + "distance="
        + getDistance()
        + ", transportTypes="
        + getTransportTypes()
        + ", favorite="
        + getFavorite()
        + ", type="
        + getType()
        + ", title="
        + getTitle()
        + ", favoriteImage="
        + getFavoriteImage()
        + ", showSeparator="
        + getShowSeparator()
        + ", isSwipeToDeleteAllowed="
        + isSwipeToDeleteAllowed()
        + ", enabled="
        + getEnabled()
        + ", clickListener="
        + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Calls the base class's x2 with the controller, then addWithDebugValidation, which records
    // the model's state for the later bind checks.
    super.x2(controller);
    addWithDebugValidation(controller);
  }

  public void warnChangedDuringBind(FavoritableItemHolder object, int position) {
    // Compares the model with the state recorded when it was added; the message names the phase in
    // which the change was seen.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void warnChangedBeforeBind(EpoxyViewHolder holderState, FavoritableItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
