package app.chips;

/**
 * Resource ids for animations, fixed per build; changing them by hand breaks resource lookup.
 */
public  abstract class AnimationIds
{
   public static int bottom_up = 2130771983;
   public static int fade_in_alert_dialog = 2130772001;
   public static int fade_in_bs_content = 2130772002;
   public static int fade_out_alert_dialog = 2130772003;
   public static int fade_out_bs_content = 2130772004;
   public static int postpone = 2130772020;
   public static int top_down = 2130772024;

}
