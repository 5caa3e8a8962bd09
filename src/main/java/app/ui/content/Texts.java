package app.ui.content;

import app.ticketing.Text;

/** Texts made from server strings. */
public final class Texts {
    private Texts() {
    }

    /** The plain text of [value]; null stays null. */
    public static Text of(String value) {
        return value == null ? null : new Text.Plain(value);
    }
}
