/*
 * Composable lambda singleton stored as ComposableSingletons.teaserSlot. It draws a section header
 * titled by the teaser_headline string resource, with an empty action text, between trace markers;
 * g casts its three arguments, calls render and returns Unit.a.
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

public final class TeaserSlotLambda implements Function3 {
    public static final TeaserSlotLambda INSTANCE = new TeaserSlotLambda();

    public TeaserSlotLambda() {
    }

    public final void render(LazyItemScope item, Composer composer, int i) {
        Intrinsics.f(item, "$this$item");
        // Same bit test as the item slot: i = 16 gives 16 & 17 = 16 and returns early after
        // composer.B() when composer.v() is true; i = 17 draws the header.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1456036265, i, -1, "at.mobility.routing.ui.fragment.ComposableSingletons$RoutingHomeScreenKt.lambda-3.<anonymous> (RoutingHomeScreen.kt:250)");
        }
        Text resourceText = TextViewKt.resourceText(StringResourceIds.teaser_headline);
        Text plainText = TextViewKt.plainText("");
        // The modifier, built with Dp.l(30) and Dp.l(8), does not go through the item scope, and
        // 384 is or'ed into the mask built from ComposeTextViewStyle.unsetValue shifted left by 9.
        SectionHeader.SectionHeaderWithAction(resourceText, plainText, PaddingKt.m(Modifier.a_5, 0.0f, Dp.l(30), 0.0f, Dp.l(8), 5, null), ComposeTextViewStyle.INSTANCE.getDefault(), 0L, null, composer, (ComposeTextViewStyle.unsetValue << 9) | 384, 48);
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
