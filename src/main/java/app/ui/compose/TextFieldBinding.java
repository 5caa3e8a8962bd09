/*
 * Stores every argument of one TextAutoSize call so the Compose runtime can run it again through
 * the Function2 interface. The constructor keeps each value as given. invoke passes all of them,
 * in the same order, together with the runtime's composer and force values, to
 * TextAutoSize.invoke$lambda$0Impl.
 */
package app.ui.compose;

import app.model.Text;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.Modifier;

/**
 * Recomposes {@link TextAutoSize} with the captured arguments.
 */
public final class TextFieldBinding implements Function2 {
    public final Text label;
    /**
     * The state is a FontSizeRange that is held and passed back unchanged; this class never reads
     * or updates it.
     */
    public final FontSizeRange state;
    public final Modifier modifier;
    public final long color;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final TextStyle style;
    /**
     * changed, changed1 and defaults are the Compose change and default bitmasks from the captured
     * call. They are forwarded on every invoke exactly as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Each reference is assigned directly with no copy or null check, so later mutation of a
     * passed object is visible on replay.
     */
    public TextFieldBinding(Text label,
            FontSizeRange state,
            Modifier modifier,
            long color,
            FontStyle fontStyle,
            FontWeight fontWeight,
            FontFamily fontFamily,
            long letterSpacing,
            TextDecoration textDecoration,
            TextAlign textAlign,
            long lineHeight,
            int overflow,
            boolean softWrap,
            int maxLines,
            TextStyle style,
            int changed,
            int changed1,
            int defaults) {
        this.label = label;
        this.state = state;
        this.modifier = modifier;
        this.color = color;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return TextAutoSize.invoke$lambda$0Impl(
                label, state, modifier, color, fontStyle, fontWeight,
                fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, style,
                changed, changed1, defaults,
                (Composer) composer, (Integer) force);
    }
}
