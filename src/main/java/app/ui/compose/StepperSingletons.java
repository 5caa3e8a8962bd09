/*
 * Holds the stepper's two icon lambdas as shared static instances. lambda1 wraps
 * StepperMinusContent and lambda2 wraps StepperPlusContent, and each is created once when the
 * class initialises, with tracking off.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: Stepper.kt */
public final class StepperSingletons {
    public static final StepperSingletons INSTANCE = new StepperSingletons();

    /* renamed from: lambda-1 */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(219001442, false, StepperMinusContent.INSTANCE);

    /* renamed from: lambda-2 */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1059175449, false, StepperPlusContent.INSTANCE);

    /**
     * This returns the static field as it currently stands; getLambda2 works the same way for the
     * plus icon.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
