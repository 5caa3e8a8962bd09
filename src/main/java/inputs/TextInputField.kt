package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.Text
import ui.compose.input.InputFieldKt

/**
 * A text field ([InputFieldKt.FormInputField]) holding [value], with [placeholder] as its label and at most
 * [maxLength] characters when given; [singleLine] keeps the keyboard's action to "next" instead of a new line.
 */
@Composable
fun TextInputField(
    value: String,
    modifier: Modifier = Modifier,
    maxLength: Int? = null,
    singleLine: Boolean = false,
    placeholder: Text? = null,
    onValueChange: (String) -> Unit,
) = InputFieldKt.FormInputField(
    value, modifier, maxLength ?: 0, null, false, placeholder,
    if (singleLine) KeyboardOptions.Default.copy(imeAction = androidx.compose.ui.text.input.ImeAction.Next) else KeyboardOptions.Default,
    null, onValueChange, currentComposer, 0,
    // Defaults: maxLength (when not given), trailing icon, shape.
    (if (maxLength == null) 4 else 0) or 8 or 128,
)
