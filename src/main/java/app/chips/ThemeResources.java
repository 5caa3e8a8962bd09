/*
 * Style resource IDs held as static ints and read by name, for the number picker and bottom sheet
 * styles listed.
 */
package app.chips;

public abstract class ThemeResources {
    public static int AppTheme_NumberPicker = 2131886098;
    public static int BaseBottomSheetDialog = 2131886380;
    public static int BottomSheet = 2131886388;
    public static int BottomSheetDialogTheme = 2131886389;
    public static int DialogAnimationBottomSheet = 2131886415;
}
