/*
 * Renders a camera icon tinted with the onPrimary color from Colors, as a singleton composable
 * lambda body. PaymentComposables wraps this instance under the same key 590580206 that the trace
 * call here uses. Compose calls invoke, which unpacks the generic arguments into render.
 */
package app.payment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorFilter;

import app.ticketing.ImageExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources2.DrawableIds;

import ui.style.Colors;

import app.ui.compose.ImageComposables;

public final class IconComposable implements Function2 {

    public static final IconComposable instance = new IconComposable();

    public final void render(Composer composer, int changed) {
        // Draws unless the low two bits of changed equal 2 and the composer is skipping; for
        // example, changed = 2 during a skipping recomposition goes straight to skipToGroupEnd.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(590580206, changed, -1, "at.mobility.payment.screens.paymentOptions.createNew.compose.ComposableSingletons$CreditCardInputKt.lambda-1.<anonymous> (CreditCardInput.kt:139)");
            }
            ImageComposables.Image(ImageExtensionsKt.tintedResourceImage$default(DrawableIds.ic_camera, 0, null, 3, null), null, null, null, null, 0.0f, app.compose.bridge.ColorFilterBridge.tint$default(ColorFilter.Companion, Colors.instance.getOnPrimary(), 0, 2, null), false, composer, 0, 190);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // An argument that is not a Composer and a Number throws ClassCastException here.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
