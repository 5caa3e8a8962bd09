/*
 * Chained setters for an id and a Product, implemented by BundleDetailModel.
 */
package ticketing.flow.ui;

import app.product.Product;

public interface BundleDetailModelBuilder {
    BundleDetailModelBuilder id(CharSequence charSequence);

    BundleDetailModelBuilder product(Product product);
}
