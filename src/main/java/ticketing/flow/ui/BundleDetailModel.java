package ticketing.flow.ui;

import app.product.Product;

import android.view.ViewParent;

import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.E_2;
import com.airbnb.epoxy.r_2;

/**
 * Concrete model that adds equality, hashing and mutation checks on product.
 */
public class BundleDetailModel extends BundleDetailModelBase implements E_2, BundleDetailModelBuilder {

    @Override
    public void M(Object obj, int position) {
        reportBindChange((BundleDetailHolder) obj, position);
    }

    @Override
    public void X2(Object obj) {
        bindSuper((BundleDetailHolder) obj);
    }

    /**
     * Equal only when super.equals holds and the products are equal, with two null products
     * counting as equal.
     */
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
        return getProduct() == null ? bundleDetailModel.getProduct() == null : getProduct().equals(bundleDetailModel.getProduct());
    }

    @Override
    public void h2(D_2 viewHolder, Object obj, int position) {
        reportChangeBeforeBind(viewHolder, (BundleDetailHolder) obj, position);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, so equal models hash alike.
        return super.hashCode() * 28629151 + (getProduct() != null ? getProduct().hashCode() : 0);
    }

    @Override
    public BundleDetailHolder c3(ViewParent viewParent) {
        return new BundleDetailHolder();
    }

    /**
     * Reports, with the adapter position, that the model changed while it was being bound.
     */
    public void reportBindChange(BundleDetailHolder bundleDetailHolder, int position) {
        Y2("The model was changed during the bind call.", position);
    }

    public void reportChangeBeforeBind(D_2 viewHolder, BundleDetailHolder bundleDetailHolder, int position) {
        Y2("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BundleDetailModel K2(long id) {
        super.K2(id);
        return this;
    }

    @Override
    public BundleDetailModel id(CharSequence id) {
        super.L2(id);
        return this;
    }

    @Override
    public BundleDetailModel product(Product product) {
        // R2() runs before the product is stored. Keep this order in any new setter.
        R2();
        super.setProduct(product);
        return this;
    }

    public void bindSuper(BundleDetailHolder bundleDetailHolder) {
        super.g3(bundleDetailHolder);
    }

    @Override
    public String toString() {
        return "BundleDetailModel_{product=" + getProduct() + "}" + super.toString();
    }

    @Override
    public void x2(r_2 controller) {
        // super.x2 runs before y2, both with the same controller.
        super.x2(controller);
        y2(controller);
    }
}
