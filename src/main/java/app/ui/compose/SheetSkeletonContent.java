/*
 * Composable lambda holding a modifier and two flags that draws SheetContentSkeleton with them
 * inside whatever content wraps it.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SheetSkeletonContent implements Function2 {
    public final boolean $buttonVisible;
    public final boolean $expanded;
    public final androidx.compose.ui.Modifier $modifier;

    public SheetSkeletonContent(androidx.compose.ui.Modifier modifier, boolean expanded, boolean buttonVisible) {
        this.$modifier = modifier;
        this.$expanded = expanded;
        this.$buttonVisible = buttonVisible;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        a((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void a(Composer composer, int i4) {
        // Skips only when the low two flag bits read 2 and the composer allows skipping.
        if (((i4 & 3) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1425700024, i4, -1, "at.mobility.ui.compose.sheetContentSkeleton.<anonymous>.<anonymous> (SheetContentSkeleton.kt:19)");
            }
            // Flags 0 and defaults 0 pass all three values as given and leave every slot unset, so
            // SheetContentSkeleton runs its own per-argument checks.
            SheetContentSkeletonKt.SheetContentSkeleton(this.$modifier, this.$expanded, this.$buttonVisible, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
