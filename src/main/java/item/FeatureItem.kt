/*
 * Lays out one offer row. The column takes the row's width left over by weight 1f and stacks the
 * title, the subtitle when set, and one feature component per feature in list order. The trailing
 * composable then sits at the row's end at its own size.
 */
package item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model2.Feature
import app.ticketing.Text
import app.ui.compose.Text
import at.mobility.ui.widget.FeatureComponentKt
import kotlinx.collections.immutable.ImmutableList

/** A row of [title], [subtitle] and the [features] under them, with [trailing] (the offer's radio button) at the end. */
@Composable
fun FeatureItem(
    title: Text,
    subtitle: Text?,
    trailing: @Composable () -> Any?,
    features: ImmutableList<Feature>,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
) {
    Row(modifier, verticalAlignment = verticalAlignment) {
        // Weight 1f leaves the trailing content its own width, so a long title wraps instead of
        // pushing the radio button out of the row.
        Column(Modifier.weight(1f)) {
            Text(title)
            if (subtitle != null) Text(subtitle)
            features.forEach { FeatureComponentKt.FeatureComponent(it, null, null, currentComposer, Feature.`$stable`, 6) }
        }
        trailing()
    }
}
