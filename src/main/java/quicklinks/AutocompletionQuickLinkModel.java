/*
 * Epoxy model that passes a quick-link list, a callback and a GPS flag into a ViewQuickLinkView.
 * Over its base class it adds the holder factory, the chainable setters and the equality Epoxy
 * uses for diffing. Each setter except id and setLabel calls onMutation, then writes through the
 * base class's assign method, and returns this. addTo registers the model with debug validation,
 * and the pre- and post-bind hooks then check the state against what was recorded, so hashCode
 * must cover every property that bind uses.
 */
package quicklinks;

import android.view.ViewParent;

import app.quicklinks4.QuickLinkCallbacks;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.List;

@SuppressWarnings({"unchecked", "UnusedReturnValue", "NullableProblems"})
public class AutocompletionQuickLinkModel extends AutocompletionQuickLinkModelBase implements AutocompletionQuickLinkModelBuilder,
		GeneratedModel {

	@Override
	public AutocompletionQuickLinkHolder createNewHolder(ViewParent parent) {
		// The new holder is empty; its view is looked up later, in its own bindView.
		return new AutocompletionQuickLinkHolder();
	}

	@Override
	public void unbindHolder(AutocompletionQuickLinkHolder holder) {
		super.unbindHolder(holder);
	}

	@Override
	public void handlePostBind(Object holder, int totalModelsInList) {
		this.reportChangedDuringBind((AutocompletionQuickLinkHolder) holder, totalModelsInList);
	}

	@Override
	public void unbind(Object holder) {
		this.unbindHolder((AutocompletionQuickLinkHolder) holder);
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Records the controller and the current hash, which validateStateHasNotChangedSinceAdded
		// later compares against to detect a change.
		this.addWithDebugValidation(controller);
	}

	public void reportChangedDuringBind(AutocompletionQuickLinkHolder holder, int totalModelsInList) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", totalModelsInList);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder boundModel, Object holder, int totalModelsInListAfterAdd) {
		this.reportChangedBeforeBind(boundModel, (AutocompletionQuickLinkHolder) holder, totalModelsInListAfterAdd);
	}

	public void reportChangedBeforeBind(EpoxyViewHolder boundModel, AutocompletionQuickLinkHolder holder, int totalModelsInListAfterAdd) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", totalModelsInListAfterAdd);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Int arithmetic wraps on overflow. Example: with super.hashCode() taken as 0, the default
		// empty list (hash 1), a null callback and GPS on, the steps give 28629151*0+1 = 1, then
		// 31*1+0 = 31, then 31*31+1 = 962.
		result = 28629151 * result + (this.getQuickLinkList() != null ? this.getQuickLinkList().hashCode() : 0);
		result = 31 * result + (this.getCallback() != null ? this.getCallback().hashCode() : 0);
		result = 31 * result + (this.isGpsAvailable() ? 1 : 0);
		return result;
	}

	@Override
	public boolean equals(@androidx.annotation.Nullable Object o) {
		if (o == this) return true;
		if (!(o instanceof AutocompletionQuickLinkModel)) return false;
		if (!super.equals(o)) return false;
		AutocompletionQuickLinkModel that = (AutocompletionQuickLinkModel) o;
		if (this.getQuickLinkList() != null ? !this.getQuickLinkList().equals(that.getQuickLinkList()) : that.getQuickLinkList() != null)
			return false;
		// The callback is compared with equals, not only by presence, so a different callback
		// object makes the models unequal for diffing.
		if (this.getCallback() != null ? !this.getCallback().equals(that.getCallback()) : that.getCallback() != null)
			return false;
		if (this.isGpsAvailable() != that.isGpsAvailable()) return false;
		return true;
	}

	@Override
	public String toString() {
		return "QuickLinkModel_{"
				+ "quickLinkList=" + this.getQuickLinkList()
				+ ", callback=" + this.getCallback()
				+ ", locationAvailable=" + this.isGpsAvailable()
				+ "}"
				+ super.toString();
	}

	@Override
	public AutocompletionQuickLinkModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public AutocompletionQuickLinkModel setLabel(CharSequence text) {
		// Sets the model id from the text; nothing is stored as a label.
		super.id(text);
		return this;
	}

	@Override
	public AutocompletionQuickLinkModel setGpsAvailable(boolean gpsAvailable) {
		// Runs before the write so that Epoxy can flag a change to a model already added to a
		// controller.
		onMutation();
		super.assignGpsAvailable(gpsAvailable);
		return this;
	}

	@Override
	public AutocompletionQuickLinkModel setCallback(QuickLinkCallbacks callback) {
		onMutation();
		super.assignCallback(callback);
		return this;
	}

	@Override
	public AutocompletionQuickLinkModel setQuickLinkList(List quickLinkList) {
		onMutation();
		super.assignQuickLinkList(quickLinkList);
		return this;
	}
}
