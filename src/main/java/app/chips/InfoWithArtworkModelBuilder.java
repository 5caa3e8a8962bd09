/*
 * Chainable setters for the email, image, subject and string id that InfoWithArtworkModel
 * implements, each returning the builder.
 */
package app.chips;

import app.ticketing.Text;
import app.ticketing.UIImage;

/**
 * Builder methods of {@link InfoWithArtworkModel}.
 */
public interface InfoWithArtworkModelBuilder {
    InfoWithArtworkModelBuilder id(CharSequence key);
    InfoWithArtworkModelBuilder setEmail(Text text);
    InfoWithArtworkModelBuilder setImage(UIImage image);
    InfoWithArtworkModelBuilder setSubject(Text text);

}
