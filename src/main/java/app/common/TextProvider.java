package app.common;

import android.content.Context;

import app.device.util.AndroidStringResolver;
import app.device.util.StringResolver;
import app.ticketing.Text;

import javax.inject.Inject;

/** Resolves texts to strings, for view models that hold no context. */
public class TextProvider {
    private final Context context;

    @Inject
    public TextProvider(Context context) {
        this.context = context;
    }

    /** The string [text] shows; null for no text. */
    public String getString(Text text) {
        return text == null ? null : text.toCharSequence(context).toString();
    }

    /** The same texts as a {@link StringResolver} (formatted strings and plurals). */
    public StringResolver getResolver() {
        return new AndroidStringResolver(context);
    }
}
