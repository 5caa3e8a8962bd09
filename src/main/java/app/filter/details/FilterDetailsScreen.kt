package app.filter.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sheet.MapSheetState

/**
 * The filter details sheet of the map home: Dismiss closes the sheet, Save runs [onSave] (by
 * default it closes the sheet too, the filter being already applied when the step opens).
 */
@Composable
fun FilterDetailsScreen(
    mapSheetState: MapSheetState,
    modifier: Modifier = Modifier,
    onSave: () -> Unit = { mapSheetState.dismiss() },
) {
    Row(
        modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Button(
            onClick = { mapSheetState.dismiss() },
            modifier = Modifier.weight(1f),
            content = { FilterDetailsSingletons.lambda1.invoke(this, currentComposer, 0) },
        )
        Button(
            onClick = onSave,
            modifier = Modifier.weight(1f),
            content = { FilterDetailsSingletons.lambda2.invoke(this, currentComposer, 0) },
        )
    }
}
