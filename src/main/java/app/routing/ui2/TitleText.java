/*
 * Draws one text in the menu text style. renderItem builds it from titleText, and renderLayout
 * places it at the end of the header row, after the weighted leading box. invoke unpacks the
 * Composer and the flags and forwards them to render.
 */
package app.routing.ui2;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.Unit;

import app.ui.compose.TextKt;

import ui.style.TextStylesKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TitleText implements Function2 {
    public final Text $text;

    public TitleText(Text localizedText) {
        this.$text = localizedText;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int flags) {
        // The body is skipped when bit 0 is clear, the low bits read 2 and the composer allows
        // skipping.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1794677610, flags, -1, "at.mobility.routing.compose.routeResults.item.RouteResultItem.<anonymous>.<anonymous> (RouteResultIteml.kt:98)");
        }
        Text localizedText = this.$text;
        // A null text is replaced by a single space, so a line of text is still drawn instead of
        // nothing, for example when renderRoute gets no distance or price text.
        TextKt.text(localizedText == null ? TextViewKt.plainText(" ") : localizedText, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.menuTextStyle(TextStyle.Companion), false, composer, 0, 0, 393214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
