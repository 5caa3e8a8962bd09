/*
 * Holds, as static int fields, the Android resource ids of the bundled transport and partner icon
 * drawables, one field per drawable, each named exactly as its drawable so that a lookup by icon
 * name can resolve to an id. Each field is filled once, from the generated R.drawable table, when
 * the class is first initialized; the class is abstract and declares nothing else, so it cannot be
 * instantiated directly and serves only as a holder of these ids.
 */
package app.resources.icons;

import app.resources.R;

/**
 * The bundled transport and partner icon drawables that TransportAssetNames maps icon names to. The
 * sources name this table but hold no numbers for it, so each field reads the id aapt gives
 * the drawable.
 */
public abstract class TransportIconResources {
    /**
     * The fields are not final, so they are not compile-time constants: Java code cannot use them
     * as switch case labels, and reading any one of them triggers the class's static
     * initialization, which reads every R.drawable id listed here in declaration order. A drawable
     * renamed or removed from the resources makes its line fail to compile rather than yield a
     * wrong id.
     */
    public static int icon_park_zone_tier = R.drawable.icon_park_zone_tier;
    public static int icon_park_zone_tier_active_ride = R.drawable.icon_park_zone_tier_active_ride;
    public static int icon_transport_bike = R.drawable.icon_transport_bike;
    public static int icon_transport_bird = R.drawable.icon_transport_bird;
    /**
     * A base icon and its _indicator form are distinct drawables with distinct ids; choosing one
     * over the other rests with the caller, and nothing here links them.
     */
    public static int icon_transport_bird_indicator = R.drawable.icon_transport_bird_indicator;
    public static int icon_transport_blablacar = R.drawable.icon_transport_blablacar;
    public static int icon_transport_bus = R.drawable.icon_transport_bus;
    public static int icon_transport_car = R.drawable.icon_transport_car;
    public static int icon_transport_caruso = R.drawable.icon_transport_caruso;
    /**
     * The _group forms likewise hold their own ids, separate from the single icon above them.
     */
    public static int icon_transport_caruso_group = R.drawable.icon_transport_caruso_group;
    public static int icon_transport_city_bike_linz = R.drawable.icon_transport_city_bike_linz;
    public static int icon_transport_city_bike_linz_indicator = R.drawable.icon_transport_city_bike_linz_indicator;
    public static int icon_transport_citybike = R.drawable.icon_transport_citybike;
    public static int icon_transport_dialaride = R.drawable.icon_transport_dialaride;
    public static int icon_transport_digibus = R.drawable.icon_transport_digibus;
    public static int icon_transport_echarging = R.drawable.icon_transport_echarging;
    public static int icon_transport_family_of_power = R.drawable.icon_transport_family_of_power;
    public static int icon_transport_getaround = R.drawable.icon_transport_getaround;
    public static int icon_transport_green4rent = R.drawable.icon_transport_green4rent;
    public static int icon_transport_green4rent_indicator = R.drawable.icon_transport_green4rent_indicator;
    public static int icon_transport_kiwi = R.drawable.icon_transport_kiwi;
    public static int icon_transport_kiwi_indicator = R.drawable.icon_transport_kiwi_indicator;
    public static int icon_transport_lime = R.drawable.icon_transport_lime;
    public static int icon_transport_link = R.drawable.icon_transport_link;
    public static int icon_transport_metro = R.drawable.icon_transport_metro;
    /**
     * Each numbered line icon is its own drawable and its own field; a name not declared here has
     * no field in this table.
     */
    public static int icon_transport_metro_u1 = R.drawable.icon_transport_metro_u1;
    public static int icon_transport_metro_u2 = R.drawable.icon_transport_metro_u2;
    public static int icon_transport_metro_u3 = R.drawable.icon_transport_metro_u3;
    public static int icon_transport_metro_u4 = R.drawable.icon_transport_metro_u4;
    public static int icon_transport_metro_u6 = R.drawable.icon_transport_metro_u6;
    public static int icon_transport_nextbike = R.drawable.icon_transport_nextbike;
    public static int icon_transport_nextbike_indicator = R.drawable.icon_transport_nextbike_indicator;
    public static int icon_transport_oebb = R.drawable.icon_transport_oebb;
    public static int icon_transport_oebb_bike = R.drawable.icon_transport_oebb_bike;
    public static int icon_transport_oebb_transfer = R.drawable.icon_transport_oebb_transfer;
    public static int icon_transport_oebb_transfer_indicator = R.drawable.icon_transport_oebb_transfer_indicator;
    public static int icon_transport_park_and_ride = R.drawable.icon_transport_park_and_ride;
    public static int icon_transport_parken_at = R.drawable.icon_transport_parken_at;
    public static int icon_transport_postbus = R.drawable.icon_transport_postbus;
    public static int icon_transport_postbus_indicator = R.drawable.icon_transport_postbus_indicator;
    public static int icon_transport_postbus_nearby = R.drawable.icon_transport_postbus_nearby;
    public static int icon_transport_public_indicator = R.drawable.icon_transport_public_indicator;
    public static int icon_transport_rail_and_drive = R.drawable.icon_transport_rail_and_drive;
    public static int icon_transport_rail_and_drive_group = R.drawable.icon_transport_rail_and_drive_group;
    public static int icon_transport_rail_and_drive_indicator = R.drawable.icon_transport_rail_and_drive_indicator;
    public static int icon_transport_region_bike_sharing = R.drawable.icon_transport_region_bike_sharing;
    public static int icon_transport_region_escooters = R.drawable.icon_transport_region_escooters;
    public static int icon_transport_region_nextbike = R.drawable.icon_transport_region_nextbike;
    public static int icon_transport_regiorad_tirol = R.drawable.icon_transport_regiorad_tirol;
    public static int icon_transport_regiorad_tirol_indicator = R.drawable.icon_transport_regiorad_tirol_indicator;
    /**
     * The route start and end markers share this table with the transport icons, although they
     * name no mode of transport; their ids are resolved the same way.
     */
    public static int icon_transport_route_end = R.drawable.icon_transport_route_end;
    public static int icon_transport_route_start = R.drawable.icon_transport_route_start;
    public static int icon_transport_s_bahn = R.drawable.icon_transport_s_bahn;
    public static int icon_transport_sharenow = R.drawable.icon_transport_sharenow;
    public static int icon_transport_sharenow_group = R.drawable.icon_transport_sharenow_group;
    public static int icon_transport_stadtrad_innsbruck = R.drawable.icon_transport_stadtrad_innsbruck;
    public static int icon_transport_stadtrad_innsbruck_indicator = R.drawable.icon_transport_stadtrad_innsbruck_indicator;
    public static int icon_transport_taxi = R.drawable.icon_transport_taxi;
    /**
     * A digit suffix is part of the drawable's resource name, so the field keeps it unchanged;
     * Java field names may contain digits after the first character.
     */
    public static int icon_transport_taxi_40100 = R.drawable.icon_transport_taxi_40100;
    public static int icon_transport_taxi_indicator = R.drawable.icon_transport_taxi_indicator;
    public static int icon_transport_taxi_rank = R.drawable.icon_transport_taxi_rank;
    public static int icon_transport_tier = R.drawable.icon_transport_tier;
    public static int icon_transport_tier_indicator = R.drawable.icon_transport_tier_indicator;
    public static int icon_transport_train = R.drawable.icon_transport_train;
    public static int icon_transport_train_nearby = R.drawable.icon_transport_train_nearby;
    public static int icon_transport_tram = R.drawable.icon_transport_tram;
    public static int icon_transport_uber = R.drawable.icon_transport_uber;
    /**
     * The unknown icons are ordinary entries as well; nothing in this class falls back to them, so
     * any default for a missing name must be chosen by the code that reads these fields.
     */
    public static int icon_transport_unknown = R.drawable.icon_transport_unknown;
    public static int icon_transport_unknownstoptype = R.drawable.icon_transport_unknownstoptype;
    public static int icon_transport_waiting = R.drawable.icon_transport_waiting;
    public static int icon_transport_walk = R.drawable.icon_transport_walk;
    /**
     * A new drawable needs its own field here, named exactly as its resource, before it can be
     * reached through this class.
     */
    public static int icon_transport_wienmobil_rad = R.drawable.icon_transport_wienmobil_rad;
}
