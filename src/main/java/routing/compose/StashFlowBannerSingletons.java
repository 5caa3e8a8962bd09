/*
 * Creates ten composable-lambda wrappers when the class loads, one for each StashFlowBanner lambda
 * class. Each wrapper uses the key that its class passes to traceEventStart. The Surface lambdas
 * 4, 6, 8 and 10 read lambdas 3, 5, 7 and 9 through the getters while composing, so each getter
 * must keep returning its matching field.
 */
package routing.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class StashFlowBannerSingletons {
    public static Function3 lambda1;
    public static Function2 lambda10;
    public static Function2 lambda2;
    public static Function2 lambda3;
    public static Function2 lambda4;
    public static Function2 lambda5;
    public static Function2 lambda6;
    public static Function2 lambda7;
    public static Function2 lambda8;
    public static Function2 lambda9;
    public static final StashFlowBannerSingletons INSTANCE = new StashFlowBannerSingletons();
    static {
        // Each key must equal the one its lambda class traces with; for example, 639021306 is used
        // both here and in StashFlowBannerLambda1.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(639021306, false, StashFlowBannerLambda1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1890780100, false, StashFlowBannerLambda2.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(36445692, false, StashFlowBannerLambda3.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-974565023, false, StashFlowBannerLambda4.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(646268054, false, StashFlowBannerLambda5.INSTANCE);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1876508091, false, StashFlowBannerLambda6.INSTANCE);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-323286330, false, StashFlowBannerLambda7.INSTANCE);
        lambda8 = ComposableLambdaKt.composableLambdaInstance(820645611, false, StashFlowBannerLambda8.INSTANCE);
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-851729937, false, StashFlowBannerLambda9.INSTANCE);
        lambda10 = ComposableLambdaKt.composableLambdaInstance(1754197930, false, StashFlowBannerLambda10.INSTANCE);
    }

    /**
     * Only lambda1, 3, 5, 7 and 9 have getters; the other wrappers are read through their public
     * static fields.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    /**
     * StashFlowBannerLambda4 calls this getter to nest the lambda3 sample in its Surface.
     */
    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }

    public final Function2 getLambda9() {
        return lambda9;
    }
}
