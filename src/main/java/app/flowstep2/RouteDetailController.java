/*
 * Screen view model that loads one route by id and renders its offer-selection list through Epoxy.
 * The constructor subscribes to the route loader and stores each emitted route in a state
 * delegate. buildModels reads that route back and walks the sections whose getHasNoMode() is true,
 * matching each one to an offer. Sections claimed by an offer become one bookable card, and
 * unclaimed sections gathered before the next offer are merged into one non-bookable card. The
 * offers' bottom messages become banners, and clicking a bookable card forwards the offer's first
 * action as a flow event.
 */
package app.flowstep2;

import android.content.Context;

import action.Action;
import action.ActionStyle;
import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.model.Location2;
import app.model.Message;
import app.model.Messages;
import app.model.Price;
import app.offer.OfferModelImpl;
import partner.PartnerActionExecutor;
import app.resources.ColorRes;
import app.resources2.StringResourceIds;
import app.route.Offer;
import app.route.SectionEndpoint;
import app.route.SectionJson;
import app.route.TransportJson;
import app.routing.RouteLoader;
import app.ticketing.Text;
import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.transit.TransportLabels;
import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.models.StateExtensionsKt;

import at.mobility.routing.data.model.RouteResult;

import com.airbnb.epoxy.EpoxyController;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RouteDetailController extends BaseScreenViewModel {

    public static final int $stable;

    /**
     * Index 0 describes the route property; getRoute and setRoute pass it to the delegate.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(RouteDetailController.class, "route", "getRoute()Lat/mobility/routing/data/model/Route;", 0))};

    public final PartnerActionExecutor partnerActionExecutor;

    /**
     * Starts at null, so getRoute returns null until the loader's first emission.
     */
    public final ReadWriteProperty routeState = StateExtensionsKt.stateDelegate(this, null);

    public final TrackingData trackingData;

    /**
     * Creates a controller from a route id and an executor; fragments receive it through
     * RouteFactoryBinder.
     */
    public interface RouteDetailControllerFactory {
        RouteDetailController create(String routeId, PartnerActionExecutor partnerActionExecutor);
    }

    static {
        int i = 8;
        $stable = i;
    }

    public RouteDetailController(Analytics analytics, String routeId, PartnerActionExecutor partnerActionExecutor, RouteLoader routeLoader) {
        super(analytics);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");
        Intrinsics.checkNotNullParameter(routeLoader, "routingDataSource");
        this.partnerActionExecutor = partnerActionExecutor;
        this.trackingData = new TrackingData(Screens.INSTANCE.getRouteOfferSelection(), "route", null, 4, null);
        updateUiErrorText(new Text.ResourceTitle(StringResourceIds.route_detail_offer_selection_title, null, 2, null));
        setBackgroundColor(ColorRes.very_light);
        setEnabled(false);
        Function1 onRoute = value -> onRouteLoaded(this, (RouteResult) value);
        // The $default variant fills in the loader's default for the second argument, and every
        // emitted route replaces the stored one through onRouteLoaded.
        Disposable subscribe = RouteLoader.Defaults.loadRoute$default(routeLoader, routeId, false, 2, null).subscribe(value -> invokeCallback(onRoute, value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The subscription joins the base class's disposables, so it is released along with them.
        DisposableKt.addTo(subscribe, getDisposables());
    }

    public static final Unit onRouteLoaded(RouteDetailController routeDetailController, RouteResult value) {
        routeDetailController.setRoute(value);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin function to the Rx subscribe callback.
     */
    public static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static final CharSequence joinNames(List<SectionJson> list, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A limit of -1 means no truncation, so the "..." marker never appears. For example,
        // sections with lines "U1" and "S2" join to "U1, S2".
        return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", section -> resolveName(context, (SectionJson) section));
    }

    // Prefers the transport line name, falls back to a label for the section type
    public static final CharSequence resolveName(Context context, SectionJson section) {
        Intrinsics.checkNotNullParameter(section, "it");
        TransportJson transport = section.getTransport();
        String line;
        if (transport != null) {
            line = transport.getLine();
            if (line != null) {
                return line;
            }
        }
        line = TransportLabels.firstLabel(section.getType(), context);
        return line;
    }

    /**
     * Indices must be valid positions in route.getSections(). Their order is kept, and only
     * sections whose getHasNoMode() is true are named. For example, [2, 0] names section 2 and
     * then section 0.
     */
    public final Text buildJoinedText(RouteResult route, List<Integer> list) {
        List<SectionJson> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Integer index : list) {
            int intValue = index.intValue();
            arrayList.add(route.getSections().get(intValue));
        }
        List<SectionJson> arrayList2 = new ArrayList<>();
        Iterator<SectionJson> it = arrayList.iterator();
        while (it.hasNext()) {
            SectionJson next = it.next();
            if (next.getHasNoMode()) {
                arrayList2.add(next);
            }
        }
        // The names are resolved only when the Text is rendered with a Context, because line
        // labels need one.
        return new Text.Dynamic(0, context -> joinNames(arrayList2, (Context) context), 1, null);
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.trackingData;
    }

    @Override
    public void buildModels(EpoxyController $this$buildModels) {
        Intrinsics.checkNotNullParameter($this$buildModels, "<this>");
        // Nothing is emitted until a route has been loaded.
        RouteResult r = getRoute();
        if (r != null) {
            BannerKt.bannerWithDefaults($this$buildModels, "banner", null, new Text.ResourceTitle(StringResourceIds.route_detail_offer_selection_banner_message, null, 2, null), null, null, 26, null);
            // coveredSections holds indices already placed on a card, pendingSections holds
            // unclaimed indices waiting to be emitted, and bottomMessageList gathers bottom
            // messages from every matched offer so they can be emitted after the loop.
            ArrayList coveredSections = new ArrayList();
            List pendingSections = new ArrayList();
            List<Offer> distinctOffers = r.getDistinctOffers();
            ArrayList bottomMessageList = new ArrayList();
            int sectionCount = r.getSections().size();
            // Sections without an offer are collected and emitted as one item before the next offer
            for (int i = 0; i < sectionCount; i++) {
                // Sections whose getHasNoMode() is false never reach any card.
                if (!coveredSections.contains(Integer.valueOf(i)) && r.getSections().get(i).getHasNoMode()) {
                    Offer offer = null;
                    if (distinctOffers != null) {
                        Iterator<Offer> it = distinctOffers.iterator();
                        // Picks the first offer, in distinct-offer order, whose section list is
                        // non-empty and contains i; offers with a null or empty list are skipped.
                        while (true) {
                            if (it.hasNext()) {
                                Offer next = it.next();
                                List<Integer> sections = next.getSections();
                                boolean z = true;
                                if (sections != null && !sections.isEmpty()) {
                                    z = false;
                                }
                                if (!z) {
                                    List<Integer> sections2 = next.getSections();
                                    Intrinsics.checkNotNull(sections2);
                                    if (sections2.contains(Integer.valueOf(i))) {
                                        offer = next;
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (offer != null) {
                        // Pending indices must be copied into covered before
                        // addSectionsWithoutOffer runs, because that method clears the list.
                        coveredSections.addAll(pendingSections);
                        addSectionsWithoutOffer(r, pendingSections, $this$buildModels);
                        List<Integer> sections3 = offer.getSections();
                        Intrinsics.checkNotNull(sections3);
                        coveredSections.addAll(sections3);
                        List<Integer> sections4 = offer.getSections();
                        Intrinsics.checkNotNull(sections4);
                        // The offer card spans the offer's whole section list, including indices
                        // the loop has not reached yet; the covered set makes the loop skip them
                        // later.
                        addOfferSections(offer, r, sections4, $this$buildModels);
                        Messages pickerMessages = offer.getPickerMessages();
                        // An offer without picker messages or bottom messages adds nothing.
                        List bottomMessages = pickerMessages != null ? pickerMessages.getBottomMessages() : null;
                        if (bottomMessages == null) {
                            bottomMessages = CollectionsKt.emptyList();
                        }
                        bottomMessageList.addAll(bottomMessages);
                    } else {
                        pendingSections.add(Integer.valueOf(i));
                    }
                }
            }
            // With four qualifying sections and one offer covering [1, 2], the order is: card "0",
            // offer card "1, 2", the bottom-message banners, then card "3" from the final flush
            // below.
            int index = 0;
            for (Object obj : bottomMessageList) {
                int i2 = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Message message = (Message) obj;
                // Ids are numbered by position, such as bottomMessages_0 and bottomMessages_1, so
                // each banner gets a unique Epoxy id.
                String id = "bottomMessages_" + index;
                ButtonStyle mapStyle = BannerKt.mapStyle(message.getType());
                Text text = message.getText();
                Action action = message.getAction();
                // A message action goes through the partner executor only when one is present;
                // otherwise the banner gets null.
                BannerKt.bannerWithDefaults(
                    $this$buildModels,
                    id,
                    mapStyle,
                    text,
                    action != null ? partnerActionExecutor.resolveAction(action) : null,
                    null,
                    16,
                    null
                );
                // The separator gets its own id prefix so it never matches the banner id.
                SeparatorKt.addSeparator($this$buildModels, "bottomMessagesSeparator_" + index, SeparatorStyle.Companion.getMediumSpacer());
                index = i2;
            }
            addSectionsWithoutOffer(r, pendingSections, $this$buildModels);
        }
    }

    /**
     * Does nothing for a null or empty list. Otherwise it emits one non-bookable card whose id
     * joins the indices, such as "0, 3", and then clears the caller's list, which resets
     * buildModels' pending indices.
     */
    public final void addSectionsWithoutOffer(RouteResult route, List<Integer> list, EpoxyController epoxyController) {
        Collection collection = list;
        if (collection != null && !collection.isEmpty()) {
            OfferModelImpl model = new OfferModelImpl();
            model.id(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null));
            model.title(buildJoinedText(route, list));
            String arrival = null;
            // Departure comes from the first section's first stop and arrival from the last
            // section's last stop.
            SectionEndpoint firstStop = route.getSections().get(((Number) CollectionsKt.first(list)).intValue()).getFirstStop();
            Location2 departureLocation;
            String departure;
            if (firstStop != null && (departureLocation = firstStop.getLocation()) != null) {
                departure = departureLocation.getName();
            } else {
                departure = null;
            }
            model.start(departure);
            SectionEndpoint lastStop = route.getSections().get(((Number) CollectionsKt.last(list)).intValue()).getLastStop();
            if (lastStop != null) {
                Location2 arrivalLocation = lastStop.getLocation();
                if (arrivalLocation != null) {
                    arrival = arrivalLocation.getName();
                }
            }
            model.destination(arrival);
            model.bookable(false);
            epoxyController.add(model);
            list.clear();
        }
    }

    /**
     * The list must be non-empty, because first and last throw on an empty list; buildModels
     * passes only an offer's non-empty section list.
     */
    public final void addOfferSections(Offer offer, RouteResult route, List<Integer> list, EpoxyController epoxyController) {
        // Only the offer's first action is used; when there is none, the card is not bookable and
        // has no button title.
        Action action = (Action) CollectionsKt.firstOrNull(offer.getActions());
        OfferModelImpl model = new OfferModelImpl();
        model.id(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null));
        model.title(buildJoinedText(route, list));
        Price price = offer.getPrice();
        // The price amount is narrowed with an int cast, and a missing price leaves the price
        // unset.
        model.price(price != null ? Integer.valueOf((int) price.getAmount()) : null);
        Price price2 = offer.getPrice();
        model.estimated(price2 != null ? price2.isEstimated() : false);
        SectionEndpoint firstStop = route.getSections().get(((Number) CollectionsKt.first(list)).intValue()).getFirstStop();
        Location2 departureLocation;
        String departure;
        if (firstStop != null && (departureLocation = firstStop.getLocation()) != null) {
            departure = departureLocation.getName();
        } else {
            departure = null;
        }
        model.start(departure);
        SectionEndpoint lastStop = route.getSections().get(((Number) CollectionsKt.last(list)).intValue()).getLastStop();
        Location2 arrivalLocation;
        String arrival;
        if (lastStop != null && (arrivalLocation = lastStop.getLocation()) != null) {
            arrival = arrivalLocation.getName();
        } else {
            arrival = null;
        }
        model.destination(arrival);
        model.bookable(action != null);
        model.buttonTitle(action != null ? action.getDisplayTitle() : null);
        // The card is primary only for the PRIMARY style; a missing action gives false.
        model.primary((action != null ? action.getStyle() : null) == ActionStyle.PRIMARY);
        // The click handler captures the action as it was at build time.
        model.action(() -> onActionClicked(action, this));
        epoxyController.add(model);
    }

    /**
     * A click with a null action emits no event.
     */
    public static final Unit onActionClicked(Action action, RouteDetailController routeDetailController) {
        if (action != null) {
            routeDetailController.handleEvent(new FlowEvent.ActionEvent(action));
        }
        return Unit.INSTANCE;
    }

    public final RouteResult getRoute() {
        return (RouteResult) this.routeState.getValue(this, $$delegatedProperties[0]);
    }

    public final void setRoute(RouteResult route) {
        this.routeState.setValue(this, $$delegatedProperties[0], route);
    }
}
