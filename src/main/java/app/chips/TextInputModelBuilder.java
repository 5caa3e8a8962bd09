/*
 * Chained setters for a text input row. The builder lambda given to the add*Field helpers in
 * TextInputModelsKt runs after their presets, so values set through these methods replace those
 * presets.
 */
package app.chips;

import android.text.TextWatcher;
import android.view.View;

import app.ticketing.Text;

public interface TextInputModelBuilder {
    TextInputModelBuilder id(CharSequence key);

    TextInputModelBuilder style(TextInputBaseModel.TextInputStyle style);

    TextInputModelBuilder focusable(boolean focusable);

    TextInputModelBuilder inputType(int inputType);

    TextInputModelBuilder hint(Text hint);

    TextInputModelBuilder counterEnabled(boolean counterEnabled);

    /**
     * Zero or below turns off both the length filter and the counter text.
     */
    TextInputModelBuilder maxLength(int maxLength);

    TextInputModelBuilder endIconMode(int endIconMode);

    TextInputModelBuilder text(Text text);


    TextInputModelBuilder imeOptions(int imeOptions);

    TextInputModelBuilder onClickListener(View.OnClickListener onClickListener);

    TextInputModelBuilder endIconDrawable(int endIconDrawable);

    TextInputModelBuilder textWatcher(TextWatcher textWatcher);

    TextInputModelBuilder focused(boolean focused);

    TextInputModelBuilder autofillHints(String[] autofillHints);
}
