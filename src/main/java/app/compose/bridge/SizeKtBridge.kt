@file:JvmName("SizeKtBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java-callable forms of SizeKt members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** SizeKt.size-3ABfNKs */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

