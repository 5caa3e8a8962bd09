/*
 * Footer body composable that runs in BottomSheetFooter's ColumnScope. It shows one PrimaryButton
 * with empty text in the IN_PROGRESS dialog state. The click handler is a no-op that is
 * remembered, so it survives recompositions.
 */
package ticketing.loading.ui;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.ActionButtonKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SheetFooterLambda4 implements Function3 {

    public static final SheetFooterLambda4 INSTANCE = new SheetFooterLambda4();

    @Override
    public Object invoke(Object sheetScope, Object composer, Object num) {
        invoke((ColumnScope) sheetScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope sheetScope, Composer composer, int i) {
        // The receiver is the footer's ColumnScope and must not be null; a null throws before any
        // composition work.
        Intrinsics.checkNotNullParameter(sheetScope, "$this$BottomSheetFooter");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1547409587, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-4.<anonymous> (LoadingPlaceholderScreen.kt:54)");
        }
        Text text = TextViewKt.toText("");
        DialogState dialogState = DialogState.IN_PROGRESS;
        // The replaceable group keeps the remembered slot at a fixed position, so rememberedValue
        // reads the same slot on every pass.
        composer.startReplaceableGroup(1612689994);
        Object remembered = composer.rememberedValue();
        // The slot is empty only on the first composition. The no-op lambda is created and stored
        // then, and later passes reuse that instance, so PrimaryButton receives a stable onClick.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> emptyCallback();
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceableGroup();
        // Empty text and IN_PROGRESS make the button show the loading state, and pressing it does
        // nothing.
        ActionButtonKt.PrimaryButton(text, null, dialogState, false, null, onClick, composer, 200064, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Returns Unit so it satisfies Function0 for the remembered click handler.
     */
    private static final Unit emptyCallback() {
        return Unit.INSTANCE;
    }
}
