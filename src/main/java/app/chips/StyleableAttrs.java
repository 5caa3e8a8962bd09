/*
 * Attribute arrays for three custom views, plus index constants into them: each prefixed constant
 * is the position of its attribute within the array of the same name. For example,
 * TimePickerView_title is 3, the fourth entry of TimePickerView, so a styled-attributes lookup at
 * that index reads the title.
 */
package app.chips;

public abstract class StyleableAttrs {
    public static int CircularProgressBar_colorBackground = 0;
    public static int CircularProgressBar_colorForeground = 1;
    public static int CircularProgressBar_progressBarThickness = 2;
    public static int CircularProgressBar_progressPercentage = 3;
    public static int CircularProgressBar_startAngle = 4;
    public static int MaskableLayout_anti_aliasing = 0;
    public static int MaskableLayout_mask = 1;
    public static int MaskableLayout_porterduffxfermode = 2;
    public static int TimePickerView_displayedValues = 0;
    public static int TimePickerView_maxValue = 1;
    public static int TimePickerView_minValue = 2;
    public static int TimePickerView_title = 3;
    public static int TimePickerView_wrapSelectorWheel = 4;
    public static int[] CircularProgressBar = {2130968833, 2130968842, 2130969551, 2130969552, 2130969675};
    public static int[] MaskableLayout = {2130968632, 2130969365, 2130969542};
    public static int[] TimePickerView = {2130968974, 2130969419, 2130969431, 2130969843, 2130969957};
}
