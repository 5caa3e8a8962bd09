/*
 * Holds one shared composable wrapper around InputFieldTrailingIcon, built when the class loads
 * and returned by getTrailingIconContent.
 */
package ui.compose.input;

public final class InputFieldSingletons {
    public static final InputFieldSingletons INSTANCE = new InputFieldSingletons();
    public static kotlin.jvm.functions.Function2 trailingIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1982412903, false, InputFieldTrailingIcon.INSTANCE);

    public final kotlin.jvm.functions.Function2 getTrailingIconContent() {
        return trailingIconLambda;
    }
}
