/*
 * Turns a GeoJSON feature's properties object into a RegionType through the Json instance taken
 * from JsonUtil.
 */
package app.area;

import app.ticketing.JsonUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class RegionTypeJsonParser extends GeoJsonFeatureParser {
    public final Set propertyKeys;

    public RegionTypeJsonParser(JsonUtil jsonUtil) {
        super(jsonUtil);
        Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
        // Empty, so getJsonFieldNames names no property keys.
        this.propertyKeys = SetsKt.emptySet();
    }

    @Override
    public Set getJsonFieldNames() {
        return this.propertyKeys;
    }

    @Override
    public RegionType createProperties(kotlinx.serialization.json.JsonObject properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        kotlinx.serialization.json.Json json = getJsonUtil().getJson();
        json.getSerializersModule();
        // Decoding with RegionType's serializer throws when "iso" or "name" is missing from the
        // object.
        return (RegionType) json.decodeFromJsonElement(RegionType.Companion.serializer(), properties);
    }
}
