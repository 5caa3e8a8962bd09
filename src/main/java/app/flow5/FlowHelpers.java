/*
 * Static helpers that build flow and view events and hand them to an EventSink, mostly through
 * handleEvent, while dialogs and errors go through dispatchEvent with a factory. The first
 * argument is the sink; a null sink throws at its null check. Result helpers post a ResultEvent
 * before Finish, so the receiver sees the value before the step ends. The $default variants read a
 * bit mask to swap some arguments for defaults, and several methods near the end only forward to
 * others under other names.
 */
package app.flow5;

import android.content.Intent;

import kotlin.collections.CollectionsKt;
import app.datepicker.PickerItem;
import app.device.ActiveRideSource;
import app.device.EventSink;
import app.device.util.ErrorMessagesKt;
import app.device.util.MobilityError;
import app.fragment.FragmentParcelable;
import app.fragment.RideStepFragmentable;
import kotlin.jvm.functions.Function0;
import app.model2.Stashed;
import app.model2.StashedFlowModel;
import app.resources2.StringResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.stash.StashedFlowLauncher;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import at.mobility.ui.widget.FlowStepProvider;

import kotlin.Unit;

import error.ui.ErrorMapper;
import error.ui.GenericUiData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helper functions that post flow and view events to an {@link EventSink}.
 */
public abstract class FlowHelpers {

