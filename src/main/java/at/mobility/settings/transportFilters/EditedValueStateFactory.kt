/*
 * Creates Compose state for unsaved filter edits, starting as null, which means nothing has been
 * edited yet.
 */
package at.mobility.settings.transportFilters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EditedValueStateFactory : () -> MutableState<Map<String, Any>?> {
    override fun invoke(): MutableState<Map<String, Any>?> {
        return mutableStateOf(
            null,
        )
    }
}
