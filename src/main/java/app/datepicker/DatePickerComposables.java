package app.datepicker;

import D0.c_2;
import fh.q_2;

/**
 * Holds the shared composable button labels used by the date picker dialogs.
 */
public final class DatePickerComposables {
    public static final DatePickerComposables INSTANCE = new DatePickerComposables();

    /**
     * The numeric key must match the one the lambda reports for tracing.
     */
    public static q_2 lambda1 = c_2.c(1237745684,false, OkButtonLambda.INSTANCE);

    public static q_2 lambda2 = c_2.c(314578258,false, CancelButtonLambda.INSTANCE);

    public final q_2 getOkButton() {
        return lambda1;
    }

    public final q_2 getCancelButton() {
        return lambda2;
    }
}
