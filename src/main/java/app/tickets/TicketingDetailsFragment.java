/*
 * Ticket flow screen that lists the products of a bundle, one row per product. The constructor
 * sets a fixed title and background, registers a lazily built action set, and fixes the tracking
 * screen. The actions hold one primary action that finishes the flow. buildModels turns the step's
 * products into rows, and Factory creates the screen from bundle details.
 */
package app.tickets;

import kotlin.Unit;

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

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ticketing.flow.ui.BundleDetailModel;

public final class TicketingDetailsFragment extends BaseScreenViewModel {
    public final TrackingData analyticsScreen;
    /**
     * Property delegate that builds the actions on first access through getActions, which passes
     * the first entry of actionsDelegate as the property.
     */
    public final kotlin.properties.ReadOnlyProperty actionsLazy;
    public static final int SPAN_COUNT = 8;
    public static final KProperty[] actionsDelegate = {Reflection.property1(new PropertyReference1Impl(TicketingDetailsFragment.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public final BundleDetails step;

    public TicketingDetailsFragment(BundleDetails bundleDetails, Analytics analytics) {
        super(analytics);
        Intrinsics.checkNotNullParameter(bundleDetails, "step");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.step = bundleDetails;
        updateUiErrorText(new Text.ResourceTitle(StringResourceIds.ticketing_flow_details_overview_pagedetails, null, 2, null));
        setBackgroundColor(ColorRes.very_light);
        // The block runs when the delegate first builds the actions, and it configures them
        // through configureActions.
        this.actionsLazy = actionsProvider(null, null, given0 -> configureActions(this, (DialogActions) given0));
        this.analyticsScreen = new TrackingData(Screens.INSTANCE.getFlowSummaryOfferDetails(), "ticket", null, 4, null);
    }

    @Override
    public DialogActions getActions() {
        // Reading the delegate with the reflected actions property triggers the lazy build on the
        // first call.
        return (DialogActions) this.actionsLazy.getValue(this, actionsDelegate[0]);
    }

    public static final Unit configureActions(TicketingDetailsFragment ticketingDetailsFragment, DialogActions actions) {
        Intrinsics.checkNotNullParameter(actions, "$this$actionsProvider");
        // Only the click handler is supplied, so the other settings keep their defaults; clicking
        // finishes the flow.
        DialogActionsKt.setPrimaryAction$default(actions, null, false, false, 0, null, null, false, () -> finishFlow(ticketingDetailsFragment), 127, null);
        return Unit.INSTANCE;
    }

    public static final Unit finishFlow(TicketingDetailsFragment ticketingDetailsFragment) {
        // Sends the finish event into the screen's event handling instead of closing anything
        // directly.
        ticketingDetailsFragment.handleEvent(FlowEvent.Finish.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.analyticsScreen;
    }

    @Override
    public void buildModels(com.airbnb.epoxy.EpoxyController models) {
        Intrinsics.checkNotNullParameter(models, "<this>");
        int index = 0;
        // Products become rows in list order, so an empty product list produces no rows.
        for (Object item : this.step.getProducts()) {
            Product product = (Product) item;
            BundleDetailModel model = new BundleDetailModel();
            // Ids come from position: three products give product_0, product_1 and product_2, so a
            // product's id changes whenever the order changes.
            model.id("product_" + index);
            model.product(product);
            models.add(model);
            index++;
        }
    }

    /**
     * Creates the screen for given bundle details; FragmentFactoryInjector stores an instance of
     * this factory on its target.
     */
    public interface Factory {
        TicketingDetailsFragment create(BundleDetails bundleDetails);
    }
}
