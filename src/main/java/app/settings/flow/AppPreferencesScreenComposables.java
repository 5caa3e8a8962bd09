/*
 * Holds the two settings-screen bodies as static Function2 values built at class load by
 * ComposableLambdaKt.c, each from the key its body also passes to ComposerKt.S; the getters return
 * the fields' current values.
 */
package app.settings.flow;

import D0.ComposableLambdaKt;

import fh.Function2;

public final class AppPreferencesScreenComposables {
    public static final AppPreferencesScreenComposables instance = new AppPreferencesScreenComposables();

    public static Function2 lambda1 = ComposableLambdaKt.c(-1089970489, false, AppPreferencesLambda1.instance);

    public static Function2 lambda2 = ComposableLambdaKt.c(1881817861, false, AppPreferencesLambda2.instance);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
