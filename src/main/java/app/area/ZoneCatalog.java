/*
 * Wraps one radar response and answers queries about its blip groups. The constructor caches the
 * groups, filter and actions of the inner response, while the query methods reread the groups from
 * the response on every call. A group counts as special when the first coordinated item of its
 * first blip is a StationBlip. findFirstZoneFeature returns the first such group, and
 * filterNonEmpty drops those groups and keeps the rest that have at least one blip.
 */
package app.area;

import action.PartnerActions;

import app.domain.RadarUseCase;

import app.filter2.Filter;

import blips.AnyBlip;
import blips.Coordinated;
import blips.StationBlip;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ZoneCatalog {
    public final RadarUseCase.RadarResponse data;
    public final List zones;
    public final Filter config;
    public final PartnerActions mapStyle;

    public ZoneCatalog(RadarUseCase.RadarResponse radarResponse) {
        Intrinsics.checkNotNullParameter(radarResponse, "data");
        this.data = radarResponse;
        this.zones = radarResponse.getRadarResponse().getGroups();
        this.config = radarResponse.getRadarResponse().getFilter();
        this.mapStyle = radarResponse.getRadarResponse().getActions();
    }

    public final List getZones() {
        return this.zones;
    }

    public final PartnerActions getMapStyle() {
        return this.mapStyle;
    }

    /**
     * Flattens the blips of every group into one list of their first coordinated items, in group
     * order and then blip order. A group with a null blip list adds nothing, and a blip whose
     * first item is null is skipped, so the result can be shorter than the total blip count.
     */
    public final List<Coordinated> collectZones() {
        Iterable iterable = (Iterable) this.data.getRadarResponse().getGroups();
        ArrayList<Coordinated> collection = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            List blips = ((BlipGroup) iterator.next()).getBlips();
            if (blips == null) {
                blips = CollectionsKt.emptyList();
            }
            Iterable iterable2 = (Iterable) blips;
            Collection<Coordinated> firstBlips = new ArrayList<>();
            Iterator iterator2 = iterable2.iterator();
            while (iterator2.hasNext()) {
                AnyBlip anyBlip = (AnyBlip) iterator2.next();
                Coordinated coordinated = anyBlip.getFirstBlip();
                if (coordinated == null) continue;
                firstBlips.add(coordinated);
            }
            CollectionsKt.addAll(collection, firstBlips);
        }
        return collection;
    }

    /**
     * Returns null when no group is special, including when there are no groups.
     */
    public final BlipGroup findFirstZoneFeature() {
        Iterator iterator = ((Iterable) this.data.getRadarResponse().getGroups()).iterator();
        while (iterator.hasNext()) {
            BlipGroup routeInformation = (BlipGroup) iterator.next();
            if (!this.isSpecialFeature(routeInformation)) continue;
            return routeInformation;
        }
        return null;
    }

    /**
     * Example: group A with null blips, group B whose first blip starts with a StationBlip, and
     * group C with two blips give [C]. A is dropped for having no blips and B for being special.
     */
    public final List<BlipGroup> filterNonEmpty() {
        Iterable iterable = (Iterable) this.data.getRadarResponse().getGroups();
        ArrayList collection = new ArrayList();
        for (Object object : iterable) {
            if (this.isSpecialFeature((BlipGroup) object)) continue;
            collection.add(object);
        }
        ArrayList<BlipGroup> collection2 = new ArrayList<>();
        for (Object object : collection) {
            boolean bl = true;
            Collection blips = (Collection) ((BlipGroup) object).getBlips();
            if (blips == null || blips.isEmpty()) {
                bl = false;
            }
            if (!bl) continue;
            collection2.add((BlipGroup) object);
        }
        return collection2;
    }

    public final Filter getConfig() {
        return this.config;
    }

    /**
     * Only the first blip of the group is examined. A null or empty blip list, or a first blip
     * with no first item, gives false.
     */
    public final boolean isSpecialFeature(BlipGroup routeInformation) {
        List blips = routeInformation.getBlips();
        AnyBlip anyBlip;
        Coordinated coordinated;
        if (blips != null && (anyBlip = (AnyBlip) CollectionsKt.firstOrNull(blips)) != null) {
            coordinated = anyBlip.getFirstBlip();
        } else {
            coordinated = null;
        }
        return coordinated instanceof StationBlip;
    }
}
