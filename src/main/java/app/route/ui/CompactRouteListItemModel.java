/*
 * The concrete Epoxy model for the compact route row. Each setter first reports a mutation through
 * onMutation, then writes through to the base model's update method and returns this for chaining.
 * Around each bind it asks Epoxy to confirm the model has not changed since it was added to a
 * controller, so setters belong before addTo. equals and hashCode compare the three texts by value
 * but the click actions only by whether they are set.
 */
package app.route.ui;

import app.ticketing.Text;

import kotlin.jvm.functions.Function0;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CompactRouteListItemModel extends CompactRouteListItemBaseModel implements GeneratedModel, CompactRouteListItemModelBuilder {

    @Override
    public CompactRouteListItemBaseModel.CompactRouteListItemHolder createNewHolder(ViewParent parent) {
        return new CompactRouteListItemBaseModel.CompactRouteListItemHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // Runs before bind and throws with the given message when a setter ran after the model was
        // added.
        throwIfChangedBeforeBind(viewHolder, (CompactRouteListItemBaseModel.CompactRouteListItemHolder) holder, position);
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        throwIfChangedDuringBind((CompactRouteListItemBaseModel.CompactRouteListItemHolder) holder, position);
    }

    public void throwIfChangedDuringBind(CompactRouteListItemBaseModel.CompactRouteListItemHolder holder, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void throwIfChangedBeforeBind(EpoxyViewHolder viewHolder, CompactRouteListItemBaseModel.CompactRouteListItemHolder holder, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CompactRouteListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CompactRouteListItemModel setModelId(CharSequence key) {
        // A text key goes to Epoxy's id(CharSequence), which derives the numeric id from the
        // characters.
        super.id(key);
        return this;
    }

    @Override
    public CompactRouteListItemModel setWalkText(Text walkText) {
        // onMutation lets Epoxy flag a change to a model already added to a controller before the
        // new value is stored.
        onMutation();
        super.updateWalkText(walkText);
        return this;
    }

    @Override
    public CompactRouteListItemModel setBicycleText(Text bicycleText) {
        onMutation();
        super.updateBicycleText(bicycleText);
        return this;
    }

    @Override
    public CompactRouteListItemModel setCarText(Text carText) {
        onMutation();
        super.updateCarText(carText);
        return this;
    }

    @Override
    public CompactRouteListItemModel setWalkClickAction(Function0 walkClickAction) {
        onMutation();
        super.updateWalkClickAction(walkClickAction);
        return this;
    }

    @Override
    public CompactRouteListItemModel setBicycleClickAction(Function0 bicycleClickAction) {
        onMutation();
        super.updateBicycleClickAction(bicycleClickAction);
        return this;
    }

    @Override
    public CompactRouteListItemModel setCarClickAction(Function0 carClickAction) {
        onMutation();
        super.updateCarClickAction(carClickAction);
        return this;
    }

    public void unbindHolder(CompactRouteListItemBaseModel.CompactRouteListItemHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void unbind(Object holder) {
        unbindHolder((CompactRouteListItemBaseModel.CompactRouteListItemHolder) holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Calls super.addTo first, so the model is registered with the controller before
        // addWithDebugValidation records the state the bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CompactRouteListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CompactRouteListItemModel that = (CompactRouteListItemModel) o;
        if (getWalkText() != null ? !getWalkText().equals(that.getWalkText()) : that.getWalkText() != null) {
            return false;
        }
        if (getBicycleText() != null ? !getBicycleText().equals(that.getBicycleText())
                : that.getBicycleText() != null) {
            return false;
        }
        if (getCarText() != null ? !getCarText().equals(that.getCarText()) : that.getCarText() != null) {
            return false;
        }
        // Actions are compared only as null or set. Two different lambdas count as equal, so
        // replacing one click action with another does not by itself make the model unequal.
        if ((getWalkClickAction() == null) != (that.getWalkClickAction() == null)) {
            return false;
        }
        if ((getBicycleClickAction() == null) != (that.getBicycleClickAction() == null)) {
            return false;
        }
        return (getCarClickAction() == null) == (that.getCarClickAction() == null);
    }

    @Override
    public int hashCode() {
        // 28629151 is 31^5
        int result = super.hashCode() * 28629151;
        result = result + (getWalkText() != null ? getWalkText().hashCode() : 0);
        result = 31 * result + (getBicycleText() != null ? getBicycleText().hashCode() : 0);
        result = 31 * result + (getCarText() != null ? getCarText().hashCode() : 0);
        // Each action adds 0 or 1. Two models that differ only in whether walkClickAction is set
        // differ in hash by 31 squared, 961, because that 1 is multiplied by 31 in the two steps
        // that follow.
        result = 31 * result + (getWalkClickAction() != null ? 1 : 0);
        result = 31 * result + (getBicycleClickAction() != null ? 1 : 0);
        result = 31 * result + (getCarClickAction() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the texts and leaves the click actions out of the string.
        return "CompactRouteListItemModel_{"
                + "walkText=" + getWalkText()
                + ", bicycleText=" + getBicycleText()
                + ", carText=" + getCarText()
                + "}"
                + super.toString();
    }

}
