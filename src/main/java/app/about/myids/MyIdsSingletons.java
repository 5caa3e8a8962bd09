/*
 * Holds one shared composable lambda wrapping MyIdsTopBar, created once at class load so every
 * getContent caller receives the same instance.
 */
package app.about.myids;

import D0.ComposableLambdaKt;

import fh.Function2;

public final class MyIdsSingletons {

    public static final MyIdsSingletons INSTANCE = new MyIdsSingletons();

    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(-248513180, false, MyIdsTopBar.INSTANCE);

    public final Function2 getContent() {
        return content;
    }
}
