/*
 * Layout resource identifiers for the scanner screens, kept as public static int fields that are
 * not final.
 */
package app.scanner.steps;

public abstract class LayoutIds {

    public static int fragment_qr_scanner = 2131492942;
    public static int view_credit_card_scanner = 2131493059;
    public static int view_flow_scanner_footer = 2131493068;
    public static int view_qr_scanner_footer = 2131493101;
    public static int view_qr_scanner_header = 2131493102;
}
