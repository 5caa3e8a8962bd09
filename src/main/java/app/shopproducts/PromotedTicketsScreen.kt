package app.shopproducts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The promoted tickets screen of app.route.ui.PromotedTicketsRoute: a column showing [content],
 * or, until there is any, the three shimmer rows of [PromotedTicketsComposables] (the loading
 * state; PromotedTicketsContent.kt loads the route's products and shows them in its place).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PromotedTicketsScreen(
    highlight: Boolean,
    modifier: Modifier = Modifier,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Column(modifier) {
        // The loading rows are called as the Java Function3 they are: Kotlin's cast to a composable lambda type
        // checks the arity Compose's lambda reports first (2) and refuses it.
        if (content != null) content() else PromotedTicketsComposables.promotedTicketsContent.invoke(this, currentComposer, 0)
    }
}
