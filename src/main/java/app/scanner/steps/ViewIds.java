/*
 * View identifiers used by the scanner screens, kept as public static int fields.
 */
package app.scanner.steps;

/**
 * The fields are not final, so they are not compile-time constants and cannot serve as case labels
 * in a switch; they can also be reassigned at runtime.
 */
public abstract class ViewIds {

    public static int clViewFinder = 2131296474;
    public static int footerContainer = 2131296620;
    public static int frm_mask_animated = 2131296626;
    public static int header = 2131296645;
    public static int headerContainer = 2131296646;
    public static int help_button = 2131296658;
    public static int ibCode = 2131296671;
    public static int ibLight = 2131296672;
    public static int ivBottomLeft = 2131296713;
    public static int ivBottomRight = 2131296714;
    public static int ivTopLeft = 2131296723;
    public static int ivTopRight = 2131296724;
    public static int loadingProgressBar = 2131296771;
    public static int skip_button = 2131297053;
    public static int texture_view = 2131297143;
    public static int tvDescription = 2131297186;
    public static int tvHeader = 2131297190;
    public static int tvPermissions = 2131297195;
    public static int viewFinder = 2131297232;
}
