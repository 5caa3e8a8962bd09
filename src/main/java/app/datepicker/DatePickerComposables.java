/*
 * Holds the OK and Cancel label lambdas, each wrapped once when the class loads, so every dialog
 * composition reuses the same instances that the getters return.
 */
package app.datepicker;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class DatePickerComposables {
    public static final DatePickerComposables INSTANCE = new DatePickerComposables();

    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1237745684,false, OkButtonLambda.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(314578258,false, CancelButtonLambda.INSTANCE);

    public final Function3 getOkButton() {
        return lambda1;
    }

    public final Function3 getCancelButton() {
        return lambda2;
    }
}