    /**
     * The step is only null-checked. The key is always null, and a null result throws before
     * anything is posted.
     */
    public static final void sendResult(EventSink eventSink, RideStepFragmentable step, Object result) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(result, "result");
        eventSink.handleEvent(new FlowEvent.ResultEvent(null, result));
        // Finish comes after the result, so the result is queued before the step is finished.
        eventSink.handleEvent(FlowEvent.Finish.INSTANCE);
    }

    public static final void sendOptionalResult(EventSink eventSink, RideStepFragmentable step, Object result) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(step, "step");
        // A null result skips the ResultEvent, and only Finish is posted, so the step ends with no
        // value.
        if (result != null) {
            eventSink.handleEvent(new FlowEvent.ResultEvent(null, result));
        }
        eventSink.handleEvent(FlowEvent.Finish.INSTANCE);
    }

    public static final void sendSteps(EventSink eventSink, FragmentParcelable... steps) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(steps, "steps");
        // The steps are copied, so later writes to the caller's array cannot change the queued
        // event; Finish then follows, so the flow moves on to the new steps.
        eventSink.handleEvent(new FlowEvent.StepsEvent(Arrays.copyOf(steps, steps.length)));
        eventSink.handleEvent(FlowEvent.Finish.INSTANCE);
    }

    public static final void showStashedFlows(StashedFlowLauncher launcher, StashedFlowModel model, EventSink eventDispatcher) {
        Intrinsics.checkNotNullParameter(launcher, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        // A single stashed flow is resumed right away, several are offered as a choice.
        if (model.getFlows().size() == 1) {
            launcher.resume(((Stashed) CollectionsKt.first(model.getFlows())).getFlowId());
        } else {
            Iterable iterable = (Iterable) model.getFlows();
            // collectionSizeOrDefault gives the collection's size, or 10 if it is not a
            // Collection, so the list is sized up front.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Stashed stashed : (Iterable<Stashed>) iterable) {
                // Each row shows the stash title as plain text, and its action captures that row's
                // stashed flow; picking a row calls resumeFlow with it.
                list.add(new PickerItem.Entry(TextViewKt.plainText(stashed.getTitle()), () -> resumeFlow(launcher, stashed)));
            }
            sendActions(eventDispatcher, list);
        }
    }

    /**
     * Returns Unit so the method can serve as the body of a Function0 row action.
     */
    public static final Unit resumeFlow(StashedFlowLauncher launcher, Stashed stashed) {
        launcher.resume(stashed.getFlowId());
        return Unit.INSTANCE;
    }

    public static final void showStepsWidget(EventSink eventSink, FragmentParcelable[] steps, FlowStepProvider.FlowStepCreator flowStepCreator) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(steps, "steps");
        // No second argument is given, so StartFlow receives null there; the steps are copied as
        // in sendSteps.
        eventSink.handleEvent(new ViewEvent.StartFlow(Arrays.copyOf(steps, steps.length), null, flowStepCreator));
    }

    public static void showStepsWidget$default(EventSink eventSink, FragmentParcelable[] steps, FlowStepProvider.FlowStepCreator flowStepCreator, int i, Object obj) {
        // Bit 2 of i replaces flowStepCreator with null. For example, i = 2 opens the steps
        // without a creator whatever was passed, while i = 0 keeps the passed creator. obj is
        // ignored.
        if ((i & 2) != 0) {
            flowStepCreator = null;
        }
        showStepsWidget(eventSink, steps, flowStepCreator);
    }

    /**
     * The name the settings and rating view models call showStepsWidget$default by.
     */
    public static void showStepsWidgetDefaults(EventSink eventSink, FragmentParcelable[] steps, FlowStepProvider.FlowStepCreator flowStepCreator, int i, Object obj) {
        showStepsWidget$default(eventSink, steps, flowStepCreator, i, obj);
    }

    public static final void openUrl(EventSink eventSink, String url) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        eventSink.handleEvent(new ViewEvent.OpenUrl(url));
    }

    public static final void showMessage(EventSink eventSink, Text message, Text title) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // The only button is an OK resource title; title may be null, and the last three arguments
        // are always null.
        eventSink.handleEvent(new ViewEvent.ShowMessageDialog(message, new Text.ResourceTitle(StringResourceIds.action_ok, null), title, null, null, null));
    }

    public static void showMessage$default(EventSink eventSink, Text message, Text title, int i, Object obj) {
        // Bit 2 of i clears title, so i = 2 shows the message with no title.
        if ((i & 2) != 0) {
            title = null;
        }
        showMessage(eventSink, message, title);
    }

    public static final void showDialog(EventSink eventSink, Text titleText, Text messageText, Text positiveText, Text negativeText, Function0 positiveAction, Function0 negativeAction) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        // The event is built lazily by the sink's dispatchEvent; BaseFlowFragment calls the
        // factory at once, so there the dialog is created before dispatchEvent returns.
        eventSink.dispatchEvent(() -> createDialogEvent(titleText, messageText, positiveText, negativeText, positiveAction, negativeAction));
    }

    public static void showDialog$default(EventSink eventSink, Text title, Text message, Text positive, Text negative, Function0 onPositive, Function0 onNegative, int i, Object obj) {
        // Each of the mask bits 1, 2, 4, 8, 16 and 32 nulls one argument in order. For example, i
        // = 48 drops both actions and keeps all four texts.
        Text titleText = (i & 1) != 0 ? null : title;
        Text messageText = (i & 2) != 0 ? null : message;
        Text positiveText = (i & 4) != 0 ? null : positive;
        Text negativeText = (i & 8) != 0 ? null : negative;
        Function0 positiveAction = (i & 16) != 0 ? null : onPositive;
        Function0 negativeAction = (i & 32) != 0 ? null : onNegative;
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        eventSink.dispatchEvent(() -> createDialogEvent(titleText, messageText, positiveText, negativeText, positiveAction, negativeAction));
    }

    public static final void showError(EventSink eventSink, Throwable throwable) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The throwable is first mapped by ErrorMapper, and showGenericError then turns the result
        // into a message dialog.
        showGenericError(eventSink, ErrorMapper.toGenericUiDataWithRetry$default(throwable, null, null, null, null, 15, null));
    }

    public static final void showGenericError(EventSink eventSink, GenericUiData genericUiData) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(genericUiData, "genericUIData");
        eventSink.dispatchEvent(() -> createGenericErrorEvent(genericUiData));
    }

    public static final ActiveRideSource createGenericErrorEvent(GenericUiData genericUIData) {
        // A null message becomes empty text through orEmpty, so the dialog is always built. The
        // title is passed through as given, and OK is the only button.
        return new ViewEvent.ShowMessageDialog(TextViewKt.orEmpty(genericUIData.getMessage()), new Text.ResourceTitle(StringResourceIds.action_ok, null), genericUIData.getTitle(), null, null, null);
    }

    public static final void showSelectionDialog(EventSink eventSink, List items, Text positiveText, Text negativeText, Text buttonText) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only buttonText is required; positiveText and negativeText may be null.
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        eventSink.handleEvent(new ViewEvent.ShowChoiceDialog(items, positiveText, negativeText, buttonText));
    }

    public static void showSelectionDialog$default(EventSink eventSink, List items, Text positiveText, Text negativeText, Text buttonText, int i, Object obj) {
        // Bits 2, 4 and 8 of i swap positiveText, negativeText and buttonText for fixed resource
        // texts. For example, i = 8 keeps both passed texts and uses the cancel label for the
        // button.
        if ((i & 2) != 0) {
            positiveText = new Text.ResourceTitle(StringResourceIds.manage_fallback_pagetitle, null, 2, null);
        }
        if ((i & 4) != 0) {
            negativeText = new Text.ResourceTitle(StringResourceIds.budget_fallback_description, null, 2, null);
        }
        if ((i & 8) != 0) {
            buttonText = new Text.ResourceTitle(StringResourceIds.action_cancel, null, 2, null);
        }
        showSelectionDialog(eventSink, items, positiveText, negativeText, buttonText);
    }

    public static final void sendActions(EventSink eventSink, List actions) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(actions, "actions");
        eventSink.handleEvent(new FlowEvent.ActionListEvent(actions));
    }

    public static final void launchIntent(EventSink eventSink, Intent intent) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        eventSink.handleEvent(new ViewEvent.StartIntent(intent));
    }

    public static final ActiveRideSource createDialogEvent(Text titleText, Text messageText, Text positiveText, Text negativeText, Function0 positiveAction, Function0 negativeAction) {
        return new FlowEvent.ShowDialog(titleText, messageText, positiveText, negativeText, positiveAction, negativeAction);
    }

    public static final ViewEvent.ShowMessageDialog toErrorEvent(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        GenericUiData genericUiDataDefaults = ErrorMapper.toGenericUiDataWithRetry$default(throwable, null, null, null, null, 15, null);
        Text message = genericUiDataDefaults.getMessage();
        // The mapped message is used when present. Otherwise the text comes from
        // MobilityError.fromThrowable, so the dialog never lacks a message; the title always comes
        // from the mapping.
        return new ViewEvent.ShowMessageDialog(message == null ? ErrorMessagesKt.resolveMessage$default(MobilityError.Companion.fromThrowable(throwable), null, 1, null) : message, new Text.ResourceTitle(StringResourceIds.action_ok, null), genericUiDataDefaults.getTitle(), null, null, null);
    }

    /** The name the payment steps call showStepsWidget$default by. */
    public static void showStepsWidgetDefaults$default(EventSink eventSink, FragmentParcelable[] steps, FlowStepProvider.FlowStepCreator flowStepCreator, int i, Object obj) {
        showStepsWidget$default(eventSink, steps, flowStepCreator, i, obj);
    }

    /** sendResult for a step that is no ride step (a payment step): the result, then Finish. */
    public static final void sendResult(EventSink eventSink, FragmentParcelable step, Object result) {
        Intrinsics.checkNotNullParameter(eventSink, "<this>");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(result, "result");
        eventSink.handleEvent(new FlowEvent.ResultEvent(null, result));
        eventSink.handleEvent(FlowEvent.Finish.INSTANCE);
    }

    /** Opens the one flow step [step] as a new flow (the filter sheet's deeplinks). */
    public static final void showStepsWidget(EventSink eventSink, FragmentParcelable step) {
        // Wraps the single step in a one-element array and passes no creator.
        showStepsWidget(eventSink, new FragmentParcelable[]{step}, null);
    }

    /** showStepsWidget without a step creator (the app preferences' language and route-search rows). */
    public static final void showStepsWidget(EventSink eventSink, FragmentParcelable[] steps) {
        showStepsWidget(eventSink, steps, null);
    }

    /** The event that shows throwable as an error message: toErrorEvent under the name the transport filters call. */
    public static final ViewEvent.ShowMessageDialog errorEvent(Throwable throwable) {
        return toErrorEvent(throwable);
    }

    /** showStepsWidget$default under the name the discount search and the bundle details call it by. */
    public static void showSteps$default(EventSink eventSink, FragmentParcelable[] steps, FlowStepProvider.FlowStepCreator flowStepCreator, int i, Object obj) {
        showStepsWidget$default(eventSink, steps, flowStepCreator, i, obj);
    }

    /** showStepsWidget$default under the name the route results open their feedback flow by. */
    public static void openScreens$default(EventSink eventSink, FragmentParcelable[] steps, FlowStepProvider.FlowStepCreator flowStepCreator, int i, Object obj) {
        showStepsWidget$default(eventSink, steps, flowStepCreator, i, obj);
    }
}
