/*
 * Fills the top-left slot of a route card. It shows a leading text when one is given and otherwise
 * the icons for the route's sections. renderItem builds it from leadingText and sections, which
 * renderRoute fills from the route's title and section list. renderLayout places it in the
 * weighted box at the start of the header row.
 */
package app.routing.ui2;

import app.ticketing.Text;

import kotlin.Unit;

import app.ui.compose.TextKt;

import app.route.SectionJson;

import ui.style.TextStylesKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LeadingIcon implements Function2 {
    public final Text $leadingText;
    public final ImmutableList<SectionJson> $sections;

    public LeadingIcon(Text localizedText, ImmutableList<SectionJson> sections) {
        this.$leadingText = localizedText;
        this.$sections = sections;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1405463253, flags, -1, "at.mobility.routing.compose.routeResults.item.RouteResultItem.<anonymous>.<anonymous> (RouteResultIteml.kt:91)");
        }
        // Each branch sits in its own replaceable group with a distinct key. When the text appears
        // or disappears between compositions, the old branch's content is replaced by the new one
        // instead of being matched against it. Example: a route whose title is null takes the else
        // branch and shows section icons.
        if (this.$leadingText != null) {
            composer.startReplaceableGroup(1266167261);
            TextKt.text(this.$leadingText, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.menuTextStyle(TextStyle.Companion), false, composer, 0, 0, 393214);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1266256417);
            SectionIconsKt.SectionIcons(ExtensionsKt.toImmutableList(this.$sections), null, composer, SectionJson.stability, 2);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
