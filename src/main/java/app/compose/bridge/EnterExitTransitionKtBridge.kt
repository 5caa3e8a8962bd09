/*
 * Builds the enter and exit transitions of Compose animation for Java callers, one function for
 * each library $default entry point. Each function takes the explicit arguments, a bit mask and a
 * marker that is never read. A set mask bit swaps the matching argument for a fixed default, while
 * a clear bit passes the argument through. A null reference argument under a clear bit throws at
 * its !!. The IntSize-based transitions share sizeSpring as their spec default. For scaleIn,
 * transformOrigin arrives as a Long: the high 32 bits are the pivotX float bits and the low 32
 * bits are the pivotY float bits. With mask 5, scaleIn takes the MediumLow spring and Center and
 * keeps the given initialScale.
 */
@file:JvmName("EnterExitTransitionKtBridge")

package app.compose.bridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntSize

// Java-callable forms of EnterExitTransitionKt members that javac can't call (synthetic $default).

/** EnterExitTransitionKt.fadeIn$default: mask bits 1 and 2 default animationSpec and initialAlpha (spring(stiffness = MediumLow), 0f). */
@JvmName("fadeIn\$default")
fun fadeInDefault(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int, marker: Any?): EnterTransition =
    fadeIn(if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec!!, if (mask and 2 != 0) 0f else initialAlpha)

/** EnterExitTransitionKt.fadeOut$default: mask bits 1 and 2 default animationSpec and targetAlpha (spring(stiffness = MediumLow), 0f). */
@JvmName("fadeOut\$default")
fun fadeOutDefault(animationSpec: FiniteAnimationSpec<Float>?, targetAlpha: Float, mask: Int, marker: Any?): ExitTransition =
    fadeOut(if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec!!, if (mask and 2 != 0) 0f else targetAlpha)

/**
 * This is the default spec for mask bit 1 of the expand and shrink functions. It is a getter, so
 * each read builds a new spring. Its IntSize.VisibilityThreshold lets a size animation settle once
 * it is within that threshold of its target. The float transitions (fadeIn, fadeOut, scaleIn,
 * scaleOut) build their own spring without a threshold, because their values are Float and not
 * IntSize. For example, expandVertically with mask 1 uses this spring and keeps the given
 * expandFrom, clip and initialHeight.
 */
private val sizeSpring get() = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)

/** EnterExitTransitionKt.scaleIn-L8ZKh-E$default: mask bits 1, 2 and 4 default animationSpec, initialScale and transformOrigin (spring(stiffness = MediumLow), 0f, Center). */
@JvmName("scaleIn\$default")
fun scaleInDefault(animationSpec: FiniteAnimationSpec<Float>?, initialScale: Float, transformOrigin: Long, mask: Int, marker: Any?): EnterTransition =
    scaleIn(
        if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec!!,
        if (mask and 2 != 0) 0f else initialScale,
        if (mask and 4 != 0) TransformOrigin.Center else TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
    )

/** EnterExitTransitionKt.scaleOut-L8ZKh-E$default: mask bits as scaleIn (targetScale 0f). */
@JvmName("scaleOut\$default")
fun scaleOutDefault(animationSpec: FiniteAnimationSpec<Float>?, targetScale: Float, transformOrigin: Long, mask: Int, marker: Any?): ExitTransition =
    scaleOut(
        if (mask and 1 != 0) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec!!,
        if (mask and 2 != 0) 0f else targetScale,
        if (mask and 4 != 0) TransformOrigin.Center else TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
    )

/** EnterExitTransitionKt.expandHorizontally$default: mask bits 1, 2, 4 and 8 default animationSpec, expandFrom (End), clip (true) and initialWidth (0). */
@JvmName("expandHorizontally\$default")
fun expandHorizontallyDefault(animationSpec: FiniteAnimationSpec<IntSize>?, expandFrom: Alignment.Horizontal?, clip: Boolean, initialWidth: ((Int) -> Int)?, mask: Int, marker: Any?): EnterTransition =
    expandHorizontally(
        if (mask and 1 != 0) sizeSpring else animationSpec!!, if (mask and 2 != 0) Alignment.End else expandFrom!!,
        if (mask and 4 != 0) true else clip, if (mask and 8 != 0) { _ -> 0 } else initialWidth!!
    )

/** EnterExitTransitionKt.shrinkHorizontally$default: mask bits as expandHorizontally (shrinkTowards End, targetWidth 0). */
@JvmName("shrinkHorizontally\$default")
fun shrinkHorizontallyDefault(animationSpec: FiniteAnimationSpec<IntSize>?, shrinkTowards: Alignment.Horizontal?, clip: Boolean, targetWidth: ((Int) -> Int)?, mask: Int, marker: Any?): ExitTransition =
    shrinkHorizontally(
        if (mask and 1 != 0) sizeSpring else animationSpec!!, if (mask and 2 != 0) Alignment.End else shrinkTowards!!,
        if (mask and 4 != 0) true else clip, if (mask and 8 != 0) { _ -> 0 } else targetWidth!!
    )

/** EnterExitTransitionKt.expandVertically$default: mask bits 1, 2, 4 and 8 default animationSpec, expandFrom (Bottom), clip (true) and initialHeight (0). */
@JvmName("expandVertically\$default")
fun expandVerticallyDefault(animationSpec: FiniteAnimationSpec<IntSize>?, expandFrom: Alignment.Vertical?, clip: Boolean, initialHeight: ((Int) -> Int)?, mask: Int, marker: Any?): EnterTransition =
    expandVertically(
        if (mask and 1 != 0) sizeSpring else animationSpec!!, if (mask and 2 != 0) Alignment.Bottom else expandFrom!!,
        if (mask and 4 != 0) true else clip, if (mask and 8 != 0) { _ -> 0 } else initialHeight!!
    )

/** EnterExitTransitionKt.shrinkVertically$default: mask bits as expandVertically (shrinkTowards Bottom, targetHeight 0). */
@JvmName("shrinkVertically\$default")
fun shrinkVerticallyDefault(animationSpec: FiniteAnimationSpec<IntSize>?, shrinkTowards: Alignment.Vertical?, clip: Boolean, targetHeight: ((Int) -> Int)?, mask: Int, marker: Any?): ExitTransition =
    shrinkVertically(
        if (mask and 1 != 0) sizeSpring else animationSpec!!, if (mask and 2 != 0) Alignment.Bottom else shrinkTowards!!,
        if (mask and 4 != 0) true else clip, if (mask and 8 != 0) { _ -> 0 } else targetHeight!!
    )

/** EnterExitTransitionKt.shrinkOut$default: mask bits 1-8 default animationSpec, shrinkTowards (BottomEnd), clip (true) and targetSize (0 x 0). */
@JvmName("shrinkOut\$default")
fun shrinkOutDefault(animationSpec: FiniteAnimationSpec<IntSize>?, shrinkTowards: Alignment?, clip: Boolean, targetSize: ((IntSize) -> IntSize)?, mask: Int, marker: Any?): ExitTransition =
    shrinkOut(
        if (mask and 1 != 0) sizeSpring else animationSpec!!, if (mask and 2 != 0) Alignment.BottomEnd else shrinkTowards!!,
        if (mask and 4 != 0) true else clip, if (mask and 8 != 0) { _ -> IntSize(0, 0) } else targetSize!!,
    )
