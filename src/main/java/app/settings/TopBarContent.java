/*
 * Draws the bottom-sheet title header with the profile top-bar text. Its single instance is the
 * body that ComposableSingletons wraps for the top bar and title content.
 */
package app.settings;

import app.resources2.StringResourceIds;

import app.ticketing.TextViewKt;

import app.ui.compose.BottomSheetHeaderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TopBarContent implements Function2 {
    public static final TopBarContent INSTANCE = new TopBarContent();

    public final void render(Composer composer, int i) {
        // There is no item-scope argument here, so the skip check reads only the low two bits of
        // the changed flags.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-202472345, i, -1, "at.mobility.settings.transportFilters.ComposableSingletons$TransportFiltersScreenKt.lambda-1.<anonymous> (TransportFiltersScreen.kt:97)");
        }
        BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.resourceText(StringResourceIds.mobility_profile_top_bar), null, null, false, false, composer, 384, 26);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Unboxes the changed flags and delegates to render. The result is always Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
