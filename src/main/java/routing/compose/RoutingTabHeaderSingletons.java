/*
 * Holds one shared composable-lambda wrapper around RoutingTabHeaderLambda1, created once when the
 * class loads.
 */
package routing.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class RoutingTabHeaderSingletons {
    public static final RoutingTabHeaderSingletons INSTANCE = new RoutingTabHeaderSingletons();
    /**
     * The key matches the one RoutingTabHeaderLambda1 passes to traceEventStart.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-131011007, false, RoutingTabHeaderLambda1.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
