package app.area;

import com.google.maps.android.data.geojson.GeoJsonFeature;
import style.Style;

/**
 * Typed properties attached to a parsed GeoJSON map feature.
 */
public interface FeatureProperties {
  Style getStyle();

  void bindFeature(GeoJsonFeature geoJsonFeature);
}
