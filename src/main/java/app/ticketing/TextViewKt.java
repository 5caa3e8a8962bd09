/*
 * Helpers for putting Text values on Android text views and for building Text values. Setters
 * resolve a Text to a CharSequence with the view's Context, then write it through
 * setTextIfChanged, which skips writes whose content already matches. setTextWithLinks also sets
 * or clears a link movement method by Text kind, and setTextOrHide hides the view when the result
 * is empty. Factory methods build Text.Plain, Text.ResourceTitle and Text.WithColor values. The
 * setOnTextChanged overloads forward each edit to a callback.
 */
package app.ticketing;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

// ======================================
// TextView extensions for Android UI
// ======================================

public abstract class TextViewKt {

    /**
     * Compare two [CharSequence?]
     */
    public static final boolean textDiffers(CharSequence text, CharSequence other) {
        // A null and a non-null value always differ, and two nulls are equal.
        if ((text == null) != (other == null)) {
            return true;
        }
        if (text == null) {
            return false;
        }
        // Lengths are compared first so the loop can index both sequences safely. For example,
        // "abc" against "abd" has equal lengths, differs at index 2 and returns true. Only
        // characters count; spans are ignored.
        int length = text.length();
        if (length != other.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) != other.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set text only if changed.
     */
    public static final void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Try an identity check first.
        if (text != oldText) {
            // A null replacement for a view that is already empty counts as no change, so no
            // setText call is made.
            if (text == null && oldText.length() == 0) {
                return;
            }

            // Spanned text is compared with equals, so a change in styling can count as a change.
            // Other text is compared character by character, so a plain String matching a styled
            // old text leaves the old spans in place.
            if (text instanceof Spanned) {
                if (text.equals(oldText)) {
                    return;
                }
            } else if (!textDiffers(text, oldText)) {
                return;
            }

            view.setText(text);
        }
    }

    /**
     * Resolves `Text` to `CharSequence` and sets it on this TextView using
     * setTextIfChanged to prevent unnecessary updates.
     */
    public static final void setTextWithLinks(TextView view, Text text) {
        MovementMethod movementMethod = null;
        CharSequence resolved;
        if (text != null) {
            Context context = view.getContext();
            resolved = text.toCharSequence(context);
        } else {
            resolved = null;
        }
        // A null Text resolves to null, which clears the view unless it is already empty.
        setTextIfChanged(view, resolved);

        // An EditText keeps its own movement method. For other views the method is reset to null
        // unless the Text is one of the three link-bearing kinds, so a view reused for plain text
        // loses the link handling of an earlier value.
        if (!(view instanceof EditText)) {
            if (text instanceof Text.MarkdownRes) {
                // getLinkColor and color hold colour resource ids, turned into colour ints by
                // ContextCompat.getColor with the view's Context.
                view.setLinkTextColor(ContextCompat.getColor(view.getContext(), ((Text.MarkdownRes) text).getLinkColor()));
                movementMethod = LinkMovementMethod.getInstance();
            } else if (text instanceof Text.FormatMarkdownLink) {
                view.setLinkTextColor(ContextCompat.getColor(view.getContext(), ((Text.FormatMarkdownLink) text).color));
                movementMethod = LinkMovementMethod.getInstance();
            } else if (text instanceof Text.Markdown) {
                // Markdown gets clickable links but keeps the view's current link colour.
                movementMethod = LinkMovementMethod.getInstance();
            }
            view.setMovementMethod(movementMethod);
        }
    }

    public static final void setTextOrHide(TextView view, Text text) {
        // Check if the Text is null or resolves to an empty text
        CharSequence resolved;
        if (text != null) {
            Context context = view.getContext();
            // The Text is resolved here to test for emptiness and resolved again inside
            // setTextWithLinks.
            resolved = text.toCharSequence(context);
        } else {
            resolved = null;
        }
        // Null or empty text sets the view to GONE, so it takes no layout space, and leaves its
        // previous text in place.
        if (resolved != null && resolved.length() != 0) {
            view.setVisibility(View.VISIBLE);
            setTextWithLinks(view, text);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static final Text resourceText(int stringResourceId) {
        return new Text.ResourceTitle(stringResourceId, null, 2, null);
    }

    public static final Text plainText(String text) {
        return new Text.Plain(text);
    }

    public static final void setButtonText(Button button, Text text) {
        CharSequence textResolved;
        if (text != null) {
            Context context = button.getContext();
            textResolved = text.toCharSequence(context);
        } else {
            textResolved = null;
        }

        // Buttons get the same skip-when-unchanged writing but no link handling.
        setTextIfChanged(button, textResolved);
    }

    public static final boolean isEmptyText(Text text) {
        // A null Text counts as empty; otherwise Text.isEmpty decides.
        return text != null ? text.isEmpty() : true;
    }

    public static final Text orEmpty(Text text) {
        // Replaces null with an empty Text.Plain so callers can skip a null check.
        return text == null ? plainText("") : text;
    }

    public static final void setOnTextChanged(EditText editText, Function1 listener) {
        TextWatcher textWatcher;
        // A null listener installs nothing. Nothing here removes earlier watchers, so calling this
        // twice on one view leaves both listeners firing.
        if (listener == null) {
            textWatcher = null;
        } else {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The listener receives the whole current text as a String on every change,
                    // not just the edited range.
                    listener.invoke(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {}
            };
        }
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    public static final void setOnTextChanged(TextInputEditText editText, Function1 listener) {
        TextWatcher textWatcher;
        // Same behaviour as the EditText overload: null adds no watcher, and repeated calls stack
        // watchers.
        if (listener == null) {
            textWatcher = null;
        } else {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    listener.invoke(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {}
            };
        }
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    public static final Text.WithColor withColorResource(Text text, int colorResource) {
        // The trailing number is the default-argument mask for the Text.WithColor constructor.
        return new Text.WithColor(Integer.valueOf(colorResource), text, null, 4, null);
    }

    public static final Text.WithColor withColorString(Text text, String colorString) {
        // Keeps the colour as a string with no resource id; this is the form the text serializers
        // use for a decoded "color".
        return new Text.WithColor(null, text, colorString, 1, null);
    }

    // The names that callers written against other versions use for plainText and resourceText.

    public static final Text of(String text) {
        return plainText(text);
    }

    public static final Text text(String text) {
        return plainText(text);
    }

    public static final Text toText(String text) {
        return plainText(text);
    }

    public static final Text asText(String text) {
        return plainText(text);
    }

    public static final Text getPlainText(String text) {
        return plainText(text);
    }

    public static final Text fromString(String text) {
        return plainText(text);
    }

    /**
     * A missing string gives no text.
     */
    public static final Text textOf(String text) {
        return text != null ? plainText(text) : null;
    }

    public static final Text textRes(int stringResourceId) {
        return resourceText(stringResourceId);
    }

    public static final Text textResource(int stringResourceId) {
        return resourceText(stringResourceId);
    }

    public static final Text ofResource(int stringResourceId) {
        return resourceText(stringResourceId);
    }

    public static final Text fromResource(int stringResourceId) {
        return resourceText(stringResourceId);
    }

    /**
     * Resolves the text (null clears the view) and sets it as it is, without the link handling of
     * setTextWithLinks.
     */
    public static final void setText(TextView view, Text text) {
        // A null view fails this Kotlin parameter check before any text is resolved.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        view.setText(text != null ? text.toCharSequence(view.getContext()) : null);
    }

    /** The text of a string resource (the GPS step's header and info). */
    public static final Text toText(int stringResourceId) {
        return resourceText(stringResourceId);
    }
}
