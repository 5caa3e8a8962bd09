/*
 * Holds one route with its sections, offers, actions and messages, and derives from them the
 * values the route views read. The constructor works in a fixed order. It first finds the section
 * indices an offer must cover, then picks the first offer that covers them all, keeps the
 * remaining offers one per distinct index list, and filters the route's actions by style. The
 * display, price and detail methods below read these derived fields. Time and status methods read
 * the first stop of the first section and the last stop of the last section. All fields are final;
 * copy and withAction build new instances, which reruns the derivation.
 */
package at.mobility.routing.data.model;

import action.Action;
import action.PartnerActions;
import action.ActionStyle;
import action.ActionName;
import action.IntentAction;
import action.ReservationAction;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.loading.LoadState;

import app.device.util.DateUtilsKt;

import app.ui.compose.ArrivalStatus;

import kotlin.collections.CollectionsKt;




import app.resources2.StringResourceIds;

import app.model.Message;
import app.model.Messages;
import app.model.Price;
import app.model.PriceHelpersKt;
import app.model.Location2;

import app.route.TransportJson;
import app.route.Offer;
import app.route.SectionJson;
import app.route.SectionEndpoint;
import app.route.SectionTime;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

import app.compose.bridge.DurationBridge;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;



import content.blocks.Chip;
import detail.ChipGroup;
import detail.DetailContent;
import detail.DetailItem;
import detail.RouteDetail;

import kotlinx.collections.immutable.ImmutableList;

import app.filter2.Intro;

/**
 * Equality, hashing and toString use only the twenty-one constructor values, in constructor order.
 * The six derived fields declared first are left out, since they are computed from those values.
 */
public final class RouteResult {
    /**
     * Offers that fail coversIndicators, keeping only the first offer for each distinct
     * section-index list. It is null when offers is null, and it never contains primaryOffer.
     */
    public final List distinctOffers;
    /**
     * Route actions whose style is PRIMARY or SECONDARY; getAllItems appends them after the
     * display items.
     */
    public final List filteredActions;
    /**
     * First offer, in list order, whose section indices include every highlight index. It is null
     * when no offer qualifies or offers is null.
     */
    public final Offer primaryOffer;
    /**
     * Actions of primaryOffer, or an empty list when there is no primary offer or its actions are
     * null; it is never null.
     */
    public final List primaryOfferItems;
    /**
     * Actions of all distinctOffers flattened in order. When this list is non-empty,
     * getDisplayItems adds the offer picker action.
     */
    public final List offerEntries;
    /**
     * Indices of the sections whose getHasNoMode is true. It must be set before any
     * coversIndicators call, because that method reads it. Being transient, Java serialization
     * skips it.
     */
    public final transient Set<Integer> highlightIndices;

    public final String graphic;
    public final String subtitle;
    public final String title;
    public final Intro intro;
    public final String nearbyUrl;
    public final String zonesUrl;
    public final PartnerActions actions;
    public final Messages messages;
    public final LoadState loadingState;
    public final List<Offer> offers;
    public final List information;
    public final List mapMarkers;
    public final List<SectionJson> sections;
    public final String offersRefString;
    public final String label;
    public final ImmutableList indicators;
    public final List type;
    public final int transfers;
    public final int duration;
    public final int distance;
    public final String routeId;

