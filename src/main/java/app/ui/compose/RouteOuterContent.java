package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.model2.RouteInfo;

import kotlin.jvm.functions.Function2;

/**
 * Middle layer of the Epoxy model. It sets the redaction mode for everything below it, so
 * redactable texts in the summary follow the redacted flag.
 */
public final class RouteOuterContent implements Function2 {
    public final boolean redacted;
    public final RouteInfo routeInfo;

    public RouteOuterContent(boolean z, RouteInfo routeInfo) {
        this.redacted = z;
        this.routeInfo = routeInfo;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1738030388, i, -1, "at.mobility.ui.compose.routeSummary.<anonymous>.<anonymous> (RouteSummary.kt:46)");
        }
        // Redaction is set here, outside the summary, so the flag reaches all four texts without
        // being passed down.
        TextKt.provideRedactionMode(this.redacted, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -1832178827, true, new RouteInnerContent(this.routeInfo)), composer, 48);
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
