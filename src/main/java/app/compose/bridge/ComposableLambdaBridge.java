package app.compose.bridge;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda with one parameter (compiled as Function3 of the parameter, the Composer and the change flags)
 * as the Function3 the decompiled composables take. Kotlin's own cast checks the lambda's arity by the first FunctionN
 * it implements, which for Compose's ComposableLambdaImpl (all arities) is 2; a Java cast checks the interface.
 */
public final class ComposableLambdaBridge {
    private ComposableLambdaBridge() {
    }

    public static Function3 asFunction3(Object lambda) {
        return (Function3) lambda;
    }
}
