/*
 * Lazy-list item content that draws a ProgressIndicator whose modifier fixes the height given at
 * construction and adds 24 dp of padding. PaddedContent.addSpacer creates it with the space left
 * in the view.
 */
package app.settings;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.compose.ProgressIndicatorKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

public final class SpacerItem implements Function3 {
    public final float height;

    public SpacerItem(float height) {
        this.height = height;
    }

    /**
     * The item scope is used only for the null check; the height field is the sole input to the
     * drawing.
     */
    public final void content(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-649931907, changed, -1,
                        "at.mobility.settings.transportFilters.TransportFiltersScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransportFiltersScreen.kt:131)");
            }
            // The height modifier comes before the padding modifier, so the padding sits inside
            // the fixed height rather than adding to it.
            ProgressIndicatorKt.ProgressIndicator(app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.height(Modifier.Companion, height), 24.0F, 0.0F, 2, null), 0, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the changed flags and calls content.
        content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
