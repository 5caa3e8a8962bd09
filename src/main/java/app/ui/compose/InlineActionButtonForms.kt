package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.Text
import app.ticketing.UIImage

/** Kotlin form of [InlineActionButton.InlineActionButton]. */
@Composable
fun InlineActionButton(icon: UIImage, text: Text, onClick: () -> Unit, modifier: Modifier = Modifier) =
    InlineActionButton.InlineActionButton(icon, text, onClick, modifier, currentComposer, 0, 0)
