/*
 * Exposes the app's animation resource identifiers under short static names, copied from the
 * generated animation resource class when this class is first loaded.
 */
package app.chips;

public  abstract class AnimationIds
{
   public static int bottom_up = at.mobility.imobility.R.anim.bottom_up;
   public static int fade_in_alert_dialog = at.mobility.imobility.R.anim.fade_in_alert_dialog;
   public static int fade_in_bs_content = at.mobility.imobility.R.anim.fade_in_bs_content;
   public static int fade_out_alert_dialog = at.mobility.imobility.R.anim.fade_out_alert_dialog;
   public static int fade_out_bs_content = at.mobility.imobility.R.anim.fade_out_bs_content;
   public static int postpone = at.mobility.imobility.R.anim.postpone;
   public static int top_down = at.mobility.imobility.R.anim.top_down;

}
