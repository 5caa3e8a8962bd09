/*
 * Draws the footer of the developer settings sheet as two buttons. The primary Run Task button
 * shows the state of the view model's run-task action and starts that action when tapped. The
 * secondary OK button emits the finish event through the event sink. DevSettingsScreenKt creates
 * one instance for each run of its footer lambda, passing the screen's resolved view model and
 * sink, and the runtime calls invoke, which unpacks the arguments into Content. Both click
 * callbacks are cached in the composer and rebuilt only when the captured view model or sink is a
 * different instance.
 */
package app.settings.flow;

import kotlin.Unit;

import app.ui.compose.ActionButtonKt;

import androidx.compose.foundation.layout.ColumnScope;

import app.device.EventSink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.loading.AsyncActionHandler;

import app.flow5.FlowEvent;

import app.resources2.StringResourceIds;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public final class BottomSheetFooterContent implements Function3 {
    public final FlowStepViewModel viewModel;
    public final EventSink eventSink;

    public BottomSheetFooterContent(FlowStepViewModel flowStepViewModel, EventSink eventSink) {
        this.viewModel = flowStepViewModel;
        this.eventSink = eventSink;
    }

    private static final DialogState getButtonState(State state) {
        return (DialogState) state.getValue();
    }

    /**
     * Fetches the action handler again on each tap instead of holding one, then launches it with
     * Unit as the argument. It returns Unit so the method can back a Function0.
     */
    public static final Unit runTask(FlowStepViewModel flowStepViewModel) {
        AsyncActionHandler handler = flowStepViewModel.runTaskAction();
        Unit unit = Unit.INSTANCE;
        handler.launchCondition(unit);
        return unit;
    }

    private static final Unit finish(EventSink eventSink) {
        eventSink.emit(FlowEvent.Finish.INSTANCE);
        return Unit.INSTANCE;
    }

    public final void Content(ColumnScope footerScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(footerScope, "$this$BottomSheetFooter");
        // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and the composer
        // allows skipping. Otherwise both buttons are emitted in a fixed order, and the composer
        // matches its remembered slots by that order.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1033476562, changed, -1,
                        "at.mobility.settings.settings.DevSettingsScreen.<anonymous>.<anonymous> (DevSettingsScreen.kt:398)");
            }
            // Reading the action's state during composition ties this content to it, so the
            // primary button's state follows the task while it runs.
            State runTaskState = viewModel.runTaskAction().state(composer, AsyncActionHandler.$stable);
            Text runTaskLabel = TextViewKt.of("Run Task");
            DialogState buttonState = getButtonState(runTaskState);
            composer.startReplaceableGroup(-1570785046);
            boolean runTaskInvalid = composer.changedInstance(viewModel);
            FlowStepViewModel flowStepViewModel = viewModel;
            Object runTaskClick = composer.rememberedValue();
            // The lambda is rebuilt only on first composition or when a different view model
            // instance arrives. Otherwise the remembered one is reused, so the button receives the
            // same callback on every pass.
            if (runTaskInvalid || runTaskClick == Composer.Companion.getEmpty()) {
                runTaskClick = (Function0) () -> runTask(flowStepViewModel);
                composer.updateRememberedValue(runTaskClick);
            }
            Function0 onRunTask = (Function0) runTaskClick;
            composer.endReplaceableGroup();
            ActionButtonKt.PrimaryActionButton(runTaskLabel, null, false, buttonState, null, onRunTask, composer, 0, 22);
            Text okLabel = TextViewKt.ofResource(StringResourceIds.action_ok);
            composer.startReplaceableGroup(-1570778286);
            boolean okInvalid = composer.changedInstance(eventSink);
            EventSink sink = eventSink;
            Object okClick = composer.rememberedValue();
            if (okInvalid || okClick == Composer.Companion.getEmpty()) {
                okClick = (Function0) () -> finish(sink);
                composer.updateRememberedValue(okClick);
            }
            Function0 onOk = (Function0) okClick;
            composer.endReplaceableGroup();
            ActionButtonKt.SecondaryActionButton(okLabel, null, null, false, null, onOk, composer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Content((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
