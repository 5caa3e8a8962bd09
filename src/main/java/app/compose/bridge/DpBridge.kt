@file:JvmName("DpBridge")

package app.compose.bridge

import androidx.compose.ui.unit.Dp

/** Dp's inline-class members (equals/hashCode/toString-impl) for Java callers. */
fun equals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

fun hashCode(value: Float): Int = Dp(value).hashCode()

fun toString(value: Float): String = Dp(value).toString()

/** Dp.box-impl: nullable, so the JVM gets the boxed Dp. */
fun box(value: Float): Dp? = Dp(value)

/** Dp.unbox-impl */
@JvmName("unbox")
fun unbox(dp: Dp?): Float = dp!!.value
