@file:JvmName("FavoriteButtonForms")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Kotlin form of [FavoriteButtonKt.FavoriteButton]: the star, disabled while [loading]; default modifier and colour. */
@Composable
fun FavoriteButton(currentState: Boolean, loading: Boolean, onClick: () -> Unit) =
    FavoriteButtonKt.FavoriteButton(currentState, Modifier, !loading, 0L, onClick, currentComposer, 0, 2 or 8)
