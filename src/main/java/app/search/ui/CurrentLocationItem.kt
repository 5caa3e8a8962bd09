@file:JvmName("CurrentLocationItemBridge")

package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.Text

/** CurrentLocationItemKt.CurrentLocationItem for Kotlin callers (modifier left at its default). */
@Composable
fun CurrentLocationItem(text: Text?, onClick: () -> Unit) =
    CurrentLocationItemKt.CurrentLocationItem(text, Modifier, onClick, currentComposer, 0, 2)
