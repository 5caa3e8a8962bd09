package app.features;

import app.ticketing.Text;
import app.ticketing.UIImage;

/**
 * One feature line of an offer as the offer summary card lists it: its text, an optional icon and an optional colour.
 * The app's {@link app.model2.Feature} is one.
 */
public interface OfferFeature {
    int $stable = 0;

    Text getText();

    UIImage getIcon();

    String getColor();
}
