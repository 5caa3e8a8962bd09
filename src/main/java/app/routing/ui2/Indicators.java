/*
 * Shows the price tag: render forwards the price text, the divider flag and the load state to
 * PriceTagKt.PriceTag. renderItem builds it from priceTagText, showPriceTag and loadingState, and
 * renderLayout places it in the zero-height price box at the end of the middle row.
 */
package app.routing.ui2;

import app.ticketing.Text;

import app.loading.LoadState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class Indicators implements Function2 {
    public final Text $text;
    public final boolean $showDivider;
    public final LoadState $loadingState;

    public Indicators(Text localizedText, boolean showDivider, LoadState loadState) {
        this.$text = localizedText;
        this.$showDivider = showDivider;
        this.$loadingState = loadState;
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
            ComposerKt.traceEventStart(394975256, flags, -1, "at.mobility.routing.compose.routeResults.item.RouteResultItem.<anonymous>.<anonymous> (RouteResultIteml.kt:104)");
        }
        // The last argument 8 sets the defaults bit of the fourth parameter, which is the null
        // passed there, so that parameter counts as defaulted.
        PriceTagKt.PriceTag(this.$text, this.$showDivider, this.$loadingState, null, composer, 0, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
