@file:JvmName("AnimationSpecKtBridge")

package app.compose.bridge

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable

// Java-callable forms of AnimationSpecKt members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** AnimationSpecKt.infiniteRepeatable-9IiC70o$default: mask bits 2 and 4 default repeatMode (Restart) and initialStartOffset (StartOffset(0)), as the library. */
@JvmName("infiniteRepeatable\$default")
fun <T> infiniteRepeatableDefault(
    animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, initialStartOffset: StartOffset, mask: Int, marker: Any?
): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else repeatMode!!, if (mask and 4 != 0) StartOffset(0) else initialStartOffset)
