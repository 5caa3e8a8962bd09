/*
 * Loads the products for one shop screen, chosen by the navigation step kept in saved state:
 * nearby products fetched by coordinate, products already passed in, or a subscription's products
 * fetched by its id.
 */
package app.shopproducts

import androidx.lifecycle.SavedStateHandle
import at.mobility.routing.shopProducts.ShopMode
import base.BaseViewModel
import deeplink.DeepLinkHandler
import geo.formatCoordinate
import loading.loadData
import navigation.NavigationStep
import shopflow.ShopFlowStep

class ShopProductsViewModel(
    savedStateHandle: SavedStateHandle,
    var deepLinkHandler: DeepLinkHandler,
    private val shopProductsService: ShopApi
) : BaseViewModel() {

    /**
     * Throws if the key is missing, and the cast throws if the step is not a ShopFlowStep.
     */
    val flowStep =
        requireNotNull(savedStateHandle.get<NavigationStep>("KEY_FLOW_STEP")) as ShopFlowStep

    val shopMode =
        if (flowStep is ShopFlowStep.Subscriptions)
            ShopMode.SUBSCRIPTIONS
        else
            ShopMode.SHOP_PRODUCTS

    val productsState = loadData(this) {
        when (flowStep) {
            is ShopFlowStep.Nearby -> {
                // A missing coordinate is sent as null rather than formatted.
                shopProductsService.getShopProducts(
                    coordinatesParam = flowStep.coordinate?.let(::formatCoordinate),
                    type = flowStep.type,
                    offerCategorySelectorRequestBody = flowStep.offerCategory
                )
            }
            is ShopFlowStep.Preloaded -> flowStep.products
            is ShopFlowStep.Subscriptions -> shopProductsService.getSubscriptions(
                flowStep.subscriptionId
            )
        }
    }
}
