/*
 * Chainable setters for the icon, text and string id that BigFeatureModel implements with its own
 * return type.
 */
package app.chips;

import app.ticketing.Text;
import app.ticketing.UIImage;

/**
 * Builder methods of {@link BigFeatureModel}.
 */
public interface BigFeatureModelBuilder {
    BigFeatureModelBuilder setIcon(UIImage image);
    BigFeatureModelBuilder id(CharSequence key);
    BigFeatureModelBuilder setText(Text text);

}
