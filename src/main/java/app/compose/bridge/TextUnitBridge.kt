@file:JvmName("TextUnitBridge")

package app.compose.bridge

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

// Java-callable forms of TextUnit members whose JVM names javac can't name (inline-class mangling), and
// the TextUnit a Java long holds, for Kotlin callers.

/** TextUnitKt.checkArithmetic-NB67dxo: both units specified and of one type (what the library checks before comparing). */
@JvmName("checkArithmetic")
fun checkArithmetic(a: TextUnit, b: TextUnit) {
    require(!a.isUnspecified && !b.isUnspecified) { "Cannot perform operation for Unspecified type." }
    require(a.type == b.type) { "Cannot perform operation for ${a.type} and ${b.type}" }
}

/** TextUnit.getValue-impl */
@JvmName("getValue")
fun value(unit: TextUnit): Float = unit.value

/** TextUnit.equals-impl0 */
@JvmName("equalsImpl0")
fun equalsImpl0(a: TextUnit, b: TextUnit): Boolean = a == b

/** TextUnit.hashCode-impl */
@JvmName("hashCodeImpl")
fun hashCodeImpl(unit: TextUnit): Int = unit.hashCode()

/** TextUnit.toString-impl */
@JvmName("toStringImpl")
fun toStringImpl(unit: TextUnit): String = unit.toString()

/**
 * The sp TextUnit whose packed form a Java long holds (a decompiled class's TextUnit field): the low 32 bits
 * are the value's float bits, as TextUnit packs them; only sp units are stored in such fields here.
 */
fun spFromPacked(packed: Long): TextUnit = Float.fromBits((packed and 0xFFFFFFFFL).toInt()).sp
