/*
 * Contract for the typed properties of a parsed map feature: a style range and a hook run against
 * its GeoJsonFeature.
 */
package app.area;

import com.google.maps.android.data.geojson.GeoJsonFeature;
import kotlin.ranges.IntRange;

public interface FeatureProperties {
  IntRange getStyle();

  void bindFeature(GeoJsonFeature geoJsonFeature);
}
