/*
 * Holds two static Function3 bodies built at class load by ComposableLambdaKt.c from keys matching
 * their ComposerKt.S calls; ExampleComposeLambda2 reads lambda1 through getLambda1() as its button
 * content.
 */
package app.settings.flow;

import D0.ComposableLambdaKt;

import fh.Function3;

public final class ExampleComposeFragmentComposables {
    public static final ExampleComposeFragmentComposables instance = new ExampleComposeFragmentComposables();

    public static Function3 lambda1 = ComposableLambdaKt.c(-1829318100, false, ExampleComposeLambda1.instance);

    public static Function3 lambda2 = ComposableLambdaKt.c(662079482, false, ExampleComposeLambda2.instance);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
