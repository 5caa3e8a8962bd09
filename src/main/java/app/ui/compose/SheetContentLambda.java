/*
 * Holds fourteen values captured for one call. When invoked with a composer and a boxed change
 * flag, it passes all fourteen, plus those two, to TicketShapeCardKt.TicketShapeCardCall$lambda$0
 * and returns that method's result. Its two-argument shape matches what updateScope takes in the
 * other files.
 */
package app.ui.compose;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.CardElevation;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class SheetContentLambda implements Function2 {
    /**
     * Each field is set once from the matching constructor parameter, f$0 from clickAction through
     * f$13 from defaults, and invoke passes them on in that same order.
     */
    public final Function0 f$0;
    public final Function3 f$1;
    public final Function3 f$2;
    public final Modifier f$3;
    public final long f$4;
    public final boolean f$5;
    public final BorderStroke f$6;
    public final CardElevation f$7;
    public final MutableInteractionSource f$8;
    public final float f$9;
    public final Function2 f$10;
    public final int f$11;
    public final int f$12;
    public final int f$13;

    public SheetContentLambda(Function0 clickAction, Function3 firstContent, Function3 secondContent, Modifier modifier, long color, boolean enabled, BorderStroke baseScreen, CardElevation favoriteValue, MutableInteractionSource commandSink, float size, Function2 function2, int changed, int changed1, int defaults) {
        this.f$0 = clickAction;
        this.f$1 = firstContent;
        this.f$2 = secondContent;
        this.f$3 = modifier;
        this.f$4 = color;
        this.f$5 = enabled;
        this.f$6 = baseScreen;
        this.f$7 = favoriteValue;
        this.f$8 = commandSink;
        this.f$9 = size;
        this.f$10 = function2;
        this.f$11 = changed;
        this.f$12 = changed1;
        this.f$13 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed an Integer; any other type throws
        // ClassCastException, and a null changed throws NullPointerException when unboxed.
        return TicketShapeCardKt.TicketShapeCardCall$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (Composer) composer, ((Integer) changed).intValue());
    }
}
