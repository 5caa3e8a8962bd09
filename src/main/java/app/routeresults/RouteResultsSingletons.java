/*
 * Holds one composable lambda, built once in the static initializer around the shared
 * RouteResultsLayoutContent instance.
 */
package app.routeresults;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RouteResultsSingletons {
    public static final RouteResultsSingletons instance = new RouteResultsSingletons();
    public static Function2 content;

    static {
        // This key matches the trace key used in RouteResultsLayoutContent.Content.
        content = ComposableLambdaKt.composableLambdaInstance(-916780141, false, RouteResultsLayoutContent.instance);
    }

    public final Function2 getContent() {
        return content;
    }
}
