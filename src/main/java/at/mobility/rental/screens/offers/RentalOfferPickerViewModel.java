/*
 * Backs a screen that lists the offers of one FlowStep, read from SavedStateHandle under
 * KEY_FLOW_STEP, and tracks which offer is selected. The constructor preselects an offer and
 * stores it through a property delegate. buildModels emits one offerList row per offer, each with
 * a SelectOffer callback that writes the selection back. The actions block reads the same
 * selection to decide whether its action is active, and OpenOfferUrl reads it again to open that
 * offer's url. The selection is the state shared by the rows, the action and the url handler.
 */
package at.mobility.rental.screens.offers;

import az.Function0;
import az.Function1;

import bz.Intrinsics;
import bz.Lambda;
import bz.MutablePropertyReference1Impl;
import bz.PropertyReference1Impl;
import bz.Reflection;

import com.airbnb.epoxy.s;

import d6.SavedStateHandle;

import ez.ReadOnlyProperty;
import ez.ReadWriteProperty;

import f8.Analytics;
import f8.Route;
import f8.RouteInfo;

import gn.DelegatesKt;

import hn.BaseViewModel;
import hn.Navigator;

import iz.KProperty;

import java.util.Iterator;
import java.util.List;

import my.Unit;

import mg.Colors;

import ny.CollectionsKt;

import uf.OfferListKt;

import ug.ActionsKt;
import ug.ActionsScope;

import ag.FlowStep;

import vf.RentalOffer;

public final class RentalOfferPickerViewModel extends BaseViewModel {
    public static final int STABLE_FLAG;
    /**
     * Holds the property references for the two delegates. Index 0 is used for selectedOffer and
     * index 1 for actions, so the getters and setter below must keep their indices in step with
     * this array's order.
     */
    public static final KProperty[] delegatedProperties;

    public final ReadOnlyProperty actionsDelegate;
    public final FlowStep flowStep;
    public final ReadWriteProperty selectedOfferDelegate;
    public final Route route;

