/*
 * Composable lambda singleton stored as ComposableSingletons.tripsSlot. It draws a section header
 * titled by the list_trips_routes string resource, with an empty action text. Unlike the other
 * slots, it folds the item scope into its change mask before the skip test.
 */
package app.quicklinks3;

import I0.Modifier;

import Rg.Unit;

import androidx.compose.foundation.layout.PaddingKt;

import e0.LazyItemScope;

import fh.Function3;

import gh.Intrinsics;

import app.resources2.StringResourceIds;

import app.ui.compose.SectionHeader;

import ui.style.ComposeTextViewStyle;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import v0.Composer;
import v0.ComposerKt;

import x1.Dp;

public final class TripsSlotLambda implements Function3 {
    public static final TripsSlotLambda INSTANCE = new TripsSlotLambda();

    public TripsSlotLambda() {
    }

    public final void render(LazyItemScope item, Composer composer, int i) {
        Intrinsics.f(item, "$this$item");
        // records whether the item scope changed since the last composition
        if ((i & 6) == 0) {
            // If (i & 6) is 0, the mask gains 4 when composer.R(item) returns true and 2
            // otherwise, so i = 16 becomes 20 or 18.
            i |= composer.R(item) ? 4 : 2;
        }
        // 18 & 19 = 18, so i = 18 returns early when composer.v() is true; 20 & 19 = 16, so i = 20
        // always draws the header.
        if ((i & 19) == 18 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(853386670, i, -1, "at.mobility.routing.ui.fragment.ComposableSingletons$RoutingHomeScreenKt.lambda-4.<anonymous> (RoutingHomeScreen.kt:357)");
        }
        Text resourceText = TextViewKt.resourceText(StringResourceIds.list_trips_routes);
        Text plainText = TextViewKt.plainText("");
        // The padded modifier, built with Dp.l(24) and Dp.l(8), is passed through LazyItemScope.b
        // together with the item. The mask lacks the 384 that the teaser header adds.
        SectionHeader.SectionHeaderWithAction(resourceText, plainText, LazyItemScope.b(item, PaddingKt.m(Modifier.a_5, 0.0f, Dp.l(24), 0.0f, Dp.l(8), 5, null), null, 1, null), ComposeTextViewStyle.INSTANCE.getDefault(), 0L, null, composer, ComposeTextViewStyle.unsetValue << 9, 48);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object g(Object item, Object composer, Object changed) {
        render((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
