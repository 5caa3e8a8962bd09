/*
 * Events posted to an EventSink while a flow is shown: steps to add, results, dialogs, action
 * lists, and the markers that end or cancel a step. Finish and CancelStep carry no data and
 * compare equal by type, so the static fields, their INSTANCE fields and fresh instances all match
 * in equals and switch-like checks. The static methods at the end build events for callers.
 */
package app.flow5;

import action.Action;
import app.device.ActiveRideSource;
import app.fragment.FragmentHost;
import app.fragment.FragmentParcelable;
import kotlin.jvm.functions.Function0;
import app.rating.RatingRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ticketing.Text;

import java.util.List;

/**
 * Steps flow related events that must be handled while displaying a flow.
 */
public abstract class FlowEvent implements ActiveRideSource {

    /** Finish and CancelStep as values for Kotlin callers (FlowEvent.Finish); every instance of each is equal. */
    public static final Finish Finish = new Finish();
    public static final CancelStep CancelStep = new CancelStep();
    /** Finish under the name the birthday step moves the flow on by. */
    public static final Finish Next = Finish;

    /**
     * Holds the array exactly as passed, so later writes to that array show through the event;
     * FlowHelpers.sendSteps copies the array before building one.
     */
    public static final class StepsEvent extends FlowEvent {
        public final FragmentParcelable[] steps;

        /**
         * An empty varargs call is accepted and gives a zero-length steps array.
         */
        public StepsEvent(FragmentParcelable... nextSteps) {
            super();
            Intrinsics.checkNotNullParameter(nextSteps, "nextSteps");
            this.steps = nextSteps;
        }

        public final FragmentParcelable[] getSteps() {
            return this.steps;
        }
    }

    public static final class StepEvent extends FlowEvent {
        public final FragmentParcelable step;

        public StepEvent(FragmentParcelable step) {
            super();
            Intrinsics.checkNotNullParameter(step, "step");
            this.step = step;
        }

        public final FragmentParcelable getStep() {
            return this.step;
        }
    }

    /**
     * Same role as StepEvent, but the step is a FragmentHost rather than a FragmentParcelable.
     */
    public static final class AltStepEvent extends FlowEvent {
        public final FragmentHost step;

        public AltStepEvent(FragmentHost step) {
            super();
            Intrinsics.checkNotNullParameter(step, "step");
            this.step = step;
        }

        public final FragmentHost getStep() {
            return this.step;
        }
    }

    /**
     * Stateless marker: equals returns true for any Finish, so FlowEvent.Finish, Finish.INSTANCE
     * and new Finish() are interchangeable.
     */
    public static final class Finish extends FlowEvent {
        public static final Finish INSTANCE = new Finish();

