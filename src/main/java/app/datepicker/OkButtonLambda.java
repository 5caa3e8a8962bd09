package app.datepicker;

import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import app.ui.compose.TextKt;
import Rg.H_2;
import d0.T_2;
import fh.q_2;
import gh.t_2;
import v0.k_2;
import v0.n_2;

public final class OkButtonLambda implements q_2 {

    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    /**
     * Renders the localized OK label inside a text button.
     */
    public final void renderOkButton(T_2 $this$TextButton, k_2 $composer, int $changed) {
        t_2.f($this$TextButton, "$this$TextButton");
        // Bits 17 equal to 16 means no parameter changed; rendering is skipped only if the
        // composer also allows skipping.
        if ((($changed & 17) != 16 || !$composer.v())) {
            if (n_2.G()) {
                // Tracing is recorded only while composition tracing is enabled; each start pairs
                // with the end call below.
                n_2.S(1237745684,$changed, -1,"at.mobility.ui.dialog.ComposableSingletons$DatePickerHelperKt.lambda-1.<anonymous> (DatePickerHelper.kt:201)");
            }
            TextKt.text$default(TextViewKt.resourceText(StringResourceIds.action_ok), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, $composer, 0, 0, 524286);
            if (n_2.G()) {
                n_2.R();
            }
        } else {
            // Nothing changed, so the previous output is kept.
            $composer.B();
        }
    }

    @Override
    public Object g(Object p1, Object p2, Object p3) {

        renderOkButton((T_2) p1, (k_2) p2, ((Number) p3).intValue());
        return H_2.a;
    }
}
