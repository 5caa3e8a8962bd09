/*
 * Steps through a list of screens one at a time. A BehaviorSubject holds the current index,
 * starting at 0, and handleIntent moves it forward or back or ends the flow. bindIntents
 * subscribes the view to that index, so every new value, including the current one at
 * subscription, becomes a showStep call with a last-screen flag. Stepping past either end of the
 * list, or a CLOSE intent, sends a TRUE result for the step through FlowHelpers instead of moving
 * the index.
 */
package app.flow8;

import app.device.BaseIntentViewModel;
import app.device.EventFlowSource;

import app.flow5.FlowHelpers;

import logging.Logger;

import app.ticketing.DialogState;

import action.Action;
import action.ActionName;

import error.ui.GenericUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import screens.flows.ScreenListScreen;

import java.util.Collection;
import java.util.List;

final public class FlowStepPresenterImpl extends BaseIntentViewModel implements FlowStepPresenter {
    public final ScreenListScreen step;
    /**
     * Screens are read once at construction, so later changes to the step are not picked up.
     */
    public final List steps;
    /**
     * Holds the index of the shown screen. Only goNext and goBack change it, by one each time.
     */
    public final io.reactivex.subjects.BehaviorSubject stepIndex;

    public FlowStepPresenterImpl(ScreenListScreen step) {
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
        this.steps = this.step.getScreens();
        io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.createDefault(0);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.stepIndex = subject;
    }

    /** Shows the step at the given index, if it is in range, and tells the view whether it is the last one. */
    public static final Unit showStepAt(FlowStepPresenterImpl presenter, FlowStepView view, Integer index) {
        // Example with 3 screens: index 2 shows the third screen with isLast true, and index 3 or
        // -1 shows nothing.
        int size = ((Collection) presenter.steps).size();
        // A null index fails here before the bounds check runs.
        Intrinsics.checkNotNull(index);
        int position = index;
        if (position >= 0 && position < size) {
            GenericUiData step = (GenericUiData) presenter.steps.get(index);
            int stepCount = ((Collection) presenter.steps).size();
            boolean isLast = index.intValue() == stepCount - 1;

            view.showStep(new ScreenListScreen.ScreenItem(step, isLast));
        }

        return Unit.INSTANCE;
    }

    /**
     * Ends the flow by sending TRUE for this step, whichever end it leaves by.
     */
    private final void finish() {
        FlowHelpers.sendResult(this, this.step, Boolean.TRUE);
    }

    private final void goBack() {
        Object current = this.stepIndex.getValue();
        Intrinsics.checkNotNull(current);
        // Going back from the first screen finishes the flow instead of moving to index -1.
        if (((Number) current).intValue() == 0) {
            this.finish();
        } else {
            io.reactivex.subjects.BehaviorSubject subject = this.stepIndex;
            Object value = subject.getValue();
            Intrinsics.checkNotNull(value);
            subject.onNext(((Number) value).intValue() - 1);
        }
    }

    private final void goNext() {
        Object current = this.stepIndex.getValue();
        Intrinsics.checkNotNull(current);
        // Example with 3 screens: CONTINUE at index 2 finishes, while at index 1 it moves to 2.
        if (((Number) current).intValue() == this.steps.size() - 1) {
            this.finish();
        } else {
            io.reactivex.subjects.BehaviorSubject subject = this.stepIndex;
            Object value = subject.getValue();
            Intrinsics.checkNotNull(value);
            subject.onNext(((Number) value).intValue() + 1);
        }

    }

    @Override
    public DialogState handleAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Every action is ignored and gives DialogState.DEFAULT.
        return DialogState.DEFAULT;
    }


    public io.reactivex.disposables.Disposable bindIntents(FlowStepView intents) {
        Intrinsics.checkNotNullParameter(intents, "intents");
        // hide() exposes the index as a plain Observable, so the view can read it but not push
        // values into it.
        io.reactivex.Observable observable = this.stepIndex.hide();
        Function1 handler = value -> showStepAt(this, intents, (Integer) value);
        // BehaviorSubject replays its latest value, so the view is shown the current screen as
        // soon as it subscribes. The caller owns the returned Disposable.
        io.reactivex.disposables.Disposable subscription = observable.subscribe(value -> dispatchValue(handler, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        return subscription;
    }


    @Override
    public io.reactivex.disposables.Disposable dispatchIntents(EventFlowSource i) {
        // The source must be a FlowStepView, or this cast fails.
        return this.bindIntents((FlowStepView)i);
    }

    @Override
    public boolean handleIntent(ActionName intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        switch (intent) {
            case CONTINUE:
                this.goNext();
                break;
            case BACK:
                this.goBack();
                break;
            case CLOSE:
                this.finish();
                break;
            default:
                // Intents other than CONTINUE, BACK and CLOSE are only logged, and false tells the
                // caller they were not handled.
                Logger.INSTANCE.log("Unhandled Intent " + intent.getValue());
                return false;
        }
        return true;
    }


    public static final void dispatchValue(final Function1 handler, final Object value) {
        handler.invoke(value);
    }

    public interface FlowStepPresenterFactory {

        /**
         * Builds a presenter for one screen list step; the factory is injected into FlowFragment.
         */
        FlowStepPresenterImpl create(ScreenListScreen step);
    }
}
