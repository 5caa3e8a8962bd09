/*
 * Shows the promoted products as one lazy-list item through ShopProductsWidget. Each product the
 * widget reports as tapped goes unchanged to the view model's onProductClicked.
 */
package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.promotion.PromotedProduct
import kotlinx.collections.immutable.toImmutableList
import shop.ui.ShopProductsWidget

class DepartureListItems(

    val products: List<PromotedProduct>,
    val viewModel: RouteHomeViewModel

) {


    /**
     * Null fade specs turn off fade-in and fade-out, so animateItem only animates the item's
     * placement when the list changes.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderItem(itemScope: LazyItemScope) {

        // The widget gets the products after toImmutableList, not the raw list.
        ShopProductsWidget(
            products = products.toImmutableList(),
            modifier = with(itemScope) { Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) },
            callback = { product -> onItemSelected(viewModel, product) }
        )

    }

    /**
     * The callback lambda captures only the view model and hands it to this helper together with
     * the tapped product.
     */
    companion object {
        @JvmStatic
        private fun onItemSelected(
            viewModel: RouteHomeViewModel,
            product: PromotedProduct
        ) {
            viewModel.onProductClicked(product)
        }
    }

}
