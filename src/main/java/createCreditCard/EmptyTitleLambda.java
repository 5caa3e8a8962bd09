/*
 * Renders BottomSheetTitleHeader with empty plain text and default options for the rest. One
 * shared instance is wrapped by DebitCardIntroComposables and passed to SheetScaffold as the
 * title.
 */
package createCreditCard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ticketing.TextViewKt;

import app.ui.compose.BottomSheetHeaderKt;

/* Empty title slot of the debit-card intro sheet. */
public final class EmptyTitleLambda implements Function2 {
    public static final EmptyTitleLambda instance = new EmptyTitleLambda();

    public final void render(Composer composer, int changed) {
        // The only input is the composer, so when the flags read 2 and the composer allows
        // skipping, the header is left as already drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(727050345, changed, -1, "at.mobility.payment.screens.paymentOptions.createNew.ComposableSingletons$CreateDebitCardIntroScreenKt.lambda-1.<anonymous> (CreateDebitCardIntroScreen.kt:46)");
            }

            // The empty text keeps the header's layout while showing no title.
            BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.plainText(""), null, null, false, false, composer, 384, 0x1a);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the generic arguments for render and returns Unit, as Function2 callers expect.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
