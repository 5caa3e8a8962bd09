/*
 * Holds one shared composable wrapper around EmailCloseIcon, built when the class loads and
 * returned to every caller of getCloseButtonContent.
 */
package ui.compose.input;

public final class EmailInputSingletons {
    public static final EmailInputSingletons INSTANCE = new EmailInputSingletons();
    /**
     * The wrapper key is the same number EmailCloseIcon uses as its trace key.
     */
    public static kotlin.jvm.functions.Function2 closeIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2112670916, false, EmailCloseIcon.INSTANCE);

    public final kotlin.jvm.functions.Function2 getCloseButtonContent() {
        return closeIconLambda;
    }
}
