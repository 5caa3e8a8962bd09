/*
 * Pairs each custom view's array of attribute ids with int index fields that give the position of
 * each attribute in that array. Each index field is named after its array plus the attribute, and
 * its value must stay below that array's length. For example, DashPathView_width is 5 and selects
 * 2130969942, the sixth and last element of DashPathView. All fields are public, static and not
 * final, so reassigning a field or writing into an array changes it for every reader.
 */
package app.resources;

/**
 * Attribute id arrays of the custom views and the index of each attribute within its array.
 */
public abstract class StyleableResources {
    public static int AvatarImageBehavior_finalHeight = 0;
    public static int AvatarImageBehavior_finalToolbarHeight = 1;
    public static int AvatarImageBehavior_finalXPosition = 2;
    public static int AvatarImageBehavior_finalYPosition = 3;
    /**
     * ColumnLayout, HorizontalWeightLayout and ImageViewWithCircle each have a one-element array,
     * so 0 is their only valid index.
     */
    public static int ColumnLayout_maxColumns = 0;
    public static int DashPathView_dashLength = 0;
    public static int DashPathView_lineColor = 1;
    public static int DashPathView_orient = 2;
    public static int DashPathView_spaceLength = 3;
    public static int DashPathView_style = 4;
    public static int DashPathView_width = 5;
    public static int FancyLoadingButton_styleOutlined = 0;
    public static int FancyLoadingButton_text = 1;
    public static int HeaderView_headerTitleStyle = 0;
    public static int HeaderView_viewLayout = 1;
    public static int HorizontalWeightLayout_weight = 0;
    public static int ImageViewWithCircle_circleColor = 0;
    /**
     * Index 0 of RouteLongDistanceSegmentLayout selects 16842931, an id far below the other
     * elements of these arrays. Its index name also carries an android_ prefix, unlike the rest.
     */
    public static int RouteLongDistanceSegmentLayout_android_layout_gravity = 0;
    public static int RouteLongDistanceSegmentLayout_longSegmentDuration = 1;
    public static int RouteLongDistanceSegmentLayout_longSegmentTransportColor = 2;
    public static int RouteLongDistanceSegmentLayout_longSegmentTransportDrawable = 3;
    public static int RouteShortDistanceSegmentLayout_shortSegmentDuration = 0;
    public static int RouteShortDistanceSegmentLayout_shortSegmentEndTime = 1;
    public static int RouteShortDistanceSegmentLayout_shortSegmentLineName = 2;
    public static int RouteShortDistanceSegmentLayout_shortSegmentStartTime = 3;
    public static int RouteShortDistanceSegmentLayout_shortSegmentTransportColor = 4;
    public static int RouteShortDistanceSegmentLayout_shortSegmentTransportDrawable = 5;
    /**
     * In declaration order, the array lengths are 4, 1, 6, 2, 2, 1, 1, 4 and 6, which matches the
     * index fields above. Adding an attribute means adding both an element and an index field for
     * the same position.
     */
    public static int[] AvatarImageBehavior = {
            2130969068, 2130969069, 2130969070, 2130969071
    };
    public static int[] ColumnLayout = {
            2130969415
    };
    public static int[] DashPathView = {
            2130968956, 2130969309, 2130969505, 2130969660,
            2130969697, 2130969942
    };
    public static int[] FancyLoadingButton = {
            2130969698, 2130969752
    };
    public static int[] HeaderView = {
            2130969130, 2130969927
    };
    public static int[] HorizontalWeightLayout = {
            2130969941
    };
    public static int[] ImageViewWithCircle = {
            2130968797
    };
    public static int[] RouteLongDistanceSegmentLayout = {
            16842931, 2130969333, 2130969334, 2130969335
    };
    public static int[] RouteShortDistanceSegmentLayout = {
            2130969629, 2130969630, 2130969631, 2130969632,
            2130969633, 2130969634
    };
}
