@file:JvmName("DpBridge")

package app.compose.bridge

import androidx.compose.ui.unit.Dp

/** Dp's inline-class members (equals/hashCode/toString-impl) for Java callers. */
fun equals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

fun hashCode(value: Float): Int = Dp(value).hashCode()

fun toString(value: Float): String = Dp(value).toString()

/** Dp.box-impl(float): nullable, so the JVM return type is the boxed Dp the Java callers expect. */
fun box(value: Float): Dp? = Dp(value)
