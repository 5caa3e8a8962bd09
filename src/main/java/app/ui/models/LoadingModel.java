/*
 * Epoxy model for a loading row with an optional message Text. The setter calls onMutation before
 * writing through LoadingModelBase, equality and hashing add only the message to the base class,
 * and the bind hooks check that the model was not changed after being added.
 */
package app.ui.models;

import app.ticketing.Text;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class LoadingModel
    extends LoadingModelBase
    implements GeneratedModel, LoadingModelBuilder {

  @Override
  public LoadingHolder createNewHolder(ViewParent parent) {
    return new LoadingHolder();
  }

  @Override
  public LoadingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingModel key(CharSequence key) {
    // The key goes to super.id(CharSequence), so it sets the model id.
    super.id(key);
    return this;
  }

  @Override
  public LoadingModel message(Text message) {
    onMutation();
    super.setMessage(message);
    return this;
  }

  public void unbindHolder(LoadingHolder holder) {
    // Delegates to the base unbind; unbind(Object) routes here after the cast.
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    this.warnChangedDuringBind((LoadingHolder) object, position);
  }

  @Override
  public void unbind(Object object) {
    this.unbindHolder((LoadingHolder) object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingModel that = (LoadingModel) o;
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holderState, Object object, int position) {
    this.warnChangedBeforeBind(holderState, (LoadingHolder) object, position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Base hash times 31 to the fifth power plus the message hash, or 0 for a null message,
    // matching what equals compares.
    return (result * 28629151) + (getMessage() != null ? getMessage().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "LoadingModel_{"
        + "message="
        + getMessage()
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, then addWithDebugValidation records the state for the pre- and
    // post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public void warnChangedDuringBind(LoadingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void warnChangedBeforeBind(EpoxyViewHolder holderState, LoadingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

    /** The loading row's text under the builder name the nearby list uses. */
    public LoadingModel title(Text title) {
        // Goes through message, so onMutation runs and the same field is set.
        return message(title);
    }
}
