/*
 * Draws the sheet's primary submit button. On composition it reads the shared email-validity flag,
 * asks the view model's submit handler for the button state, and takes the button text from the
 * screen content. The click lambda calls back into the same submit handler with the email as it is
 * at click time. The BooleanRef is shared with SecondaryEmailScreenKt, whose input callback
 * rewrites it on every edit, so this block sees whatever that callback last stored before it
 * composed.
 */
package app.ticketing.email;

import app.ticketing.DialogState;
import app.ticketing.Text;

import app.ui.compose.ActionButtonKt;

import app.loading.AsyncActionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BottomSheetFooterContent implements Function3 {

    public final BooleanRef isEmailValid;
    public final BaseScreen viewModel;

    public BottomSheetFooterContent(BooleanRef menuState, BaseScreen baseScreen) {
        this.isEmailValid = menuState;
        this.viewModel = baseScreen;
    }

    /**
     * Reads getEmail when the button is pressed, not when the lambda is built. A lambda remembered
     * earlier therefore still submits the latest input.
     */
    public static final Unit renderFooter$lambda$1$lambda$0$lambda$1(BaseScreen baseScreen) {
        baseScreen.getSubmitHandler().submit(baseScreen.getEmail());
        return Unit.INSTANCE;
    }

    public final void renderFooter(ColumnScope BottomSheetFooter, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(BottomSheetFooter, "$this$BottomSheetFooter");
        // Example: changed = 16 gives 16 & 17 = 16, so a composer that allows skipping jumps to
        // the group end. changed = 17 sets the low bit, the test fails, and the button is rebuilt.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(103950150, changed, -1, "at.mobility.ticketing_flow.subflows.email.SecondaryEmailScreen.<anonymous>.<anonymous> (SecondaryEmailScreen.kt:70)");
            }
            boolean emailValid = isEmailValid.element;
            DialogState buttonState = viewModel.getSubmitHandler().collectButtonState(null, null, composer, AsyncActionHandler.$stable << 6, 3);
            Text buttonText = viewModel.getScreen().getContent().getButtonText();
            // Click handler is remembered and recreated only when the view model changes.
            composer.startReplaceableGroup(1088647571);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            BaseScreen baseScreen = viewModel;
            Object remembered = composer.rememberedValue();
            // On first composition the remembered slot holds the Empty sentinel, so the lambda is
            // created once even when the view model has not changed. After that, the same
            // Function0 instance goes to PrimaryButton until the view model instance changes.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> renderFooter$lambda$1$lambda$0$lambda$1(baseScreen);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceableGroup();
            // The validity flag is passed by value here. A later write to the BooleanRef reaches
            // the button only when this block composes again.
            ActionButtonKt.PrimaryButton(buttonText, null, buttonState, emailValid, null, onClick, composer, 0, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderFooter((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
