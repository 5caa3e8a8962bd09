/*
 * Holds int ids, one mutable public static field per name, declared in ascending id order with
 * gaps between some entries. No two fields in this class share a value, so a lookup by one of
 * these ids cannot match the entry of another name. Because the fields are not final, they are not
 * compile-time constants, and assigning to one would change it for every reader.
 */
package app.resources;

public abstract class IdResources {
    /**
     * The five action_button entries span 2131296344 to 2131296349 with 2131296347 unused, so
     * these ids are not contiguous and can't be walked by increment.
     */
    public static int action_button_container = 2131296344;
    public static int action_button_default = 2131296345;
    public static int action_button_mini = 2131296346;
    public static int action_button_subtitle = 2131296348;
    public static int action_button_title = 2131296349;
    public static int actions_container = 2131296363;
    public static int blip_details_header_address = 2131296421;
    public static int blip_details_header_address_icon = 2131296422;
    public static int blip_details_header_phone = 2131296423;
    public static int blip_details_header_phone_icon = 2131296424;
    public static int blip_details_header_website = 2131296425;
    public static int blip_details_header_website_icon = 2131296426;
    public static int blip_details_schedule_icon = 2131296427;
    public static int blip_details_schedule_value = 2131296428;
    public static int blip_details_title = 2131296429;
    public static int chatbotOptionId = 2131296466;
    public static int container = 2131296493;
    public static int dialog_fullscreen_textView = 2131296530;
    public static int disruptionInfo_recyclerView = 2131296541;
    public static int disruption_parent = 2131296542;
    public static int fancy_loading_button_action_button = 2131296586;
    public static int fancy_loading_button_animation_container = 2131296587;
    public static int first_action_button = 2131296602;
    public static int header_additional_space = 2131296647;
    public static int header_hint = 2131296650;
    public static int header_textView = 2131296654;
    public static int image = 2131296685;
    public static int imageLayer = 2131296686;
    public static int in_progress_view = 2131296690;
    public static int ivIcon = 2131296719;
    public static int label = 2131296735;
    /**
     * The six lineDetailItem ids run consecutively from 2131296751 to 2131296756, in the same
     * order as their names.
     */
    public static int lineDetailItem_imageView_circle = 2131296751;
    public static int lineDetailItem_textView_name = 2131296752;
    public static int lineDetailItem_textView_time_delayed = 2131296753;
    public static int lineDetailItem_textView_time_regular = 2131296754;
    public static int lineDetailItem_view_line1 = 2131296755;
    public static int lineDetailItem_view_line2 = 2131296756;
    public static int loading_animation = 2131296772;
    public static int loading_animation_saved = 2131296773;
    public static int loading_message = 2131296774;
    public static int offer_action_button = 2131296884;
    public static int offer_actions_root = 2131296885;
    public static int progress_action_button = 2131296916;
    public static int progress_bar = 2131296917;
    public static int route_recyclerViewQuickLinks = 2131296974;
    public static int second_action_button = 2131297016;
    public static int separator = 2131297030;
    public static int subtitle = 2131297096;
    /**
     * Like every field in this class, these two are non-final ints, so a switch over ids can't use
     * them as case labels; the comparison has to be written with if statements.
     */
    public static int tag_ignore_click = 2131297112;
    public static int tag_view_binding = 2131297121;
    public static int title = 2131297151;
    public static int value = 2131297228;
}
