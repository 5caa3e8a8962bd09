/*
 * Builds the sheet footer's save button. It holds the dialog state that the screen built from the
 * submit result, plus the screen's view model. Form validity and the dialog state are handed to
 * the button, and a click calls submit through a callback kept across recompositions.
 */
package app.changepassword;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.resources2.StringResourceIds;

import app.ui.compose.ActionButtonKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ChangePasswordFooterContent implements Function3 {
    public final DialogState $dialogState;
    public final ChangePasswordViewModel $viewModel;

    public ChangePasswordFooterContent(DialogState dialogState, ChangePasswordViewModel changePasswordViewModel) {
        this.$dialogState = dialogState;
        this.$viewModel = changePasswordViewModel;
    }

    /**
     * Static, so the click lambda captures only the view model. Calling it starts the submit and
     * returns Unit to fit Function0.
     */
    public static final Unit onSaveClick(ChangePasswordViewModel changePasswordViewModel) {
        changePasswordViewModel.submit();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        this.invoke((ColumnScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$BottomSheetFooter, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter($this$BottomSheetFooter, "$this$BottomSheetFooter");
        // Skips only when bit 4 is set and force bit 0 is clear. For example, flags 16 gives 16 &
        // 0x11 = 16 and skips, while flags 17 (forced) gives 17 and redraws.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-486035929, flags, -1, "at.mobility.settings.password.ChangePasswordScreen.<anonymous>.<anonymous> (ChangePasswordScreen.kt:111)");
            }
            Text localizedText = TextViewKt.resourceText(StringResourceIds.action_save);
            DialogState dialogState = this.$dialogState;
            // Form validity is read fresh on every composition and passed to the button next to
            // the dialog state.
            boolean isFormValid = this.$viewModel.isFormValid();
            // The replaceable group brackets the remembered callback so its slot stays aligned. It
            // must be closed before the button is emitted.
            composer.startReplaceableGroup(-1055706866);
            boolean viewModelChanged = composer.changedInstance(this.$viewModel);
            ChangePasswordViewModel changePasswordViewModel = this.$viewModel;
            Object object = composer.rememberedValue();
            // A new callback is made only on the first composition (empty slot) or when a
            // different view model instance arrives. Otherwise the stored one is reused, so the
            // button gets the same click handler between passes.
            if (viewModelChanged || object == Composer.Companion.getEmpty()) {
                object = (Function0) () -> ChangePasswordFooterContent.onSaveClick(changePasswordViewModel);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            composer.endReplaceableGroup();
            // The defaults mask 18 (bits 1 and 4) lets both null arguments take the button's
            // defaults.
            ActionButtonKt.PrimaryButton(localizedText, null, dialogState, isFormValid, null, onClick, composer, 0, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
