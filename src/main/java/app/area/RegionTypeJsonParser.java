package app.area;

import app.ticketing.JsonUtil;

import gh.Intrinsics;

import Sg.U_2;

import java.util.Set;

/**
 * Builds RegionType properties from a GeoJSON feature's properties object.
 */
public final class RegionTypeJsonParser extends GeoJsonFeatureParser {
    public final Set propertyKeys;

    public RegionTypeJsonParser(JsonUtil jsonUtil) {
        Intrinsics.f(jsonUtil, "jsonUtil");
        super(jsonUtil);
        this.propertyKeys = U_2.e();
    }

    @Override
    public Set getJsonFieldNames() {
        return this.propertyKeys;
    }

    @Override
    public RegionType createProperties(Rh.F_2 properties) {
        Intrinsics.f(properties, "properties");
        Rh.b_2 json = getJsonUtil().a();
        json.a();
        return (RegionType) json.d(RegionType.Companion.serializer(), properties);
    }
}
