@file:JvmName("OffsetBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Offset

// Java-callable forms of Offset members whose JVM names javac can't name (inline-class mangling).

/** Offset.Companion.getZero-F1C5BW0() */
@JvmName("getZero")
fun getZero(): Offset = Offset.Zero
