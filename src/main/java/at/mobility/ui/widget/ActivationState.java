/*
 * Two-value enum of active and inactive states; getEntries returns an EnumEntries list built once
 * from values() when the class loads.
 */
package at.mobility.ui.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActivationState {
  ACTIVE,
  INACTIVE;

  private static final EnumEntries $ENTRIES;

  @NotNull
  public static EnumEntries<ActivationState> getEntries() {
    return $ENTRIES;
  }

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
