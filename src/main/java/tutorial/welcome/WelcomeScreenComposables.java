/*
 * Singleton holder for four composable lambdas. Each wraps one of the WelcomeScreenLambda
 * singletons under its own fixed key with tracking turned off. Only the first two have getters.
 */
package tutorial.welcome;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class WelcomeScreenComposables {

    public static final WelcomeScreenComposables INSTANCE = new WelcomeScreenComposables();

    /**
     * These fields are static and initialised once when the class loads, so every caller shares
     * the same wrapped lambda instances.
     */
    public static Function2 welcomeLambda1 =
            ComposableLambdaKt.composableLambdaInstance(-2001909637, false, WelcomeScreenLambda1.INSTANCE);
    public static Function2 welcomeLambda2 =
            ComposableLambdaKt.composableLambdaInstance(-1020954823, false, WelcomeScreenLambda2.INSTANCE);
    public static Function2 welcomeLambda3 =
            ComposableLambdaKt.composableLambdaInstance(582955191, false, WelcomeScreenLambda3.INSTANCE);
    public static Function2 welcomeLambda4 =
            ComposableLambdaKt.composableLambdaInstance(1655276402, false, WelcomeScreenLambda4.INSTANCE);

    public final Function2 getLambda1() {
        return welcomeLambda1;
    }

    public final Function2 getLambda2() {
        return welcomeLambda2;
    }
}
