@file:JvmName("OffsetKtBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java-callable forms of OffsetKt members whose JVM names javac can't name (inline-class mangling).

/** OffsetKt.absoluteOffset-VpY3zN4 */
@JvmName("absoluteOffset")
fun absoluteOffset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.absoluteOffset(x, y)

/** OffsetKt.offset-VpY3zN4 */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)
