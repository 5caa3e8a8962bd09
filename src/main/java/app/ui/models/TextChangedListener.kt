/*
 * Reduces the platform's three-callback TextWatcher to one callback, run after each edit with the
 * new text.
 */
package app.ui.models

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] that hands each changed text to [onChanged]. */
class TextChangedListener(private val onChanged: (CharSequence) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable arrives as an empty string, so the callback never gets null.
        onChanged(s ?: "")
    }
}
