@file:JvmName("StashFlowBannerForms")

package routing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model2.StashedFlowModel
import app.resources2.StringResourceIds

/**
 * The banner of the user's stashed flow over the routing home: tapping it resumes the flow, its
 * button discards it. Nothing shows without a stashed flow; [showBackground] gives it the sheet's
 * background while the list is at its top.
 */
@Composable
fun StashFlowBannerContainer(
    showBackground: Boolean,
    stashedFlowModel: StashedFlowModel?,
    onDiscard: () -> Unit,
    onResume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val model = stashedFlowModel ?: return
    val context = LocalContext.current
    Row(
        modifier
            .fillMaxWidth()
            .then(if (showBackground) Modifier.background(MaterialTheme.colorScheme.surface) else Modifier)
            .clickable(enabled = !model.isUnstashing, onClick = onResume)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(model.title.toPlainString(context), style = MaterialTheme.typography.titleSmall)
            Text(model.subtitle.toPlainString(context), style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onDiscard, enabled = !model.isUnstashing) {
            Text(context.getString(StringResourceIds.action_delete))
        }
    }
}
