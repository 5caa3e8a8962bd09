/*
 * Immutable value pairing a non-null route id with a flag that allows a cached route. Equality,
 * hashing and toString all use both fields.
 */
package routing.model;

import kotlin.jvm.internal.Intrinsics;

public final class OpenRouteData {
  public final String routeId;

  public final boolean allowCached;

  public OpenRouteData(String id, boolean allowCached) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.routeId = id;
    this.allowCached = allowCached;
  }

  public final boolean isAllowCached() {
    return this.allowCached;
  }

  public final String getRouteId() {
    return this.routeId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof OpenRouteData)) {
      return false;
    } else {
      OpenRouteData that = (OpenRouteData) other;
      if (!Intrinsics.areEqual(this.routeId, that.routeId)) {
        return false;
      } else {
        return this.allowCached == that.allowCached;
      }
    }
  }

  /**
   * Combines the id hash with Boolean.hashCode, which is 1231 for true and 1237 for false. For
   * example, id "a" (hash 97) with true gives 97 * 31 + 1231 = 4238.
   */
  @Override
  public int hashCode() {
    var result = this.routeId.hashCode();
    return result * 31 + Boolean.hashCode(this.allowCached);
  }

  @Override
  public String toString() {
    return "OpenRouteData(id=" + this.routeId + ", allowCached=" + this.allowCached + ")";
  }
}
