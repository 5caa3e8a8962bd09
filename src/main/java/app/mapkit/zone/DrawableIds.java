package app.mapkit.zone;

/**
 * Drawable resource identifiers.
 */
public abstract class DrawableIds {

  /**
   * Identifier for the custom compass background.
   */
  public static int custom_compass_background = 2131231255;

  /**
   * Identifier for the legend background.
   */
  public static int legend_background = 2131231603;
}
