package app.chips;

import android.text.InputType;

import app.ticketing.Text;
import app.ui.models.AfterTextChangedWatcher;

/**
 * The text input model under the builder names the code entry uses: a title shown as the hint,
 * line limits (any limit but one makes a multi-line input), a change watcher and keyboard focus.
 */
public class TextInputModel_ extends TextInputModel {
    public TextInputModel_ title(Text title) {
        hint(title != null ? title : new Text.Plain(""));
        return this;
    }

    public TextInputModel_ maxLines(int maxLines) {
        if (maxLines != 1) {
            style(TextInputBaseModel.TextInputStyle.MultiLineStyle.INSTANCE);
            inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        return this;
    }

    public TextInputModel_ minLines(int minLines) {
        return this;
    }

    public TextInputModel_ onTextChanged(AfterTextChangedWatcher watcher) {
        textWatcher(watcher);
        return this;
    }

    public TextInputModel_ showKeyboard(boolean show) {
        focused(show);
        return this;
    }
}
