/*
 * Holds integer resource identifiers under readable names, one public static int per entry, with
 * no methods. The class is abstract and has no instance state, so it is used only through its
 * static fields. None of the fields is final, so any code may assign a new value at run time.
 */
package app.resources2;

public abstract class ResourceIds {
    /**
     * Because these fields are not final, they are not compile-time constants. The compiler does
     * not copy their numbers into callers, each read fetches the current value, and they cannot
     * serve as switch case labels.
     */
    public static int extend_booking_hours = 2131689475;
    public static int extend_booking_minutes = 2131689476;
    public static int features_bikes = 2131689477;
    public static int features_persons = 2131689478;
    public static int features_pet = 2131689479;
    public static int features_wheelchair = 2131689480;
    public static int invoice_fees_notification = 2131689481;
    public static int line_detail_disruption_title = 2131689482;
    public static int nextbike_help_bike_id = 2131689484;
    public static int notification_bike_reserved_successfully = 2131689485;
    public static int offer_bike_reservaton_parking_lots = 2131689486;
    public static int offer_common_passenger = 2131689487;
    public static int offer_common_seat_name = 2131689488;
    public static int offer_common_seat_reservation_name = 2131689489;
    public static int offer_common_upgrades_selected = 2131689490;
    public static int offer_common_wheelchairspace_name = 2131689491;
    public static int offer_common_wheelchairspace_summary = 2131689492;
    public static int own_vehicle_days = 2131689493;
    public static int partner_area_service_blip_heading = 2131689494;
    public static int passenger_items_picker_bikes = 2131689495;
    public static int passenger_items_picker_pets = 2131689496;
    public static int passenger_items_picker_wheelchairs = 2131689497;
    public static int passengers_summary_animals = 2131689498;
    public static int passengers_summary_bikes = 2131689499;
    public static int passengers_summary_wheelchair = 2131689500;
    public static int route_results_transfers = 2131689501;
    public static int seat_preferences_info = 2131689502;
    public static int seat_preference_pagetitle = 2131689503;
    public static int stash_banner_title = 2131689504;
    public static int stashed_ride_banner_title = 2131689505;
    public static int ticketing_flow_passengers_count_prefixed = 2131689506;
    public static int ticketing_flow_summary_promo_reservation = 2131689507;
    public static int time_minute = 2131689508;
    public static int time_month = 2131689509;
    public static int time_format_day = 2131689510;
    public static int time_format_hour = 2131689511;
    public static int time_format_minute = 2131689512;
    public static int time_format_month = 2131689513;
    public static int time_format_second = 2131689514;
    public static int time_format_year = 2131689515;
    public static int upgrade_included_upgrades = 2131689516;
    /**
     * The last three fields break the ascending order of the list. Their values are lower than
     * extend_booking_hours, and the value of framelock_locked_description comes before that of
     * framelock_locked_headline.
     */
    public static int active_ride_bike_framelock_locked_headline = 2131689473;
    public static int active_ride_bike_framelock_locked_description = 2131689472;
    public static int active_ride_bike_framelock_park_headline = 2131689474;
}
