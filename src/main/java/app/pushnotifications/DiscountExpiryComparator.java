/*
 * Comparator for sorting DiscountCard objects by validation state; any other element type fails
 * the casts.
 */
package app.pushnotifications;

import app.user.model.DiscountCard;
import app.user.model.DiscountValidation;
import app.user.model.DiscountValidationState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders discount cards by validity status, descending.
public final class DiscountExpiryComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      DiscountValidation secondValidity = ((DiscountCard)second).getValidation();
      DiscountValidationState secondStatus = secondValidity != null ? secondValidity.getState() : null;
      DiscountValidation firstValidity = ((DiscountCard)first).getValidation();
      // The arguments are passed second then first, which reverses the natural order;
      // compareValues ranks null lowest, so cards without a state sort after all others.
      return ComparisonsKt.compareValues(secondStatus, firstValidity != null ? firstValidity.getState() : null);
   }
}
