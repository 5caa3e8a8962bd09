/*
 * Holds one composable lambda, created once at class initialisation, that draws a bottom-sheet
 * title header with the discounts_validate_card_title text. getValidateCardTitleLambda returns
 * whatever the public, non-final static field currently holds. In invoke, the wrapped
 * ValidateCardTitleContent singleton unboxes the changed flags and hands them to content, which
 * either skips or draws the header between optional trace markers.
 */
package app.discounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources2.R;

import app.ticketing.TextViewKt;

import app.ui.compose.BottomSheetHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValidateDiscountComposables {

    public static final ValidateDiscountComposables INSTANCE = new ValidateDiscountComposables();

    /**
     * Key 256483927 matches the key that ValidateCardTitleContent passes to traceEventStart.
     */
    public static Function2 validateCardTitleLambda = ComposableLambdaKt.composableLambdaInstance(
            256483927,
            false,
            ValidateCardTitleContent.INSTANCE
    );

    public final Function2 getValidateCardTitleLambda() {
        return validateCardTitleLambda;
    }

    public static final class ValidateCardTitleContent implements Function2 {
        public static final ValidateCardTitleContent INSTANCE = new ValidateCardTitleContent();

        public final void content(Composer $composer, int $changed) {
            // Skipping needs the low two bits of $changed to equal 2 and the composer to be
            // skipping: 2 or 6 may skip, while 0, 1 or 3 always redraw.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            256483927,
                            $changed,
                            -1,
                            "at.mobility.ui.discounts.ComposableSingletons$ValidateDiscountScreenKt.lambda-1.<anonymous> (ValidateDiscountScreen.kt:59)"
                    );
                }

                BottomSheetHeaderKt
                        .BottomSheetTitleHeader(
                                TextViewKt.resourceText(
                                        R.string.discounts_validate_card_title
                                ),
                                null,
                                null,
                                false,
                                false,
                                $composer,
                                0,
                                30
                        );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // p2 must be a boxed Number and p1 a Composer; the method always returns Unit.
            int $changed = ((Number) p2).intValue();
            content((Composer) p1, $changed);

            return Unit.INSTANCE;
        }
    }
}
