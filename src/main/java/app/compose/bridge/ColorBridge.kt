@file:JvmName("ColorBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color's inline-class members (box-impl, equals/hashCode/toString-impl, Companion.getTransparent) for Java callers. */
// Nullable, so the JVM return type is the boxed Color the Java callers expect.
fun box(value: Long): Color? = Color(value.toULong())

fun getTransparent(): Long = Color.Transparent.value.toLong()

fun equals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

fun hashCode(value: Long): Int = Color(value.toULong()).hashCode()

fun toString(value: Long): String = Color(value.toULong()).toString()

/** Color.unbox-impl(): Java holds the boxed Color. */
@JvmName("unboxImpl")
fun unboxImpl(color: Color?): Long = color!!.value.toLong()

/** Color.Companion.getUnspecified-0d7_KjU() */
fun getUnspecified(): Long = Color.Unspecified.value.toLong()

/** ColorKt.toArgb-8_81llA */
fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
