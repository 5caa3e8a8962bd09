/*
 * Renders the view model's current error as an error-styled banner inside the screen's animated
 * visibility block. It holds the screen's view model and reads the error again on each
 * composition.
 */
package app.changepassword;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.ticketing.Text;

import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ChangePasswordErrorContent implements Function3 {
    public final ChangePasswordViewModel $viewModel;

    public ChangePasswordErrorContent(ChangePasswordViewModel changePasswordViewModel) {
        this.$viewModel = changePasswordViewModel;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Casts the arguments to the animation scope, the composer and the boxed int flags, and
        // always returns Unit.
        this.invoke((AnimatedVisibilityScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int flags) {
        // Fails at once if called without the animation scope receiver.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1548409219, flags, -1, "at.mobility.settings.password.ChangePasswordScreen.<anonymous>.<anonymous> (ChangePasswordScreen.kt:52)");
        }
        // The content keeps composing while the exit animation runs, and by then the error may
        // already be cleared. A null error therefore draws nothing instead of an empty banner.
        Text localizedText = this.$viewModel.getCurrentError3();
        if (localizedText != null) {
            BannerKt.Banner(localizedText, null, ButtonStyle.ButtonError.INSTANCE, null, null, composer, ButtonStyle.ButtonError.NONE3 << 6, 26);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
