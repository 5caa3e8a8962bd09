package app.ui.models;

import app.ticketing.Text;
import app.ticketing.UIImage;

/** What a list row shows as its leading icon (the station rows' transport-mode image). */
public abstract class IconState {

    /** An image, with its spoken description and a small badge image over it (each optional). */
    public static final class Image extends IconState {
        private final UIImage image;
        private final Text contentDescription;
        private final UIImage badge;

        public Image(UIImage image, Text contentDescription, UIImage badge) {
            this.image = image;
            this.contentDescription = contentDescription;
            this.badge = badge;
        }

        public final UIImage getImage() {
            return image;
        }
    }
}
