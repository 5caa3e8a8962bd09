/*
 * Chainable setters for both images, both labels and the string id of the double inline feature
 * model, each returning the builder.
 */
package app.chips;

import app.ticketing.Text;
import app.ticketing.UIImage;

/**
 * Builder methods of the double inline feature model.
 */
public interface DoubleInlineFeatureModelBuilder {
    DoubleInlineFeatureModelBuilder setFirstImage(UIImage image);
    DoubleInlineFeatureModelBuilder setFirstLabel(Text text);
    DoubleInlineFeatureModelBuilder id(CharSequence key);
    DoubleInlineFeatureModelBuilder setSecondImage(UIImage image);
    DoubleInlineFeatureModelBuilder setSecondLabel(Text text);

}
