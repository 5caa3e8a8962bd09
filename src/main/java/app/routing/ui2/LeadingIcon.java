package app.routing.ui2;

import app.ticketing.LocalizedText;

import Rg.H_2;

import app.ui.compose.TextKt;

import app.route.SectionJson;

import ui.style.TextStylesKt;

import fh.p_2;

import l1.J_2;

import sh.a_2;
import sh.c_2;

import v0.k_2;
import v0.n_2;

/**
 * Leading slot of a route card. It shows the route title text when there is one, and otherwise the
 * icons of its sections.
 */
public final class LeadingIcon implements p_2 {
    public final LocalizedText $leadingText;
    public final c_2<SectionJson> $sections;

    public LeadingIcon(LocalizedText localizedText, c_2<SectionJson> sections) {
        this.$leadingText = localizedText;
        this.$sections = sections;
    }

    @Override
    public Object r(Object obj, Object obj2) {
        render((k_2) obj, ((Number) obj2).intValue());
        return H_2.a;
    }

    public final void render(k_2 composer, int flags) {
        // Skips drawing when the flags report no change and recomposition can be skipped.
        if ((flags & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(1405463253, flags, -1, "at.mobility.routing.compose.routeResults.item.RouteResultItem.<anonymous>.<anonymous> (RouteResultIteml.kt:91)");
        }
        // Separate groups for each branch keep the slot table consistent when leadingText switches
        // between null and non-null.
        if (this.$leadingText != null) {
            composer.e(1266167261);
            TextKt.text(this.$leadingText, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.menuTextStyle(J_2.d), false, composer, 0, 0, 393214);
            composer.N();
        } else {
            composer.e(1266256417);
            SectionIconsKt.SectionIcons(a_2.g(this.$sections), null, composer, SectionJson.stability, 2);
            composer.N();
        }
        if (n_2.G()) {
            n_2.R();
        }
    }
}
