/*
 * Chainable setters for an expandable action row: id, text, subtitle, click listener and icon
 * resource, each returning the builder.
 */
package app.ui.models;

import app.ticketing.Text;
import app.ticketing.ViewClickListener;

public interface ExpandableActionModelBuilder {
    ExpandableActionModelBuilder id(CharSequence id);

    ExpandableActionModelBuilder text(Text text);

    ExpandableActionModelBuilder subtitle(Text subtitle);

    ExpandableActionModelBuilder clickListener(ViewClickListener clickListener);

    ExpandableActionModelBuilder iconRes(int iconRes);
}
