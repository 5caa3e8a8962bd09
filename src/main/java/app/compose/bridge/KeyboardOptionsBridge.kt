@file:JvmName("KeyboardOptionsBridge")

package app.compose.bridge

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

// Java-callable forms of KeyboardOptions and of the KeyboardType/ImeAction values it takes, whose JVM names
// javac can't name (inline-class mangling, synthetic default constructor).

/** KeyboardType.Companion.getEmail-PjHm6EE */
@JvmName("getEmail")
fun getEmail(): KeyboardType = KeyboardType.Email

/** KeyboardType.Companion.getPassword-PjHm6EE */
@JvmName("getPassword")
fun getPassword(): KeyboardType = KeyboardType.Password

/** KeyboardType.Companion.getNumber-PjHm6EE */
@JvmName("getNumber")
fun getNumber(): KeyboardType = KeyboardType.Number

/** KeyboardType.Companion.getText-PjHm6EE */
@JvmName("getText")
fun getText(): KeyboardType = KeyboardType.Text

/** ImeAction.Companion.getNext-eUduSuo */
@JvmName("getNext")
fun getNext(): ImeAction = ImeAction.Next

/** ImeAction.Companion.getDone-eUduSuo */
@JvmName("getDone")
fun getDone(): ImeAction = ImeAction.Done

/**
 * KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, mask, marker): mask bits
 * 1, 2, 4, 8, 16 default capitalization, autoCorrect, keyboardType, imeAction and platformImeOptions (the library's).
 */
@JvmName("create")
fun create(
    capitalization: KeyboardCapitalization, autoCorrect: Boolean, keyboardType: KeyboardType, imeAction: ImeAction,
    platformImeOptions: PlatformImeOptions?, mask: Int, marker: Any?,
): KeyboardOptions = KeyboardOptions(
    capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalization,
    autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect,
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardType,
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeAction,
    platformImeOptions = if (mask and 16 != 0) null else platformImeOptions,
)
