@file:JvmName("AnimationSpecKtBridge")

package app.compose.bridge

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

// Java-callable forms of AnimationSpecKt members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** AnimationSpecKt.infiniteRepeatable-9IiC70o$default: mask bits 2 and 4 default repeatMode (Restart) and initialStartOffset (StartOffset(0)), as the library. */
@JvmName("infiniteRepeatable\$default")
fun <T> infiniteRepeatableDefault(
    animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, initialStartOffset: StartOffset, mask: Int, marker: Any?
): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else repeatMode!!, if (mask and 4 != 0) StartOffset(0) else initialStartOffset)

/** AnimationSpecKt.tween$default: mask bits 1, 2 and 4 default durationMillis (300), delayMillis (0) and easing (FastOutSlowInEasing), as the library. */
@JvmName("tween\$default")
fun <T> tweenDefault(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<T> =
    tween(
        if (mask and 1 != 0) 300 else durationMillis, if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) androidx.compose.animation.core.FastOutSlowInEasing else easing!!
    )

/** AnimationSpecKt.spring$default: mask bits 1, 2 and 4 default dampingRatio (NoBouncy), stiffness (Medium) and visibilityThreshold (null), as the library. */
@JvmName("spring\$default")
fun <T> springDefault(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int, marker: Any?): androidx.compose.animation.core.SpringSpec<T> =
    androidx.compose.animation.core.spring(
        if (mask and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) androidx.compose.animation.core.Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold
    )
