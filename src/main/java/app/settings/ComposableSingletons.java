package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each lambda is built once at class load and reused, so recomposition gets the same instance;
     * the key matches the trace key in the render method.
     */
    public static Function2 topBarContentLambda = ComposableLambdaKt.composableLambdaInstance(-202472345, false, TopBarContent.INSTANCE);
    public static Function3 headerContentLambda = ComposableLambdaKt.composableLambdaInstance(2032622391, false, HeaderContent.INSTANCE);


    public final Function2 getTopBarContentLambda() {
        return topBarContentLambda;
    }

    public final Function3 getHeaderContentLambda() {
        return headerContentLambda;
    }

    /** The transport filters' title (the top bar), under the name the screen reads it by. */
    public final Function2 getTitleContent() {
        return topBarContentLambda;
    }

    /** The transport filters' header banner item, under the name the screen reads it by. */
    public final Function3 getTopBannerContent() {
        return headerContentLambda;
    }
}
