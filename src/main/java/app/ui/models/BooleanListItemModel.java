/*
 * Turns the boolean list row into an Epoxy model with a fluent builder. Each builder method calls
 * onMutation before the base setter and returns this, so chains such as checked(true).label(text)
 * work only until the model is added. addTo records the model's hash when it joins a controller.
 * handlePreBind and handlePostBind compare the current hash against that value, so equals and
 * hashCode decide which fields count as a change.
 */
package app.ui.models;

import app.ticketing.LocalizedText;
import app.ticketing.ViewClickListener;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class BooleanListItemModel extends BooleanListItemBase implements GeneratedModel<BooleanListItemBase.BooleanListItemHolder>, BooleanListItemBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the current hash as the baseline that handlePreBind and handlePostBind check. If a
    // compared field changes later, those checks fail.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder,
      final BooleanListItemBase.BooleanListItemHolder object, final int position) {
    // Throws if any field used by hashCode changed between addTo and this bind, and reports the
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(final BooleanListItemBase.BooleanListItemHolder object,
      final int position) {
    // Runs the same check after bind, catching a bind that writes to the model's own fields.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BooleanListItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BooleanListItemModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BooleanListItemModel key(String key) {
    // Called before the write, so a model that was already added throws and keeps its old key.
    onMutation();
    super.setKey(key);
    return this;
  }

  @Override
  public BooleanListItemModel groupKey(String groupKey) {
    onMutation();
    super.setGroupKey(groupKey);
    return this;
  }

  @Override
  public BooleanListItemModel checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  @Override
  public BooleanListItemModel withSwitchBox(boolean withSwitchBox) {
    onMutation();
    super.setWithSwitchBox(withSwitchBox);
    return this;
  }

  @Override
  public BooleanListItemModel label(LocalizedText label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  @Override
  public BooleanListItemModel clickListener(ViewClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public BooleanListItemModel backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @Override
  public void unbind(BooleanListItemBase.BooleanListItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public BooleanListItemBase.BooleanListItemHolder createNewHolder(ViewParent parent) {
    // Epoxy calls this for each new view holder, so every row gets its own BooleanListItemHolder.
    return new BooleanListItemBase.BooleanListItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BooleanListItemModel)) return false;
    // The base comparison runs first and covers what EpoxyModel itself compares, such as the id,
    // before the row's own fields.
    if (!super.equals(o)) return false;
    BooleanListItemModel that = (BooleanListItemModel) o;
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    if (getGroupKey() != null ? !getGroupKey().equals(that.getGroupKey()) : that.getGroupKey() != null) {
      return false;
    }
    if (isChecked() != that.isChecked()) {
      return false;
    }
    if (isWithSwitchBox() != that.isWithSwitchBox()) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    // the toggle listener is read but takes no part in the comparison
    getToggleListener();
    that.getToggleListener();
    // The click listener is compared with equals. Two models holding different listener objects
    // therefore differ, unless the listener's equals says otherwise, and the row is treated as
    // changed.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31 to the fifth power
    int result = super.hashCode() * 28629151 + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getGroupKey() != null ? getGroupKey().hashCode() : 0);
    // Worked number: the later steps multiply by 31, 31, 31, 961 and 31, which totals 31 to the
    // sixth. Flipping checked from false to true, with everything else equal, therefore adds
    // 887503681 to the result, wrapping on int overflow.
    result = 31 * result + (isChecked() ? 1 : 0);
    result = 31 * result + (isWithSwitchBox() ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    getToggleListener();
    // 961 is 31 squared: the toggle listener adds nothing to the hash
    result = 961 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    String key = getKey();
    String groupKey = getGroupKey();
    boolean checked = isChecked();
    boolean withSwitchBox = isWithSwitchBox();
    String label = String.valueOf(getLabel());
    String image = String.valueOf(getImage());
    getToggleListener();
    // the toggle listener is always printed as null
    return "BooleanListItemModel_{"
        + "key=" + key
        + ", groupKey=" + groupKey
        + ", checked=" + checked
        + ", withSwitchBox=" + withSwitchBox
        + ", label=" + label
        + ", image=" + image
        + ", toggleListener=" + null
        + ", clickListener=" + getClickListener()
        + ", backgroundColor=" + getBackgroundColor()
        + "}"
        + super.toString();
  }
}
