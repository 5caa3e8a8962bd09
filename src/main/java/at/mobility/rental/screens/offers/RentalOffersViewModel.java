/*
 * Loads rental offers for the area, time window and filter in RentalParameters, then fetches a
 * travel time for each offer. LoadOffers builds the request and hands it to LoadableKt.loadable.
 * Each result the request emits goes to OnOffersResult, which updates the loading and message
 * states and pushes the result into triggerSubject. The subscription set up in the constructor
 * turns each pushed result into one travel-time url per offer, clears travelTimes, and fetches
 * each url, appending either a TravelTimeItem or a null entry to travelTimes. handleOffers
 * decides, for a tapped group, whether to open a single offer directly or to show the choice
 * picker, whose details links navigate through OpenDetails.
 */
package at.mobility.rental.screens.offers;

import ag.FlowStep;
import ag.LinkItem;
import ag.LinkTarget;
import ag.RentalParameters;

import an.Loadable;
import an.LoadableKt;

import az.Function0;
import az.Function1;

import bz.Intrinsics;
import bz.Lambda;

import cg.RentalService;

import f2.SnapshotStateList;

import g8.TravelTimeUrl;

import h8.OffersProvider;

import hn.BaseRentalViewModel;
import hn.ViewAction;

import ix.Observable;
import ix.ObservableSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ky.b_2;

import lx.Disposable;

import my.Unit;

import na.Formatter;
import na.RxKt;

import ny.CollectionsKt;
import ny.MapsKt;

import oa.Action;
import oa.ChoicePicker;

import s8.TravelMode;
import s8.TravelTimeItem;

import ug.OfferCategory;
import ug.TextKt;

import v1.MutableState;
import v1.SnapshotStateKt;

import v10.s;

import vf.Offer;
import vf.OffersGroup;
import vf.OffersResult;
import vf.RentalOffer;
import vf.SearchFilter;
import vf.TravelTime;

import at.mobility.ui.widget.ChoicePickerKt;

public final class RentalOffersViewModel extends BaseRentalViewModel {
    public final OffersProvider provider;
    public final RentalService rentalService;
    public final RentalParameters parameters;
    /**
     * Loadable wrapping the LoadOffers request. It is built last in the constructor, so the
     * subject, states and picker that OnOffersResult reaches are already assigned when it is
     * created.
     */
    public final Loadable offersFlow;
    /**
     * Entries appended for the offers of the latest result: a TravelTimeItem, or null where the
     * offer had no url or its request failed.
     */
    public SnapshotStateList travelTimes;
    /**
     * Starts as true and is afterwards set from the loading flag of each OffersResult.
     */
    public MutableState loadingState;
    /**
     * Carries each OffersResult from OnOffersResult to the travel-time subscription built in the
     * constructor.
     */
    public final b_2 triggerSubject;
    public final MutableState messageState;
    public final ChoicePicker choicePicker;

