/*
 * Builds three shared composable wrappers when the class loads, two around icon drawers and one
 * around MaskedVisibilityContent, and hands them out through getters. The visibility content reads
 * getErrorContent back from INSTANCE each time it draws, so the error icon it shows is this same
 * shared wrapper.
 */
package ui.compose.input;

import kotlin.jvm.functions.Function3;

public final class MaskedInputSingletons {
    public static final MaskedInputSingletons INSTANCE = new MaskedInputSingletons();
    public static kotlin.jvm.functions.Function2 closeIconLambda;
    public static kotlin.jvm.functions.Function2 errorIconLambda;
    public static Function3 visibilityContentLambda;

    static {
        // Each wrapper's key equals the trace key its drawer uses, for example -105370586 for
        // MaskedCloseIcon.
        closeIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-105370586, false, MaskedCloseIcon.INSTANCE);
        errorIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2104177955, false, MaskedErrorText.INSTANCE);
        visibilityContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-951959424, false, MaskedVisibilityContent.INSTANCE);
    }

    public final kotlin.jvm.functions.Function2 getCloseButtonContent() {
        return closeIconLambda;
    }

    public final kotlin.jvm.functions.Function2 getErrorContent() {
        return errorIconLambda;
    }

    public final Function3 getVisibilityContent() {
        return visibilityContentLambda;
    }
}
