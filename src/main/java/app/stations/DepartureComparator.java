/*
 * Supplies the ordering that StationListItemModel uses to sort departures for its summary; compare
 * casts both arguments to DepartureItemModel and compares the names from getStationInfo() with
 * compareValues.
 */
package app.stations;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders departures by the name of their line.
public final class DepartureComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((DepartureItemModel) first).getStationInfo().getName(), ((DepartureItemModel) second).getStationInfo().getName());
    }
}
