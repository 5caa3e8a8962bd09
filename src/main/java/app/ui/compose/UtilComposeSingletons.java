/*
 * Keeps two shared composable lambdas, each used as the content of a TextButton: one shows the
 * settings action string and the other the cancel string. Both are created once in static
 * initialisers. INSTANCE exposes them through its getters, so every caller receives the same
 * lambda object rather than a new one per composition.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ticketing.TextViewKt;

import app.resources2.StringResourceIds;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton holder for the composable TextButton labels (settings, cancel) used in UtilCompose.kt.
 */
public final class UtilComposeSingletons {
    public static final UtilComposeSingletons INSTANCE = new UtilComposeSingletons();

    /**
     * composableLambdaInstance with tracking off builds the lambda outside any composition, keyed
     * by its group number.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1296266867, false, new Function3() {
        public final void drawActionSettingsLabel(RowScope this_TextButton, Composer $composer, int i) {
            Intrinsics.checkNotNullParameter(this_TextButton, "$this$TextButton");
            // The label is skipped when the force bit (1) is clear, the 16 bit is set and the
            // composer allows skipping. The RowScope receiver is only null-checked and otherwise
            // unused.
            if ((i & 17) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1296266867, i, -1, "at.mobility.ui.compose.ComposableSingletons$UtilComposeKt.lambda-1.<anonymous> (UtilCompose.kt:311)");
            }
            // 524286 sets bits 1 to 18, marking every Text parameter after the first as omitted.
            // Only the resource text is supplied, and all styling comes from defaults.
            TextKt.text(TextViewKt.resourceText(StringResourceIds.action_settings), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, $composer, 0, 0, 524286);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            drawActionSettingsLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-898961999, false, new Function3() {
        public final void drawCancelLabel(RowScope this_TextButton, Composer $composer, int i) {
            Intrinsics.checkNotNullParameter(this_TextButton, "$this$TextButton");
            // The same skip rule applies as for the settings label: the force bit is clear, bit 16
            // is set, and the composer is skipping.
            if ((i & 17) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-898961999, i, -1, "at.mobility.ui.compose.ComposableSingletons$UtilComposeKt.lambda-2.<anonymous> (UtilCompose.kt:316)");
            }
            TextKt.text(TextViewKt.resourceText(StringResourceIds.action_cancel), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, $composer, 0, 0, 524286);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            drawCancelLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });

    public UtilComposeSingletons() {
    }

    /**
     * Both getters return the current static field values rather than copies.
     */
    public final Function3 getActionSettingsContent() {
        return lambda1;
    }

    public final Function3 getCancelContent() {
        return lambda2;
    }
}
