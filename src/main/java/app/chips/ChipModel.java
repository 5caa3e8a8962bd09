package app.chips;

import app.ticketing.Text;
import app.ticketing.UIImage;

/**
 * A chip under the name the combination-lock step adds it by: a {@link DoubleInlineFeaturesModel} whose first half
 * is the chip's icon and title (the bike), its second half the end icon and subtitle (the lock's code).
 */
public class ChipModel extends DoubleInlineFeaturesModel {

    public ChipModel icon(UIImage icon) {
        setFirstImage(icon);
        return this;
    }

    public ChipModel title(Text title) {
        setFirstLabel(title);
        return this;
    }

    public ChipModel endIcon(UIImage icon) {
        setSecondImage(icon);
        return this;
    }

    public ChipModel subtitle(Text subtitle) {
        setSecondLabel(subtitle);
        return this;
    }
}
