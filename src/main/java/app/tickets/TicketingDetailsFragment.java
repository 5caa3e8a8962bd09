package app.tickets;

import Rg.H_2;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.product.Product;
import app.pushnotifications.BundleDetails;
import app.resources.ColorRes;
import app.resources2.StringResourceIds;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.Text;
import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import gh.D_2;
import gh.M_2;
import gh.t_2;

import nh.i_2;

import ticketing.flow.ui.ProductEpoxyModel;

public final class TicketingDetailsFragment extends BaseScreenViewModel {
    public final TrackingData analyticsScreen;
    public final jh.d_2 actionsLazy;
    public static final int SPAN_COUNT = 8;
    public static final i_2[] actionsDelegate = {M_2.g(new D_2(TicketingDetailsFragment.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public final BundleDetails step;

    public TicketingDetailsFragment(BundleDetails bundleDetails, Analytics analytics) {
        t_2.f(bundleDetails, "step");
        t_2.f(analytics, "analytics");
        super(analytics);
        this.step = bundleDetails;
        updateUiErrorText(new Text.ResourceTitle(StringResourceIds.ticketing_flow_details_overview_pagedetails, null, 2, null));
        setBackgroundColor(ColorRes.very_light);
        this.actionsLazy = createActionsBuilder(this, null, null, given0 -> configureActions(this, (DialogActions) given0), 3, null);
        this.analyticsScreen = new TrackingData(Screens.INSTANCE.getFlowSummaryOfferDetails(), "ticket", null, 4, null);
    }

    @Override
    public DialogActions getActions() {
        return (DialogActions) this.actionsLazy.a(this, actionsDelegate[0]);
    }

    public static final H_2 configureActions(TicketingDetailsFragment ticketingDetailsFragment, DialogActions actions) {
        t_2.f(actions, "$this$actionsProvider");
        DialogActionsKt.setPrimaryAction$default(actions, null, false, false, 0, null, null, false, () -> finishFlow(ticketingDetailsFragment), 127, null);
        return H_2.a;
    }

    public static final H_2 finishFlow(TicketingDetailsFragment ticketingDetailsFragment) {
        ticketingDetailsFragment.sendEvent(FlowEvent.Finish.INSTANCE);
        return H_2.a;
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.analyticsScreen;
    }

    @Override
    public void buildModels(com.airbnb.epoxy.r_2 models) {
        t_2.f(models, "<this>");
        int index = 0;
        for (Object item : this.step.getProducts()) {
            Product product = (Product) item;
            ProductEpoxyModel model = new ProductEpoxyModel();
            model.id("product_" + index);
            model.product(product);
            models.add(model);
            index++;
        }
    }

    public interface Factory {
        TicketingDetailsFragment create(BundleDetails bundleDetails);
    }
}
