/*
 * Draws the OK button's label as composable content for a TextButton row. renderOkButton shows the
 * action_ok string resource through TextKt.text. invoke handles the generic three-argument call by
 * casting the scope, the composer and the flags. DatePickerComposables wraps INSTANCE as the label
 * that the birthday dialog's confirm button shows.
 */
package app.datepicker;

import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import app.ui.compose.TextKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class OkButtonLambda implements Function3 {

    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    public final void renderOkButton(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The label is emitted unless the flags equal 16 under mask 17 and the composer can skip,
        // in which case the earlier output stays.
        if ((($changed & 17) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1237745684,$changed, -1,"at.mobility.ui.dialog.ComposableSingletons$DatePickerHelperKt.lambda-1.<anonymous> (DatePickerHelper.kt:201)");
            }
            TextKt.text(TextViewKt.resourceText(StringResourceIds.action_ok), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, $composer, 0, 0, 524286);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {

        renderOkButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
