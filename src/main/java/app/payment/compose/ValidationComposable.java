/*
 * Behaves like InputComposable and differs only in its key 768416530: it passes isError to the
 * error icon wrapper. invoke unboxes the generic Boolean, Composer and Number arguments into
 * render.
 */
package app.payment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ValidationComposable implements Function3 {

    public static final ValidationComposable instance = new ValidationComposable();

    public final void render(boolean isError, Composer composer, int changed) {
        // If changed does not yet say whether isError changed, composer.changed decides: 4 marks
        // it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(isError) ? 4 : 2;
        }
        // Recomposes unless bits 1, 2 and 16 read exactly 18 while skipping is allowed; when
        // composer.changed reports a change, only 4 is added, so this check fails and the body
        // draws.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(768416530, changed, -1, "at.mobility.payment.screens.paymentOptions.createNew.compose.ComposableSingletons$CreditCardInputKt.lambda-3.<anonymous> (CreditCardInput.kt:208)");
            }
            CreditCardInput.ErrorIconWrapper(isError, null, composer, changed & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render(((Boolean) p1).booleanValue(), (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
