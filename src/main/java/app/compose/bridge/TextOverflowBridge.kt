@file:JvmName("TextOverflowBridge")

package app.compose.bridge

import androidx.compose.ui.text.style.TextOverflow

// Java-callable forms of TextOverflow members whose JVM names javac can't name (inline-class mangling).

/** TextOverflow.Companion.getEllipsis-gIe3tQ8() */
@JvmName("getEllipsis")
fun getEllipsis(): TextOverflow = TextOverflow.Ellipsis

/** TextOverflow.Companion.getVisible-gIe3tQ8() */
@JvmName("getVisible")
fun getVisible(): TextOverflow = TextOverflow.Visible

/** TextOverflow.equals-impl0(int, int) */
@JvmName("equalsImpl0")
fun equalsImpl0(first: TextOverflow, second: TextOverflow): Boolean = first == second

/** TextOverflow.hashCode-impl(int) */
@JvmName("hashCodeImpl")
fun hashCodeImpl(overflow: TextOverflow): Int = overflow.hashCode()

/** TextOverflow.toString-impl(int) */
@JvmName("toStringImpl")
fun toStringImpl(overflow: TextOverflow): String = overflow.toString()

/** TextOverflow.Companion.getClip-gIe3tQ8() */
@JvmName("getClip")
fun getClip(): TextOverflow = TextOverflow.Clip
