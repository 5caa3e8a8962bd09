/*
 * Maps an icon name string, such as one delivered with remote data, to the integer resource id of
 * a bundled transport icon. The name must match a key exactly; there is no prefix search, case
 * folding or fallback icon. A name with no entry gives null rather than a default id, so each
 * caller decides what to show when no bundled icon exists. The lookup holds no state, so one
 * shared instance can be used from anywhere.
 */
package at.mobility.remote_resources;

import kotlin.jvm.internal.Intrinsics;

import app.resources.icons.TransportIconResources;

/**
 * Stateless lookup table exposed as a single shared instance; adding an icon means adding one case
 * label and one matching return.
 */
public final class TransportAssetNames {
    public static final int $stable = 0;
    /**
     * Shared instance through which callers reach assetIdForName; the constructor is private, so
     * this is the only instance.
     */
    public static final TransportAssetNames INSTANCE = new TransportAssetNames();

    /**
     * Private so that no second instance exists besides INSTANCE.
     */
    private TransportAssetNames() {
    }

    /**
     * Returns the boxed resource id for a known name and null otherwise. For example,
     * "icon_transport_bus" gives Integer.valueOf(TransportIconResources.icon_transport_bus), while
     * "Icon_Transport_Bus" or "icon_transport_bus " (trailing space) gives null, because matching
     * is exact and case sensitive. The return type is Integer rather than int precisely so that
     * null can mark an unknown name.
     */
    public final Integer assetIdForName(String name) {
        // A null name throws here, before the switch, so null never reaches the string switch;
        // only non-null names get the null result for an unknown key.
        Intrinsics.checkNotNullParameter(name, "name");
        // A String switch compares the whole value with equals, so the order of the case labels
        // has no effect on the result, and each key may appear only once or the class will not
        // compile.
        switch (name) {
            // A group, transfer or indicator variant is its own key with its own resource; for
            // example, "icon_transport_oebb_transfer_indicator" does not resolve through
            // "icon_transport_oebb_transfer" or "icon_transport_oebb".
            case "icon_transport_oebb_transfer":
                return Integer.valueOf(TransportIconResources.icon_transport_oebb_transfer);
            case "icon_transport_train_nearby":
                return Integer.valueOf(TransportIconResources.icon_transport_train_nearby);
            case "icon_transport_caruso_group":
                return Integer.valueOf(TransportIconResources.icon_transport_caruso_group);
            case "icon_transport_caruso":
                return Integer.valueOf(TransportIconResources.icon_transport_caruso);
            case "icon_transport_stadtrad_innsbruck_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_stadtrad_innsbruck_indicator);
            case "icon_transport_rail_and_drive_group":
                return Integer.valueOf(TransportIconResources.icon_transport_rail_and_drive_group);
            case "icon_transport_public_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_public_indicator);
            case "icon_transport_regiorad_tirol":
                return Integer.valueOf(TransportIconResources.icon_transport_regiorad_tirol);
            case "icon_transport_postbus_nearby":
                return Integer.valueOf(TransportIconResources.icon_transport_postbus_nearby);
            case "icon_transport_parken_at":
                return Integer.valueOf(TransportIconResources.icon_transport_parken_at);
            case "icon_transport_s_bahn":
                return Integer.valueOf(TransportIconResources.icon_transport_s_bahn);
            case "icon_transport_citybike":
                return Integer.valueOf(TransportIconResources.icon_transport_citybike);
            case "icon_transport_stadtrad_innsbruck":
                return Integer.valueOf(TransportIconResources.icon_transport_stadtrad_innsbruck);
            case "icon_transport_park_and_ride":
                return Integer.valueOf(TransportIconResources.icon_transport_park_and_ride);
            case "icon_transport_bus":
                return Integer.valueOf(TransportIconResources.icon_transport_bus);
            case "icon_transport_car":
                return Integer.valueOf(TransportIconResources.icon_transport_car);
            case "icon_transport_waiting":
                return Integer.valueOf(TransportIconResources.icon_transport_waiting);
            case "icon_transport_sharenow":
                return Integer.valueOf(TransportIconResources.icon_transport_sharenow);
            // Keys need not start with icon_transport; this one and "icon_park_zone_tier" are
            // matched the same way as every other key.
            case "icon_park_zone_tier_active_ride":
                return Integer.valueOf(TransportIconResources.icon_park_zone_tier_active_ride);
            case "icon_transport_rail_and_drive":
                return Integer.valueOf(TransportIconResources.icon_transport_rail_and_drive);
            case "icon_transport_digibus":
                return Integer.valueOf(TransportIconResources.icon_transport_digibus);
            // Each metro line has its own key; a line name with no case of its own, for example
            // "icon_transport_metro_u9", falls through to default and gets null, not the plain
            // "icon_transport_metro" id.
            case "icon_transport_metro_u1":
                return Integer.valueOf(TransportIconResources.icon_transport_metro_u1);
            case "icon_transport_metro_u2":
                return Integer.valueOf(TransportIconResources.icon_transport_metro_u2);
            case "icon_transport_metro_u3":
                return Integer.valueOf(TransportIconResources.icon_transport_metro_u3);
            case "icon_transport_metro_u4":
                return Integer.valueOf(TransportIconResources.icon_transport_metro_u4);
            case "icon_transport_metro_u6":
                return Integer.valueOf(TransportIconResources.icon_transport_metro_u6);
            case "icon_transport_rail_and_drive_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_rail_and_drive_indicator);
            case "icon_transport_echarging":
                return Integer.valueOf(TransportIconResources.icon_transport_echarging);
            case "icon_transport_regiorad_tirol_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_regiorad_tirol_indicator);
            case "icon_transport_city_bike_linz":
                return Integer.valueOf(TransportIconResources.icon_transport_city_bike_linz);
            case "icon_transport_taxi_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_taxi_indicator);
            case "icon_transport_metro":
                return Integer.valueOf(TransportIconResources.icon_transport_metro);
            case "icon_transport_train":
                return Integer.valueOf(TransportIconResources.icon_transport_train);
            case "icon_transport_bike":
                return Integer.valueOf(TransportIconResources.icon_transport_bike);
            case "icon_transport_bird":
                return Integer.valueOf(TransportIconResources.icon_transport_bird);
            case "icon_transport_kiwi":
                return Integer.valueOf(TransportIconResources.icon_transport_kiwi);
            case "icon_transport_lime":
                return Integer.valueOf(TransportIconResources.icon_transport_lime);
            case "icon_transport_link":
                return Integer.valueOf(TransportIconResources.icon_transport_link);
            case "icon_transport_oebb":
                return Integer.valueOf(TransportIconResources.icon_transport_oebb);
            case "icon_transport_taxi":
                return Integer.valueOf(TransportIconResources.icon_transport_taxi);
            case "icon_transport_tier":
                return Integer.valueOf(TransportIconResources.icon_transport_tier);
            case "icon_transport_tram":
                return Integer.valueOf(TransportIconResources.icon_transport_tram);
            case "icon_transport_uber":
                return Integer.valueOf(TransportIconResources.icon_transport_uber);
            case "icon_transport_walk":
                return Integer.valueOf(TransportIconResources.icon_transport_walk);
            case "icon_transport_sharenow_group":
                return Integer.valueOf(TransportIconResources.icon_transport_sharenow_group);
            case "icon_transport_region_nextbike":
                return Integer.valueOf(TransportIconResources.icon_transport_region_nextbike);
            case "icon_transport_wienmobil_rad":
                return Integer.valueOf(TransportIconResources.icon_transport_wienmobil_rad);
            case "icon_transport_green4rent_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_green4rent_indicator);
            case "icon_transport_tier_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_tier_indicator);
            case "icon_transport_oebb_transfer_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_oebb_transfer_indicator);
            case "icon_transport_region_bike_sharing":
                return Integer.valueOf(TransportIconResources.icon_transport_region_bike_sharing);
            case "icon_transport_route_end":
                return Integer.valueOf(TransportIconResources.icon_transport_route_end);
            case "icon_transport_family_of_power":
                return Integer.valueOf(TransportIconResources.icon_transport_family_of_power);
            case "icon_transport_taxi_rank":
                return Integer.valueOf(TransportIconResources.icon_transport_taxi_rank);
            case "icon_transport_route_start":
                return Integer.valueOf(TransportIconResources.icon_transport_route_start);
            case "icon_park_zone_tier":
                return Integer.valueOf(TransportIconResources.icon_park_zone_tier);
            case "icon_transport_city_bike_linz_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_city_bike_linz_indicator);
            case "icon_transport_oebb_bike":
                return Integer.valueOf(TransportIconResources.icon_transport_oebb_bike);
            // "icon_transport_unknownstoptype" and "icon_transport_unknown" are ordinary keys with
            // their own resources; a name that matches nothing does not fall back to either of
            // them.
            case "icon_transport_unknownstoptype":
                return Integer.valueOf(TransportIconResources.icon_transport_unknownstoptype);
            case "icon_transport_nextbike":
                return Integer.valueOf(TransportIconResources.icon_transport_nextbike);
            case "icon_transport_postbus":
                return Integer.valueOf(TransportIconResources.icon_transport_postbus);
            case "icon_transport_getaround":
                return Integer.valueOf(TransportIconResources.icon_transport_getaround);
            case "icon_transport_unknown":
                return Integer.valueOf(TransportIconResources.icon_transport_unknown);
            case "icon_transport_blablacar":
                return Integer.valueOf(TransportIconResources.icon_transport_blablacar);
            case "icon_transport_dialaride":
                return Integer.valueOf(TransportIconResources.icon_transport_dialaride);
            case "icon_transport_taxi_40100":
                return Integer.valueOf(TransportIconResources.icon_transport_taxi_40100);
            case "icon_transport_green4rent":
                return Integer.valueOf(TransportIconResources.icon_transport_green4rent);
            case "icon_transport_postbus_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_postbus_indicator);
            case "icon_transport_nextbike_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_nextbike_indicator);
            case "icon_transport_region_escooters":
                return Integer.valueOf(TransportIconResources.icon_transport_region_escooters);
            case "icon_transport_kiwi_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_kiwi_indicator);
            case "icon_transport_bird_indicator":
                return Integer.valueOf(TransportIconResources.icon_transport_bird_indicator);
            // Any other name, including the empty string, ends here, and null tells the caller
            // that no bundled icon exists for it.
            default:
                return null;
        }
    }
}
