/*
 * Draws the default Close icon with the content description "Close" as the body of a composable
 * lambda. ComposableSingletons wraps the shared INSTANCE, so that one function object backs every
 * use. invoke converts the untyped Function2 call and passes it to render, which does the drawing.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.material.icons.filled.CloseKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BottomSheetCloseIcon implements Function2 {
    public static final BottomSheetCloseIcon INSTANCE = new BottomSheetCloseIcon();

    public final void render(Composer composer, int changed) {
        // The body is skipped when the low two bits of changed equal 2 (for example changed 2 or
        // 6) and the composer allows skipping. render reads no fields, so no argument of its own
        // can force a redraw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1217498678, changed, -1, "at.mobility.ui.compose.ComposableSingletons$BottomSheetHeaderKt.lambda-1.<anonymous> (BottomSheetHeader.kt:100)");
        }
        app.compose.bridge.IconKtBridge.Icon(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Close", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Number flag argument and returns Unit, because Function2 must return an
        // Object.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
