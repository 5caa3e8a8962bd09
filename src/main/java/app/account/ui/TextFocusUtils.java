/*
 * Gives or takes focus on a text field, together with the soft keyboard.
 */
package app.account.ui;

import com.google.android.material.textfield.TextInputEditText;

import app.device.util.KeyboardVisibilityDetector;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextFocusUtils {
    public static final void setFocusState(TextInputEditText textInputEditText, boolean focus) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<this>");
        // Does nothing when the field already has the requested focus state.
        if(textInputEditText.isFocused() == focus) {
            return;
        }
        if(focus) {
            // Focus and keyboard wait 200 ms on the view's message queue before
            // requestFocusWithKeyboard runs.
            textInputEditText.postDelayed(() -> requestFocusWithKeyboard(textInputEditText), 200L);
            return;
        }
        textInputEditText.clearFocus();
        KeyboardVisibilityDetector.hideKeyboardFor(textInputEditText.getContext(), textInputEditText.getWindowToken());
    }

    public static final void requestFocusWithKeyboard(TextInputEditText text) {
        text.requestFocus();
        KeyboardVisibilityDetector.showKeyboard(text.getContext(), text);
        // Puts the cursor after the last character.
        text.setSelection(text.length());
    }
}
