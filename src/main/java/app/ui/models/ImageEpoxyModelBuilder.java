/*
 * Chainable setters for ImageEpoxyModel. ImageEpoxyModel implements each one by recording a
 * mutation, storing the value and returning itself.
 */
package app.ui.models;

import app.assets.Dimension;
import app.ticketing.UIImage;

public interface ImageEpoxyModelBuilder {
    ImageEpoxyModelBuilder setStartTransformation(Dimension dimension);

    ImageEpoxyModelBuilder setEndTransformation(Dimension dimension);

    ImageEpoxyModelBuilder setBias2(float bias);

    ImageEpoxyModelBuilder setKey(CharSequence key);

    ImageEpoxyModelBuilder setImageSource2(UIImage image);
}
