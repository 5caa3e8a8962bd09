/*
 * Epoxy model for one page of a tutorial, holding a TutorialPage in TutorialPageModelBase. page
 * calls onMutation before storing the page. equals and hashCode add the page to the superclass
 * state, so Epoxy can spot changed pages. The id comes from id, setValues or index, and addTo
 * together with the bind hooks checks that the model was not changed after it was added.
 */
package app.chips;

import action.TutorialPage;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

public class TutorialPageModel extends TutorialPageModelBase implements GeneratedModel, TutorialPageModelBuilder {
    public TutorialPageModel() {
    }

    public void handlePostBind(Object tutorialPageHolder, int position) {
        this.onModelChangedDuringBind((TutorialPageHolder) tutorialPageHolder, position);
    }

    public void unbind(Object object) {
        // Unbinding goes through bindHolder, which hands the holder to the superclass unbind.
        this.bindHolder((TutorialPageHolder) object);
    }

    /**
     * Equal only when the superclass parts match and both pages are equal or both null.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TutorialPageModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            TutorialPageModel that = (TutorialPageModel) object;
            if (this.getPage() != null) {
                if (!this.getPage().equals(that.getPage())) {
                    return false;
                }
            } else if (that.getPage() != null) {
                return false;
            }

            return true;
        }
    }

    public void handlePreBind(EpoxyViewHolder model, Object tutorialPageHolder, int position) {
        this.onModelChangedBeforeBind(model, (TutorialPageHolder) tutorialPageHolder, position);
    }

    public int hashCode() {
        int result = super.hashCode();
        // Example: a superclass hash of 3 with a null page gives 85887453.
        int result1 = 28629151 * result + (this.getPage() != null ? this.getPage().hashCode() : 0);
        return result1;
    }

    public TutorialPageHolder createNewHolder(ViewParent parent) {
        return new TutorialPageHolder();
    }


    public void onModelChangedDuringBind(TutorialPageHolder dataBindingHolder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder previouslyBoundModel, TutorialPageHolder dataBindingHolder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public TutorialPageModel id(long id) {
        super.id(id);
        return this;
    }

    public TutorialPageModel setValues(Number... values) {
        // Sets the id from all the given numbers; it stores no other values.
        super.id(values);
        return this;
    }

    public TutorialPageModel page(TutorialPage page) {
        this.onMutation();
        super.setPage(page);
        return this;
    }

    public void bindHolder(TutorialPageHolder tutorialPageHolder) {
        super.unbind(tutorialPageHolder);
    }

    public String toString() {
        return "TutorialPageModel_{page=" + this.getPage() + "}" + super.toString();
    }

    public void addTo(EpoxyController controller) {
        // Adds first and then registers for validation, so the bind hooks compare against the
        // state at that point.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /** The page's place in the tutorial, which is its id. */
    public TutorialPageModel index(int index) {
        // The int widens to the long overload, so index 2 and id 2L give the same id.
        return id(index);
    }
}
