package app.pushnotifications;

import app.user.model.DiscountCard;
import app.user.model.DiscountValidity;
import app.user.model.ValidityStatus;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders discount cards by validity status, descending.
public final class DiscountExpiryComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      DiscountValidity secondValidity = ((DiscountCard)second).getValidity();
      ValidityStatus secondStatus = secondValidity != null ? secondValidity.getStatus() : null;
      DiscountValidity firstValidity = ((DiscountCard)first).getValidity();
      // Arguments are swapped so the order is descending; compareValues puts a null status before
      // any value, so a null status sorts last here.
      return ComparisonsKt.compareValues(secondStatus, firstValidity != null ? firstValidity.getStatus() : null);
   }
}
