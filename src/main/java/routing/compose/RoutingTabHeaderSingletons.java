package routing.compose;

import lambdas.ComposeLambdas;

import functions.ComposableFunction3;

/**
 * Holds the composable lambda for the routing tab header as one shared instance, so it is not
 * rebuilt on every composition.
 */
public final class RoutingTabHeaderSingletons {
    public static final RoutingTabHeaderSingletons INSTANCE = new RoutingTabHeaderSingletons();
    /**
     * The key must stay equal to the one traced in RoutingTabHeaderLambda1.
     */
    public static ComposableFunction3 lambda1 = ComposeLambdas.composableLambdaInstance(-131011007, false, RoutingTabHeaderLambda1.INSTANCE);

    public final ComposableFunction3 getLambda1() {
        return lambda1;
    }
}
