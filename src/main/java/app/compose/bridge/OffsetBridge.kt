@file:JvmName("OffsetBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Offset

// Java-callable forms of Offset members whose JVM names javac can't name (inline-class mangling).

/** Offset.Companion.getZero-F1C5BW0() */
@JvmName("getZero")
fun getZero(): Offset = Offset.Zero

/** Offset.box-impl(long): the boxed Offset of a packed value (x in the high, y in the low 32 bits). */
@JvmName("boxImpl")
fun boxImpl(packed: Long): Any = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** Offset.getY-impl(long) */
@JvmName("getY")
fun getY(offset: Offset): Float = offset.y
