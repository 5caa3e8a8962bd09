/*
 * Integer attribute ids for RecyclerView features, held in non-final public static fields. Every
 * value except recyclerViewStyle reappears in StyleableIds.RecyclerView, so a change here must be
 * mirrored there.
 */
package ui.resources;

public abstract class AttrIds {
    public static int fastScrollEnabled = 2130969061;

    public static int fastScrollHorizontalThumbDrawable = 2130969062;

    public static int fastScrollHorizontalTrackDrawable = 2130969063;

    public static int fastScrollVerticalThumbDrawable = 2130969064;

    public static int fastScrollVerticalTrackDrawable = 2130969065;

    public static int layoutManager = 2130969228;

    public static int recyclerViewStyle = 2130969568;

    public static int reverseLayout = 2130969574;

    public static int spanCount = 2130969661;

    public static int stackFromEnd = 2130969673;

}
