/*
 * Draws a text field that the system autofill can fill with values of the given types. The field's
 * position in the window is kept on an autofill node, and autofill is asked for while the field
 * has focus. Filled values and typed text go into the same state.
 */
@file:JvmName("AutofillKt")
@file:Suppress("DEPRECATION")
@file:OptIn(ExperimentalComposeUiApi::class)

package autofill

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * A text field the system's autofill fills with values of [autofillTypes] (asked for while it has
 * the focus).
 */
@Composable
fun AutofillField(modifier: Modifier = Modifier, autofillTypes: Set<AutofillType>, singleLine: Boolean) {
    var value by remember { mutableStateOf("") }
    val autofill = LocalAutofill.current
    // The node is rebuilt only when autofillTypes changes, and its onFill writes the filled value
    // into the text the user edits.
    val node = remember(autofillTypes) { AutofillNode(autofillTypes.toList(), onFill = { value = it }) }
    // This runs on every recomposition, putting the same remembered node into the composition's
    // autofill tree each time.
    LocalAutofillTree.current += node
    TextField(
        value = value,
        onValueChange = { value = it },
        modifier = modifier
            .onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
            .onFocusChanged {
                // The request relies on the bounding box set by onGloballyPositioned. Losing focus
                // cancels autofill for the node, and with no autofill (null) neither call is made.
                if (it.isFocused) autofill?.requestAutofillForNode(node) else autofill?.cancelAutofillForNode(node)
            },
        singleLine = singleLine,
    )
}
