/*
 * Immutable snapshot the presenter renders: visible groups, search matches, selected ids, expanded
 * group keys and whether a search is active. The presenter fills either discounts or
 * searchSelection and leaves the other one empty. isSearching tells isEmpty and the list builder
 * which of the two to read.
 */
package app.discounts;

import app.loading.Emptyable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class ScreenData implements Emptyable {
  public final List discounts;
  public final List searchSelection;
  public final Set selectedIds;
  /**
   * Keys of the groups whose options are shown in grouped mode.
   */
  public final Set expandedGroups;
  public final boolean isSearching;

  public ScreenData(List discounts, List searchSelection, Set selectedIds, 
    Set expandedGroups, boolean isSearching) {
      Intrinsics.checkNotNullParameter(discounts, "discounts");
      Intrinsics.checkNotNullParameter(searchSelection, "searchSelection");
      Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
      Intrinsics.checkNotNullParameter(expandedGroups, "expandedGroups");
      this.discounts = discounts;
      this.searchSelection = searchSelection;
      this.selectedIds = selectedIds;
      this.expandedGroups = expandedGroups;
      this.isSearching = isSearching;
  }

  public final List getDiscounts() {
    return this.discounts;
  }

  public final List getSearchSelection() {
    return this.searchSelection;
  }

  public final Set getSelectedIds() {
    return this.selectedIds;
  }

  public final Set getExpandedGroups() {
    return this.expandedGroups;
  }

  public final boolean isSearching() {
    return this.isSearching;
  }

  @Override
  public boolean isEmpty() {
      // While searching, empty means nothing matched. Otherwise it is empty only when there are no
      // selected ids and no groups, so existing selections alone keep the screen non-empty; for
      // example, no groups with selected ids {a} is not empty.
      return this.isSearching ? 
        this.searchSelection.isEmpty() : 
        this.selectedIds.isEmpty() && discounts.isEmpty();
  }

  public boolean equals(Object other) {
      if (this == other) {
          return true;
      } else if (!(other instanceof ScreenData)) {
          return false;
      } else {
          ScreenData data = (ScreenData)other;
          if (!Intrinsics.areEqual(this.discounts, data.discounts)) {
              return false;
          } else if (!Intrinsics.areEqual(this.searchSelection, data.searchSelection)) {
              return false;
          } else if (!Intrinsics.areEqual(this.selectedIds, data.selectedIds)) {
              return false;
          } else if (!Intrinsics.areEqual(this.expandedGroups, data.expandedGroups)) {
              return false;
          } else {
              return this.isSearching == data.isSearching;
          }
      }
  }

  public int hashCode() {
    int result = this.discounts.hashCode();                
    
    // Each field is folded in with the 31 multiplier, in the order equals compares them, ending
    // with the boolean's hash.
    result = (((result * 31 + this.searchSelection.hashCode()) * 31 + this.selectedIds.hashCode()) * 31 
      + this.expandedGroups.hashCode()) * 31 + (Boolean.hashCode(this.isSearching));
    return result;
  }

  public String toString() {
    List discounts = this.discounts;
    List searchSelection = this.searchSelection;
    Set selectedIds = this.selectedIds;
    Set expandedGroups = this.expandedGroups;
    boolean isSearching = this.isSearching;
    return "ScreenData(discounts=" + discounts + ", searchSelection=" + searchSelection + ", selectedIds=" + selectedIds 
      + ", expandedGroups=" + expandedGroups + ", isSearching=" + isSearching + ")";
  }
}
