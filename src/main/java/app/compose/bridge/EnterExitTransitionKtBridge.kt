@file:JvmName("EnterExitTransitionKtBridge")

package app.compose.bridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

// Java-callable forms of EnterExitTransitionKt members that javac can't call (synthetic $default).

/** EnterExitTransitionKt.fadeIn$default: mask bits 1 and 2 default animationSpec and initialAlpha (spring(stiffness = 1500f), 0f). */
@JvmName("fadeIn\$default")
fun fadeInDefault(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int, marker: Any?): EnterTransition =
    fadeIn(if (mask and 1 != 0) spring(stiffness = 1500f) else animationSpec!!, if (mask and 2 != 0) 0f else initialAlpha)

/** EnterExitTransitionKt.fadeOut$default: mask bits 1 and 2 default animationSpec and targetAlpha (spring(stiffness = 1500f), 0f). */
@JvmName("fadeOut\$default")
fun fadeOutDefault(animationSpec: FiniteAnimationSpec<Float>?, targetAlpha: Float, mask: Int, marker: Any?): ExitTransition =
    fadeOut(if (mask and 1 != 0) spring(stiffness = 1500f) else animationSpec!!, if (mask and 2 != 0) 0f else targetAlpha)
