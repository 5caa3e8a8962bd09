package app.mapkit.zone;

/**
 * Layout resource identifiers.
 */
public abstract class LayoutIds {

  /**
   * Identifier for the container view for the map.
   */
  public static int map_container_view = 2131492965;

  /**
   * Identifier for the legend item view.
   */
  public static int view_legend_item = 2131493080;

  /**
   * The identifier for the view to inflate a location pin.
   */
  public static int view_location_pin = 2131493085;
}
