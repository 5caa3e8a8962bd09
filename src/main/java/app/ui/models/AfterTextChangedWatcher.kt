package app.ui.models

import android.text.Editable
import android.text.TextWatcher

/** A text watcher that reports only the text after each change. */
class AfterTextChangedWatcher(private val onChanged: (Editable) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) = onChanged(s)
}
