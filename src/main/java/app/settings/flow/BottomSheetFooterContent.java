package app.settings.flow;

import Rg.Unit;

import app.ui.compose.ActionButtonKt;

import d0.ColumnScope;

import app.device.EventSink;

import fh.Function0;
import fh.Function3;

import gh.Intrinsics;

import app.loading.AsyncActionHandler;

import app.flow5.FlowEvent;

import app.resources2.StringResourceIds;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import v0.Composer;
import v0.ComposerKt;
import v0.State;

/**
 * This is the sheet footer: a primary button that runs the view model's task and a secondary OK
 * button that finishes the flow.
 */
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
     * The task is launched with Unit as its argument. Whether a second tap while it runs starts it
     * again depends on the handler's launch condition.
     */
    public static final Unit runTask(FlowStepViewModel flowStepViewModel) {
        AsyncActionHandler handler = flowStepViewModel.runTaskAction();
        Unit unit = Unit.a;
        handler.launchCondition(unit);
        return unit;
    }

    private static final Unit finish(EventSink eventSink) {
        // Finishing emits a flow event instead of a navigation event, so the whole flow closes,
        // not only this step.
        eventSink.emit(FlowEvent.Finish.INSTANCE);
        return Unit.a;
    }

    public final void Content(ColumnScope footerScope, Composer composer, int changed) {
        Intrinsics.f(footerScope, "$this$BottomSheetFooter");
        // 0x11 covers the composer slot and the force bit. A value of 16 means nothing changed, so
        // the footer can be skipped.
        if ((changed & 0x11) == 16 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1033476562, changed, -1,
                        "at.mobility.settings.settings.DevSettingsScreen.<anonymous>.<anonymous> (DevSettingsScreen.kt:398)");
            }
            // The button state follows the handler's observable state, so the button reflects the
            // progress of the task.
            State runTaskState = viewModel.runTaskAction().state(composer, AsyncActionHandler.$stable);
            Text runTaskLabel = TextViewKt.of("Run Task");
            DialogState buttonState = getButtonState(runTaskState);
            composer.e(-1570785046);
            boolean runTaskInvalid = composer.l(viewModel);
            FlowStepViewModel flowStepViewModel = viewModel;
            Object runTaskClick = composer.f();
            if (runTaskInvalid || runTaskClick == Composer.a.a()) {
                runTaskClick = (Function0) () -> runTask(flowStepViewModel);
                composer.I(runTaskClick);
            }
            Function0 onRunTask = (Function0) runTaskClick;
            composer.N();
            ActionButtonKt.PrimaryActionButton(runTaskLabel, null, false, buttonState, null, onRunTask, composer, 0, 22);
            Text okLabel = TextViewKt.ofResource(StringResourceIds.action_ok);
            composer.e(-1570778286);
            boolean okInvalid = composer.l(eventSink);
            EventSink sink = eventSink;
            Object okClick = composer.f();
            if (okInvalid || okClick == Composer.a.a()) {
                okClick = (Function0) () -> finish(sink);
                composer.I(okClick);
            }
            Function0 onOk = (Function0) okClick;
            composer.N();
            ActionButtonKt.SecondaryActionButton(okLabel, null, null, false, null, onOk, composer, 0, 30);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object g(Object scopeArg, Object composerArg, Object changedArg) {
        Content((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }
}
