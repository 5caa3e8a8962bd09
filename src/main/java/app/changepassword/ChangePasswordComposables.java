package app.changepassword;

import lambdas.ComposeLambdas;

import functions.Function2;

public final class ChangePasswordComposables {
    public static final ChangePasswordComposables INSTANCE = new ChangePasswordComposables();
    /**
     * The header lambda is created once and shared, because it captures nothing and never needs to
     * be rebuilt.
     */
    public static Function2 actionEditPasswordLambda = ComposeLambdas.composableLambdaInstance(-1971138983, false, ActionEditPasswordLambda.INSTANCE);

    public final Function2 getActionEditPasswordLambda() {
        return actionEditPasswordLambda;
    }
}
