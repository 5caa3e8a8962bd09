package app.chips;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import app.ticketing.Text;

/** A text input for digits (a code), under the builder names the code entry uses. */
public class NumberInputModel extends TextInputModel_ {
    public NumberInputModel() {
        // A screen with one code field may leave the id out (the SMS-code entry); a builder's id() replaces this one.
        id("number_input");
        inputType(InputType.TYPE_CLASS_NUMBER);
        imeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public NumberInputModel onTextChanged(TextWatcher watcher) {
        textWatcher(watcher);
        return this;
    }

    /** Any limit but one line makes a multi-line input. */
    public NumberInputModel singleLine(boolean singleLine) {
        if (!singleLine) {
            maxLines(Integer.MAX_VALUE);
        }
        return this;
    }

    public NumberInputModel placeholder(Text text) {
        hint(text);
        return this;
    }

    /** The change watcher, under the name the SMS-code entry sets it by. */
    public NumberInputModel watcher(TextWatcher watcher) {
        return onTextChanged(watcher);
    }
}
