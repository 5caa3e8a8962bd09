/*
 * Holds four composable lambda wrappers for the departures card, each built once at class load
 * from the stateless INSTANCE of its lambda class. Three of them are read through getters on the
 * static instance.
 */
package app.departures.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

public final class DepartureCardSingletons {
    public static final DepartureCardSingletons instance = new DepartureCardSingletons();
    /**
     * Each key equals the one its lambda passes to traceEventStart, so the two must change
     * together.
     */
    public static Function2 cardBodyComposable = ComposableLambdaKt.composableLambdaInstance(-314430696, false, CardBodyLambda.INSTANCE);
    public static Function3 loadableContentComposable = ComposableLambdaKt.composableLambdaInstance(2065442671, false, LoadableContentLambda.INSTANCE);
    public static Function4 errorStateComposable = ComposableLambdaKt.composableLambdaInstance(2117705963, false, ErrorStateLambda.INSTANCE);
    public static Function2 listItemComposable = ComposableLambdaKt.composableLambdaInstance(1154898709, false, ListItemLambda.INSTANCE);

    public final Function2 getCardBodyComposable() {
        return cardBodyComposable;
    }

    public final Function3 getLoadableContentComposable() {
        return loadableContentComposable;
    }

    public final Function4 getErrorStateComposable() {
        return errorStateComposable;
    }
}
