/*
 * Renders the promoted products section header as one lazy-list item, titled from promotedProducts
 * via orEmpty. Its show-all action opens the shop products in the view model, reading the state
 * only when the action is tapped.
 */
package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.SectionHeaderWithAction
import app.promotion.PromotedProducts
import app.promotion.ShopProducts
import app.resources2.StringResourceIds
import ui.style.ComposeTextViewStyle
import ticketing.orEmpty
import ticketing.resourceText

class ShowAllButton(
    val promotedProducts: PromotedProducts,
    val shopProductsState: State<ShopProducts?>,
    val viewModel: RouteHomeViewModel
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderItem(itemScope: LazyItemScope) {

        SectionHeaderWithAction(
            title = promotedProducts.getTitle().orEmpty(),
            actionTitle = resourceText(StringResourceIds.action_show_all),
            modifier = with(itemScope) {
                // The 16 dp top and 8 dp bottom padding sit before animateItem, so the spacing
                // moves with the item, and the null fade specs leave only placement animation.
                Modifier.padding(top = 16.dp, bottom = 8.dp).animateItem(fadeInSpec = null, fadeOutSpec = null)
            },
            style = ComposeTextViewStyle.displayStyle,
            onAction = { selectFavorite(shopProductsState, viewModel) }

        )

    }

    companion object {

        /**
         * The state is read at tap time, so the action uses whatever products it holds then.
         */
        @JvmStatic
        private fun selectFavorite(
            state: State<ShopProducts?>,
            viewModel: RouteHomeViewModel
        ) {

            val products: ShopProducts? = getShopProductsState(state)

            // A tap while no shop products are loaded does nothing.
            if (products == null) {
                return
            }

            viewModel.openProducts(products)

        }

    }

}
