/*
 * Screen model showing a headline, description and artwork from the deletion-confirmed strings,
 * with a single close button from getActions. Pressing close passes Boolean.TRUE through
 * FlowHelpers.sendResult for the DefaultScreenRoute given at construction, so the step ends
 * instead of opening another one. DeletionConfirmStepFactory builds an instance for a given route.
 */
package app.flow4;

import kotlin.properties.ReadOnlyProperty;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.settings.flows.DefaultScreenRoute;

import app.tracking.Analytics;
import app.tracking.TrackingData;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import app.ui.compose.GenericUiKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class DeletionConfirmStep extends BaseScreenViewModel {
    /**
     * The property reference used, together with this, when getActions reads the delegate.
     */
    public static final KProperty[] ACTION_PROPERTIES = {Reflection.property1(new PropertyReference1Impl(DeletionConfirmStep.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public static final int VISIBLE_ACTIONS = 8;
    public final ReadOnlyProperty actionsDelegate;
    public final DefaultScreenRoute step;

    public interface DeletionConfirmStepFactory {
        DeletionConfirmStep create(DefaultScreenRoute defaultScreenRoute);
    }

    public DeletionConfirmStep(Analytics analytics, DefaultScreenRoute step) {
        super(analytics);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
        // Starts with an empty error text.
        updateUiErrorText(TextViewKt.plainText(""));
        // The delegate is built after step is assigned, since the close callback reads it.
        this.actionsDelegate = actionsProvider(null, null, actionsProvider -> actionsDelegate$lambda$0(this, (DialogActions) actionsProvider));
    }

    public static final Unit actionsDelegate$lambda$0(final DeletionConfirmStep deletionConfirmStep, DialogActions buildActions) {
        Intrinsics.checkNotNullParameter(buildActions, "$this$actionsProvider");
        // Only a secondary action is set. Mask 62 defaults the five placeholders, leaving the
        // close label and its callback.
        DialogActionsKt.setSecondaryAction$default(buildActions, TextViewKt.resourceText(StringResourceIds.action_close), false, false, 0, null, null, () -> actionsDelegate$lambda$0$lambda$1(deletionConfirmStep), 62, null);
        return Unit.INSTANCE;
    }

    public static final Unit actionsDelegate$lambda$0$lambda$1(DeletionConfirmStep deletionConfirmStep) {
        // The result TRUE is tied to the route held in step.
        FlowHelpers.sendResult(deletionConfirmStep, deletionConfirmStep.step, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override // app.flow5.BaseScreenViewModel
    public TrackingData getTrackingContext() {
        return null;
    }

    @Override // app.flow5.BaseScreenViewModel
    public DialogActions getActions() {
        // Each call reads the actions through the delegate with ACTION_PROPERTIES[0] as the
        // property.
        return (DialogActions) this.actionsDelegate.getValue(this, ACTION_PROPERTIES[0]);
    }

    @Override // app.flow5.BaseScreenViewModel
    public void buildModels(com.airbnb.epoxy.EpoxyController receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // These texts are plain resource texts, not ResourceTitle. Mask 112 defaults the trailing
        // 0, null and 0.0f.
        GenericUiKt.addGenericUi$default(receiver, "deletion_account", TextViewKt.resourceText(StringResourceIds.delete_account_confirmed_headline), TextViewKt.resourceText(StringResourceIds.delete_account_confirmed_description), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_end_ride_remote, 0, null, 3, null), 0, null, 0.0f, 112, null);
    }
}
