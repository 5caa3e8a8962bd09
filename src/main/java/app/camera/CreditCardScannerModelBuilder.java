/*
 * Declares builder setters for the scanner model; each returns the builder for chaining.
 */
package app.camera;

import androidx.camera.core.ImageAnalysis;

public interface CreditCardScannerModelBuilder {
    CreditCardScannerModelBuilder imageAnalysis(ImageAnalysis.Analyzer analyzer);

    CreditCardScannerModelBuilder id(CharSequence charSequence);
}
