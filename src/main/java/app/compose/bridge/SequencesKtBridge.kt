@file:JvmName("SequencesKtBridge")

package app.compose.bridge

// Java-callable form of SequencesKt.joinToString that javac can't call (synthetic $default).

/** SequencesKt.joinToString$default: mask bits 1,2,4,8,16,32 default separator, prefix, postfix, limit, truncated, transform (as the library). */
@JvmName("joinToString\$default")
fun <T> joinToStringDefault(
    items: Sequence<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, limit: Int,
    truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int, marker: Any?,
): String = items.joinToString(
    if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!, if (mask and 4 != 0) "" else postfix!!,
    if (mask and 8 != 0) -1 else limit, if (mask and 16 != 0) "..." else truncated!!, if (mask and 32 != 0) null else transform,
)
