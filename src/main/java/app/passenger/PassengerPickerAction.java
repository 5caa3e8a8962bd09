/*
 * Immutable value for one action row: an id, an icon resource, a title text and an enabled flag.
 * The presenter builds one for the add-passenger row and uses its id as the Epoxy model id. equals
 * and hashCode use all four fields, so two actions built from the same values can replace each
 * other.
 */
package app.passenger;

import kotlin.jvm.internal.Intrinsics;
import app.ticketing.Text;

public final class PassengerPickerAction {
  public final String id;
  public final int iconId;
  public final Text title;
  public final boolean isEnabled;

  public PassengerPickerAction(String id, int iconId, Text title, boolean isEnabled) {
    super();
    this.id = id;
    this.iconId = iconId;
    this.title = title;
    this.isEnabled = isEnabled;
  }

  public final int getIconId() {
    return this.iconId;
  }

  public final String getId() {
    return this.id;
  }

  public final Text getTitle() {
    return this.title;
  }

  public final boolean isEnabled() {
    return this.isEnabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
            return true;
        }
    if (!(other instanceof PassengerPickerAction)) {
            return false;
        }
    PassengerPickerAction passengerPickerAction = (PassengerPickerAction) other;
    if (!Intrinsics.areEqual(this.id, passengerPickerAction.id)) {
            return false;
        }
    if (!(this.iconId == passengerPickerAction.iconId)) {
            return false;
        }
    if (!Intrinsics.areEqual(this.title, passengerPickerAction.title)) {
            return false;
        }
    return this.isEnabled == passengerPickerAction.isEnabled;
  }

  @Override
  public int hashCode() {
    // id and title must be non-null here. Unlike equals, which tolerates nulls through areEqual,
    // this dereferences both.
    int result = this.id.hashCode();
    result = result * 31 + Integer.hashCode(this.iconId);
    result = result * 31 + this.title.hashCode();
    return result * 31 + Boolean.hashCode(this.isEnabled);
  }

  @Override
  public String toString() {
    // The text is labelled "Action" rather than with the class name.
    return "Action(id=" + this.id + ", iconId=" + this.iconId + ", title=" + this.title + ", isEnabled=" + this.isEnabled + ')';
  }
}
