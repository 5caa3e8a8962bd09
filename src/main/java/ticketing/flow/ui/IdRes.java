/*
 * Exposes view ids read from R.id as public static ints, one field per id name. Being non-final,
 * the fields are not compile-time constants and are read at run time.
 */
package ticketing.flow.ui;

public abstract class IdRes {

    public static int actionIcon = R.id.actionIcon;
    public static int action_icon = R.id.action_icon;
    public static int action_text = R.id.action_text;
    public static int active_ride_footer_container = R.id.active_ride_footer_container;
    public static int address = R.id.address;
    public static int animation = R.id.animation;
    public static int banner = R.id.banner;
    public static int bannerContent = R.id.bannerContent;
    public static int banner_action_container = R.id.banner_action_container;
    public static int banner_dismiss_action_icon = R.id.banner_dismiss_action_icon;
    public static int banner_info_icon = R.id.banner_info_icon;
    public static int banner_text = R.id.banner_text;
    public static int blip_details = R.id.blip_details;
    public static int checkBox = R.id.checkBox;
    public static int close = R.id.close;
    public static int container = R.id.container;
    public static int content_container = R.id.content_container;
    public static int dimmed_overlay = R.id.dimmed_overlay;
    public static int end_ride = R.id.end_ride;
    public static int extra = R.id.extra;
    public static int features_container = R.id.features_container;
    public static int first_feature_container = R.id.first_feature_container;
    public static int footer = R.id.footer;
    public static int footer_info_container = R.id.footer_info_container;
    public static int fragmentContainerView = R.id.fragmentContainerView;
    public static int header = R.id.header;
    public static int header_counter = R.id.header_counter;
    public static int header_image = R.id.header_image;
    public static int header_subtitle = R.id.header_subtitle;
    public static int header_title = R.id.header_title;
    public static int help = R.id.help;
    public static int icon = R.id.icon;
    public static int image = R.id.image;
    public static int image_exit_ride = R.id.image_exit_ride;
    public static int initial_content = R.id.initial_content;
    public static int ivDashedLine = R.id.ivDashedLine;
    public static int ivEdit = R.id.ivEdit;
    public static int ivIcon = R.id.ivIcon;
    /**
     * ivProvider, tvTitle, tvPrice, tvFrom and tvTo share names with the FeaturesBinding fields
     * that BundleDetailModelBase.bindProductDetails sets.
     */
    public static int ivProvider = R.id.ivProvider;
    public static int legal = R.id.legal;
    public static int legend = R.id.legend;
    public static int main = R.id.main;
    public static int map = R.id.map;
    public static int map_actions_view = R.id.map_actions_view;
    public static int map_loading_indicator = R.id.map_loading_indicator;
    public static int message = R.id.message;
    public static int multiple_lines_value = R.id.multiple_lines_value;
    public static int name = R.id.name;
    public static int pendingView = R.id.pendingView;
    public static int pending_animation = R.id.pending_animation;
    public static int radioButtonFeatures = R.id.radioButtonFeatures;
    public static int second_feature_container = R.id.second_feature_container;
    public static int secondaryButton = R.id.secondaryButton;
    public static int separator = R.id.separator;
    public static int sheet_container_background = R.id.sheet_container_background;
    public static int slider_button = R.id.slider_button;
    public static int step_container = R.id.step_container;
    public static int summary_content = R.id.summary_content;
    public static int summary_footer = R.id.summary_footer;
    public static int text = R.id.text;
    public static int ticketing_summary_container = R.id.ticketing_summary_container;
    public static int title = R.id.title;
    public static int topSeparator = R.id.topSeparator;
    public static int tvFrom = R.id.tvFrom;
    public static int tvHeader = R.id.tvHeader;
    public static int tvInfo = R.id.tvInfo;
    public static int tvLabel = R.id.tvLabel;
    public static int tvPrice = R.id.tvPrice;
    public static int tvSubTitle = R.id.tvSubTitle;
    public static int tvTitle = R.id.tvTitle;
    public static int tvTo = R.id.tvTo;
    public static int upgrade_item_action_button = R.id.upgrade_item_action_button;
    public static int upgrade_item_container = R.id.upgrade_item_container;
    public static int viewPayment = R.id.viewPayment;
}
