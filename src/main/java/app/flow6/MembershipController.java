/*
 * Screen model for a membership details page. It renders the route's markup, followed by a
 * separator and an activate-another tertiary action that pushes a TextRoute step. Tracking always
 * reports the membership details screen.
 */
package app.flow6;

import action.ActionType;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;

import app.fragment.FragmentParcelable;

import app.markup2.MarkupEpoxyBuilder;

import app.payment.route.MarkupRoute;
import app.payment.route.TextRoute;

import app.resources.ColorRes;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import kotlin.Unit;

import partner.PartnerActionExecutor;

public final class MembershipController extends BaseScreenViewModel {
    public final MarkupRoute params;
    public final PartnerActionExecutor partnerActionExecutor;
    public final TrackingData membershipGroup;

    public MembershipController(Analytics analytics, MarkupRoute params, PartnerActionExecutor partnerActionExecutor) {
        super(analytics);
        this.params = params;
        this.partnerActionExecutor = partnerActionExecutor;
        // Passes the route title to updateUiErrorText once, at construction, before any models are
        // built.
        updateUiErrorText(params.getTitle());
        // Built once and returned by every getTrackingContext call.
        membershipGroup = new TrackingData(Screens.INSTANCE.getMembershipsDetails(), "membership", null, 4, null);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.EpoxyController controller) {
        // Markup models are added first, so the separator and the action always sit below the
        // route's content.
        MarkupEpoxyBuilder.buildMarkupModels(controller, params.getMarkupData(), partnerActionExecutor);

        // Epoxy model ids must be unique within a controller, so the separator and the action use
        // fixed, distinct ids.
        SeparatorKt.addSeparator(controller, "link_company_top_separator", SeparatorStyle.Companion.getSmallDivider());

        // tertiary action
        String actionId = "link_company_action";
        ActionType actionType = ActionType.INTERNAL;
        UIImage icon = ImageExtensionsKt.resourceImage(DrawableIds.tertiary_activate_b2b, ColorRes.primary_ticket);

        // A click calls onActivateClicked with this controller.
        TertiaryActionKt.addTertiaryAction(controller, actionId, TextViewKt.resourceText(StringResourceIds.action_activate_b2b_another_one), null, null, null, icon, null, null, null, actionType, null, null, null, null, null, () -> onActivateClicked(this), 32220, null);
    }

    /**
     * Pushes one TextRoute, built with null, through the widget-defaults helper; it returns Unit
     * to satisfy the Kotlin function type.
     */
    public static final Unit onActivateClicked(MembershipController controller) {
        FlowHelpers.showStepsWidgetDefaults(controller, new FragmentParcelable[]{new TextRoute(null)}, null, 2, null);
        return Unit.INSTANCE;
    }


    @Override
    public TrackingData getTrackingContext() {
        return membershipGroup;
    }

    public interface Factory {
        MembershipController create(MarkupRoute params, PartnerActionExecutor partnerActionExecutor);
    }
}
