/*
 * Holds nineteen non-final static int fields, one per name, for code that looks up identifiers by
 * these names; because none is final, a write anywhere changes the value every reader sees.
 */
package elronex;

/**
 * Abstract and made only of static fields, so it is used without an instance.
 */
public abstract class IdRes {
    public static int actionButton = 2131296325;
    public static int backgroundLayout = 2131296406;
    public static int calendar_grid = 2131296450;
    public static int calendar_view = 2131296451;
    public static int container = 2131296493;
    public static int content_container = 2131296496;
    public static int departures = 2131296518;
    public static int dialog_date_spinner_datePicker = 2131296528;
    public static int footer = 2131296619;
    public static int fragmentContainerView = 2131296623;
    public static int gradient = 2131296635;
    public static int header = 2131296645;
    public static int header_container = 2131296648;
    public static int primaryButtonAction = 2131296915;
    public static int station_detail_parent = 2131297088;
    public static int timePickerFrom = 2131297148;
    public static int timePickerTo = 2131297149;
    public static int title = 2131297151;
    public static int viewPager = 2131297234;
}
