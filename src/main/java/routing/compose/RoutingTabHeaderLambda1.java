package routing.compose;

import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.UIImage;
import app.ui.compose.ImageComposables;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import coroutines.Unit;

import layout.AlertAction;

import functions.ComposableFunction3;

import jvm.Intrinsics;

import ui.Modifier;

import ui.style.Colors;

import unit.Dp;

import runtime.Composer;
import runtime.ComposerTrace;

/**
 * Card content that draws the scan image, 62 dp square with 19 dp padding.
 */
public final class RoutingTabHeaderLambda1 implements ComposableFunction3 {
    public static final RoutingTabHeaderLambda1 INSTANCE = new RoutingTabHeaderLambda1();

    public RoutingTabHeaderLambda1() {
    }

    public final void content(AlertAction card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // Bit pattern 16 in mask 17 means the inputs are unchanged; the group is then skipped only
        // when the composer allows skipping.
        if (((changed & 17) != 16 || !composer.getSkipping())) {
            if (ComposerTrace.isTraceInProgress()) {
                // The key matches the one this lambda is registered under in
                // RoutingTabHeaderSingletons.
                ComposerTrace.traceEventStart(-131011007, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$RoutingTabHeaderKt.lambda-1.<anonymous> (RoutingTabHeader.kt:268)");
            }
            UIImage image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.home_scan, 0, null, 3, null);
            Modifier.Companion companion = Modifier.Companion;
            long unspecified2 = Colors.INSTANCE.getUnspecified();
            Modifier boxImage = c_2.d(companion, unspecified2, null, 2, null);
            float size = 62;
            // Height and width are both 62 dp, then 19 dp padding is applied on every side,
            // leaving about 24 dp for the image.
            Modifier boxImage2 = e_2.i(f_2.x(f_2.i(boxImage, Dp.l(size)), Dp.l(size)), Dp.l(19));
            // The mask 252 marks the six optional arguments after the modifier as defaults.
            ImageComposables.Image(image, boxImage2, null, null, null, 0.0f, null, false, composer, 0, 252);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // functions.ComposableFunction3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((AlertAction) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
