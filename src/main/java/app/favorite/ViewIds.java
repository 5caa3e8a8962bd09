/*
 * Gathers view resource ids as static fields so other code in this package can refer to them
 * through this class.
 */
package app.favorite;

public abstract class ViewIds {
    /**
     * The fields are not final. Each one is set when the class initializes, and any later
     * assignment changes what every reader sees.
     */
    public static int container = R.id.container;
    public static int headLoadingOverlay = R.id.headLoadingOverlay;
    public static int headLineViewLeftContainer = R.id.headLineViewLeftContainer;
    public static int tvHeadline = R.id.tvHeadline;
    public static int tvSubline = R.id.tvSubline;
    public static int loadingOverlay = R.id.loadingOverlay;
    public static int keyValueLoadingOverlay = R.id.keyValueLoadingOverlay;
    public static int subtitleLoadingOverlay = R.id.subtitleLoadingOverlay;
    public static int leading_guide = R.id.leading_guide;
    public static int departures = R.id.departures;
    public static int station_detail_parent = R.id.station_detail_parent;
    public static int key_value_container = R.id.key_value_container;
    public static int features_button = R.id.features_button;
    public static int action_container = R.id.action_container;
    public static int headlineContainer = R.id.headlineContainer;
    public static int nearby_root_parent = R.id.nearby_root_parent;
    public static int nearby_root_content = R.id.nearby_root_content;
    public static int tvLabel = R.id.tvLabel;
    public static int content = R.id.content;
    public static int ivIcon = R.id.ivIcon;
    public static int filtersContainer = R.id.filtersContainer;
    public static int accessoryViewContainer = R.id.accessoryViewContainer;
    public static int accessory_button = R.id.accessory_button;
    public static int accessory_live_time = R.id.accessory_live_time;
}
