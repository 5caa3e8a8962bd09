/*
 * Maps asset name strings to drawable ids held in DrawableIds, through one lookup method on a
 * single shared instance. The private constructor and static initializer make INSTANCE the only
 * object, and callers pass it a name. They get back the id from the DrawableIds field with exactly
 * that name, or null when no key matches. No state is kept between calls, so lookups may run in
 * any order and from any thread.
 */
package at.mobility.external_assets;

import app.resources2.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

public final class GalriNix {
    /**
     * Private, so the object built in the static block stays the sole instance and no other code
     * can construct one.
     */
    private GalriNix() {}

    /**
     * Finds the id with a string switch, which matches by equals. Matching is exact and
     * case-sensitive, with no trimming, prefix or partial matching. "Tertiary_add", "tertiary_add
     * " and "tertiary_ad" all return null, while "tertiary_add" returns its id. The method never
     * throws for an unknown name, only for null.
     */
    public final Integer assetIdForName(String name) {
        // Null fails here with the parameter name in the error, before the switch; a switch on a
        // null string would otherwise throw a bare NullPointerException.
        Intrinsics.checkNotNullParameter(name, "name");
        // Keys follow no alphabetical or prefix order, so search the whole switch before adding
        // one. Java rejects a duplicate case label at compile time, but a second key spelled
        // differently for the same asset compiles and leaves two names in use.
        switch (name) {
            // Each case returns the DrawableIds field named exactly like its key, as
            // "tertiary_discount" gives DrawableIds.tertiary_discount here. A new asset needs both
            // a field there and a case here, or its name returns null.
            case "tertiary_discount":
                return DrawableIds.tertiary_discount;
            case "feature_manual":
                return DrawableIds.feature_manual;
            case "feature_bike_size":
                return DrawableIds.feature_bike_size;
            case "feature_bike_type":
                return DrawableIds.feature_bike_type;
            case "tertiary_fuel_diesel":
                return DrawableIds.tertiary_fuel_diesel;
            case "mobility_budget_big":
                return DrawableIds.mobility_budget_big;
            case "tertiary_refresh":
                return DrawableIds.tertiary_refresh;
            case "feature_parking_number":
                return DrawableIds.feature_parking_number;
            case "tertiary_info_parking_numbers":
                return DrawableIds.tertiary_info_parking_numbers;
            // "feature_summary_battery_high" and "feature_summary_battery_low" are the only
            // summary battery keys; any other level string for this family returns null.
            case "feature_summary_battery_high":
                return DrawableIds.feature_summary_battery_high;
            case "tertiary_return_info":
                return DrawableIds.tertiary_return_info;
            case "feature_omv_card":
                return DrawableIds.feature_omv_card;
            case "feature_active_ride_bike_id":
                return DrawableIds.feature_active_ride_bike_id;
            case "tertiary_add_cc":
                return DrawableIds.tertiary_add_cc;
            case "feature_summary_info":
                return DrawableIds.feature_summary_info;
            case "feature_summary_seat":
                return DrawableIds.feature_summary_seat;
            case "tertiary_voucher_b2b":
                return DrawableIds.tertiary_voucher_b2b;
            case "tertiary_voucher_b2c":
                return DrawableIds.tertiary_voucher_b2c;
            case "tertiary_cursor":
                return DrawableIds.tertiary_cursor;
            case "feature_active_ride_credit_card":
                return DrawableIds.feature_active_ride_credit_card;
            // "tertiary_fallback" is returned only when asked for by that name. Unmatched names
            // reach the default branch and yield null, not this id, so any fallback is up to the
            // caller.
            case "tertiary_fallback":
                return DrawableIds.tertiary_fallback;
            case "tertiary_info_live_data":
                return DrawableIds.tertiary_info_live_data;
            case "feature_active_ride_bike":
                return DrawableIds.feature_active_ride_bike;
            case "feature_active_ride_lock":
                return DrawableIds.feature_active_ride_lock;
            case "feature_active_ride_taxi":
                return DrawableIds.feature_active_ride_taxi;
            case "tertiary_email":
                return DrawableIds.tertiary_email;
            case "tertiary_error":
                return DrawableIds.tertiary_error;
            case "tertiary_favor":
                return DrawableIds.tertiary_favor;
            // Exact match only: "tertiary_add_cc" and "tertiary_add_to_calender" are separate
            // keys, and a name such as "tertiary_add_x" returns null rather than this id.
            case "tertiary_add":
                return DrawableIds.tertiary_add;
            case "tertiary_pet":
                return DrawableIds.tertiary_pet;
            case "tertiary_mobility_budget":
                return DrawableIds.tertiary_mobility_budget;
            case "tertiary_tip":
                return DrawableIds.tertiary_tip;
            case "tertiary_tut":
                return DrawableIds.tertiary_tut;
            case "tertiary_pre_filled":
                return DrawableIds.tertiary_pre_filled;
            case "tertiary_share":
                return DrawableIds.tertiary_share;
            case "tertiary_train":
                return DrawableIds.tertiary_train;
            case "tertiary_trash":
                return DrawableIds.tertiary_trash;
            case "feature_active_ride_scooters":
                return DrawableIds.feature_active_ride_scooters;
            case "feature_location":
                return DrawableIds.feature_location;
            case "tertiary_logout":
                return DrawableIds.tertiary_logout;
            case "tertiary_info_distance":
                return DrawableIds.tertiary_info_distance;
            case "tertiary_call":
                return DrawableIds.tertiary_call;
            case "tertiary_fees":
                return DrawableIds.tertiary_fees;
            // "tertiary_info" stands alone and does not cover the many "tertiary_info_" keys; each
            // of those needs its own case.
            case "tertiary_info":
                return DrawableIds.tertiary_info;
            case "tertiary_lock":
                return DrawableIds.tertiary_lock;
            case "tertiary_note":
                return DrawableIds.tertiary_note;
            // "tertiary_star", "tertiary_star_big" and "tertiary_star_outline" are three unrelated
            // entries; a suffix never falls back to the shorter key.
            case "tertiary_star":
                return DrawableIds.tertiary_star;
            case "tertiary_trip":
                return DrawableIds.tertiary_trip;
            // "tertiary_user" differs from the bare "user" key further down, and each returns its
            // own field.
            case "tertiary_user":
                return DrawableIds.tertiary_user;
            case "tertiary_visa":
                return DrawableIds.tertiary_visa;
            case "tertiary_subscription":
                return DrawableIds.tertiary_subscription;
            case "accessory_external":
                return DrawableIds.accessory_external;
            case "feature_summary_dl_error":
                return DrawableIds.feature_summary_dl_error;
            case "tertiary_paypal":
                return DrawableIds.tertiary_paypal;
            case "tertiary_prices":
                return DrawableIds.tertiary_prices;
            case "tertiary_birthday":
                return DrawableIds.tertiary_birthday;
            case "tertiary_redeem":
                return DrawableIds.tertiary_redeem;
            case "tertiary_reload":
                return DrawableIds.tertiary_reload;
            case "tertiary_search":
                return DrawableIds.tertiary_search;
            case "feature_active_ride_calories":
                return DrawableIds.feature_active_ride_calories;
            case "tertiary_car_features":
                return DrawableIds.tertiary_car_features;
            case "feature_motor":
                return DrawableIds.feature_motor;
            case "feature_range":
                return DrawableIds.feature_range;
            case "tertiary_parking_description":
                return DrawableIds.tertiary_parking_description;
            case "tertiary_star_big":
                return DrawableIds.tertiary_star_big;
            case "feature_automatic":
                return DrawableIds.feature_automatic;
            case "tertiary_info_id":
                return DrawableIds.tertiary_info_id;
            case "tertiary_invoice":
                return DrawableIds.tertiary_invoice;
            case "feature_charging_status":
                return DrawableIds.feature_charging_status;
            case "feature_summary_bullet":
                return DrawableIds.feature_summary_bullet;
            case "tertiary_open_bike_lounge":
                return DrawableIds.tertiary_open_bike_lounge;
            // Active-ride battery keys exist for "high", for the 20 entry spelled "batttery", and
            // for 30 through 80 in steps of ten spelled "battery". Code that builds a key from a
            // level must land on one of these: "feature_active_ride_battery_20" or
            // "feature_active_ride_battery_90" returns null.
            case "feature_active_ride_battery_high":
                return DrawableIds.feature_active_ride_battery_high;
            // "feature_check_fallback" is an ordinary key like the rest and is not used for
            // unmatched names.
            case "feature_check_fallback":
                return DrawableIds.feature_check_fallback;
            case "tertiary_wheelchair":
                return DrawableIds.tertiary_wheelchair;
            case "feature_manual_bike":
                return DrawableIds.feature_manual_bike;
            // "feature_summary_info_warning_info" and "tertiary_info_warning_info" share a suffix
            // but are separate keys and fields.
            case "feature_summary_info_warning_info":
                return DrawableIds.feature_summary_info_warning_info;
            case "travel_expenses_big":
                return DrawableIds.travel_expenses_big;
            case "tertiary_info_battery":
                return DrawableIds.tertiary_info_battery;
            case "tertiary_info_kw_info":
                return DrawableIds.tertiary_info_kw_info;
            case "tertiary_info_bike":
                return DrawableIds.tertiary_info_bike;
            case "tertiary_info_cars":
                return DrawableIds.tertiary_info_cars;
            case "tertiary_info_date":
                return DrawableIds.tertiary_info_date;
            case "tertiary_info_plug":
                return DrawableIds.tertiary_info_plug;
            case "tertiary_info_time":
                return DrawableIds.tertiary_info_time;
            case "tertiary_seat_number":
                return DrawableIds.tertiary_seat_number;
            case "feature_summary_voucher":
                return DrawableIds.feature_summary_voucher;
            case "feature_summary_person":
                return DrawableIds.feature_summary_person;
            case "tertiary_info_warning_info":
                return DrawableIds.tertiary_info_warning_info;
            case "feature_summary_battery_low":
                return DrawableIds.feature_summary_battery_low;
            case "tertiary_open_help":
                return DrawableIds.tertiary_open_help;
            case "feature_summary_wchair":
                return DrawableIds.feature_summary_wchair;
            case "feature_active_ride_carbon_charging_station":
                return DrawableIds.feature_active_ride_carbon_charging_station;
            case "tertiary_mastercard":
                return DrawableIds.tertiary_mastercard;
            case "tertiary_travel_expenses":
                return DrawableIds.tertiary_travel_expenses;
            case "feature_summary_id":
                return DrawableIds.feature_summary_id;
            // A few short keys ("to", "van", "leaf", "scan", "user") carry no prefix, and they
            // match only those exact strings.
            case "to":
                return DrawableIds.to;
            case "van":
                return DrawableIds.van;
            case "leaf":
                return DrawableIds.leaf;
            case "scan":
                return DrawableIds.scan;
            case "user":
                return DrawableIds.user;
            case "tertiary_car_details":
                return DrawableIds.tertiary_car_details;
            case "voucher_company_voucher_big":
                return DrawableIds.voucher_company_voucher_big;
            case "tertiary_address":
                return DrawableIds.tertiary_address;
            // Matches only the "calender" spelling, as does "btn_calender" below;
            // "tertiary_add_to_calendar" returns null.
            case "tertiary_add_to_calender":
                return DrawableIds.tertiary_add_to_calender;
            case "my_vehicle_bike":
                return DrawableIds.my_vehicle_bike;
            case "tertiary_info_bookable":
                return DrawableIds.tertiary_info_bookable;
            case "feature_shell_card":
                return DrawableIds.feature_shell_card;
            case "tertiary_cancel_booking":
                return DrawableIds.tertiary_cancel_booking;
            case "ticket_flow":
                return DrawableIds.ticket_flow;
            case "feature_random_car":
                return DrawableIds.feature_random_car;
            case "feature_human_size":
                return DrawableIds.feature_human_size;
            case "tertiary_booking_id":
                return DrawableIds.tertiary_booking_id;
            case "tertiary_charging_station":
                return DrawableIds.tertiary_charging_station;
            case "tertiary_favorized":
                return DrawableIds.tertiary_favorized;
            case "tertiary_partner_app":
                return DrawableIds.tertiary_partner_app;
            case "feature_summary_check":
                return DrawableIds.feature_summary_check;
            case "feature_summary_clock":
                return DrawableIds.feature_summary_clock;
            // Callers must pass this key with the "batttery" spelling exactly; the neighbouring
            // levels use "battery", so a loop building every level from one pattern misses either
            // this entry or the others.
            case "feature_active_ride_batttery_20":
                return DrawableIds.feature_active_ride_batttery_20;
            case "summary_upselling_plus":
                return DrawableIds.summary_upselling_plus;
            case "feature_location_pin":
                return DrawableIds.feature_location_pin;
            case "tertiary_partner_website":
                return DrawableIds.tertiary_partner_website;
            case "tertiary_navigate_to_location":
                return DrawableIds.tertiary_navigate_to_location;
            case "tertiary_filtered_view":
                return DrawableIds.tertiary_filtered_view;
            case "feature_electric":
                return DrawableIds.feature_electric;
            case "feature_car_type":
                return DrawableIds.feature_car_type;
            case "tertiary_bike_features":
                return DrawableIds.tertiary_bike_features;
            case "summary_offers":
                return DrawableIds.summary_offers;
            case "tertiary_privacy":
                return DrawableIds.tertiary_privacy;
            case "tertiary_route_from_here":
                return DrawableIds.tertiary_route_from_here;
            case "tertiary_route_to_here":
                return DrawableIds.tertiary_route_to_here;
            case "feature_fuel":
                return DrawableIds.feature_fuel;
            case "feature_navi":
                return DrawableIds.feature_navi;
            case "feature_seat":
                return DrawableIds.feature_seat;
            case "tertiary_damage_report":
                return DrawableIds.tertiary_damage_report;
            // The 30 to 80 keys all share this spelling; any level outside these six values and
            // the 20 entry, or not a multiple of ten, returns null.
            case "feature_active_ride_battery_30":
                return DrawableIds.feature_active_ride_battery_30;
            case "feature_active_ride_battery_40":
                return DrawableIds.feature_active_ride_battery_40;
            case "feature_active_ride_battery_50":
                return DrawableIds.feature_active_ride_battery_50;
            case "feature_active_ride_battery_60":
                return DrawableIds.feature_active_ride_battery_60;
            case "feature_active_ride_battery_70":
                return DrawableIds.feature_active_ride_battery_70;
            case "feature_active_ride_battery_80":
                return DrawableIds.feature_active_ride_battery_80;
            case "tertiary_info_price":
                return DrawableIds.tertiary_info_price;
            case "tertiary_info_route":
                return DrawableIds.tertiary_info_route;
            case "tertiary_activate_b2b":
                return DrawableIds.tertiary_activate_b2b;
            case "tertiary_pw":
                return DrawableIds.tertiary_pw;
            case "tertiary_train_class":
                return DrawableIds.tertiary_train_class;
            // The "feature_small_" keys are separate from the plain "feature_" keys of the same
            // suffix (fuel, seat, manual, automatic, electric). Each pair returns two different
            // fields, and the method never derives one from the other.
            case "feature_small_fuel":
                return DrawableIds.feature_small_fuel;
            case "feature_small_seat":
                return DrawableIds.feature_small_seat;
            case "btn_calender":
                return DrawableIds.btn_calender;
            case "feature_small_manual":
                return DrawableIds.feature_small_manual;
            case "tertiary_partner_store":
                return DrawableIds.tertiary_partner_store;
            case "details":
                return DrawableIds.details;
            case "ticket_shape_icon_station":
                return DrawableIds.ticket_shape_icon_station;
            case "tertiary_star_outline":
                return DrawableIds.tertiary_star_outline;
            case "tertiary_feedback":
                return DrawableIds.tertiary_feedback;
            case "summary_edit":
                return DrawableIds.summary_edit;
            // Like every key, this one must match in full, so "feature_summary_price_info" without
            // the suffix returns null.
            case "feature_summary_price_info_old":
                return DrawableIds.feature_summary_price_info_old;
            case "ticket_shape_icon_time":
                return DrawableIds.ticket_shape_icon_time;
            case "tertiary_wegfinder":
                return DrawableIds.tertiary_wegfinder;
            case "feature_small_automatic":
                return DrawableIds.feature_small_automatic;
            case "tertiary_extend_rental":
                return DrawableIds.tertiary_extend_rental;
            case "tertiary_attention":
                return DrawableIds.tertiary_attention;
            case "feature_small_electric":
                return DrawableIds.feature_small_electric;
            case "tertiary_signal_scooter":
                return DrawableIds.tertiary_signal_scooter;
            case "feature_summary_feature":
                return DrawableIds.feature_summary_feature;
            case "tertiary_chatbot":
                return DrawableIds.tertiary_chatbot;
            case "tertiary_info_gas":
                return DrawableIds.tertiary_info_gas;
            case "tertiary_bike_stance":
                return DrawableIds.tertiary_bike_stance;
            // Every unmatched name, including ones in another case or with extra spaces, breaks
            // out here to the shared null return.
            default:
                break;
        }

        // Null means no asset for the name. Callers must handle it, because the method substitutes
        // no fallback id and throws nothing for unknown names.
        return null;
    }


    public static final int $stable;
    public static final GalriNix INSTANCE;

    static {
        $stable = 0;
        // Built once during class initialization, which the JVM performs at most once and under a
        // lock, so every thread sees the same INSTANCE without further synchronization.
        INSTANCE = new GalriNix();
    }
}
