package app.shopproducts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The promoted tickets screen of app.route.ui.PromotedTicketsRoute: a column showing [content],
 * or, until there is any, the three shimmer rows of [PromotedTicketsComposables] (the loading
 * state; the products come from PromotedTicketsViewModel, which is not in the build).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun PromotedTicketsScreen(
    highlight: Boolean,
    modifier: Modifier = Modifier,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Column(modifier) {
        (content ?: PromotedTicketsComposables.promotedTicketsContent as @Composable ColumnScope.() -> Unit)()
    }
}
