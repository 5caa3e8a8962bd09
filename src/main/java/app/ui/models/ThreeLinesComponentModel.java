/*
 * Epoxy model built on ThreeLinesComponentModelBase with a RideListener holder, adding fluent
 * setters, state checks and value equality. Each fluent setter reports the mutation and then
 * writes the base property. The setters return this, so calls chain. handlePreBind and
 * handlePostBind check that the model's state has not changed since it was added or during
 * binding. equals and hashCode decide when Epoxy treats two models as the same content.
 */
package app.ui.models;

import app.model.Label;
import app.ticketing.Text;
import app.ticketing.UIImage;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class ThreeLinesComponentModel extends ThreeLinesComponentModelBase implements GeneratedModel<ThreeLinesComponentModelBase.RideListener>, ThreeLinesComponentModelBuilder {

  @Override
  public RideListener createNewHolder(ViewParent parent) {
    // Each created view gets a fresh holder; binding itself happens in the base class.
    return new RideListener();
  }

  @Override
  public void handlePostBind(RideListener holder, int position) {
    // Throws if a property changed while this model was being bound at the given position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RideListener holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, RideListener previousModelWithData, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThreeLinesComponentModel image(UIImage image) {
    // onMutation is reported before the write, and the same order is repeated in every fluent
    // setter below.
    onMutation();
    super.setImage(image);
    return this;
  }

  @Override
  public ThreeLinesComponentModel headline(Text headline) {
    onMutation();
    super.setHeadline(headline);
    return this;
  }

  @Override
  public ThreeLinesComponentModel subline(Text subline) {
    onMutation();
    super.setSubline(subline);
    return this;
  }

  @Override
  public ThreeLinesComponentModel details(List details) {
    onMutation();
    super.setDetails(details);
    return this;
  }

  @Override
  public ThreeLinesComponentModel label(Label label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  @Override
  public ThreeLinesComponentModel accessoryAction(ImageButtonState accessoryAction) {
    onMutation();
    super.setAccessoryAction(accessoryAction);
    return this;
  }

  @Override
  public ThreeLinesComponentModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public ThreeLinesComponentModel leftHeadlineView(LeftHeadlineView leftHeadlineView) {
    onMutation();
    super.setLeftHeadlineView(leftHeadlineView);
    return this;
  }

  @Override
  public ThreeLinesComponentModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThreeLinesComponentModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThreeLinesComponentModel)) return false;
    // Base-class equality must also hold before any property is compared.
    if (!super.equals(o)) return false;
    ThreeLinesComponentModel that = (ThreeLinesComponentModel) o;
    // Nullable properties compare equal when both are null or their equals agrees.
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) return false;
    if (getHeadline() != null ? !getHeadline().equals(that.getHeadline()) : that.getHeadline() != null) return false;
    if (getIndentationLevel() != that.getIndentationLevel()) return false;
    if (getSubline() != null ? !getSubline().equals(that.getSubline()) : that.getSubline() != null) return false;
    if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) return false;
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) return false;
    if (getFeaturesAction() != null ? !getFeaturesAction().equals(that.getFeaturesAction()) : that.getFeaturesAction() != null) return false;
    if (getAccessoryAction() != null ? !getAccessoryAction().equals(that.getAccessoryAction()) : that.getAccessoryAction() != null) return false;
    // liveTimeData is read but never compared, so models that differ only there are equal.
    getLiveTimeData();
    that.getLiveTimeData();
    if (getLeftHeadlineView() != null ? !getLeftHeadlineView().equals(that.getLeftHeadlineView()) : that.getLeftHeadlineView() != null) return false;
    // Listeners count only by presence: two models with different non-null listeners are equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getHeadline() != null ? getHeadline().hashCode() : 0);
    result = 31 * result + getIndentationLevel();
    result = 31 * result + (getSubline() != null ? getSubline().hashCode() : 0);
    result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getFeaturesAction() != null ? getFeaturesAction().hashCode() : 0);
    result = 31 * result + (getAccessoryAction() != null ? getAccessoryAction().hashCode() : 0);
    // liveTimeData contributes only a zero term, matching equals, which ignores it.
    getLiveTimeData();
    result = 31 * result + 0;
    result = 31 * result + (getLeftHeadlineView() != null ? getLeftHeadlineView().hashCode() : 0);
    // Presence of a listener adds 1, in line with the null-only comparison in equals.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }
  @Override
  public String toString() {
    // toString prints liveTimeData and the listener even though equality ignores their values.
    return "ThreeLinesComponentModel_{" +
        "image=" + getImage() +
        ", headline=" + getHeadline() +
        ", indentationLevel=" + getIndentationLevel() +
        ", subline=" + getSubline() +
        ", details=" + getDetails() +
        ", label=" + getLabel() +
        ", featuresAction=" + getFeaturesAction() +
        ", accessoryAction=" + getAccessoryAction() +
        ", liveTimeData=" + getLiveTimeData() +
        ", leftHeadlineView=" + getLeftHeadlineView() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    // The base addTo runs first, then addWithDebugValidation adds the model to the controller.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }
}
