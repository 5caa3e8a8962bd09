/*
 * Parcelable result that reports one traveller together with whether it was added, updated or
 * deleted. The parcel holds the traveller's own data followed by the enum name, and Creator reads
 * them back in the same order.
 */
package app.passenger;

import app.product.Traveller;

import android.os.Parcel;
import android.os.Parcelable;

public final class PassengerUpdate implements Parcelable {
  public static final Parcelable.Creator<PassengerUpdate> CREATOR = new Creator();
  public final Traveller traveller;
  public final UpdateType updateType;

  public PassengerUpdate(Traveller traveller, UpdateType updateType) {
    super();
    this.traveller = traveller;
    this.updateType = updateType;
  }

  public final Traveller getTraveller() {
    return this.traveller;
  }

  public final UpdateType getUpdateType() {
    return this.updateType;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    this.traveller.writeToParcel(parcel, flags);
    // The enum is stored by name and restored with valueOf, so renaming a constant breaks reading
    // parcels written before the rename.
    parcel.writeString(this.updateType.name());
  }

  public static final class Creator implements Parcelable.Creator<PassengerUpdate> {
    @Override
    public final PassengerUpdate createFromParcel(Parcel parcel) {
      // Reads the traveller first and the update type second, matching the write order; an unknown
      // name makes valueOf throw.
      return new PassengerUpdate(Traveller.CREATOR.createFromParcel(parcel), PassengerUpdate.UpdateType.valueOf(parcel.readString()));
    }

    @Override
    public final PassengerUpdate[] newArray(int size) {
      return new PassengerUpdate[size];
    }
  }

  public static enum UpdateType {
    ADDED,
    UPDATED,
    DELETED
  }
}
