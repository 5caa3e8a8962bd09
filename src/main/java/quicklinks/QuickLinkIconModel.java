/*
 * Epoxy model for one icon button. Over its base class it adds the holder factory, the chainable
 * setters, debug validation and the equality used for diffing. Each setter except id and setLabel
 * calls onMutation, then the base assign method, and returns this. addTo records the model with
 * its controller, and the pre- and post-bind hooks check that its state still matches, so hashCode
 * and equals must reflect every bound property.
 */
package quicklinks;

import android.view.View;
import android.view.ViewParent;

import app.quicklink.IconType;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

@SuppressWarnings({"unchecked", "UnusedReturnValue", "NullableProblems"})
public class QuickLinkIconModel extends QuickLinkIconModelBase implements QuickLinkIconModelBuilder,
		GeneratedModel {

	@Override
	public QuickLinkIconHolder createNewHolder(ViewParent parent) {
		return new QuickLinkIconHolder();
	}

	@Override
	public void unbindHolder(QuickLinkIconHolder holder) {
		super.unbindHolder(holder);
	}

	@Override
	public boolean isSelected() {
		// Only delegates; the value comes from the base class's selected field.
		return super.isSelected();
	}

	@Override
	public void handlePostBind(Object holder, int totalModelsInList) {
		this.reportChangedDuringBind((QuickLinkIconHolder) holder, totalModelsInList);
	}

	@Override
	public void unbind(Object holder) {
		this.unbindHolder((QuickLinkIconHolder) holder);
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		this.addWithDebugValidation(controller);
	}

	public void reportChangedDuringBind(QuickLinkIconHolder holder, int totalModelsInList) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", totalModelsInList);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder boundModel, Object holder, int totalModelsInListAfterAdd) {
		this.reportChangedBeforeBind(boundModel, (QuickLinkIconHolder) holder, totalModelsInListAfterAdd);
	}

	public void reportChangedBeforeBind(EpoxyViewHolder boundModel, QuickLinkIconHolder holder, int totalModelsInListAfterAdd) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", totalModelsInListAfterAdd);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 28629151 * result + (this.getIcon() != null ? this.getIcon().hashCode() : 0);
		result = 31 * result + (this.isSelected() ? 1 : 0);
		// The listener adds 1 if set and 0 if null, so listeners count only by whether they are
		// present.
		result = 31 * result + (this.getClickListener() != null ? 1 : 0);
		return result;
	}

	@Override
	public boolean equals(@androidx.annotation.Nullable Object o) {
		if (o == this) return true;
		if (!(o instanceof QuickLinkIconModel)) return false;
		if (!super.equals(o)) return false;
		QuickLinkIconModel that = (QuickLinkIconModel) o;
		if (this.getIcon() != null ? !this.getIcon().equals(that.getIcon()) : that.getIcon() != null) return false;
		if (this.isSelected() != that.isSelected()) return false;
		// Two models with different non-null listeners are equal. Swapping one listener for
		// another therefore does not count as a change when Epoxy diffs models.
		if ((this.getClickListener() == null) != (that.getClickListener() == null)) return false;
		return true;
	}

	@Override
	public String toString() {
		return "QuickLinkIconModel_{"
				+ "icon=" + this.getIcon()
				+ ", isSelected=" + this.isSelected()
				+ ", onClick=" + this.getClickListener()
				+ "}"
				+ super.toString();
	}

	@Override
	public QuickLinkIconModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public QuickLinkIconModel setLabel(CharSequence text) {
		// Sets the model id from the text; no label is stored or shown.
		super.id(text);
		return this;
	}

	@Override
	public QuickLinkIconModel setSelected(boolean selected) {
		onMutation();
		// Stored through the base class; bindHolder applies it as the image view's selected state.
		super.assignSelected(selected);
		return this;
	}

	@Override
	public QuickLinkIconModel setClickListener(View.OnClickListener clickListener) {
		onMutation();
		super.assignClickListener(clickListener);
		return this;
	}

	@Override
	public QuickLinkIconModel setIcon(IconType iconType) {
		onMutation();
		super.assignIcon(iconType);
		return this;
	}
}
