package app.chips;

import app.ticketing.Text;
import app.ticketing.UIImage;

/**
 * A row of two features (icon and text each) under the generated name the damages step adds it by: a
 * {@link DoubleInlineFeaturesModel} with the setters named as that step calls them.
 */
public class ChipPairModel_ extends DoubleInlineFeaturesModel {

    public ChipPairModel_ icon(UIImage icon) {
        setFirstImage(icon);
        return this;
    }

    public ChipPairModel_ text(Text text) {
        setFirstLabel(text);
        return this;
    }

    public ChipPairModel_ secondIcon(UIImage icon) {
        setSecondImage(icon);
        return this;
    }

    public ChipPairModel_ secondText(Text text) {
        setSecondLabel(text);
        return this;
    }
}
