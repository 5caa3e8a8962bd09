/*
 * Holds a blip sheet header's data in four public final fields, set once in the constructor; the
 * getters return those same values.
 */
package error.ui;

import app.partner.model.PartnerActionConfig;
import app.ui.content.ImageSource;

import java.util.List;

/** The flow a blip sheet was opened for: the header's title, subtitle, image and partner actions. */
public final class Flow {
    public final String title;
    public final String subtitle;
    public final ImageSource image;
    public final List<PartnerActionConfig> actions;

    /**
     * Stores each argument as passed, with no null checks, and keeps the caller's actions list
     * reference rather than a copy.
     */
    public Flow(String title, String subtitle, ImageSource image, List<PartnerActionConfig> actions) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.actions = actions;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final ImageSource getImage() {
        return image;
    }

    public final List<PartnerActionConfig> getActions() {
        return actions;
    }
}
