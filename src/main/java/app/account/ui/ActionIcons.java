/*
 * Turns action icon names and accessory types into drawable resource ids. iconForName matches the
 * name exactly, case included. It falls back to the info icon for any name it doesn't know, and a
 * null name yields 0. accessoryIcon maps each listed ActionType to an accessory drawable and
 * returns 0 for NONE, so both methods return 0 when there is no icon to show.
 */
package app.account.ui;

import action.ActionType;
import app.resources2.DrawableIds;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.resources.DrawableResources;

public abstract class ActionIcons {
    /**
     * Several names share a drawable. partner_details, imob_partner_page and eye all give
     * tertiary_info, which is also the fallback, so they look the same as unknown names. map and
     * navigate_to_location both give tertiary_navigate_to_location. action_filtered_view and
     * ticket both come from DrawableResources rather than DrawableIds. For example, "Call" with a
     * capital letter misses the call case and yields tertiary_info.
     */
    public static final int iconForName(String name) {
        // Stays 0 only when name is null, since every non-null name hits a case or the default.
        int iconRes = 0;
        if (name != null) {
            switch (name) {
                case "favorized":
                    iconRes = DrawableIds.tertiary_star;
                    break;
                case "fuel_diesel":
                    iconRes = DrawableIds.tertiary_fuel_diesel;
                    break;
                case "add_to_calendar":
                    iconRes = DrawableIds.tertiary_add_to_calender;
                    break;
                case "add_cc":
                    iconRes = DrawableIds.tertiary_add_cc;
                    break;
                case "action_filtered_view":
                    iconRes = DrawableResources.ic_action_filtered_view;
                    break;
                case "prices":
                    iconRes = DrawableIds.tertiary_prices;
                    break;
                case "ticket":
                    iconRes = DrawableResources.ic_action_filtered_view;
                    break;
                case "star_outline":
                    iconRes = DrawableIds.tertiary_star_outline;
                    break;
                case "partner_website":
                    iconRes = DrawableIds.tertiary_partner_website;
                    break;
                case "route_from_here":
                    iconRes = DrawableIds.tertiary_route_from_here;
                    break;
                case "partner_details":
                case "imob_partner_page":
                    iconRes = DrawableIds.tertiary_info;
                    break;
                case "attention":
                    iconRes = DrawableIds.tertiary_attention;
                    break;
                case "parking_description":
                    iconRes = DrawableIds.tertiary_parking_description;
                    break;
                case "eye":
                    iconRes = DrawableIds.tertiary_info;
                    break;
                case "map":
                    iconRes = DrawableIds.tertiary_navigate_to_location;
                    break;
                case "van":
                    // Uses DrawableIds.van, the one entry here without the tertiary_ prefix.
                    iconRes = DrawableIds.van;
                    break;
                case "call":
                    iconRes = DrawableIds.tertiary_call;
                    break;
                case "email":
                    iconRes = DrawableIds.tertiary_email;
                    break;
                case "route_to_here":
                    iconRes = DrawableIds.tertiary_route_to_here;
                    break;
                case "car_details":
                    iconRes = DrawableIds.tertiary_car_details;
                    break;
                case "cancel_booking":
                    iconRes = DrawableIds.tertiary_cancel_booking;
                    break;
                case "navigate_to_location":
                    iconRes = DrawableIds.tertiary_navigate_to_location;
                    break;
                case "car_features":
                    iconRes = DrawableIds.tertiary_car_features;
                    break;
                case "partner_store":
                    iconRes = DrawableIds.tertiary_partner_store;
                    break;
                case "partner_app":
                    iconRes = DrawableIds.tertiary_partner_app;
                    break;
                case "extend_rental":
                    iconRes = DrawableIds.tertiary_extend_rental;
                    break;
                case "open_help":
                    iconRes = DrawableIds.tertiary_open_help;
                    break;
                case "charging_station":
                    iconRes = DrawableIds.tertiary_charging_station;
                    break;
                case "signal_scooter":
                    iconRes = DrawableIds.tertiary_signal_scooter;
                    break;
                default:
                    iconRes = DrawableIds.tertiary_info;
            }
        }
        return iconRes;
    }

    /**
     * Returns 0 for NONE to mean no accessory. EXPAND and COLLAPSE give the down and up arrows,
     * and INTERNAL gives the plain arrow.
     */
    public static final int accessoryIcon(ActionType accessoryType) {
        // A null accessoryType throws here, before the switch is reached.
        Intrinsics.checkNotNullParameter(accessoryType, "<this>");
        return switch (accessoryType) {
            case EXTERNAL ->  DrawableIds.accessory_external;
            case INTERNAL ->  DrawableIds.accessory_arrow;
            case DRAG_AND_DROP ->  DrawableIds.accessory_drag;
            case DELETE ->  DrawableIds.accessory_delete;
            case EXPAND ->  DrawableIds.accessory_arrow_down;
            case COLLAPSE ->  DrawableIds.accessory_arrow_up;
            case NONE ->   0;
            // Reached only by an ActionType constant not listed above, which throws instead of
            // returning a value.
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
