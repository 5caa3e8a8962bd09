/*
 * Supplies the two fixed composables of the driving licence upload info sheet: a header lambda
 * titled with the more-details text, and a body lambda showing the intro description text with 16
 * dp padding. Both lambdas are built once in static fields and returned by their getters, so every
 * screen using them shares the same instances. The screen in UploadInfoScreenKt passes both to
 * SheetScaffold.
 */
package drivinglicense;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import app.ui.compose.BottomSheetHeaderKt;
import app.ui.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class UploadInfoComposables {
    public static final UploadInfoComposables instance = new UploadInfoComposables();
    /**
     * Two-argument lambda: it takes only the composer and the changed flags.
     */
    public static Function2 moreDetailsContent = ComposableLambdaKt.composableLambdaInstance(1087330525,
            false,
            MoreDetailsContent.instance);
    /**
     * Four-argument lambda: the sheet's column scope, a padding value, the composer and the
     * changed flags.
     */
    public static Function4 sheetContent = ComposableLambdaKt.composableLambdaInstance(1420943657, false,
            SheetContent.instance);

    public static final class MoreDetailsContent implements Function2 {
        public static final MoreDetailsContent instance = new MoreDetailsContent();

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer composer, int changed) {
            // When the low two bits of changed equal 2 and skipping is allowed, the earlier header
            // is kept.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1087330525, changed, -1,
                        "at.mobility.ticketing_flow.subflows.driving_license.ComposableSingletons$DLUploadInfoScreenKt.lambda-1" +
                        ".<anonymous> (DLUploadInfoScreen.kt:27)");
            }
            // The title comes from the more-details action string; the other header options stay
            // null or false.
            BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.resourceText(StringResourceIds.action_more_details), null, null, false, false, composer, 384, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class SheetContent implements Function4 {
        public static final SheetContent instance = new SheetContent();

        @Override
        public Object invoke(Object sheetScope, Object sheetSlot, Object composer, Object changed) {
            render((ColumnScope) sheetScope, (PaddingValues) sheetSlot, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(ColumnScope sheetScope, PaddingValues sheetSlot, Composer composer, int changed) {
            // Both the scope and the padding argument are required non-null; a null throws before
            // anything is drawn.
            Intrinsics.checkNotNullParameter(sheetScope, "$this$SheetScaffold");
            Intrinsics.checkNotNullParameter(sheetSlot, "it");
            // This lambda tests bits 0 and 7 (mask 129): it skips only when bit 7 is set, bit 0 is
            // clear and the composer may skip, so changed 128 skips and 129 draws.
            if ((changed & 129) == 128 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1420943657, changed, -1,
                            "at.mobility.ticketing_flow.subflows.driving_license.ComposableSingletons$DLUploadInfoScreenKt.lambda-2" +
                            ".<anonymous> (DLUploadInfoScreen.kt:33)");
                }
                // The modifier is Modifier padded by 16 dp through the padding helper with mask 2;
                // the remaining text options are null, false or zero.
                TextKt.text(TextViewKt.resourceText(StringResourceIds.flow_dl_intro_description_details_onfido),
                        app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(16), 0.0F, 2, null), false, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, null, null, false, composer, 48, 0,
                        524284);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    public final Function2 getMoreDetailsContent() {
        return moreDetailsContent;
    }

    public final Function4 getSheetContent() {
        return sheetContent;
    }
}