        public Finish() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Finish)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so all Finish instances hash alike, as equals requires.
            return 572760786;
        }

        @Override
        public String toString() {
            return "Finish";
        }
    }

    public static final class RequestTypeEvent extends FlowEvent {
        public final RatingRequest requestType;

        public RequestTypeEvent(RatingRequest requestType) {
            super();
            Intrinsics.checkNotNullParameter(requestType, "requestType");
            this.requestType = requestType;
        }

        public final RatingRequest getRequestType() {
            return this.requestType;
        }
    }

    /**
     * None of the six fields is null-checked; any text or action may be null, and the displayer
     * decides what a missing one means.
     */
    public static final class ShowDialog extends FlowEvent {
        public final Text messageText;
        public final Function0 negativeAction;
        public final Text negativeText;
        public final Function0 positiveAction;
        public final Text positiveText;
        public final Text titleText;

        public ShowDialog(Text titleText, Text messageText, Text positiveText, Text negativeText, Function0 positiveAction, Function0 negativeAction) {
            super();
            this.titleText = titleText;
            this.messageText = messageText;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
            this.positiveAction = positiveAction;
            this.negativeAction = negativeAction;
        }

        public ShowDialog(Text titleText, Text messageText, Text positiveText, Text negativeText, Function0 positiveAction, Function0 negativeAction, int i, DefaultConstructorMarker constructorMarker) {
            // Bits of i choose null over the passed value: 1 title, 2 message, 4 positive text, 8
            // negative text, 16 positive action, 32 negative action. For example, i = 3 makes
            // titleText and messageText null even if values were given, and keeps the other four.
            this((i & 1) != 0 ? null : titleText, (i & 2) != 0 ? null : messageText, (i & 4) != 0 ? null : positiveText, (i & 8) != 0 ? null : negativeText, (i & 16) != 0 ? null : positiveAction, (i & 32) != 0 ? null : negativeAction);
        }

        public final Text getMessageText() {
            return this.messageText;
        }

        public final Function0 getNegativeAction() {
            return this.negativeAction;
        }

        public final Text getNegativeText() {
            return this.negativeText;
        }

        public final Function0 getPositiveAction() {
            return this.positiveAction;
        }

        public final Text getPositiveText() {
            return this.positiveText;
        }

        public final Text getTitleText() {
            return this.titleText;
        }
    }

    /**
     * key may be null (FlowHelpers always sends a null key), while result must be non-null or the
     * constructor throws.
     */
    public static final class ResultEvent extends FlowEvent {
        public final String key;
        public final Object result;

        public ResultEvent(String key, Object result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            this.key = key;
            this.result = result;
        }

        public final String getKey() {
            return this.key;
        }

        public final Object getResult() {
            return this.result;
        }
    }

    public static final class ActionEvent extends FlowEvent {
        public static final int ACTION_KIND = Action.fieldCount;
        public final Action action;

        public ActionEvent(Action action) {
            super();
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        public final Action getAction() {
            return this.action;
        }
    }

    public static final class ActionListEvent extends FlowEvent {
        /**
         * Kept as passed; showStashedFlows fills it with PickerItem.Entry rows, each carrying its
         * own resume action.
         */
        public final List actions;

        public ActionListEvent(List actions) {
            super();
            Intrinsics.checkNotNullParameter(actions, "actions");
            this.actions = actions;
        }

        public final List getActions() {
            return this.actions;
        }
    }

    /**
     * Stateless marker like Finish: any CancelStep equals any other, and all share one fixed hash.
     */
    public static final class CancelStep extends FlowEvent {
        public static final CancelStep INSTANCE = new CancelStep();

        public CancelStep() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelStep)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2066266917;
        }

        @Override
        public String toString() {
            return "CancelStep";
        }
    }

    public FlowEvent() {
    }

    /**
     * The marker argument is ignored; this delegates to the no-argument constructor.
     */
    public FlowEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /** The flow's result under the name the e-mail verification screen sends it by: a {@link ResultEvent}. */
    public static ResultEvent SendResult(String key, Object result) {
        // The key may be null, but a null result throws in the ResultEvent constructor.
        return new ResultEvent(key, result);
    }

    /** The options sheet of the given rows, which the screen's host shows. */
    public static ActiveRideSource ShowOptions(List<app.datepicker.SelectionOption.Item> options) {
        // The event built is a ViewEvent, not a FlowEvent, which is why the return type is the
        // wider ActiveRideSource.
        return new app.flow5.ViewEvent.ShowSelectionSheet(options);
    }

    /**
     * Puts step first in the queue of the sheet that shows the sender (a {@link StepsEvent}), so the sender's Finish
     * that follows moves on to it in the sender's place (the damage report's "report more").
     */
    public static FlowEvent Start(FragmentParcelable step) {
        return new StepsEvent(step);
    }

    /** Moves the flow on past the current step (the partner step's back button). */
    public static final class Continue extends FlowEvent {
        /**
         * Continue does not override equals, so two Continue instances are equal only if they are
         * the same object; INSTANCE is the shared one.
         */
        public static final Continue INSTANCE = new Continue();

        @Override
        public String toString() {
            return "Continue";
        }
    }
}
