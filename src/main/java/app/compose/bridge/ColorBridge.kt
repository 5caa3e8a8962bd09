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

/** Color.copy-wDFlHpd$default: mask bits 2, 4 and 8 keep red, green and blue; bit 1 keeps alpha. */
@JvmName("copy\$default")
fun copyDefault(value: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
    val color = Color(value.toULong())
    return color.copy(
        if (mask and 1 != 0) color.alpha else alpha, if (mask and 2 != 0) color.red else red,
        if (mask and 4 != 0) color.green else green, if (mask and 8 != 0) color.blue else blue
    ).value.toLong()
}

/** Color.Companion.getBlack-0d7_KjU() */
fun getBlack(): Long = Color.Black.value.toLong()

/** Color.Companion.getWhite-0d7_KjU() */
fun getWhite(): Long = Color.White.value.toLong()