    static {
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(RentalOfferPickerViewModel.class, "selectedOffer", "getSelectedOffer()Lat/mobility/rental/data/Choice;", 0)), Reflection.property1(new PropertyReference1Impl(RentalOfferPickerViewModel.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
        STABLE_FLAG = 8;
    }

    public RentalOfferPickerViewModel(Analytics analytics, SavedStateHandle savedStateHandle) {
        super(analytics);
        // The caller must supply the flow step through SavedStateHandle. If the key is absent, the
        // constructor throws IllegalArgumentException and the view model is never built.
        Object value = savedStateHandle.get("KEY_FLOW_STEP");
        if (value == null) {
            String string = "Required value was null.".toString();
            throw new IllegalArgumentException(string);
        }
        this.flowStep = (FlowStep) value;
        // The first enabled offer is preselected.
        Iterator iterator = ((Iterable) this.flowStep.offers()).iterator();
        // Example: offers [A disabled, B enabled, C enabled] select B. An empty list, or one with
        // no enabled offer, leaves the selection null.
        Object selected;
        while (true) {
            if (!iterator.hasNext()) {
                selected = null;
                break;
            }
            selected = iterator.next();
            if (((RentalOffer) selected).enabled()) {
                break;
            }
        }
        // The preselected offer is stored behind a delegate, which getSelectedOffer and
        // setSelectedOffer read and write through delegatedProperties[0].
        this.selectedOfferDelegate = DelegatesKt.state(this, selected);
        this.route = new Route(new RouteInfo("rental/offer_picker", null, null, 6, null), "route", null, 4, null);
        final class ActionsProvider extends Lambda implements Function1 {
            ActionsProvider() {
                super(1);
            }

            public final void configure(ActionsScope scope) {
                RentalOffer rentalOffer = RentalOfferPickerViewModel.access$peekSelectedOffer(RentalOfferPickerViewModel.this);
                // The action's second argument is true only when an offer is selected and that
                // offer has a url. This is the same condition OpenOfferUrl checks before it
                // navigates.
                ActionsKt.action$default(scope, null, (rentalOffer != null ? rentalOffer.url() : null) != null, false, 0, null, null, false,
                        new OpenOfferUrl(RentalOfferPickerViewModel.this), 125, null);
            }

            @Override
            public Object invoke(Object object) {
                this.configure((ActionsScope) object);
                return Unit.INSTANCE;
            }
        }
        this.actionsDelegate = BaseViewModel.createActions$default(this, null, null, new ActionsProvider(), 3, null);
        this.setTitle(this.flowStep.title());
        this.setBackground(Colors.very_light);
    }

    public static final FlowStep access$getFlowStep(RentalOfferPickerViewModel model) {
        return model.flowStep;
    }

    public static final RentalOffer access$peekSelectedOffer(RentalOfferPickerViewModel model) {
        return model.getSelectedOffer();
    }

    public static final void access$updateSelectedOffer(RentalOfferPickerViewModel model, RentalOffer rentalOffer) {
        model.setSelectedOffer(rentalOffer);
    }

    @Override
    public Route getRouteInfo() {
        return this.route;
    }

    @Override
    public ActionsScope getActions() {
        return (ActionsScope) this.actionsDelegate.getValue(this, delegatedProperties[1]);
    }

    public final RentalOffer getSelectedOffer() {
        return (RentalOffer) this.selectedOfferDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setSelectedOffer(RentalOffer rentalOffer) {
        this.selectedOfferDelegate.setValue(this, delegatedProperties[0], rentalOffer);
    }

    @Override
    public void buildModels(s collector) {
        // index is the row's position and also serves as its model key, so rows are keyed "0",
        // "1", "2" in offer order. The negative check catches int overflow of the counter.
        int index = 0;
        for (Object item : this.flowStep.offers()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RentalOffer offer = (RentalOffer) item;
            String key = String.valueOf(index);
            String title = offer.title();
            List choices = offer.choices();
            // A row is marked selected when its offer equals the current selection, so the
            // highlight follows whatever setSelectedOffer last stored.
            OfferListKt.offerList(collector, key, title, null, offer.enabled(), Intrinsics.areEqual(offer, this.getSelectedOffer()), choices,
                    new SelectOffer(offer, this));
            index = nextIndex;
        }
    }

    public static final class OpenOfferUrl extends Lambda implements Function0 {
        public final RentalOfferPickerViewModel model;

        public OpenOfferUrl(RentalOfferPickerViewModel model) {
            super(0);
            this.model = model;
        }

        /**
         * The selection is read at the time of the tap, not when the action was built, so this
         * opens the url of whichever offer is selected then. With no selection, or a selection
         * without a url, it does not navigate.
         */
        public final void open() {
            RentalOffer rentalOffer = RentalOfferPickerViewModel.access$peekSelectedOffer(this.model);
            String url;
            if (rentalOffer != null) {
                url = rentalOffer.url();
            } else {
                url = null;
            }
            if (url != null) {
                RentalOfferPickerViewModel viewModel = this.model;
                Navigator.open(viewModel, RentalOfferPickerViewModel.access$getFlowStep(viewModel), url);
            } else {
                y10.a_2.a.p("No url for offer");
            }
        }

        @Override
        public Object invoke() {
            this.open();
            return Unit.INSTANCE;
        }
    }

    public static final class SelectOffer extends Lambda implements Function0 {
        public final RentalOffer offer;
        public final RentalOfferPickerViewModel model;

        public SelectOffer(RentalOffer offer, RentalOfferPickerViewModel model) {
            super(0);
            this.offer = offer;
            this.model = model;
        }

        /**
         * Taps on disabled offers are ignored, so this path never moves the selection to a
         * disabled offer.
         */
        public final void select() {
            if (this.offer.enabled()) {
                RentalOfferPickerViewModel.access$updateSelectedOffer(this.model, this.offer);
            }
        }

        @Override
        public Object invoke() {
            this.select();
            return Unit.INSTANCE;
        }
    }
}
