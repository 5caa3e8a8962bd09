package routing.compose;

import app.area.MapFeature;

/**
 * Callbacks for the stash flow: a state change carries a MapFeature, while dismiss and retry carry
 * no data.
 */
public interface StashFlowCallbacks {
    void onStateChanged(MapFeature state);

    void onDismiss();

    void onRetry();

    /** Opens the shop's products. */
    void openProducts(app.promotion.ShopProducts products);

    /** Runs a promoted product's action. */
    void onProductClicked(app.promotion.PromotedProduct product);

    /** Selects the filter [filterId] on the map. */
    void selectFilter(String filterId);
}
