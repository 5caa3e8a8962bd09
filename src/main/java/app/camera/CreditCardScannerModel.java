/*
 * Defines the concrete Epoxy model for the card scanner, which adds equality, hashing, debug
 * validation and builder-style setters to BaseCreditCardScannerModel. Equality and hashCode
 * include the analyzer, so Epoxy treats a model with a different analyzer as changed.
 */
package app.camera;

import android.view.ViewParent;

import androidx.camera.core.ImageAnalysis;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CreditCardScannerModel extends BaseCreditCardScannerModel implements GeneratedModel<BaseCreditCardScannerModel.Holder>, CreditCardScannerModelBuilder {
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditCardScannerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CreditCardScannerModel creditCardScannerModel = (CreditCardScannerModel) o;
        creditCardScannerModel.getClass();
        return getImageAnalysis() == null ? creditCardScannerModel.getImageAnalysis() == null : getImageAnalysis().equals(creditCardScannerModel.getImageAnalysis());
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 28629151) + (getImageAnalysis() != null ? getImageAnalysis().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CCScannerModel_{imageAnalysis=" + getImageAnalysis() + "}" + super.toString();
    }

    @Override
    public CreditCardScannerModel id(long j2) {
        super.id(j2);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the model's state when it is added, so the pre-bind and post-bind checks can
        // detect later changes.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public CreditCardScannerModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CreditCardScannerModel imageAnalysis(ImageAnalysis.Analyzer imageAnalysis) {
        // onMutation runs before the change so Epoxy's validation can flag a model altered after
        // it was added.
        onMutation();
        super.setImageAnalysis(imageAnalysis);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelBeingBound, Holder holder, int position) {
        // Fails when the state hash differs from the one recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder object) {
        super.unbind(object);
    }
}