    public RentalOffersViewModel(RentalService rentalService, OffersProvider provider, RentalParameters parameters) {
        super();
        this.rentalService = rentalService;
        this.provider = provider;
        this.parameters = parameters;
        this.loadingState = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
        this.travelTimes = SnapshotStateKt.mutableStateListOf();
        b_2 publishSubject = b_2.create();
        this.triggerSubject = publishSubject;
        Function1 toTravelTimeUrls = ToTravelTimeUrls.INSTANCE;
        Observable travelTimeUrls = triggerSubject.d0(o -> mapToIterable(toTravelTimeUrls, o));
        final class ClearTravelTimes extends Lambda implements Function1 {
            ClearTravelTimes() {
                super(1);
            }

            public final void clear(Disposable disposable) {
                RentalOffersViewModel.this.getTravelTimes().clear();
            }

            @Override
            public Object invoke(Object object) {
                this.clear((Disposable) object);
                return Unit.INSTANCE;
            }
        }
        Function1 clearTravelTimes = new ClearTravelTimes();
        // The list is cleared when the travel times of a result are subscribed, once for each
        // new result, before that result's entries are appended.
        Observable loadTravelTimes = travelTimeUrls.doOnSubscribe(o -> runClear(clearTravelTimes, o));
        final class LoadTravelTime extends Lambda implements Function1 {
            LoadTravelTime() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                return this.load((TravelTimeUrl) object);
            }

            // A missing url or a failed request adds an empty entry, so the list stays aligned with the offers.
            public final ObservableSource load(TravelTimeUrl travelTimeUrl) {
                Observable observable;
                // With no url, the offer gets a null entry at once and a single Unit is emitted,
                // so downstream still sees one emission for this offer.
                if (travelTimeUrl.getUrl() == null) {
                    RentalOffersViewModel model = RentalOffersViewModel.this;
                    SnapshotStateList list = model.getTravelTimes();
                    list.add(null);
                    model.setTravelTimes(list);
                    observable = Observable.just(Unit.INSTANCE);
                } else {
                    RentalService service = RentalOffersViewModel.access$getRentalService(RentalOffersViewModel.this);
                    String url = travelTimeUrl.getUrl();
                    // The null case is handled above, so this check only guards the second read of
                    // getUrl.
                    Intrinsics.checkNotNull(url);
                    Observable response = service.fetch(url).z0(kx.a_2.a());
                    Function1 toTravelTime = ToTravelTime.INSTANCE;
                    // On the success path, the response is unwrapped to TravelTime, turned into a
                    // display item, and appended to travelTimes as a side effect. It is then
                    // mapped to Unit, so both branches of load yield an ObservableSource of Unit.
                    Observable travelTime = response.map(o1 -> toTravelTime(toTravelTime, o1));
                    Function1 toItem = new ToTravelTimeItem(RentalOffersViewModel.this);
                    Observable items = travelTime.map(o1 -> toTravelTimeItem(toItem, o1));
                    Function1 addItem = new AddTravelTimeItem(RentalOffersViewModel.this);
                    Observable added = items.doOnNext(o1 -> onTravelTimeItem(addItem, o1));
                    Function1 ignoreItem = IgnoreItem.INSTANCE;
                    Observable done = added.map(o1 -> toUnit(ignoreItem, o1));
                    Function1 onError = new AddEmptyTravelTime(RentalOffersViewModel.this);
                    // A failing request is replaced by the result of AddEmptyTravelTime, which
                    // appends null and emits Unit. The error is therefore not passed on from this
                    // inner observable.
                    observable = done.onErrorResumeNext(o1 -> resumeOnError(onError, o1));
                }
                return observable;
            }
        }
        Function1 function1 = new LoadTravelTime();
        // For each result pushed into triggerSubject, a new Observable.just(result) is built.
        // Because of this, the doOnSubscribe clear attached to it runs again for every result
        // rather than once for the subject. The result is expanded to its urls by
        // ToTravelTimeUrls, and each url is handed to LoadTravelTime.
        Disposable disposable = triggerSubject.u(r -> Observable.just(r).d0(o -> mapToIterable(toTravelTimeUrls, o))
                .doOnSubscribe(o -> runClear(clearTravelTimes, o)).u(o -> mapToTravelTime(function1, o))).subscribe();
        // The subscription is handed to the collection returned by getDisposables(). Nothing else
        // in this class keeps a reference to it.
        iy.a_2.a(disposable, this.getDisposables());
        this.messageState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        final class OpenDetails extends Lambda implements Function1 {
            OpenDetails() {
                super(1);
            }

            /**
             * This is passed to choicePicker below. Each url it receives becomes a Navigate action
             * carrying a LinkItem with a url target.
             */
            public final void open(String detailsUrl) {
                RentalOffersViewModel.this.send(new ViewAction.Navigate(new LinkItem(new LinkTarget.Url(detailsUrl), null, 2, null)));
            }

            @Override
            public Object invoke(Object object) {
                this.open((String) object);
                return Unit.INSTANCE;
            }
        }
        this.choicePicker = ChoicePickerKt.choicePicker(this, new OpenDetails());
        final class LoadOffers extends Lambda implements Function0 {
            LoadOffers() {
                super(0);
            }

