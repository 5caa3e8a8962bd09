/*
 * Index constants into the RecyclerView array: each RecyclerView_ name gives the position of that
 * attribute's id. Reordering the array breaks every index.
 */
package ui.resources;

public abstract class StyleableIds {
    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_android_orientation = 0;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;

    /**
     * Order must match the indices above; for example, RecyclerView_spanCount is 10 and element 10
     * equals AttrIds.spanCount.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969228, 2130969574, 2130969661, 2130969673};

}
