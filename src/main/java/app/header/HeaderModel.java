package app.header;

import app.ticketing.Text;
import app.ui.content.ImageSource;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The header of a blip sheet opened for a flow: title, subtitle, image and the partner's action buttons. */
public final class HeaderModel {
    public final Text subtitle;
    public final String title;
    public final ImageSource image;
    public final List actions;

    public HeaderModel(Text subtitle, String title, ImageSource image, List actions) {
        this.subtitle = subtitle;
        this.title = title;
        this.image = image;
        this.actions = actions;
    }

    /**
     * The form with every header field; this header shows the subtitle (0), title (1), image (7) and actions (10),
     * the others are left at their defaults (bits set in [mask]).
     */
    public HeaderModel(Text subtitle, String title, Object p2, Object p3, Object p4, Object p5, Object p6,
            ImageSource image, Object p8, Object p9, List actions, Object p11, Object p12, Object p13, Object p14,
            Object p15, boolean p16, Object p17, Object p18, Object p19, Object p20, Object p21, int mask,
            DefaultConstructorMarker marker) {
        this(subtitle, title, image, actions);
    }
}
