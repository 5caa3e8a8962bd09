package app.mapkit.zone;

/**
 * View resource identifiers.
 */
public abstract class ViewIds {

  /**
   * Identifier for the view that triggers an update action.
   */
  public static int action_update_view = 2131296361;

  /**
   * Identifier for the back button.
   */
  public static int back_button = 2131296405;

  /**
   * Identifier for a generic container view.
   */
  public static int container = 2131296493;

  /**
   * Identifier for the container of the filter chips.
   */
  public static int filterChipsViewContainer = 2131296600;

  /**
   * Identifier for an icon.
   */
  public static int icon = 2131296675;

  /**
   * Identifier for the legend.
   */
  public static int legend = 2131296747;

  /**
   * Identifier for the location picker.
   */
  public static int location_picker = 2131296777;

  /**
   * Identifier for the location picker container.
   */
  public static int location_picker_container = 2131296778;

  /**
   * Identifier for the location picker shadow.
   */
  public static int location_picker_shadow = 2131296779;

  /**
   * Identifier for the map view.
   */
  public static int map = 2131296785;

  /**
   * Identifier for the map actions container.
   */
  public static int map_actions_container = 2131296786;

  /**
   * Identifier for the map actions view.
   */
  public static int map_actions_view = 2131296787;

  /**
   * Identifier for the map loading indicator.
   */
  public static int map_loading_indicator = 2131296788;

  /**
   * Identifier for the card that holds the map status container and text.
   */
  public static int map_status_card = 2131296789;

  /**
   * Identifier for the map status container.
   */
  public static int map_status_container = 2131296790;

  /**
   * Identifier for the map status text.
   */
  public static int map_status_text = 2131296791;

  /**
   * Identifier for the list of provider chips.
   */
  public static int providerChipsView = 2131296920;

  /**
   * Identifier for the sheet container background.
   */
  public static int sheet_container_background = 2131297041;

  /**
   * Identifier for the sheet container content.
   */
  public static int sheet_container_content = 2131297042;

  /**
   * Identifier for the status bar spacer
   */
  public static int status_bar_spacer = 2131297089;

  /**
   * Identifier for a text.
   */
  public static int text = 2131297124;
}
