package at.mobility.settings.confirmEmail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The e-mail confirmation deeplinks open the confirm screen with the code under one key; only the
 * membership path adds a payment id, which is what picks the membership verification.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmEmailActivityTest {

    @Test
    public void codeAloneOrWithPaymentIdOpensTheConfirmScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ConfirmEmailActivity.Companion.startWithCode(activity, "c-1");
        Intent withCode = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmEmailActivity.class.getName(), withCode.getComponent().getClassName());
        assertEquals("c-1", withCode.getStringExtra("EMAIL_VALIDATION_CODE"));
        assertFalse(withCode.hasExtra("EMAIL_VALIDATION_PAYMENT_ID"));

        ConfirmEmailActivity.Companion.startWithPaymentId(activity, "p-7", "c-2");
        Intent withPayment = shadowOf(activity).getNextStartedActivity();
        assertEquals("c-2", withPayment.getStringExtra("EMAIL_VALIDATION_CODE"));
        assertEquals("p-7", withPayment.getStringExtra("EMAIL_VALIDATION_PAYMENT_ID"));
    }
}
