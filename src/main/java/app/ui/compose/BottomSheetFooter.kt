package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.account.ui.resolve
import app.model2.Feature
import app.resources2.StringResourceIds
import app.ticketing.Text
import app.ticketing.TextViewKt
import elronex.ElroNexItemKt
import elronex.SelectionIndicator
import kotlinx.collections.immutable.ImmutableList

/** The rows of a bottom sheet's choices, as the offer picker (dravoTix/DravoTixScreenKt) draws its offers. */
object BottomSheetFooter {

    /**
     * An offer to choose: its [name], [price], whether it is [selected] and its [features]; a tap chooses it
     * ([onClick]). An offer of several [products] has a link that shows them ([onShowDetails]).
     */
    @JvmStatic
    @Composable
    fun Item(
        name: Text,
        price: Text?,
        selected: Boolean,
        features: ImmutableList<Feature>,
        products: ImmutableList<*>,
        onClick: () -> Unit,
        onShowDetails: (ImmutableList<*>) -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
    ) {
        Column(Modifier.clickable(enabled = enabled, onClick = onClick)) {
            ElroNexItemKt.SelectableItemWithFeatures(
                name, price ?: TextViewKt.plainText(""), SelectionIndicator(selected), features, modifier, null,
                currentComposer, 0, 32,
            )
            if (products.isNotEmpty()) {
                val context = LocalContext.current
                TextButton(onClick = { onShowDetails(products) }) {
                    androidx.compose.material3.Text(TextViewKt.resourceText(StringResourceIds.action_show_details).resolve(context).toString())
                }
            }
        }
    }
}
