/*
 * Composable lambda singleton stored as ComposableSingletons.itemSlot. invoke casts its three
 * arguments and calls render, which either skips the group or adds one spacer padded for the
 * navigation bars between trace markers.
 */
package app.quicklinks3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ItemSlotLambda implements Function3 {
    public static final ItemSlotLambda INSTANCE = new ItemSlotLambda();

    public ItemSlotLambda() {
    }

    public final void render(LazyItemScope item, Composer composer, int i) {
        // A null item scope throws here before the composer is touched.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Bits 0 and 4 decide skipping: i = 16 gives 16 & 17 = 16 and may skip, while i = 17 or i
        // = 0 draws the spacer.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1072149535, i, -1, "at.mobility.routing.ui.fragment.ComposableSingletons$RoutingHomeScreenKt.lambda-2.<anonymous> (RoutingHomeScreen.kt:235)");
        }
        // The spacer gets a change mask of 0.
        SpacerKt.Spacer(WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        render((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
