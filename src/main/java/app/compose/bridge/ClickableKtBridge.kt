@file:JvmName("ClickableKtBridge")

package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

// Java-callable forms of ClickableKt members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** ClickableKt.clickable-XHw0xAI$default: mask bits 1, 2 and 4 default enabled (true), onClickLabel and role (null), as the library. */
@JvmName("clickable\$default")
fun clickableDefault(
    modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?
): Modifier = modifier.clickable(
    enabled = if (mask and 1 != 0) true else enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel,
    role = if (mask and 4 != 0) null else role, onClick = onClick
)
