@file:JvmName("PaddingValuesBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding

// Java-callable forms of PaddingValues members whose JVM names javac can't name (inline-class mangling).

/** PaddingValues.calculateTopPadding-D9Ej5fM */
fun calculateTopPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

/** PaddingValues.calculateBottomPadding-D9Ej5fM */
fun calculateBottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** PaddingKt.calculateEndPadding(PaddingValues, LayoutDirection) */
fun calculateEndPadding(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    padding.calculateEndPadding(layoutDirection).value
