/*
 * Pairs a station Favorite with an optional distance in meters and gives the pair value semantics
 * through equals, hashCode and toString.
 */
package app.station;

import app.model.Favorite;

import kotlin.jvm.internal.Intrinsics;

public final class StationViewModel {

  /**
   * Copied from Favorite.FLAGS when the class initializes.
   */
  public static final int DEFAULT_STATION_TYPE;

  /**
   * May be null; equals compares it with Intrinsics.areEqual, and hashCode counts null as 0.
   */
  public final Integer distanceInMeter;

  public final Favorite station;

  /**
   * Rejects a null station; distanceInMeter is stored as given, including null.
   */
  public StationViewModel(Favorite station, Integer distanceInMeter) {
    Intrinsics.checkNotNullParameter(station, "station");
    this.station = station;
    this.distanceInMeter = distanceInMeter;
  }

  public final Integer getDistanceInMeter() {
    return this.distanceInMeter;
  }

  public final Favorite getStation() {
    return this.station;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StationViewModel)) {
      return false;
    } else {
      StationViewModel otherModel = (StationViewModel) other;
      if (!Intrinsics.areEqual(this.station, otherModel.station)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.distanceInMeter, otherModel.distanceInMeter);
      }
    }
  }

  /**
   * Example: a station hashing to 10 with distance 250 gives 10*31 + 250 = 560.
   */
  @Override
  public int hashCode() {
    int stationHash = this.station.hashCode();
    Integer distance = this.distanceInMeter;
    int distanceHash;
    if (distance == null) {
      distanceHash = 0;
    } else {
      distanceHash = distance.hashCode();
    }

    return stationHash * 31 + distanceHash;
  }

  @Override
  public String toString() {
    return "StationViewModel(station=" + this.station + ", distanceInMeter=" + this.distanceInMeter + ")";
  }

  static {
    DEFAULT_STATION_TYPE = Favorite.FLAGS;
  }
}
