package app.mapkit.zone;

import app.ticketing.JsonUtil;

import app.area.GeoJsonFeatureParser;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/**
 * Parses GeoJSON feature properties into ZoneProperties.
 */
public final class ZonePropertiesParser extends GeoJsonFeatureParser {

  /**
   * Keys the base parser treats as boolean-valued fields.
   */
  public final Set<String> booleanKeys = SetsKt.setOf(new String[]{"can_end_ride", "show_in_legend", "visible"});

  /**
   * This creates a new instance of {@link GeoJsonFeatureParser} with the given arguments.
   *
   * @param jsonUtil The utility providing the json format used for parsing feature properties.
   */
  public ZonePropertiesParser(JsonUtil jsonUtil) {
    super(jsonUtil);
    Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
  }

  @Override
  public Set<String> getJsonFieldNames() {
    return this.booleanKeys;
  }

  @Override
  public ZoneProperties createProperties(final JsonObject jsonObject) {
    Intrinsics.checkNotNullParameter(jsonObject, "properties");
    // Decoding goes through the shared format from JsonUtil, so its configuration decides how
    // unknown keys are handled.
    final Json jsonFormat = getJsonUtil().getJson();

    jsonFormat.getSerializersModule();
    return (ZoneProperties)jsonFormat.decodeFromJsonElement(ZoneProperties.Companion.serializer(), jsonObject);
  }
}
