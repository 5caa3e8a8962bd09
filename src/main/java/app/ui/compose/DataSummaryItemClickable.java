/*
 * Captures the arguments of one DefaultCardKt.defaultCardOuter call as a two-argument function.
 * invoke adds the Composer and the int it receives, then makes the call.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.BorderStroke;

import interaction.CommandSink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.CardColors;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class DataSummaryItemClickable implements Function2 {
    public final Function0 onClick;

    public final Modifier modifier;

    public final long containerColor;

    public final boolean enabled;

    public final CardColors textStyle;

    /**
     * Values reach defaultCardOuter by position: borderColor holds a Shape and shape holds a
     * BorderStroke. The declared types show which card argument each field fills.
     */
    public final Shape borderColor;

    public final BorderStroke shape;

    public final CommandSink elevation;

    public final Function3 contentPadding;

    public final int flagsA;

    public final int flagsB;

    public DataSummaryItemClickable(Function0 onClick, Modifier modifier, long containerColor, boolean enabled, CardColors textStyle, Shape borderColor, BorderStroke shape, CommandSink elevation, Function3 contentPadding, int flagsA, int flagsB) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.borderColor = borderColor;
        this.shape = shape;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // flagsA and flagsB go before the Composer, and the unboxed p2 goes after it. A null p2
        // throws NullPointerException, and a p1 that is not a Composer throws ClassCastException.
        return DefaultCardKt.defaultCardOuter(this.onClick, this.modifier, this.containerColor, this.enabled, this.textStyle, this.borderColor, this.shape, this.elevation, this.contentPadding, this.flagsA, this.flagsB, (Composer) p1, ((Integer) p2).intValue());
    }
}
