/*
 * Supplies the ordering that StoredTrips.addTrip uses to sort trips after adding one.
 */
package app.trips.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders trips by start time, latest first.
public final class TripComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Passing second before first reverses the order. Since compareValues ranks null lowest,
      // trips without a start datetime sort last.
      return ComparisonsKt.compareValues(((Trip)second).getRoute().getStart().getDatetime(), ((Trip)first).getRoute().getStart().getDatetime());
   }
}
