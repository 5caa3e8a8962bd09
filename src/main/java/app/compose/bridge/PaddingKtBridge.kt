@file:JvmName("PaddingKtBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** PaddingKt's PaddingValues factories (PaddingValues-0680j_4, PaddingValues-YgX7TsA) for Java callers. */
fun paddingValues(all: Float): PaddingValues = PaddingValues(Dp(all))

fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))
