/*
 * Packs every argument of one TextKt.redactableTextStub call into a two-argument function. invoke
 * receives the Composer and int flags and makes the call. The constructor only stores the values,
 * and invoke forwards all twenty-two fields in constructor order, followed by the Composer and the
 * unboxed int.
 */
package app.ui.compose;

import app.ticketing.LocalizedText;

import collections.InlineContentMap;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import text.TextStyleSpec;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.Modifier;

public final class DataSummaryItemTextContent implements Function2 {
    public final LocalizedText text;

    public final Modifier modifier;

    public final boolean enabled;

    public final long color;

    public final long backgroundColor;

    /**
     * Values reach redactableTextStub by position, not name: style holds a FontStyle and
     * fontFamily holds a FontWeight. The declared types show which text argument each field fills.
     */
    public final FontStyle style;

    public final FontWeight fontFamily;

    public final FontFamily textDecoration;

    public final long letterSpacing;

    public final TextDecoration fontSynthesis;

    public final TextAlign fontWeight;

    public final long lineHeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final InlineContentMap onTextLayout;

    public final Function1 onTextLayoutCallback;

    public final TextStyleSpec textAlign;

    public final boolean autoSize;

    public final int minLines;

    public final int inlinePadding;

    public final int fontStyleFlags;

    /**
     * Reordering these parameters or the fields changes which text argument receives each value,
     * because invoke forwards them in exactly this order.
     */
    public DataSummaryItemTextContent(LocalizedText text, Modifier modifier, boolean enabled, long color, long backgroundColor, FontStyle style, FontWeight fontFamily, FontFamily textDecoration, long letterSpacing, TextDecoration fontSynthesis, TextAlign fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, InlineContentMap onTextLayout, Function1 onTextLayoutCallback, TextStyleSpec textAlign, boolean autoSize, int minLines, int inlinePadding, int fontStyleFlags) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.style = style;
        this.fontFamily = fontFamily;
        this.textDecoration = textDecoration;
        this.letterSpacing = letterSpacing;
        this.fontSynthesis = fontSynthesis;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.onTextLayoutCallback = onTextLayoutCallback;
        this.textAlign = textAlign;
        this.autoSize = autoSize;
        this.minLines = minLines;
        this.inlinePadding = inlinePadding;
        this.fontStyleFlags = fontStyleFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer. Anything else throws
        // ClassCastException, and a null p2 throws NullPointerException when unboxed.
        return TextKt.redactableTextStub(this.text, this.modifier, this.enabled, this.color, this.backgroundColor, this.style, this.fontFamily, this.textDecoration, this.letterSpacing, this.fontSynthesis, this.fontWeight, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.onTextLayoutCallback, this.textAlign, this.autoSize, this.minLines, this.inlinePadding, this.fontStyleFlags, (Composer) p1, ((Integer) p2).intValue());
    }
}
