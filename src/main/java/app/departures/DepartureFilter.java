/*
 * Derives a filter model from a list of departures: each departure becomes a LineFilter of its
 * mode and short name (or full name when there is no short name), deduplicated and grouped per
 * mode. The Companion's fromDepartures builds either of two results. A SimpleFilter holds one
 * sorted flat list. When there are enough modes and lines, a ComplexFilter holds one
 * ModeFilterGroup per mode, ordered by mode ordinal. Both subclasses define equality over their
 * immutable lists, so two filters built from the same lines compare equal.
 */
package app.departures;

import app.model.Line;
import app.model.Line.TransportationMode;
import app.stations.DepartureItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DepartureFilter {

    /**
     * Single shared Companion instance through which callers reach fromDepartures.
     */
    public static final DepartureFilter.Companion Companion = new DepartureFilter.Companion((DefaultConstructorMarker)null);

    public DepartureFilter() {}

    public DepartureFilter(DefaultConstructorMarker marker) { this(); }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { this(); }

        public Companion() {}

        /**
         * Requires a non-null list whose elements are all DepartureItemModel, since any other
         * element fails the cast; an empty list yields a SimpleFilter with an empty list, because
         * both counts are then zero.
         */
        public final DepartureFilter fromDepartures(List departures) {

            Intrinsics.checkNotNullParameter(departures, "departures");

            // modeToNames maps each mode to its lines and allNames holds every line once; a line
            // seen on several departures is kept only once, because LineFilter equality is mode
            // plus name.
            Map modeToNames = new LinkedHashMap();
            Set allNames = (Set)(new LinkedHashSet());
            Iterator iterator = departures.iterator();

            while (iterator.hasNext()) {

                Object departure = iterator.next();
                TransportationMode mode = ((DepartureItemModel)departure).getStationInfo().getMode();
                String name = ((DepartureItemModel)departure).getStationInfo().getShortName();
                // Falls back to the full name when no short name exists; if both are null,
                // LineFilter's null check fails.
                if (name == null) name = ((DepartureItemModel)departure).getStationInfo().getName();

                LineFilter filter = new LineFilter(mode, name);
                // The map key is the same mode stored in the filter, so each group holds only
                // lines of its own mode.
                Object x = ((DepartureItemModel)departure).getStationInfo().getMode();
                Object results = modeToNames.get(x);

                // Creates the set for a mode the first time that mode is seen.
                if (results == null) {
                    results = (new LinkedHashSet());
                    modeToNames.put(x, results);
                }

                ((Set)results).add(filter);
                allNames.add(filter);

            }

            // Grouping by mode only pays off for more than two modes and more than eight lines
            if ((modeToNames.size() <= 2) || (allNames.size() <= 8)) {
                // allNames is passed through CollectionsKt.sorted before ExtensionsKt.toPersistentList builds the result.
                return new DepartureFilter.SimpleFilter(ExtensionsKt.toPersistentList((Iterable)CollectionsKt.sorted((Iterable)allNames)));
            }

            // Example: three modes with nine distinct lines skip the flat path and arrive here,
            // while eight lines, or only two modes, return the flat list instead; the sorted map
            // orders the groups by mode ordinal.
            Map obj = MapsKt.toSortedMap(modeToNames, new DepartureMode());
            // Sized to the number of modes, one group per map entry.
            Collection filters = (Collection)(new ArrayList(obj.size()));
            Iterator i = obj.entrySet().iterator();

            while (i.hasNext()) {

                Map.Entry entry = (Map.Entry) i.next();
                TransportationMode mode = (TransportationMode)entry.getKey();
                Set names = (Set)entry.getValue();

                // Lines in a group all share the mode, so LineFilter's order comes down to
                // comparing their names.
                filters.add(new ComplexFilter.ModeFilterGroup(
                        mode, ExtensionsKt.toPersistentList(
                            (Iterable)CollectionsKt.sorted((Iterable)names)
                        )
                    ));

            }

            return new ComplexFilter(ExtensionsKt.toPersistentList(filters));

        }

        /**
         * Orders modes by enum declaration order, matching the mode part of LineFilter's own
         * order.
         */
        public static final class DepartureMode implements Comparator {

            @Override
            public final int compare(Object o1, Object o2) {

                TransportationMode it = (TransportationMode)o1;
                TransportationMode t = (TransportationMode)o2;
                return ComparisonsKt.compareValues(it.ordinal(), t.ordinal());
            }
        }

    }

    /**
     * Grouped form: one ModeFilterGroup per mode, in mode order when built by fromDepartures.
     */
    public static final class ComplexFilter extends DepartureFilter {

        public final ImmutableList complexFilters;

        public ComplexFilter(ImmutableList complexFilters) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(complexFilters, "complexFilters");

            this.complexFilters = complexFilters;
        }

        public final ImmutableList getComplexFilters() { return this.complexFilters; }

        @Override
        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof ComplexFilter)) return false;

            // Equality rests only on the list of groups.
            return Intrinsics.areEqual(this.complexFilters, ((ComplexFilter)other).complexFilters);

        }

        public int hashCode() { return this.complexFilters.hashCode(); }

        public String toString() { return "Complex(complexFilters=" + this.complexFilters + ')'; }


        /**
         * One mode with its sorted lines; equals and hashCode use both fields, so groups with the
         * same mode but different lines differ.
         */
        public static final class ModeFilterGroup {

            public final Line.TransportationMode mode;
            public final ImmutableList filters;

            public ModeFilterGroup(Line.TransportationMode mode, ImmutableList filters) {

                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(filters, "filters");

                this.mode = mode;
                this.filters = filters;
            }

            public final ImmutableList getFilters() {
                return this.filters;
            }

            public final Line.TransportationMode getMode() { return this.mode; }

            public String toString() {
                Line.TransportationMode mode = this.mode;
                StringBuilder obj = (new StringBuilder()).append("Group(mode=").append(mode).append(", filters=");
                Object corner2 = this.filters;
                return obj.append(corner2).append(')').toString();
            }

            public int hashCode() {
                Line.TransportationMode mode = this.mode;
                int temp = mode.hashCode() * 31;
                return temp + this.filters.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (other instanceof ComplexFilter.ModeFilterGroup) {
                    // Modes are enum constants, so an identity comparison is enough here.
                    return this.mode == ((ModeFilterGroup)other).mode
                            && Intrinsics.areEqual(getFilters(), ((ModeFilterGroup)other).getFilters());
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Flat form: one sorted list of LineFilter values across all modes.
     */
    public static final class SimpleFilter extends DepartureFilter {

        public final ImmutableList names;

        public SimpleFilter(ImmutableList names) {

            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(names, "names");

            this.names = names;
        }

        public final ImmutableList getNames() { return this.names; }

        @Override
        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof SimpleFilter)) return false;

            return Intrinsics.areEqual(this.names, ((SimpleFilter)other).names);

        }

        public int hashCode() { return this.names.hashCode(); }

        public String toString() { return "Simple(names=" + this.names + ')'; }

    }

}
