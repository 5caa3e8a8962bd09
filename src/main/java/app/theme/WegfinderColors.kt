package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's theme colours under the names the routing home reads. */
object WegfinderColors {
    /** The map sheets' background: the theme's surface. */
    val sheetBackground: Color
        @Composable get() = MaterialTheme.colorScheme.surface
}
