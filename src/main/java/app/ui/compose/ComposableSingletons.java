/*
 * Holds one shared composable lambda that wraps BottomSheetCloseIcon.INSTANCE. It is created once,
 * when the class initialises, with tracking off and under the same key the icon uses for its trace
 * event.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 closeIcon = ComposableLambdaKt.composableLambdaInstance(-1217498678, false, BottomSheetCloseIcon.INSTANCE);

    public final Function2 getCloseIcon() {
        return closeIcon;
    }
}
