/*
 * Draws the change-password sheet's header. A singleton two-argument function receives a composer
 * and change flags. It emits a bottom-sheet title built from the edit-password string resource,
 * wrapped in optional tracing.
 */
package app.changepassword;

import app.ticketing.TextViewKt;

import app.resources2.StringResourceIds;

import app.ui.compose.BottomSheetHeaderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ActionEditPasswordLambda implements Function2 {
    public static final ActionEditPasswordLambda INSTANCE = new ActionEditPasswordLambda();

    @Override
    public Object invoke(Object object, Object object2) {
        // This is the generic entry point. The second argument must be a boxed Number whose int
        // value carries the change flags, and the result is always Unit.
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // When the low two flag bits equal 2 and the composer allows skipping, the header from the
        // previous pass is kept. The lambda takes no inputs, so nothing else can change it.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1971138983, flags, -1, "at.mobility.settings.password.ComposableSingletons$ChangePasswordScreenKt.lambda-1.<anonymous> (ChangePasswordScreen.kt:48)");
            }
            // Only the title text is supplied. The closing 30 is the defaults mask (bits 1 to 4),
            // so the null and false arguments take the header's defaults.
            BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.resourceText(StringResourceIds.action_edit_password), null, null, false, false, composer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
