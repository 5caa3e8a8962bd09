/*
 * Static setters that write a deeplink handler and a PdfViewModel factory straight into a
 * PDFViewActivity's fields; each sets one field and nothing else.
 */
package at.mobility.shared_screens.screens.pdf;

import app.deeplink.DeeplinkHandler;

public abstract class PdfViewFieldInjector {
    public static void injectPrimaryDependency(PDFViewActivity activity, DeeplinkHandler deeplinkHandler) {
        activity.deeplinkHandler = deeplinkHandler;
    }

    public static void injectViewModelFactory(PDFViewActivity activity, PdfViewModel.PdfViewModelFactory factory) {
        activity.factory = factory;
    }
}
