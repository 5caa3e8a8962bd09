/*
 * Parses a GeoJSON document into MapFeature objects and leaves the typed property model to
 * subclasses. parseResponse reads an HTTP body and passes its text to parseFeatures, which uses
 * GeoJsonParser to split out the features. For each feature, extractProperties flattens its string
 * properties into a kotlinx JsonObject, and the subclass's createProperties result is paired with
 * the original feature. Subclasses choose through getJsonFieldNames which property values hold
 * embedded JSON, and checked exceptions escape unwrapped through sneakyThrow.
 */
package app.area;

import app.ticketing.JsonUtil;

import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonParser;

import okhttp3.ResponseBody;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public abstract class GeoJsonFeatureParser {
  public final JsonUtil jsonUtil;
  public static final int JSON_UTIL_VERSION = JsonUtil.MAX_SIZE;

  public GeoJsonFeatureParser(JsonUtil jsonUtil) {
    Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
    this.jsonUtil = jsonUtil;
  }

  public abstract Set getJsonFieldNames();

  public abstract FeatureProperties createProperties(JsonObject properties);

  public final List<MapFeature> parseResponse(ResponseBody response) {
    Intrinsics.checkNotNullParameter(response, "response");
    try {
      // response.string() reads the whole body into memory; its IOException is rethrown as is
      // rather than wrapped.
      return this.parseFeatures(response.string());
    } catch (java.io.IOException thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final List<MapFeature> parseFeatures(String jsonString) {
    try {
      Intrinsics.checkNotNullParameter(jsonString, "jsonString");
      GeoJsonParser parser =
              new GeoJsonParser(
                      new JSONObject(jsonString));
      Iterable features = (Iterable)parser.getFeatures();
      Intrinsics.checkNotNullExpressionValue(features, "getFeatures(...)");
      // Capacity is the feature count when getFeatures returns a Collection, otherwise 10.
      Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(features, 10)));
      Iterator iterator = features.iterator();
      while(iterator.hasNext()) {
        GeoJsonFeature feature = (GeoJsonFeature)iterator.next();
        Intrinsics.checkNotNull(feature);
        // Features are processed one after another, so a single malformed feature aborts the whole
        // call instead of being skipped.
        FeatureProperties props = this.createProperties(this.extractProperties(feature));
        Object mapFeature = new MapFeature(props, feature);
        result.add(mapFeature);
      }
      return (List)result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Every property value arrives as a string. Keys listed by getJsonFieldNames are parsed into
   * JSON trees, with a missing value or the literal text null mapped to JsonNull, and every other
   * key becomes a string primitive. Example: a banner value of {"title":"A"} becomes a JSON
   * object, while an id value of 42 stays the string "42", not a number.
   */
  public final JsonObject extractProperties(GeoJsonFeature feature) {
    JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
    Iterable keys = (Iterable)feature.getPropertyKeys();
    Iterator iterator = keys.iterator();
    while(iterator.hasNext()) {
      String key = (String)iterator.next();
      String jsonLike = feature.getProperty(key);
      JsonElement jsonElement;
      if (this.getJsonFieldNames().contains(key)) {
        if (jsonLike != null && !Intrinsics.areEqual(jsonLike, "null")) {
          Json format = this.getJsonUtil().getJson();
          format.getSerializersModule();
          // Text that is not valid JSON throws here, and parseFeatures rethrows it.
          jsonElement = format.decodeFromString(JsonElement.Companion.serializer(), jsonLike);
        } else {
          jsonElement = JsonNull.INSTANCE;
        }
        Intrinsics.checkNotNull(key);
        jsonObjectBuilder.put(key, jsonElement);
      } else {
        Intrinsics.checkNotNull(key);
        JsonElementBuildersKt.put(jsonObjectBuilder, key, jsonLike);
      }
    }
    return jsonObjectBuilder.build();
  }

  public final JsonUtil getJsonUtil() {
    return jsonUtil;
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
