/*
 * Holds the seven debug-settings bodies as static composable lambdas. Each is built at class load
 * by composableLambdaInstance from the key its body also passes to traceEventStart, false, and the
 * body's shared instance. Bodies with a receiver scope (the Button RowScope or
 * AnimatedVisibilityScope) are stored as Function3, the others as Function2. DevSettingsLambda7
 * reads lambda5 and lambda6 through the instance getters while composing, so class initialization
 * has set both by then.
 */
package app.settings.flow;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DevSettingsScreenComposables {
    public static final DevSettingsScreenComposables instance = new DevSettingsScreenComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1912215904, false, DevSettingsLambda1.instance);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1694727819, false, DevSettingsLambda2.instance);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1267038420, false, DevSettingsLambda3.instance);

    /**
     * Keys here must equal the keys passed to ComposerKt.traceEventStart inside each body.
     */
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-2053784776, false, DevSettingsLambda4.instance);

    /**
     * This is the column that the toggle button in lambda7 shows or hides.
     */
    public static Function3 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1641937151, false, DevSettingsLambda5.instance);

    public static Function3 lambda6 = ComposableLambdaKt.composableLambdaInstance(-834867991, false, DevSettingsLambda6.instance);

    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(-1958666051, false, DevSettingsLambda7.instance);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function3 getLambda5() {
        return lambda5;
    }

    public final Function3 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }
}
