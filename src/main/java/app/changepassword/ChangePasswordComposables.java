/*
 * Keeps one shared composable wrapper around the header lambda, which the change-password screen
 * reads as its sheet title slot.
 */
package app.changepassword;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ChangePasswordComposables {
    public static final ChangePasswordComposables INSTANCE = new ChangePasswordComposables();
    /**
     * Created once at class load under the same key the header traces with, so every composition
     * reuses this instance.
     */
    public static Function2 actionEditPasswordLambda = ComposableLambdaKt.composableLambdaInstance(-1971138983, false, ActionEditPasswordLambda.INSTANCE);

    public final Function2 getActionEditPasswordLambda() {
        return actionEditPasswordLambda;
    }
}
