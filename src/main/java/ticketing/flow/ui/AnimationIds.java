/*
 * Exposes ids read from R.anim as public static ints; being non-final, they are read at run time,
 * not inlined.
 */
package ticketing.flow.ui;

public abstract class AnimationIds {

    public static int active_ride_fake_fade = R.anim.active_ride_fake_fade;
    public static int active_ride_slide_down = R.anim.active_ride_slide_down;
    public static int active_ride_slide_up = R.anim.active_ride_slide_up;
    public static int slide_out_right = R.anim.slide_out_right;
    public static int fake_fade = R.anim.fake_fade;
}
