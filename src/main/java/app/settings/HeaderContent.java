/*
 * Renders a lazy-list item that holds a banner with the profile header label, drawn in the neutral
 * outline button style. Its one shared instance is the lambda body that ComposableSingletons wraps
 * and exposes as the header, or top banner, content.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.resources2.StringResourceIds;

import app.ticketing.TextViewKt;

import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HeaderContent implements Function3 {
    public static final HeaderContent INSTANCE = new HeaderContent();

    public final void render(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips the body and jumps to the group end only when the changed flags report nothing new
        // and the composer allows skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events open and close only while a trace is running. They use the same key as the
        // wrapping lambda in ComposableSingletons.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2032622391, i, -1, "at.mobility.settings.transportFilters.ComposableSingletons$TransportFiltersScreenKt.lambda-2.<anonymous> (TransportFiltersScreen.kt:174)");
        }
        BannerKt.Banner(TextViewKt.resourceText(StringResourceIds.mobility_profile_label_header), null, ButtonStyle.ButtonNeutralOutline.INSTANCE, null, null, composer, ButtonStyle.ButtonNeutralOutline.$stable << 6, 26);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Unboxes the changed flags and passes them to render. The result is always Unit.
     */
    @Override
    public Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        render((LazyItemScope) itemArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
