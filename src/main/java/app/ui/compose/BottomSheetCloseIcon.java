package app.ui.compose;

import coroutines.Unit;

import filled.CloseKt;

import functions.Function2;

import icons.Icons;

import material.IconKt;

import runtime.Composer;
import runtime.ComposerTrace;

/**
 * Draws the default close icon for the bottom sheet header.
 */
public final class BottomSheetCloseIcon implements Function2 {
    public static final BottomSheetCloseIcon INSTANCE = new BottomSheetCloseIcon();

    public final void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerTrace.isTraceInProgress()) {
            ComposerTrace.traceEventStart(-1217498678, changed, -1, "at.mobility.ui.compose.ComposableSingletons$BottomSheetHeaderKt.lambda-1.<anonymous> (BottomSheetHeader.kt:100)");
        }
        // The content description "Close" is the label that accessibility services read.
        IconKt.Icon(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Close", null, 0L, composer, 48, 12);
        if (ComposerTrace.isTraceInProgress()) {
            ComposerTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
