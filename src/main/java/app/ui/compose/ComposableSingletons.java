package app.ui.compose;

import functions.Function2;

import lambdas.ComposeLambdas;

/**
 * Holds composable lambdas that are created once and shared.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The lambda is non-tracking, since the icon captures nothing.
     */
    public static Function2 closeIcon = ComposeLambdas.composableLambdaInstance(-1217498678, false, BottomSheetCloseIcon.INSTANCE);

    public final Function2 getCloseIcon() {
        return closeIcon;
    }
}
