package app.zones;

import reactive.NeverObservable;

/**
 * Source of zones filtered by provider.
 */
public interface ZonesSource {
  NeverObservable getZonesByProvider(String provider);
}