    public RouteResult(
            String routeId,
            int distance,
            int duration,
            int transfers,
            List type,
            ImmutableList indicators,
            String label,
            String offersRefString,
            List<SectionJson> sections,
            List mapMarkers,
            List information,
            List<Offer> offers,
            LoadState loadingState,
            Messages messages,
            PartnerActions actions,
            String zonesUrl,
            String nearbyUrl,
            Intro intro,
            String title,
            String subtitle,
            String graphic
    ) {
        // These five values are the only ones that hashCode dereferences without a null test, so
        // they are checked here. Every other reference argument may be null.
        Intrinsics.checkNotNullParameter(routeId, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(indicators, "indicators");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.routeId = routeId;
        this.distance = distance;
        this.duration = duration;
        this.transfers = transfers;
        this.type = type;
        this.indicators = indicators;
        this.label = label;
        this.offersRefString = offersRefString;
        this.sections = sections;
        this.mapMarkers = mapMarkers;
        this.information = information;
        this.offers = offers;
        this.loadingState = loadingState;
        this.messages = messages;
        this.actions = actions;
        this.zonesUrl = zonesUrl;
        this.nearbyUrl = nearbyUrl;
        this.intro = intro;
        this.title = title;
        this.subtitle = subtitle;
        this.graphic = graphic;
        // indices of the highlighted sections, which an offer has to cover
        Iterable iterable = sections;
        Collection dstSections = new ArrayList();
        Iterator it = iterable.iterator();
        int sectionIndex = 0;
        while (it.hasNext()) {
            Object sectionObject = it.next();
            int index2 = sectionIndex + 1;
            // sectionIndex becomes negative only after int overflow, which needs more than
            // Integer.MAX_VALUE sections. The Kotlin helper then throws rather than handing out a
            // wrong index.
            if (sectionIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Integer valueOf = null;
            SectionJson sectionVar = (SectionJson) sectionObject;
            // Example: sections whose getHasNoMode values are false, true, true give indices 1 and
            // 2, so highlightIndices becomes {1, 2}.
            if (sectionVar.getHasNoMode()) {
                valueOf = sectionIndex;
            }
            if (valueOf != null) {
                dstSections.add(valueOf);
            }
            sectionIndex = index2;
        }
        // This assignment must come before the first coversIndicators call below, since that
        // method reads highlightIndices, which would otherwise still be null.
        this.highlightIndices = CollectionsKt.toSet(dstSections);
        List<Offer> offers2 = this.offers;
        Offer offer = null;
        if (offers2 != null) {
            Iterator it2 = offers2.iterator();
            while (it2.hasNext()) {
                Offer nextObject = (Offer) it2.next();
                // With an empty highlightIndices, every offer with a non-null section list passes,
                // so the first such offer becomes primary.
                if (coversIndicators(nextObject)) {
                    offer = nextObject;
                    break;
                }
            }
        }
        this.primaryOffer = offer;
        // Null actions and no primary offer both fall back to the empty list, so later code can
        // call isEmpty without a null check.
        List offerItems = offer != null ? offer.getActions() : null;
        if (offerItems == null) {
            offerItems = CollectionsKt.emptyList();
        }
        this.primaryOfferItems = offerItems;
        // offers not covering all highlighted sections, one per set of section indices
        List<Offer> offers3 = this.offers;
        List distinct = null;
        if (offers3 != null) {
            ArrayList notCovering = new ArrayList();
            for (Offer candidate : offers3) {
                // Covering offers are skipped, so the primary offer and any other full-coverage
                // offers never reach distinctOffers.
                if (!coversIndicators(candidate)) {
                    notCovering.add(candidate);
                }
            }
            HashSet seenIndices = new HashSet();
            distinct = new ArrayList();
            Iterator it3 = notCovering.iterator();
            while (it3.hasNext()) {
                Offer candidate = (Offer) it3.next();
                // HashSet.add returns false for a list equal to one already seen. Offers with
                // sections [1, 2] and [1, 2] therefore keep only the first. A null section list
                // also counts as one key.
                if (seenIndices.add(candidate.getSections())) {
                    distinct.add(candidate);
                }
            }
        }
        this.distinctOffers = distinct;
        ArrayList entries = new ArrayList();
        // A null distinctOffers is treated as empty, so offerEntries is never null even when
        // offers is.
        for (Object distinctOffer : (this.distinctOffers == null ? CollectionsKt.emptyList() : this.distinctOffers)) {
            List offerActions = ((Offer) distinctOffer).getActions();
            if (offerActions != null) {
                CollectionsKt.addAll(entries, offerActions);
            }
        }
        this.offerEntries = entries;
        List actions2 = this.actions;
        Iterable actionsIterable = actions2 == null ? CollectionsKt.emptyList() : actions2;
        ArrayList actionsList = new ArrayList();
        for (Object element : actionsIterable) {
            Action action = (Action) element;
            // Any other style, including null, is skipped.
            if (action.getStyle() != ActionStyle.PRIMARY && action.getStyle() != ActionStyle.SECONDARY) {
                continue;
            }
            actionsList.add(element);
        }
        this.filteredActions = actionsList;
    }

    /**
     * Unreachable takes precedence over Cancelled, and Cancelled over any delay result. The method
     * returns null when allSectionsResolved fails or when either end time is missing.
     */
    public final ArrivalStatus getStatus() {
        // Every section is checked for reachability before any is checked for cancellation, so one
        // unreachable section anywhere wins over a cancelled one earlier in the list.
        for (SectionJson section : this.sections) {
            if (!section.getIsReachable()) {
                return ArrivalStatus.Unreachable.INSTANCE;
            }
        }
        for (SectionJson section : this.sections) {
            if (section.getIsCancelled()) {
                return ArrivalStatus.Cancelled.INSTANCE;
            }
        }
        if (!allSectionsResolved()) {
            return null;
        }
        SectionJson lastSection = (SectionJson) CollectionsKt.lastOrNull(this.sections);
        List lastStops;
        SectionEndpoint lastStop;
        SectionTime arrival;
        // Arrival comes from the last entry of the last section's stops list, and departure from
        // the first entry of the first section's. An empty sections or stops list yields null, and
        // then the method returns null.
        if (lastSection != null && (lastStops = lastSection.getStops()) != null
                && (lastStop = (SectionEndpoint) CollectionsKt.lastOrNull(lastStops)) != null) {
            arrival = lastStop.getArrival();
        } else {
            arrival = null;
        }
        SectionJson firstSection = (SectionJson) CollectionsKt.firstOrNull(this.sections);
        List firstStops;
        SectionEndpoint firstStop;
        SectionTime departure;
        if (firstSection != null && (firstStops = firstSection.getStops()) != null
                && (firstStop = (SectionEndpoint) CollectionsKt.firstOrNull(firstStops)) != null) {
            departure = firstStop.getDeparture();
        } else {
            departure = null;
        }
        if (arrival != null && departure != null) {
            long delay = departure.getDelayMillis();
            // DurationBridge.maxOf combines the arrival and departure delays. If the result
            // compares below one minute the route is OnTime; otherwise Delayed carries that same
            // value.
            long boundedDelay = DurationBridge.maxOf(arrival.getDelayMillis(), delay);
            return DurationBridge.compareTo(boundedDelay, DurationKt.toDuration(1, DurationUnit.MINUTES)) < 0
                    ? ArrivalStatus.OnTime.INSTANCE
                    : new ArrivalStatus.Delayed(boundedDelay, null);
        }
        return null;
    }

    /**
     * A section fails only when getHasNoMode is true and hasBothTimes is false. Sections with
     * getHasNoMode false always pass, and an empty sections list returns true.
     */
    public final boolean allSectionsResolved() {
        for (SectionJson section : this.sections) {
            if (!(hasBothTimes(section) || !section.getHasNoMode())) {
                return false;
            }
        }
        return true;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getTransfers() {
        return this.transfers;
    }

    public final List getType() {
        return this.type;
    }

    public final ImmutableList getIndicators() {
        return this.indicators;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<SectionJson> getSections() {
        return this.sections;
    }

    public final List getMapMarkers() {
        return this.mapMarkers;
    }

    public final List getInformation() {
        return this.information;
    }

    public final List<Offer> getOffers() {
        return this.offers;
    }

    public final LoadState getLoadingState() {
        return this.loadingState;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final String getZonesUrl() {
        return this.zonesUrl;
    }

    public final String getNearbyUrl() {
        return this.nearbyUrl;
    }

    public final Intro getIntro() {
        return this.intro;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getGraphic() {
        return this.graphic;
    }

    /**
     * May return null, namely when offers was null at construction.
     */
    public final List getDistinctOffers() {
        return this.distinctOffers;
    }

    /**
     * Builds the main buttons in order. First come the primary offer's actions, then one offer
     * picker action when the other offers have any actions. Last, a disabled placeholder is added
     * only while loading, when the list is still empty and no offer covers the highlighted
     * sections.
     */
    public final List getDisplayItems() {
        ArrayList results = new ArrayList();
        List items = this.primaryOfferItems;
        if ((items.isEmpty()) ^ true) {
            results.addAll(items);
        }
        List offerEntries = this.offerEntries;
        if ((offerEntries.isEmpty()) ^ true) {
            results.add(new IntentAction(
                    ActionName.OPEN_ROUTE_OFFER_PICKER.getValue(),
                    new Text.ResourceTitle(
                            StringResourceIds.route_detail_offer_selection_action_button,
                            null,
                            2,
                            null
                    ),
                    ActionStyle.PRIMARY,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    504,
                    null
            ));
        }
        // hasCoveringOffer is true exactly when primaryOffer is non-null. A primary offer with no
        // actions therefore leaves the list empty without adding the placeholder.
        if ((this.loadingState == LoadState.LOADING) && results.isEmpty() && !hasCoveringOffer()) {
            IntentAction placeholder = new IntentAction(
                    ActionName.CALCULATING.getValue(),
                    new Text.ResourceTitle(StringResourceIds.journey_resolving_price, null, 2, null),
                    ActionStyle.PRIMARY,
                    null, null,
                    null,
                    null,
                    null,
                    false,
                    504,
                    null
            );
            // The placeholder is disabled through the setter after construction rather than
            // through a constructor argument.
            placeholder.setEnabled(false);
            results.add(placeholder);
        }
        return results;
    }

    /**
     * Returns a new list each call: the display items first, then filteredActions.
     */
    public final List getAllItems() {
        return CollectionsKt.plus((Collection) getDisplayItems(), (Iterable) this.filteredActions);
    }

    /**
     * Collects the top messages of every offer in offer order, followed by the route's own top
     * messages. Null offers, null messages and null top-message lists all count as empty, so the
     * result is never null.
     */
    public final List getAllOfferItems() {
        Collection result = this.offers;
        Iterable offerList;
        if (result != null) {
            offerList = (Iterable) result;
            Collection collection = new ArrayList();
            Iterator it = offerList.iterator();
            while (it.hasNext()) {
                Offer off = (Offer) it.next();
                Messages offerMessages = off.getMessages();
                List lst = offerMessages != null ? offerMessages.getTopMessages() : null;
                if (lst == null) {
                    lst = CollectionsKt.emptyList();
                }
                CollectionsKt.addAll(collection, (Iterable) lst);
            }
            offerList = collection;
        } else {
            offerList = CollectionsKt.emptyList();
        }
        Collection offersCollection = (Collection) offerList;
        Messages messages = this.messages;
        List messagesList = messages != null ? messages.getTopMessages() : null;
        if (messagesList == null) {
            messagesList = CollectionsKt.emptyList();
        }
        return CollectionsKt.plus(offersCollection, (Iterable) messagesList);
    }

    /**
     * Returns a copy in which the reservation action is replaced both in the route's own actions
     * and in each offer that has actions. Offers whose actions are null are kept unchanged, and
     * null route actions stay null.
     */
    public final RouteResult withAction(ReservationAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        PartnerActions route = this.actions;
        PartnerActions updatedActions = route != null ? route.replaceReservation(action) : null;
        List<Offer> offers = this.offers;
        List offersList = null;
        if (offers != null) {
            Iterable iterable = (Iterable) offers;
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Offer offer = (Offer) it.next();
                collection.add(offer.getActions() == null ? offer : Offer.copy$default(offer, null, null, null, null, null, offer.getActions().replaceReservation(action), null, null, null, 479, null));
            }
            offersList = (List) collection;
        }
        // The mask 2078719 is all twenty-one bits (2097151) minus 2048 and 16384. Every field
        // therefore keeps this route's value except offers and actions, which take offersList and
        // updatedActions. copy then reruns the constructor, so primaryOffer and the other derived
        // fields are recomputed from the new offers.
        return copy$default(this, null, 0, 0, 0, null,
                null, null, null, null, null, null,
                offersList,
                null, null, updatedActions,
                null, null, null, null,
                null,
                null, 2078719, null);
    }

    /**
     * The result is null when offersRefString is null; otherwise the reference string is paired
     * with routeId and returned as url.
     */
    public final OffersRef offersRef() {
        String refString = this.offersRefString;
        OffersRef ref = refString != null ? new OffersRef(this.routeId, refString) : null;
        return ref;
    }

    /**
     * Joins the type entries with "." and no prefix, postfix or limit, so ["a", "b"] gives "a.b".
     * The "..." marker is never used because the limit is -1.
     */
    public final String typeDescription() {
        return CollectionsKt.joinToString((Iterable) this.type, ".", "", "", -1, "...", null);
    }

    /**
     * Reads the live departure time of the first section's first stop. departureDate below reads
     * the same stop through getEffectiveDeparture instead.
     */
    public final Date departureDeadline() {
        SectionJson firstSection = (SectionJson) CollectionsKt.firstOrNull(this.sections);
        SectionEndpoint origin;
        SectionTime departure;
        OffsetDateTime time;
        if (firstSection != null && (origin = firstSection.getFirstStop()) != null && (departure = origin.getDeparture()) != null) {
            time = departure.getLive();
        } else {
            time = null;
        }
        return DateUtilsKt.offsetToDate(time);
    }

    /**
     * Counterpart of departureDeadline: reads the live arrival time of the last section's last
     * stop, or null when any link is missing.
     */
    public final Date arrivalDeadline() {
        SectionJson lastSection = (SectionJson) CollectionsKt.lastOrNull(this.sections);
        SectionEndpoint destination;
        SectionTime arrival;
        OffsetDateTime time;
        if (lastSection != null && (destination = lastSection.getLastStop()) != null && (arrival = destination.getArrival()) != null) {
            time = arrival.getLive();
        } else {
            time = null;
        }
        return DateUtilsKt.offsetToDate(time);
    }

    /**
     * Any missing section, stop or departure time leaves time null before the conversion.
     */
    public final Date departureDate() {
        SectionJson firstSection = (SectionJson) CollectionsKt.firstOrNull(this.sections);
        SectionEndpoint origin;
        SectionTime departure;
        OffsetDateTime time;
        if (firstSection != null && (origin = firstSection.getFirstStop()) != null && (departure = origin.getDeparture()) != null) {
            time = departure.getEffectiveDeparture();
        } else {
            time = null;
        }
        return DateUtilsKt.offsetToDate(time);
    }

    /**
     * Calls getEffectiveDeparture on the last stop's arrival time, the same getter departureDate
     * calls on the first stop's departure time.
     */
    public final Date arrivalDate() {
        SectionJson lastSection = (SectionJson) CollectionsKt.lastOrNull(this.sections);
        SectionEndpoint destination;
        SectionTime arrival;
        OffsetDateTime time;
        if (lastSection != null && (destination = lastSection.getLastStop()) != null && (arrival = destination.getArrival()) != null) {
            time = arrival.getEffectiveDeparture();
        } else {
            time = null;
        }
        return DateUtilsKt.offsetToDate(time);
    }

    /**
     * True as soon as one section reports hasFlaggedEndpoint; an empty sections list gives false.
     */
    public final boolean hasLiveSection() {
        for (SectionJson section : this.sections) {
            if (section.hasFlaggedEndpoint()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the planned time, not the live one, and returns null at the first missing link.
     * toZonedDateTime keeps the time's offset as its zone.
     */
    public final ZonedDateTime getFirstStartZonedTime() {
        SectionJson section = (SectionJson) CollectionsKt.firstOrNull(this.sections);
        if (section != null) {
            SectionEndpoint depTime = section.getFirstStop();
            SectionTime depTime2 = depTime != null ? depTime.getDeparture() : null;
            if (depTime2 != null) {
                OffsetDateTime depTime3 = depTime2.getPlanned();
                if (depTime3 != null) {
                    ZonedDateTime depDate = depTime3.toZonedDateTime();
                    return depDate;
                }
            }
        }
        return null;
    }

    /**
     * Counterpart of getFirstStartZonedTime, reading the planned arrival of the last section's
     * last stop.
     */
    public final ZonedDateTime getLastEndZonedTime() {
        SectionJson section = (SectionJson) CollectionsKt.lastOrNull(this.sections);
        if (section != null) {
            SectionEndpoint arrTime = section.getLastStop();
            SectionTime arrTime2 = arrTime != null ? arrTime.getArrival() : null;
            if (arrTime2 != null) {
                OffsetDateTime arrTime3 = arrTime2.getPlanned();
                if (arrTime3 != null) {
                    ZonedDateTime arrDate = arrTime3.toZonedDateTime();
                    return arrDate;
                }
            }
        }
        return null;
    }

    /**
     * A count of zero or less gives false.
     */
    public final boolean hasTransfers() {
        return this.transfers > 0;
    }

    /**
     * Transfer counts are shown for routes whose first mode is public transport.
     */
    public final boolean showsTransfers() {
        return app.ticketing.TravelModeKt.isFirstModeExclusive(this.type);
    }

    public final boolean hasLabel() {
        String routeLabel = this.label;
        // A null label counts as blank, so null, "" and "  " all make hasLabel return false.
        boolean isBlank = routeLabel != null ? StringsKt.isBlank(routeLabel) : true;
        return !isBlank;
    }

    /**
     * The primary offer's price is returned as it is, even when null, with no fallback to the
     * other offers.
     */
    public final Price priceInfo() {
        Price offerSum;
        Offer primaryOffer = this.primaryOffer;
        if (primaryOffer != null) {
            offerSum = primaryOffer.getPrice();
        } else {
            Collection items = (Collection) this.distinctOffers;
            // Without a primary offer, the non-null prices of distinctOffers are summed. The
            // result is null when that list is null or empty.
            if (!(items == null) && !items.isEmpty()) {
                Iterable itemIterable = (Iterable) this.distinctOffers;
                Collection prices = new ArrayList();
                Iterator it = itemIterable.iterator();
                while (it.hasNext()) {
                    Offer itemOffer = (Offer) it.next();
                    Price priceInfo = itemOffer.getPrice();
                    if (priceInfo != null) {
                        prices.add(priceInfo);
                    }
                }
                offerSum = PriceHelpersKt.sum(prices);
            } else {
                offerSum = null;
            }
        }
        return offerSum;
    }

    /**
     * True when no single offer covers all highlight indices and the priced offers together do not
     * cover them either. Example: for highlight {1, 2}, priced offers on [1] and [2] give the
     * union {1, 2} and false; with only [1] priced, the result is true.
     */
    public final boolean hasUncoveredIndicators() {
        if (hasCoveringOffer()) {
            return false;
        }
        List<Offer> offers = this.offers;
        List indices = null;
        if (offers != null) {
            Iterable iterable = (Iterable) offers;
            Collection dstOffer = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                Offer offerVar = (Offer) element;
                // Offers without a price do not count toward combined coverage.
                if (offerVar.getPrice() != null) {
                    dstOffer.add(element);
                }
            }
            indices = new ArrayList();
            Iterator it2 = dstOffer.iterator();
            while (it2.hasNext()) {
                List offerIndicators = ((Offer) it2.next()).getSections();
                if (offerIndicators == null) {
                    offerIndicators = CollectionsKt.emptyList();
                }
                Collection collection = indices;
                List list = offerIndicators;
                CollectionsKt.addAll(collection, (Iterable) list);
            }
        }
        List list2 = indices;
        // Null offers or null section lists add nothing to the union. With an empty
        // highlightIndices, containsAll always succeeds.
        Set offerIndices = CollectionsKt.toSet((Iterable) (list2 == null ? CollectionsKt.emptyList() : list2));
        Collection collection = this.highlightIndices;
        return !offerIndices.containsAll(collection);
    }

    /**
     * Repeats the constructor's search for primaryOffer over the same final fields, so it is true
     * exactly when primaryOffer is non-null.
     */
    public final boolean hasCoveringOffer() {
        Offer offer = null;
        List<Offer> list = this.offers;
        if (list != null) {
            for (Offer element : list) {
                if (coversIndicators(element)) {
                    offer = element;
                    break;
                }
            }
        }
        return offer != null;
    }

    /**
     * Walks sections from last to first and returns the first-stop location name of the latest
     * section whose name is non-empty, or null when none has one. Unlike hasLabel, a
     * whitespace-only name counts as present here.
     */
    public final String findLabel() {
        Object section = null;
        for (Object candidate : (Iterable) CollectionsKt.reversed((Iterable) this.sections)) {
            SectionJson sections = (SectionJson) candidate;
            SectionEndpoint lyDep = sections.getFirstStop();
            Location2 lyArr = lyDep != null ? lyDep.getLocation() : null;
            CharSequence cSeq = lyArr != null ? lyArr.getName() : null;
            if (cSeq != null) {
                CharSequence lon = cSeq;
                boolean valueOf = lon.length() > 0;
                if (valueOf) {
                    section = sections;
                    break;
                }
            }
        }
        SectionJson innerSection = (SectionJson) section;
        String labelMatch = null;
        if (innerSection != null) {
            SectionEndpoint depMatch = innerSection.getFirstStop();
            Location2 arrMatch = depMatch != null ? depMatch.getLocation() : null;
            if (arrMatch != null) {
                labelMatch = arrMatch.getName();
            }
        }
        return labelMatch;
    }

    /**
     * The detail content holds the route's top messages first, then, for each offer in order, a
     * chips item followed by that offer's top messages.
     */
    public final RouteDetail buildRouteDetail(Text title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Messages messages = this.messages;
        List messagesList = messages != null ? messages.getTopMessages() : null;
        if (messagesList == null) {
            messagesList = CollectionsKt.emptyList();
        }
        Iterable nMed = (Iterable) messagesList;
        Collection nMedDst = new ArrayList(CollectionsKt.collectionSizeOrDefault(nMed, 10));
        Iterator it = nMed.iterator();
        while (it.hasNext()) {
            Message item = (Message) it.next();
            DetailItem.MessageItem nt = new DetailItem.MessageItem(item);
            nMedDst.add(nt);
        }
        Collection nList = nMedDst;
        List<Offer> iterable2 = this.offers;
        List nmds = null;
        if (iterable2 != null) {
            Iterable privOffers = iterable2;
            ArrayList offerItems = new ArrayList();
            Iterator pt = privOffers.iterator();
            while (pt.hasNext()) {
                Offer offer = (Offer) pt.next();
                List sectionIndices = offer.getSections();
                List chips = null;
                if (sectionIndices != null) {
                    Iterable indIter = (Iterable) sectionIndices;
                    chips = new ArrayList();
                    for (Object element : indIter) {
                        int index = ((Number) element).intValue();
                        // Every index an offer lists must be a valid position in sections;
                        // otherwise get throws IndexOutOfBoundsException.
                        SectionJson section = this.sections.get(index);
                        boolean hasMaterialIndicator = section.getHasNoMode();
                        Chip chip = null;
                        // Only sections whose getHasNoMode is true get a chip. A missing transport
                        // or line becomes empty plain text.
                        if (hasMaterialIndicator) {
                            List transportTypes = this.sections.get(index).getType();
                            TransportJson line = section.getTransport();
                            String lng = line != null ? line.getLine() : null;
                            if (lng == null) {
                                lng = "";
                            }
                            Text nm = TextViewKt.plainText(lng);
                            chip = new Chip(transportTypes, nm);
                        }
                        if (chip != null) {
                            chips.add(chip);
                        }
                    }
                }
                if (chips == null) {
                    chips = CollectionsKt.emptyList();
                }
                ChipGroup attr = new ChipGroup(chips);
                DetailItem.ChipsItem chipsText = new DetailItem.ChipsItem(attr);
                List nMi = CollectionsKt.listOf(chipsText);
                Messages nMsg = offer.getMessages();
                List prevList = nMsg != null ? nMsg.getTopMessages() : null;
                if (prevList == null) {
                    prevList = CollectionsKt.emptyList();
                }
                Iterable iterable3 = (Iterable) prevList;
                Collection cList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it2 = iterable3.iterator();
                while (it2.hasNext()) {
                    Message item = (Message) it2.next();
                    DetailItem.MessageItem nt = new DetailItem.MessageItem(item);
                    cList.add(nt);
                }
                // An offer without top messages contributes nothing, not even its chips item. An
                // offer with messages contributes the chips item followed by those messages.
                CollectionsKt.addAll(offerItems, (Iterable) (!cList.isEmpty() ? CollectionsKt.plus((Collection) nMi, (Iterable) cList) : CollectionsKt.emptyList()));
            }
            nmds = offerItems;
        }
        if (nmds == null) {
            nmds = CollectionsKt.emptyList();
        }
        List finList = CollectionsKt.plus(nList, (Iterable) nmds);
        DetailContent attr2 = new DetailContent(finList);
        RouteDetail infoRefText = new RouteDetail(title, attr2);
        return infoRefText;
    }

    /**
     * Calls the constructor instead of copying fields, so every derived field is rebuilt from the
     * new values.
     */
    public final RouteResult copy(
            String routeId,
            int distance,
            int duration,
            int transfers,
            List type,
            ImmutableList indicators,
            String label,
            String offersRefString,
            List<SectionJson> sections,
            List mapMarkers,
            List information,
            List<Offer> offers,
            LoadState loadingState,
            Messages messages,
            PartnerActions actions,
            String zonesUrl,
            String nearbyUrl,
            Intro intro,
            String title,
            String subtitle,
            String graphic
    ) {
        Intrinsics.checkNotNullParameter(routeId, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(indicators, "indicators");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new RouteResult(
                routeId,
                distance,
                duration,
                transfers,
                type,
                indicators,
                label,
                offersRefString,
                sections,
                mapMarkers,
                information,
                offers,
                loadingState,
                messages,
                actions,
                zonesUrl,
                nearbyUrl,
                intro,
                title,
                subtitle,
                graphic
        );
    }

    /**
     * A null section list never covers. Otherwise every highlight index must appear in it, with
     * order and duplicates ignored. Example: highlight {1, 2} is covered by [2, 1, 3] but not by
     * [1].
     */
    public final boolean coversIndicators(Offer offer) {
        boolean covers;
        if (offer.getSections() == null) {
            covers = false;
        } else {
            List indicateValues = offer.getSections();
            Intrinsics.checkNotNull(indicateValues);
            covers = indicateValues.containsAll((Collection) this.highlightIndices);
        }
        return covers;
    }

    // fields whose bit is set in the mask keep this route's value
    public static RouteResult copy$default(RouteResult routeResult, String routeId, int distance, int duration, int transfers, List type, ImmutableList indicators, String label, String offersRefString, List sections, List mapMarkers, List information, List offers, LoadState loadingState, Messages messages, PartnerActions actions, String zonesUrl, String nearbyUrl, Intro intro, String title, String subtitle, String graphic, int mask, Object marker) {
        // Example: mask 1 keeps this route's routeId and takes every other value from the
        // arguments; a mask with all twenty-one bits set reproduces an equal route.
        return routeResult.copy(
                (mask & 1) != 0 ? routeResult.routeId : routeId,
                (mask & 2) != 0 ? routeResult.distance : distance,
                (mask & 4) != 0 ? routeResult.duration : duration,
                (mask & 8) != 0 ? routeResult.transfers : transfers,
                (mask & 16) != 0 ? routeResult.type : type,
                (mask & 32) != 0 ? routeResult.indicators : indicators,
                (mask & 64) != 0 ? routeResult.label : label,
                (mask & 128) != 0 ? routeResult.offersRefString : offersRefString,
                (mask & 256) != 0 ? routeResult.sections : sections,
                (mask & 512) != 0 ? routeResult.mapMarkers : mapMarkers,
                (mask & 1024) != 0 ? routeResult.information : information,
                (mask & 2048) != 0 ? routeResult.offers : offers,
                (mask & 4096) != 0 ? routeResult.loadingState : loadingState,
                (mask & 8192) != 0 ? routeResult.messages : messages,
                (mask & 16384) != 0 ? routeResult.actions : actions,
                (mask & 32768) != 0 ? routeResult.zonesUrl : zonesUrl,
                (mask & 65536) != 0 ? routeResult.nearbyUrl : nearbyUrl,
                (mask & 131072) != 0 ? routeResult.intro : intro,
                (mask & 262144) != 0 ? routeResult.title : title,
                (mask & 524288) != 0 ? routeResult.subtitle : subtitle,
                (mask & 1048576) != 0 ? routeResult.graphic : graphic
        );
    }

    /**
     * True only when the last stop has a live arrival and the first stop has a live departure. An
     * empty stops list gives false.
     */
    public final boolean hasBothTimes(SectionJson section) {
        SectionEndpoint arrMatch = (SectionEndpoint) CollectionsKt.lastOrNull(section.getStops());
        SectionTime arrival = arrMatch != null ? arrMatch.getArrival() : null;
        OffsetDateTime offsetDateTime = arrival != null ? arrival.getLive() : null;
        if (offsetDateTime == null) {
            return false;
        }
        List stops = section.getStops();
        SectionEndpoint depMatch = (SectionEndpoint) CollectionsKt.firstOrNull(stops);
        SectionTime departure = depMatch != null ? depMatch.getDeparture() : null;
        OffsetDateTime offsetDateTime2 = departure != null ? departure.getLive() : null;
        return !(offsetDateTime2 == null);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over the constructor values in order. Non-null fields are
        // hashed directly, and a null nullable field adds 0.
        int result = (((((this.routeId.hashCode() * 31 + Integer.hashCode(this.distance)) * 31
                + Integer.hashCode(this.duration)) * 31 + Integer.hashCode(this.transfers)) * 31
                + this.type.hashCode()) * 31 + this.indicators.hashCode()) * 31;
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = ((result + (this.offersRefString == null ? 0 : this.offersRefString.hashCode())) * 31
                + this.sections.hashCode()) * 31;
        result = (result + (this.mapMarkers == null ? 0 : this.mapMarkers.hashCode())) * 31;
        result = (result + (this.information == null ? 0 : this.information.hashCode())) * 31;
        result = ((result + (this.offers == null ? 0 : this.offers.hashCode())) * 31
                + this.loadingState.hashCode()) * 31;
        result = (result + (this.messages == null ? 0 : this.messages.hashCode())) * 31;
        result = (result + (this.actions == null ? 0 : this.actions.hashCode())) * 31;
        result = (result + (this.zonesUrl == null ? 0 : this.zonesUrl.hashCode())) * 31;
        result = (result + (this.nearbyUrl == null ? 0 : this.nearbyUrl.hashCode())) * 31;
        result = (result + (this.intro == null ? 0 : this.intro.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        return result + (this.graphic != null ? this.graphic.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the same values hashCode uses, in the same order, so equal routes hash equally.
        // loadingState is compared by reference and the rest with null-aware equality.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteResult)) {
            return false;
        }
        RouteResult other = (RouteResult) obj;
        if (!Intrinsics.areEqual(this.routeId, other.routeId)) {
            return false;
        }
        if (!(this.distance == other.distance)) {
            return false;
        }
        if (!(this.duration == other.duration)) {
            return false;
        }
        if (!(this.transfers == other.transfers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicators, other.indicators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offersRefString, other.offersRefString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, other.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapMarkers, other.mapMarkers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.information, other.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offers, other.offers)) {
            return false;
        }
        if (!(this.loadingState == other.loadingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, other.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, other.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zonesUrl, other.zonesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearbyUrl, other.nearbyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intro, other.intro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.graphic, other.graphic)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Built as two strings joined at the end. The output starts with "Route(" and leaves out
        // the derived fields.
        String suffix =
                ", zonesUrl=" + this.zonesUrl +
                        ", nearbyUrl=" + this.nearbyUrl +
                        ", intro=" + this.intro +
                        ", title=" + this.title +
                        ", subtitle=" + this.subtitle +
                        ", graphic=" + this.graphic +
                        ")";
        return "Route(id=" + this.routeId +
                ", distance=" + this.distance +
                ", duration=" + this.duration +
                ", transfers=" + this.transfers +
                ", type=" + this.type +
                ", indicators=" + this.indicators +
                ", label=" + this.label +
                ", offersRefString=" + this.offersRefString +
                ", sections=" + this.sections +
                ", mapMarkers=" + this.mapMarkers +
                ", information=" + this.information +
                ", offers=" + this.offers +
                ", loadingState=" + this.loadingState +
                ", messages=" + this.messages +
                ", actions=" + this.actions +
                suffix;
    }

    /**
     * Pairs a route id with the route's offers reference string, exposed as url. Both must be
     * non-null.
     */
    public static final class OffersRef {
        public final String routeId;
        public final String url;

        public OffersRef(String routeId, String url) {
            Intrinsics.checkNotNullParameter(routeId, "routeID");
            Intrinsics.checkNotNullParameter(url, "url");
            this.routeId = routeId;
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof OffersRef)) {
                return false;
            }
            OffersRef otherRef = (OffersRef) other;
            if (!Intrinsics.areEqual(this.routeId, otherRef.routeId)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, otherRef.url);
        }

        @Override
        public int hashCode() {
            // Equals routeId hash times 31 plus url hash, using the same two values equals
            // compares.
            return this.url.hashCode() + this.routeId.hashCode() * 31;
        }

        @Override
        public String toString() {
            return "OffersRef(routeID=" + this.routeId + ", url=" + this.url + ")";
        }
    }

    /** The route's id, under the name the route results read it by. */
    public final String getId() {
        return getRouteId();
    }

    /** The route's transport label, under the name the route results track it by. */
    public final String getTransportLabel() {
        return getLabel();
    }

    /** The planned departure of the route's first section ({@link #getFirstStartZonedTime()}); null when unknown. */
    public final java.util.Date getDepartureTime() {
        ZonedDateTime start = getFirstStartZonedTime();
        // Date.from keeps only the instant, so the zone of the planned time is not carried into
        // the result.
        return start != null ? java.util.Date.from(start.toInstant()) : null;
    }
}
