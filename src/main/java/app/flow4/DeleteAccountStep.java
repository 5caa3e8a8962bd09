/*
 * Screen model that asks the user to confirm deleting the account. buildModels renders a headline,
 * description and artwork, and getActions exposes two buttons built by the lambda given to
 * actionsProvider in the constructor. Cancel calls onRetry; continue sends a FeedbackStep carrying
 * a DELETE_USER request and the origin from the OriginFlow, with DefaultScreenRoute as the route.
 * DeleteAccountStepFactory creates an instance for a given OriginFlow.
 */
package app.flow4;

import kotlin.properties.ReadOnlyProperty;

import app.content.RequestType;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.settings.flows.DefaultScreenRoute;
import app.settings.flows.OriginFlow;

import app.tracking.Analytics;
import app.tracking.TrackingData;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.GenericUiKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import screens.flows.FeedbackStep;

public final class DeleteAccountStep extends BaseScreenViewModel {
    /**
     * The property reference that getActions passes, with this, to the delegate's getValue.
     */
    public static final KProperty[] ACTION_PROPERTIES = {Reflection.property1(new PropertyReference1Impl(DeleteAccountStep.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public static final int VISIBLE_ACTIONS = 8;
    public final ReadOnlyProperty actionsDelegate;
    public final OriginFlow step;

    public interface DeleteAccountStepFactory {
        DeleteAccountStep create(OriginFlow originFlow);
    }

    public DeleteAccountStep(Analytics analytics, OriginFlow step) {
        super(analytics);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
        // The screen starts with an empty error text.
        updateUiErrorText(TextViewKt.plainText(""));
        // The delegate is created after step is assigned, because the continue callback reads
        // step.getOrigin().
        this.actionsDelegate = actionsProvider(null, null, actionsProvider -> actionsDelegate$lambda$0(this, (DialogActions) actionsProvider));
    }

    public static final Unit actionsDelegate$lambda$0(final DeleteAccountStep deleteAccountStep, DialogActions buildActions) {
        Intrinsics.checkNotNullParameter(buildActions, "$this$actionsProvider");
        // Mask 62 sets bits 1 to 5, so the five false, 0 and null placeholders take their
        // defaults; only the cancel label and its click handler are supplied.
        DialogActionsKt.setSecondaryAction$default(buildActions, TextViewKt.resourceText(StringResourceIds.action_cancel), false, false, 0, null, null, () -> actionsDelegate$lambda$0$lambda$1(deleteAccountStep), 62, null);
        // Mask 126 sets bits 1 to 6, defaulting all six placeholders and keeping the continue
        // label and handler.
        DialogActionsKt.setPrimaryAction$default(buildActions, TextViewKt.resourceText(StringResourceIds.action_continue), false, false, 0, null, null, false, () -> actionsDelegate$lambda$0$lambda$2(deleteAccountStep), 126, null);
        return Unit.INSTANCE;
    }

    public static final Unit actionsDelegate$lambda$0$lambda$1(DeleteAccountStep deleteAccountStep) {
        deleteAccountStep.onRetry();
        return Unit.INSTANCE;
    }

    public static final Unit actionsDelegate$lambda$0$lambda$2(DeleteAccountStep deleteAccountStep) {
        String origin = deleteAccountStep.step.getOrigin();
        RequestType requestType = RequestType.DELETE_USER;
        // Mask 480 sets bits 5 to 8, defaulting the last four nulls; the origin, a null second
        // value, false, DELETE_USER and Boolean.FALSE are passed explicitly.
        FlowHelpers.sendSteps(deleteAccountStep, new FeedbackStep(origin, null, false, requestType, Boolean.FALSE, null, null, null, null, 480, null), DefaultScreenRoute.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // app.flow5.BaseScreenViewModel
    public TrackingData getTrackingContext() {
        return null;
    }

    @Override // app.flow5.BaseScreenViewModel
    public DialogActions getActions() {
        return (DialogActions) this.actionsDelegate.getValue(this, ACTION_PROPERTIES[0]);
    }

    @Override // app.flow5.BaseScreenViewModel
    public void buildModels(com.airbnb.epoxy.EpoxyController receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Mask 112 sets bits 4 to 6, so the trailing 0, null and 0.0f take their defaults; each
        // ResourceTitle uses mask 2 to default its second argument.
        GenericUiKt.addGenericUi$default(receiver, "generic_ui", new Text.ResourceTitle(StringResourceIds.delete_account_headline, null, 2, null), new Text.ResourceTitle(StringResourceIds.delete_account_description, null, 2, null), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_delete_account, 0, null, 3, null), 0, null, 0.0f, 112, null);
    }
}
