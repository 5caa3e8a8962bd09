/*
 * Chainable setters a controller uses to fill an icon row: the images and the id.
 */
package app.ui.models;

import app.ticketing.UIImage;

import java.util.List;

public interface IconsModelBuilder {

    IconsModelBuilder icons(List<UIImage> list);

    IconsModelBuilder id(CharSequence charSequence);
}
