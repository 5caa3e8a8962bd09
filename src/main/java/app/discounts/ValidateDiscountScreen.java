package app.discounts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The discount validation screen ({@link ValidateDiscountScreenKt#validateDiscountScreen}) under the name
 * its step draws it by.
 */
public final class ValidateDiscountScreen {
    private ValidateDiscountScreen() {
    }

    public static void Content(Modifier modifier, DiscountsViewModel viewModel, Composer composer, int changed, int defaults) {
        ValidateDiscountScreenKt.validateDiscountScreen(modifier, viewModel, composer, changed, defaults);
    }
}
