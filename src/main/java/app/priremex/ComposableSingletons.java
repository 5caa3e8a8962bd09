package app.priremex;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Built once at class load; the key -1333187889 matches the one traced in
     * PrireMexContent.
     */
    public static Function3 content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1333187889, false, PrireMexContent.INSTANCE);

    public final Function3 getContent() {
        return content;
    }
}
