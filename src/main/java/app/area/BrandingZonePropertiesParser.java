/*
 * Turns GeoJSON branding zone features into BrandingZoneProperties. The base parser flattens each
 * feature's properties into a JsonObject, expanding the three listed keys from JSON text, and
 * createProperties decodes that object with the Json instance held by JsonUtil.
 */
package app.area;

import app.ticketing.JsonUtil;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import java.util.Set;

public final class BrandingZonePropertiesParser extends GeoJsonFeatureParser {
  public final Set jsonFieldNames;

  public BrandingZonePropertiesParser(JsonUtil jsonUtil) {
    super(jsonUtil);
    // These keys carry nested objects stored as strings in the feature properties; every other key
    // stays a plain string.
    this.jsonFieldNames = SetsKt.setOf(new String[]{"banner", "intro", "loading_hints"});
  }

  @Override
  public Set getJsonFieldNames() {
    return this.jsonFieldNames;
  }

  @Override
  public BrandingZoneProperties createProperties(JsonObject properties) {
    Intrinsics.checkNotNullParameter(properties, "properties");
    Json format = this.getJsonUtil().getJson();
    format.getSerializersModule();
    return (BrandingZoneProperties)
            format.decodeFromJsonElement(BrandingZoneProperties.Companion.serializer(), properties);
  }
}
