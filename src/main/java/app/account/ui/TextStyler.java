package app.account.ui;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text view styling of the bottom-sheet rows: the drawable at the start of the text and the row's
 * font.
 */
public final class TextStyler {
    private TextStyler() {
    }

    /**
     * Puts drawableRes (none for 0) at the start of the text, tinted with tint unless it is 0,
     * padding px from the text.
     */
    public static void applyDrawableStyle(TextView view, int tint, int drawableRes, float padding) {
        TextDrawableKt.setStartDrawable(view, drawableRes, tint, padding);
    }

    /**
     * The font's family (its resource is the family name, e.g. "sans-serif-light"); the _BOLD
     * entries share their regular entry's family and are drawn bold.
     */
    public static void applyFont(TextView view, FontFamily font) {
        String family = view.getContext().getString(font.getFontRes());
        view.setTypeface(Typeface.create(family, font.name().endsWith("_BOLD") ? Typeface.BOLD : Typeface.NORMAL));
    }
}
