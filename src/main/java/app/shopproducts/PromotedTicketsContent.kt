package app.shopproducts

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.di2.DaggerAppComponent
import app.flow5.ActionEvent
import app.model.CoordinateFormatter
import app.promotion.PromotedProduct
import app.promotion.PromotedProducts
import app.promotion.ShopProducts
import app.route.ui.PromotedTicketsRoute
import app.steps.LocalDismissOptions
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The promoted tickets screen of a [PromotedTicketsRoute] with its products: a products route shows the products it
 * carries; a ticket route (the "/shop" link: coordinate, station, id) and a reference route (the
 * "/shop/subscriptions" link: partner) load them from the shop API. Until they are there (or when the shop can't be
 * reached) the route's screen shows its loading rows.
 */
@Composable
fun PromotedTicketsScreen(route: PromotedTicketsRoute) {
    val context = LocalContext.current
    val products by produceState<ShopProducts?>(null, route) {
        value = runCatching { route.loadProducts(context) }.getOrNull()
    }
    val shop = products
    if (shop != null) ShopProductsList(shop) else PromotedTicketsScreen(route.highlight)
}

private suspend fun PromotedTicketsRoute.loadProducts(context: Context): ShopProducts = when (this) {
    is PromotedTicketsRoute.ProductsRoute -> products
    is PromotedTicketsRoute.TicketRoute -> shopApi(context).searchShop(ticketInfo?.let(CoordinateFormatter::toCommaString), title, subtitle)
    is PromotedTicketsRoute.ReferenceRoute -> shopApi(context).getSubscriptions(reference)
    else -> error("unknown promoted tickets route $this")
}

/** The shop API on the app's backend (the app component's Retrofit). */
private fun shopApi(context: Context): ShopApi =
    ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.AppComponentImpl)
        .retrofitProvider.get().create(ShopApi::class.java)

/**
 * Each promoted group under its title, each product with its title and subtitle (its price or validity); a tapped
 * product's action goes to the step's events, as the home's promoted products do (its flow opens).
 */
@Composable
private fun ShopProductsList(shop: ShopProducts) {
    val context = LocalContext.current
    val events = LocalDismissOptions.current
    Column(Modifier.padding(16.dp)) {
        shop.title?.let { Text(it.toPlainString(context), style = MaterialTheme.typography.titleLarge) }
        shop.promoted.forEach { group: PromotedProducts ->
            group.title?.let { Text(it.toPlainString(context), style = MaterialTheme.typography.titleMedium) }
            group.products.orEmpty().filterIsInstance<PromotedProduct>().forEach { product ->
                Column(Modifier.clickable { events.handleEvent(ActionEvent(action = product.action)) }) {
                    Text(product.title.toPlainString(context), style = MaterialTheme.typography.bodyLarge)
                    product.subtitle?.let { Text(it.toPlainString(context), style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