            @Override
            public final Observable invoke() {
                RentalService service = RentalOffersViewModel.access$getRentalService(RentalOffersViewModel.this);
                // A missing area id is sent as an empty string rather than null.
                String areaId = RentalOffersViewModel.access$getParameters(RentalOffersViewModel.this).area().id();
                if (areaId == null) {
                    areaId = "";
                }
                Formatter formatter = Formatter.INSTANCE;
                // Start and end are both formatted in the time zone held by the parameters, so the
                // request carries the rental window in that zone.
                String start = formatter.format(RentalOffersViewModel.access$getParameters(RentalOffersViewModel.this).startTime(),
                        RentalOffersViewModel.access$getParameters(RentalOffersViewModel.this).timeZone());
                String end = formatter.format(RentalOffersViewModel.access$getParameters(RentalOffersViewModel.this).endTime(),
                        RentalOffersViewModel.access$getParameters(RentalOffersViewModel.this).timeZone());
                SearchFilter filter = RentalOffersViewModel.access$getParameters(RentalOffersViewModel.this).filter();
                Map map;
                // Both a null filter and a filter whose query is null fall back to an empty map,
                // so rentalOffers always receives a non-null query.
                if (filter == null || (map = filter.query()) == null) {
                    map = MapsKt.emptyMap();
                }
                Observable offers = service.rentalOffers(areaId, start, end, map);
                Function1 toResult = ToOffersResult.INSTANCE;
                Observable results = offers.map(o -> toOffersResult(toResult, o));
                Observable retried = RxKt.withRetry(results);
                Function1 onResult = new OnOffersResult(RentalOffersViewModel.this);
                // OnOffersResult runs as a side effect for each result this stream emits. The
                // loading state, the message and the travel-time lookups therefore follow every
                // result, not only the last one.
                return retried.doOnNext(o -> onOffersResult(onResult, o));
            }
        }
        this.offersFlow = LoadableKt.loadable(this, new LoadOffers());
    }

    /**
     * Each static helper below invokes a Function1 and casts its result. This lets the lambda
     * classes be passed where the stream operators take typed callbacks.
     */
    public static final Iterable mapToIterable(Function1 function1, Object p0) {
        return (Iterable) function1.invoke(p0);
    }

    private static final void runClear(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    public static final ObservableSource mapToTravelTime(Function1 function1, Object p0) {
        return (ObservableSource) function1.invoke(p0);
    }

    public static final TravelTime toTravelTime(Function1 function1, Object p0) {
        return (TravelTime) function1.invoke(p0);
    }

    public static final TravelTimeItem toTravelTimeItem(Function1 function1, Object p0) {
        return (TravelTimeItem) function1.invoke(p0);
    }

    private static final void onTravelTimeItem(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    public static final Unit toUnit(Function1 function1, Object p0) {
        return (Unit) function1.invoke(p0);
    }

    public static final ObservableSource resumeOnError(Function1 function1, Object p0) {
        return (ObservableSource) function1.invoke(p0);
    }

    public static final OffersResult toOffersResult(Function1 function1, Object p0) {
        return (OffersResult) function1.invoke(p0);
    }

    public static final void onOffersResult(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    public static final RentalParameters access$getParameters(RentalOffersViewModel model) {
        return model.parameters;
    }

    public static final OffersProvider access$getProvider(RentalOffersViewModel model) {
        return model.provider;
    }

    public static final RentalService access$getRentalService(RentalOffersViewModel model) {
        return model.rentalService;
    }

    public static final b_2 access$getTriggerSubject(RentalOffersViewModel model) {
        return model.triggerSubject;
    }

    public final Loadable getOffersFlow() {
        return this.offersFlow;
    }

    public final SnapshotStateList getTravelTimes() {
        return this.travelTimes;
    }

    public final MutableState getLoadingState() {
        return this.loadingState;
    }

    public final ChoicePicker getChoicePicker() {
        return this.choicePicker;
    }

    public final MutableState getMessageState() {
        return this.messageState;
    }

    /**
     * Example: a group with one enabled offer navigates straight to that offer's url. A group with
     * two or more offers, enabled or not, opens the choice picker with a FlowStep built from the
     * group's category and offers. A single disabled offer or an empty list reaches the last
     * branch, and nothing is shown.
     */
    public final void handleOffers(OffersGroup offer) {
        List choices = offer.offers();
        if (choices.size() == 1 && ((RentalOffer) choices.get(0)).enabled()) {
            Action[] actionArray = new Action[1];
            String url = ((RentalOffer) choices.get(0)).url();
            // Direct navigation requires the single enabled offer to carry a url. A null url fails
            // this check instead of navigating.
            Intrinsics.checkNotNull(url);
            LinkTarget.Url target = new LinkTarget.Url(url);
            actionArray[0] = new LinkItem(target, null, 2, null);
            this.send(new ViewAction.Navigate(actionArray));
        } else if (choices.size() > 1) {
            ChoicePicker choicePicker = this.choicePicker;
            OfferCategory category = offer.category();
            choicePicker.show(new FlowStep(category, choices));
        } else {
            y10.a_2.a.c("Choices is empty or only one and disabled");
        }
    }

    public final void setTravelTimes(SnapshotStateList travelTimes) {
        this.travelTimes = travelTimes;
    }

    /**
     * Creates a view model for one set of rental parameters; whoever implements it supplies the
     * service and provider.
     */
    public interface Factory {
        RentalOffersViewModel create(RentalParameters parameters);
    }

    public static final class ToTravelTimeUrls extends Lambda implements Function1 {
        public static final ToTravelTimeUrls INSTANCE = new ToTravelTimeUrls();

        public ToTravelTimeUrls() {
            super(1);
        }

        /**
         * Produces one TravelTimeUrl per offer, in offer order, built from the offer id; these are
         * the values later handed to LoadTravelTime. An empty offer list yields no urls, so
         * nothing is appended after the clear.
         */
        public final Iterable toUrls(OffersResult rentalOffers) {
            Iterable iterable = (Iterable) rentalOffers.offers();
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Offer offer : (Iterable<Offer>) iterable) {
                collection.add(TravelTimeUrl.Companion.urlFor(offer.id()));
            }
            return collection;
        }

        @Override
        public Object invoke(Object object) {
            return this.toUrls((OffersResult) object);
        }
    }

    public static final class ToTravelTime extends Lambda implements Function1 {
        public static final ToTravelTime INSTANCE = new ToTravelTime();

        public ToTravelTime() {
            super(1);
        }

        /**
         * Casts whatever RxKt.unwrap returns for the response to TravelTime. A value of any other
         * type fails here with a ClassCastException.
         */
        public final TravelTime convert(s it) {
            return (TravelTime) RxKt.unwrap(it);
        }

        @Override
        public Object invoke(Object object) {
            return this.convert((s) object);
        }
    }

    public static final class ToTravelTimeItem extends Lambda implements Function1 {
        public final RentalOffersViewModel model;

        public ToTravelTimeItem(RentalOffersViewModel model) {
            super(1);
            this.model = model;
        }

        /**
         * Minutes are converted to seconds before formatting, so 12 minutes becomes 720 seconds,
         * and a space is appended to the formatted text. A mode of "public" maps to
         * PUBLIC_TRANSPORT, "walk" maps to WALK, and any other value maps to UNKNOWN.
         */
        public final TravelTimeItem convert(TravelTime it) {
            String mode;
            return new TravelTimeItem(TextKt.text(RentalOffersViewModel.access$getProvider(this.model).formatDuration(TimeUnit.MINUTES.toSeconds(it.minutes()), true) + " "),
                    Intrinsics.areEqual(mode = it.mode(), "public") ? TravelMode.PUBLIC_TRANSPORT : Intrinsics.areEqual(mode, "walk") ? TravelMode.WALK : TravelMode.UNKNOWN);
        }

        @Override
        public Object invoke(Object object) {
            return this.convert((TravelTime) object);
        }
    }

    public static final class AddTravelTimeItem extends Lambda implements Function1 {
        public final RentalOffersViewModel model;

        public AddTravelTimeItem(RentalOffersViewModel model) {
            super(1);
            this.model = model;
        }

        /**
         * Appends to the shared travelTimes list in place. setTravelTimes then stores the same
         * list reference back, so the field does not change.
         */
        public final void add(TravelTimeItem item) {
            RentalOffersViewModel viewModel = this.model;
            SnapshotStateList list = viewModel.getTravelTimes();
            list.add(item);
            viewModel.setTravelTimes(list);
        }

        @Override
        public Object invoke(Object object) {
            this.add((TravelTimeItem) object);
            return Unit.INSTANCE;
        }
    }

    public static final class IgnoreItem extends Lambda implements Function1 {
        public static final IgnoreItem INSTANCE = new IgnoreItem();

        public IgnoreItem() {
            super(1);
        }

        /**
         * Does nothing. Because invoke returns Unit, the success path ends in Unit, matching the
         * other branches of load.
         */
        public final void ignore(TravelTimeItem it) {
        }

        @Override
        public Object invoke(Object object) {
            this.ignore((TravelTimeItem) object);
            return Unit.INSTANCE;
        }
    }

    public static final class AddEmptyTravelTime extends Lambda implements Function1 {
        public final RentalOffersViewModel model;

        public AddEmptyTravelTime(RentalOffersViewModel model) {
            super(1);
            this.model = model;
        }

        /**
         * The error itself is dropped. The offer gets a null entry, and one Unit is emitted in
         * place of the failed result.
         */
        public final ObservableSource recover(Throwable error) {
            RentalOffersViewModel viewModel = this.model;
            SnapshotStateList list = viewModel.getTravelTimes();
            list.add(null);
            viewModel.setTravelTimes(list);
            return Observable.just(Unit.INSTANCE);
        }

        @Override
        public Object invoke(Object object) {
            return this.recover((Throwable) object);
        }
    }

    public static final class ToOffersResult extends Lambda implements Function1 {
        public static final ToOffersResult INSTANCE = new ToOffersResult();

        public ToOffersResult() {
            super(1);
        }

        /**
         * Uses the same unwrapping as ToTravelTime, casting the result to OffersResult.
         */
        public final OffersResult convert(s it) {
            return (OffersResult) RxKt.unwrap(it);
        }

        @Override
        public Object invoke(Object object) {
            return this.convert((s) object);
        }
    }

    public static final class OnOffersResult extends Lambda implements Function1 {
        public final RentalOffersViewModel model;

        public OnOffersResult(RentalOffersViewModel model) {
            super(1);
            this.model = model;
        }

        /**
         * The loading flag is updated first, then the result is pushed into triggerSubject, which
         * starts the travel-time lookups for it, and the message is set last. Every result, even
         * one still flagged as loading, triggers the lookups.
         */
        public final void handle(OffersResult result) {
            this.model.getLoadingState().setValue(result.getLoading());
            RentalOffersViewModel.access$getTriggerSubject(this.model).onNext(result);
            this.model.getMessageState().setValue(TextKt.text(result.getMessage()));
        }

        @Override
        public Object invoke(Object object) {
            this.handle((OffersResult) object);
            return Unit.INSTANCE;
        }
    }
}
