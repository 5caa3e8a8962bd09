/*
 * Concrete Epoxy model for the big feature item that adds chainable setters, value equality and
 * bind-time checks on top of BigFeatureBase. Each setter calls onMutation and then writes through
 * the base class setter, returning this so calls can be chained. equals and hashCode cover the
 * text and icon after the superclass part, which lets Epoxy tell whether an item changed. addTo
 * and the pre- and post-bind hooks run Epoxy's checks that the model is not changed after it was
 * added.
 */
package app.chips;

import android.view.ViewParent;

import app.ticketing.Text;
import app.ticketing.UIImage;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of {@link BigFeatureBase}, implements {@link BigFeatureModelBuilder}.
 */
public class BigFeatureModel extends BigFeatureBase implements GeneratedModel, BigFeatureModelBuilder {

    @Override
    public BigFeatureModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BigFeatureModel id(CharSequence str) {
        super.id(str);
        return this;
    }

    /**
     * onMutation runs before the write so Epoxy can reject a change to a model already added to a
     * controller; setText follows the same order.
     */
    @Override
    public BigFeatureModel setIcon(UIImage icon) {
        onMutation();
        super.setIcon2(icon);
        return this;
    }

    @Override
    public BigFeatureModel setText(Text text) {
        onMutation();
        super.setText2(text);
        return this;
    }

    public void bindBigFeatureHolderSuper(BigFeatureHolder holder) {
        super.unbind(holder);
    }



    @SuppressWarnings({"SimplifiableIfStatement", "CheckResult", "EqualsReplaceableByObjectsCall"})
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BigFeatureModel)) return false;
        if (!super.equals(o)) return false;
        BigFeatureModel that = (BigFeatureModel) o;
        // Fields are compared null-safely: two nulls match, and a null against a non-null value
        // does not.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null)
            return false;
        return getIcon() != null ? getIcon().equals(that.getIcon()) : that.getIcon() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with super.hashCode() of 1 and both fields null, the result is 31 * (28629151 *
        // 1) = 887503681; larger values wrap around in int arithmetic.
        result = 28629151 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BigFeatureModel_{" +
                "text=" + getText() +
                ", icon=" + getIcon() +
                "}" +
                super.toString();
    }

    @Override
    public BigFeatureHolder createNewHolder(ViewParent parent) {
        return new BigFeatureHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        // Registers with the controller first, then stores the hashCode used by the later
        // unchanged-since-added checks.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        checkNotChangedDuringBind((BigFeatureHolder) object, position);
    }

    public void checkNotChangedDuringBind(BigFeatureHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Object object) {
        bindBigFeatureHolderSuper((BigFeatureHolder) object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        checkNotChangedBeforeBind(holder, (BigFeatureHolder) object, position);
    }

    public void checkNotChangedBeforeBind(EpoxyViewHolder viewHolder, BigFeatureHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
