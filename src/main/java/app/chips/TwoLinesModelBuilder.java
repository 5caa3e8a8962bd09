/*
 * Chainable setters for the image, info, subtitle, title and string id that TwoLinesComponentModel
 * implements, each returning the builder.
 */
package app.chips;

import app.ticketing.Text;
import app.ticketing.UIImage;

/**
 * Builder methods of {@link TwoLinesComponentModel}.
 */
public interface TwoLinesModelBuilder {
    TwoLinesModelBuilder id(CharSequence key);
    TwoLinesModelBuilder setImage(UIImage image);
    TwoLinesModelBuilder setInfo(Text text);
    TwoLinesModelBuilder setSubtitle(Text text);
    TwoLinesModelBuilder setTitle(Text text);

}
