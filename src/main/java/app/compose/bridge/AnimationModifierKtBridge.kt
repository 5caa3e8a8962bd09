@file:JvmName("AnimationModifierKtBridge")

package app.compose.bridge

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

// Java-callable forms of AnimationModifierKt members whose JVM names javac can't name (synthetic $default).

/** AnimationModifierKt.animateContentSize$default: mask bits 1 and 2 default animationSpec (the library's spring) and finishedListener (null). */
@JvmName("animateContentSize\$default")
fun animateContentSizeDefault(
    modifier: Modifier, animationSpec: FiniteAnimationSpec<IntSize>?, finishedListener: ((IntSize, IntSize) -> Unit)?, mask: Int, marker: Any?
): Modifier {
    val listener = if (mask and 2 != 0) null else finishedListener
    return if (mask and 1 != 0) modifier.animateContentSize(finishedListener = listener) else modifier.animateContentSize(animationSpec!!, listener)
}
