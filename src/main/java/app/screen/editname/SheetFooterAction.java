/*
 * Builds the footer button of the edit-name sheet and wires it to submission. The constructor
 * captures the message, dialog state and view model from EditNameScreen. Invoke unpacks the
 * Compose arguments into footerContent, which labels the button according to whether a message
 * exists. On click, footerContent calls submit, which launches the view model's user flow with
 * Unit.
 */
package app.screen.editname;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.loading.AsyncActionHandler;
import app.model.Message;
import app.resources2.StringResourceIds;
import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ui.compose.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetFooterAction implements Function3 {
    public final Message $message;
    public final DialogState $dialogState;
    public final NameEditorViewModel $viewModel;

    public SheetFooterAction(Message message, DialogState dialogState, NameEditorViewModel nameEditorViewModel) {
        this.$message = message;
        this.$dialogState = dialogState;
        this.$viewModel = nameEditorViewModel;
    }

    /**
     * Returns Unit so it can serve directly as the body of the cached Function0 click handler.
     */
    public static final Unit submit(NameEditorViewModel viewModel) {
        AsyncActionHandler userFlow = viewModel.getUserFlow();
        Unit unit = Unit.INSTANCE;
        userFlow.launchCondition(unit);
        return unit;
    }

    public final void footerContent(ColumnScope $this$BottomSheetFooter, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$BottomSheetFooter, "$this$BottomSheetFooter");
        // The body is skipped only when bit 0 is clear, bit 4 is set and the composer allows
        // skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1008804044, i, -1, "at.mobility.shared_screens.screens.editName.GenericEditNameScreen.<anonymous>.<anonymous> (GenericEditNameScreen.kt:91)");
            }
            // The label is continue when a message is shown and OK otherwise; default mask 2 lets
            // the second constructor argument fall back to its default.
            Text.ResourceTitle resourceTitle = new Text.ResourceTitle(this.$message != null ? StringResourceIds.action_continue : StringResourceIds.action_ok, null, 2, null);
            DialogState dialogState = this.$dialogState;
            // The value of isInputValid() is passed as PrimaryButton's fourth argument, next to
            // the dialog state.
            boolean zIsNameMissing = this.$viewModel.isInputValid();
            composer.startReplaceableGroup(-9390660);
            boolean zChangedInstance = composer.changedInstance(this.$viewModel);
            final NameEditorViewModel nameEditorViewModel = this.$viewModel;
            Object objRememberedValue = composer.rememberedValue();
            // The click handler is rebuilt only when the view model instance changes; otherwise
            // every recomposition reuses the cached one.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> submit(nameEditorViewModel);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            // Flags 0 leave each argument's change state for PrimaryButton to determine itself,
            // and default mask 18 (bits 1 and 4) covers the two null arguments.
            ActionButtonKt.PrimaryButton(resourceTitle, null, dialogState, zIsNameMissing, null, (Function0) objRememberedValue, composer, 0, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        footerContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
