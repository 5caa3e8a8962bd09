/*
 * Holds the three payment-screen composable lambdas, each built by composableLambdaInstance from a
 * singleton body with the same key that body traces under, and with tracking off. The getters
 * return the current value of these non-final static fields.
 */
package app.payment.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaymentComposables {

    public static final PaymentComposables INSTANCE = new PaymentComposables();

    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(590580206, false, IconComposable.instance);

    public static Function3 inputLambda = ComposableLambdaKt.composableLambdaInstance(1419906203, false, InputComposable.instance);

    public static Function3 validationLambda = ComposableLambdaKt.composableLambdaInstance(768416530, false, ValidationComposable.instance);

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function3 getInputLambda() {
        return inputLambda;
    }

    public final Function3 getValidationLambda() {
        return validationLambda;
    }
}
