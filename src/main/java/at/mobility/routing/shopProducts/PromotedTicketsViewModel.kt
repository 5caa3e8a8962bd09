/*
 * Supplies the promoted-ticket screen with shop products for the flow step read from saved
 * navigation state. The step is read once at construction; the loadable state then either fetches
 * products from the service or uses the ones the step already holds.
 */
package at.mobility.routing.shopProducts

import androidx.lifecycle.SavedStateHandle
import deeplink.DeepLinkHandler
import flow.FlowStep
import loading.Loadable
import loading.loadable
import navigation.NavigationArgument
import product.toQueryValue
import app.promotion.ShopProducts
import app.promotion.ShopProductsService
import viewmodel.BaseViewModel

internal class PromotedTicketsViewModel(
    savedStateHandle: SavedStateHandle,
    deepLinkHandler: DeepLinkHandler,
    shopProductsService: ShopProductsService,
) : BaseViewModel() {

    var deepLinkHandler: DeepLinkHandler = deepLinkHandler

    private val shopProductsService: ShopProductsService = shopProductsService

    /**
     * Throws if the argument is missing or is not a FlowStep, so the screen must be opened with
     * this key set.
     */
    val flowStep: FlowStep =
        requireNotNull(savedStateHandle.get<NavigationArgument>("KEY_FLOW_STEP")) as FlowStep

    // A search step still has to fetch its products; a products step already carries them.
    val state: Loadable<ShopProducts> = loadable(this) {
        when (val step = flowStep) {
            is FlowStep.Search -> shopProductsService.fetchProducts(
                (step as FlowStep.Search).productConfiguration()?.let { toQueryValue(it) },
                (step as FlowStep.Search).originStationId(),
                (step as FlowStep.Search).destinationStationId(),
            )

            is FlowStep.Products -> (step as FlowStep.Products).products()
        }
    }

}
