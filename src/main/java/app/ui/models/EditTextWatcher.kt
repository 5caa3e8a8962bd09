package app.ui.models

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] that hands the text to [onTextChanged] after each change. */
class EditTextWatcher(private val onTextChanged: (Editable) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) = onTextChanged.invoke(s)
}
