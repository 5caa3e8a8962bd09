/*
 * Holds every composable lambda of the loading screen as one shared instance. Each is created once
 * at class load by composableLambdaInstance, with a key equal to the one that lambda passes to
 * traceEventStart. The pieces reach each other through the INSTANCE getters: lambda6 builds the
 * scaffold from lambda2, lambda3 and lambda5, lambda5 uses lambda4, and lambda2 uses lambda1.
 */
package ticketing.loading.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * These fields are public and not final, so assigning one changes what every later getter call
     * returns.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1429061369, false, PlaceholderLambda1.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(361740635, false, TopBarLambda2.INSTANCE);

    public static Function4 lambda3 = ComposableLambdaKt.composableLambdaInstance(60083087, false, SheetScaffoldLambda3.INSTANCE);

    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1547409587, false, SheetFooterLambda4.INSTANCE);

    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1919381283, false, CardLambda5.INSTANCE);

    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-78805212, false, SettingsTopBarLambda6.INSTANCE);

    /**
     * Wraps the preview that draws the whole placeholder screen through showLoadingPlaceholder.
     */
    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(195785295, false, PreviewLambda7.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function4 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }
}
