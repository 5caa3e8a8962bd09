package ui.compose.input;

import fh.q_2;

/**
 * Holds stateless composable contents for the masked input. Each one is created once in the static
 * block and shared by every instance.
 */
public final class MaskedInputSingletons {
    public static final MaskedInputSingletons INSTANCE = new MaskedInputSingletons();
    public static fh.p_2 closeIconLambda;
    public static fh.p_2 errorIconLambda;
    public static q_2 visibilityContentLambda;

    static {
        closeIconLambda = D0.c_2.c(-105370586, false, MaskedCloseIcon.INSTANCE);
        // The error icon content must exist before visibilityContentLambda, since that content
        // reads it when composed.
        errorIconLambda = D0.c_2.c(-2104177955, false, MaskedErrorText.INSTANCE);
        visibilityContentLambda = D0.c_2.c(-951959424, false, MaskedVisibilityContent.INSTANCE);
    }

    public final fh.p_2 getCloseButtonContent() {
        return closeIconLambda;
    }

    public final fh.p_2 getErrorContent() {
        return errorIconLambda;
    }

    public final q_2 getVisibilityContent() {
        return visibilityContentLambda;
    }
}
