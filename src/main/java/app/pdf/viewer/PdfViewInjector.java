/*
 * Declares a single inject method that receives a PDFViewActivity.
 */
package app.pdf.viewer;

import at.mobility.shared_screens.screens.pdf.PDFViewActivity;

public interface PdfViewInjector {
    void inject(PDFViewActivity activity);
}
