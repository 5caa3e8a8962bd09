package app.zones;

import io.reactivex.Single;

/**
 * Source of zones filtered by provider name, delivered as one result.
 */
public interface ZonesSource {
  Single getZonesByProvider(String provider);
}
