/*
 * Composable body, run under the redaction provider from RouteOuterContent, that draws
 * RouteSummary for the stored route.
 */
package app.ui.compose;

import kotlin.Unit;

import app.model2.RouteInfo;

import kotlin.jvm.functions.Function2;

public final class RouteInnerContent implements Function2 {
    public final RouteInfo routeInfo;

    public RouteInnerContent(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The body is skipped when the changed flags report no change and the composer allows
        // skipping. Nothing is drawn in that case.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1832178827, i, -1, "at.mobility.ui.compose.routeSummary.<anonymous>.<anonymous>.<anonymous> (RouteSummary.kt:47)");
        }
        // Passing a null modifier with default mask 2 makes RouteSummary substitute
        // Modifier.Companion itself.
        RouteSummaryKt.RouteSummary(this.routeInfo, null, composer, RouteInfo.$stable, 2);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
