@file:JvmName("StringsKtBridge")

package app.compose.bridge

// Java-callable forms of kotlin.text.StringsKt members whose synthetic `$default` forms javac can't name.

/** StringsKt.split$default(CharSequence, String[], ignoreCase, limit, mask, marker): bit 2 of [mask] defaults ignoreCase, bit 4 limit. */
@JvmName("split\$default")
fun split(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> = text.split(*delimiters, ignoreCase = mask and 2 == 0 && ignoreCase, limit = if (mask and 4 != 0) 0 else limit)

/** StringsKt.replace$default(String, oldChar, newChar, ignoreCase, mask, marker): bit 4 of [mask] defaults ignoreCase. */
@JvmName("replace\$default")
fun replace(text: String, oldChar: Char, newChar: Char, ignoreCase: Boolean, mask: Int, marker: Any?): String = text.replace(oldChar, newChar, mask and 4 == 0 && ignoreCase)

/** StringsKt.replace(String, oldChar, newChar, ignoreCase), for callers that reach both forms through this class. */
fun replace(text: String, oldChar: Char, newChar: Char, ignoreCase: Boolean): String = text.replace(oldChar, newChar, ignoreCase)
