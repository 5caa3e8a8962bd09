/*
 * Maps route JSON to a RouteResult, either directly or by unwrapping the route from a detail
 * envelope. Most fields are handed over as the getters return them. The nested indicator lists
 * become immutable lists, and the load state always starts as LOADING.
 */
package routing.mapping;

import action.PartnerActions;

import app.filter2.Intro;

import app.loading.LoadState;

import app.model.Messages;

import routeapi.RouteDetailEnvelope;

import app.route.RouteJson;

import at.mobility.routing.data.model.RouteResult;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class RouteMapper {
    public static final RouteResult toRouteFromEnvelope(RouteDetailEnvelope routeEnvelopeJson) {
        Intrinsics.checkNotNullParameter(routeEnvelopeJson, "routeEnvelopeJson");
        // Only the wrapped route is read from the envelope.
        return toRoute(routeEnvelopeJson.getRoute());
    }

    public static final RouteResult toRoute(RouteJson routeJson) {
        Intrinsics.checkNotNullParameter(routeJson, "routeJson");
        String id = routeJson.getId();
        int distance = routeJson.getDistance();
        int duration = routeJson.getDuration();
        int transfers = routeJson.getTransfers();
        List type = routeJson.getType();
        List indicators = routeJson.getIndicators();
        // collectionSizeOrDefault presizes the list to the size of indicators, or to 10 when it is
        // not a Collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indicators, 10));
        Iterator it = indicators.iterator();
        while (it.hasNext()) {
            // Each inner list is converted separately, so [[a, b], [c]] becomes an immutable list
            // holding two immutable lists, and neither level can change after mapping.
            arrayList.add(ExtensionsKt.toImmutableList((List) it.next()));
        }
        ImmutableList mergedListMerge = ExtensionsKt.toImmutableList(arrayList);
        String label = routeJson.getLabel();
        String offerRef = routeJson.getOfferRef();
        List sections = routeJson.getSections();
        List mapMarkers = routeJson.getMapMarkers();
        List information = routeJson.getInformation();
        List offers = routeJson.getOffers();
        // Each mapped route starts as LOADING, whatever the JSON contains.
        LoadState loadState = LoadState.LOADING;
        Messages messages = routeJson.getMessages();
        PartnerActions actions = routeJson.getActions();
        String zonesUrl = routeJson.getZonesUrl();
        String nearbyUrl = routeJson.getNearbyUrl();
        Intro intro = routeJson.getIntro();
        // The other list fields, such as sections, offers and mapMarkers, are passed on without
        // conversion; title, subtitle and graphic are read inline here.
        return new RouteResult(id, distance, duration, transfers, type, mergedListMerge, label, offerRef, sections, mapMarkers, information, offers, loadState, messages, actions, zonesUrl, nearbyUrl, intro, routeJson.getTitle(), routeJson.getSubtitle(), routeJson.getGraphic());
    }
}
