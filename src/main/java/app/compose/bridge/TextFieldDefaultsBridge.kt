@file:JvmName("TextFieldDefaultsBridge")

package app.compose.bridge

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Java-callable forms of material3 TextFieldDefaults members whose JVM names javac can't name (inline-class mangling).

/**
 * TextFieldDefaults.colors-0hiis_0 with the colours the app's input fields set (their default masks leave the others
 * at the library's defaults): the two container colours and the two indicator colours.
 */
@Composable
@JvmName("colors")
fun colors(
    defaults: TextFieldDefaults, focusedContainerColor: Long, unfocusedContainerColor: Long,
    focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
): TextFieldColors = defaults.colors(
    focusedContainerColor = Color(focusedContainerColor.toULong()),
    unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
    focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
    unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
)

/** The same with the cursor colour too (MaskedInput). */
@Composable
@JvmName("colors")
fun colors(
    defaults: TextFieldDefaults, focusedContainerColor: Long, unfocusedContainerColor: Long, cursorColor: Long,
    focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
): TextFieldColors = defaults.colors(
    focusedContainerColor = Color(focusedContainerColor.toULong()),
    unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
    cursorColor = Color(cursorColor.toULong()),
    focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
    unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
)
