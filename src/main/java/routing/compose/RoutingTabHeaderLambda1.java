package routing.compose;

import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.UIImage;
import app.ui.compose.ImageComposables;

import app.compose.bridge.BackgroundKtBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import ui.style.Colors;

import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Draws the content of a card: one tinted image from the home_scan drawable inside a fixed square
 * box. RoutingTabHeaderSingletons wraps INSTANCE under the same key this class uses for tracing.
 * invoke unboxes the generic arguments and forwards them to content.
 */
public final class RoutingTabHeaderLambda1 implements Function3 {
    public static final RoutingTabHeaderLambda1 INSTANCE = new RoutingTabHeaderLambda1();

    public RoutingTabHeaderLambda1() {
    }

    public final void content(ColumnScope card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // The body runs unless the changed flags allow skipping and the composer is currently
        // skipping. In that case skipToGroupEnd keeps the previous output.
        if (((changed & 17) != 16 || !composer.getSkipping())) {
            // Trace start and trace end sit behind the same check, so each started event is also
            // ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-131011007, changed, -1, "at.mobility.routing.ui.compose.ComposableSingletons$RoutingTabHeaderKt.lambda-1.<anonymous> (RoutingTabHeader.kt:268)");
            }
            UIImage image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.home_scan, 0, null, 3, null);
            Modifier.Companion companion = Modifier.Companion;
            long unspecified2 = Colors.INSTANCE.getUnspecified();
            Modifier boxImage = BackgroundKtBridge.background$default(companion, unspecified2, null, 2, null);
            // The box is 62 dp square with 19 dp of padding inside it. The image therefore gets 62
            // minus 2 times 19, which is 24 dp on each side.
            float size = 62;
            Modifier boxImage2 = PaddingKtBridge.padding(SizeKtBridge.width(SizeKtBridge.height(boxImage, DpKt.getDp(size)), DpKt.getDp(size)), DpKt.getDp(19));
            ImageComposables.Image(image, boxImage2, null, null, null, 0.0f, null, false, composer, 0, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // functions.ComposableFunction3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; intValue unboxes it into the changed flags.
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
