/*
 * Renders the intro sheet's body through GenericUiContent with a tinted debit artwork and a
 * headline and description taken from string resources. The one shared instance is wrapped by
 * DebitCardIntroComposables. SheetScaffold calls it with its column scope and padding.
 */
package createCreditCard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.DrawableIds;

import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;

import app.ticketing.TextViewKt;

import app.ui.compose.GenericUiKt;

/* Hero image + copy content of the bottom sheet, supplied to SheetScaffold. */
public final class IntroSheetLambda implements Function4 {
    public static final IntroSheetLambda instance = new IntroSheetLambda();

    /**
     * The scope and padding must be non-null, but neither is used for layout; the content ignores
     * the padding value.
     */
    public final void render(ColumnScope sheetScaffold, PaddingValues separator, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(sheetScaffold, "$this$SheetScaffold");
        Intrinsics.checkNotNullParameter(separator, "it");
        // Skips the body when the masked flags read 128 and the composer allows skipping. Since
        // only resources are shown, no other input can change the output.
        if (($dirty & 0x81) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1522802507, changed, -1, "at.mobility.payment.screens.paymentOptions.createNew.ComposableSingletons$CreateDebitCardIntroScreenKt.lambda-2.<anonymous> (CreateDebitCardIntroScreen.kt:49)");
            }

            // Only the first three content arguments are given. The image uses its default tint
            // options, and every later parameter is left to GenericUiContent's defaults.
            GenericUiKt.GenericUiContent(ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_debit, 0, null, 3, null), TextViewKt.resourceText(StringResourceIds.debitcard_headline), TextViewKt.resourceText(StringResourceIds.debitcard_description), null, 0, null, 0.0F, null, composer, 0, 0xf8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object sheetScaffold, Object separator, Object composer, Object changed) {
        // Casts each generic argument to its expected type; a wrong type fails with
        // ClassCastException before anything is drawn.
        render((ColumnScope) sheetScaffold, (PaddingValues) separator, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
