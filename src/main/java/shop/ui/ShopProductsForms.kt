@file:JvmName("ShopProductsForms")

package shop.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.promotion.PromotedProduct
import kotlinx.collections.immutable.ImmutableList

/**
 * The shop's promoted products as a paged row of ticket cards, under the name the routing home's
 * products item (app/quicklinks3/DepartureListItems.kt) calls: the decompiled
 * [ShopProductsWidget.ShopProducts]; a card's tap hands its product to [callback].
 */
@Composable
fun ShopProductsWidget(products: ImmutableList<PromotedProduct>, modifier: Modifier = Modifier, callback: (PromotedProduct) -> Unit) =
    ShopProductsWidget.ShopProducts(products, modifier, callback, currentComposer, 0, 0)
