package app.departures.composables;

import lambdas.ComposeLambdas;

import functions.ComposableFunction3;
import functions.ComposableFunction4;
import functions.Function2;

public final class DepartureCardSingletons {
    /**
     * Each lambda is built once here so every caller shares the same composable instance; the keys
     * must stay unique and fixed.
     */
    public static final DepartureCardSingletons instance = new DepartureCardSingletons();
    public static Function2 cardBodyComposable = ComposeLambdas.composableLambdaInstance(-314430696, false, CardBodyLambda.INSTANCE);
    public static ComposableFunction3 loadableContentComposable = ComposeLambdas.composableLambdaInstance(2065442671, false, LoadableContentLambda.INSTANCE);
    public static ComposableFunction4 errorStateComposable = ComposeLambdas.composableLambdaInstance(2117705963, false, ErrorStateLambda.INSTANCE);
    public static Function2 listItemComposable = ComposeLambdas.composableLambdaInstance(1154898709, false, ListItemLambda.INSTANCE);

    public final Function2 getCardBodyComposable() {
        return cardBodyComposable;
    }

    public final ComposableFunction3 getLoadableContentComposable() {
        return loadableContentComposable;
    }

    public final ComposableFunction4 getErrorStateComposable() {
        return errorStateComposable;
    }
}
