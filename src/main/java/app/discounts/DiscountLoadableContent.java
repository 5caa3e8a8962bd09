/*
 * Immutable holder of discount groups and a selection map keyed by discount id, which also derives
 * the list of selected options when it is built. Emptiness, equality and hashing use only
 * discounts and selection. Because selectedDiscounts is computed from those two fields, leaving it
 * out of equals keeps results consistent.
 */
package app.discounts;

import app.loading.Emptyable;

import kotlin.jvm.internal.Intrinsics;

import discounts.model.DiscountGroup;
import discounts.model.Discount;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DiscountLoadableContent implements Emptyable {
  public final List<DiscountGroup> discounts;
  public final Map selection;
  public final List<Discount> selectedDiscounts;

  public DiscountLoadableContent(List discounts, Map selection) {
      Intrinsics.checkNotNullParameter(discounts, "discounts");
      Intrinsics.checkNotNullParameter(selection, "selection");                  
      this.discounts = discounts;
      this.selection = selection;
      
      // All options of all groups, flattened in group order; an option listed in two groups
      // appears twice.
      ArrayList allOptions = new ArrayList();
      for (DiscountGroup group : (Iterable<DiscountGroup>) discounts) {
          CollectionsKt.addAll(allOptions, (Iterable) group.getOptions());
      }
                          
      // Keeps the options that have an entry in the selection.
      ArrayList selected = new ArrayList();
      Iterator iterator = allOptions.iterator();
        
      while(iterator.hasNext()) {
          Object option = iterator.next();
          // Only the presence of the key counts, not the mapped value. For example, groups A{x,y}
          // and B{z} with selection keys {y,z} give selectedDiscounts [y,z].
          if (this.selection.containsKey(((Discount) option).getId())) {
              selected.add(option);
          }
      }

      this.selectedDiscounts = selected;
  }

  public final List getDiscounts() {
      return this.discounts;
  }

  public final Map getSelection() {
      return this.selection;
  }

  public final List getSelectedDiscounts() {
      return this.selectedDiscounts;
  }

  @Override
  public boolean isEmpty() {
      // Empty means nothing is selected, even when groups are present.
      return this.selection.isEmpty();
  }

  public boolean equals(Object other) {
      if (this == other) {
          return true;
      } else if (!(other instanceof DiscountLoadableContent)) {
          return false;
      } else {
          DiscountLoadableContent content = (DiscountLoadableContent)other;
          if (!Intrinsics.areEqual(this.discounts, content.discounts)) {
              return false;
          } else {
              return Intrinsics.areEqual(this.selection, content.selection);
          }
      }
  }

  public int hashCode() {
      int result = this.discounts.hashCode();
      // Standard 31-multiplier combination over the same two fields that equals compares.
      return result * 31 + this.selection.hashCode();
  }

  public String toString() {
      return "DiscountLoadableContent(discounts=" + this.discounts + ", selection=" + this.selection + ")";
  }
}
