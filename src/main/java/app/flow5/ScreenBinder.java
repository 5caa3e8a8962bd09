/*
 * Injects a DeeplinkHandler by writing the fragment's field directly.
 */
package app.flow5;

import app.deeplink.DeeplinkHandler;

public abstract class ScreenBinder {
    public static void bindView(FooterSheetFragment footerSheetFragment, DeeplinkHandler deeplinkHandler) {
        footerSheetFragment.deeplinkHandler = deeplinkHandler;
    }
}
