/*
 * Adds Epoxy's generated-model handling to BundleDetailModelBase: chained id and product setters,
 * checks that the model is not changed once added to a controller, and equals, hashCode and
 * toString over the product on top of the base model's. Binding itself stays in the base class,
 * and unbind here reaches the base unbind through bindSuper.
 */
package ticketing.flow.ui;

import app.product.Product;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

public class BundleDetailModel extends BundleDetailModelBase implements GeneratedModel, BundleDetailModelBuilder {

    @Override
    public void handlePostBind(Object obj, int position) {
        // This runs after bind; validateStateHasNotChangedSinceAdded reports a model that was
        // mutated during the bind call at that position.
        reportBindChange((BundleDetailHolder) obj, position);
    }

    @Override
    public void unbind(BundleDetailHolder obj) {
        bindSuper((BundleDetailHolder) obj);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BundleDetailModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BundleDetailModel bundleDetailModel = (BundleDetailModel) o;
        bundleDetailModel.getClass();
        // Products are compared with equals, and two null products count as equal.
        return getProduct() == null ? bundleDetailModel.getProduct() == null : getProduct().equals(bundleDetailModel.getProduct());
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int position) {
        reportChangeBeforeBind(viewHolder, (BundleDetailHolder) obj, position);
    }

    @Override
    public int hashCode() {
        // Combining super.hashCode() with the product hash keeps models that are equal under
        // equals hashing alike. A null product adds 0, which leaves super.hashCode() * 28629151.
        return super.hashCode() * 28629151 + (getProduct() != null ? getProduct().hashCode() : 0);
    }

    @Override
    public BundleDetailHolder createNewHolder(ViewParent viewParent) {
        return new BundleDetailHolder();
    }

    public void reportBindChange(BundleDetailHolder bundleDetailHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangeBeforeBind(EpoxyViewHolder viewHolder, BundleDetailHolder bundleDetailHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BundleDetailModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BundleDetailModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public BundleDetailModel product(Product product) {
        // onMutation runs before the field changes, so Epoxy can catch a change made after the
        // model was added.
        onMutation();
        super.setProduct(product);
        return this;
    }

    public void bindSuper(BundleDetailHolder bundleDetailHolder) {
        super.unbind(bundleDetailHolder);
    }

    @Override
    public String toString() {
        return "BundleDetailModel_{product=" + getProduct() + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs before addWithDebugValidation, both with the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
