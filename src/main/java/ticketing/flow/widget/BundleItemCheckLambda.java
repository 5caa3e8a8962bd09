/*
 * Draws the radio button for one bundle item, showing the selected value captured when the lambda
 * was built. invoke casts the composer and flags and calls content. content skips when Compose
 * reports that nothing changed and the composer may skip. Trace events surround the RadioButton
 * call only while tracing is on.
 */
package ticketing.flow.widget;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.RadioButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BundleItemCheckLambda implements Function2 {
    public final boolean $selected;

    public BundleItemCheckLambda(boolean selected) {
        this.$selected = selected;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1386464684, changed, -1, "at.mobility.ticketing_flow.widget.BundleItem.<anonymous>.<anonymous> (BundleModel.kt:69)");
        }
        // 48 sets bits 4 and 5, which marks the null onClick argument as static. Defaults mask 60
        // sets bits 2 through 5, so the four parameters after onClick use RadioButton's own
        // defaults, even though null and false are passed.
        RadioButtonKt.RadioButton(this.$selected, null, null, false, null, null, composer, 48, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
