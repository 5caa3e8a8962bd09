/*
 * Chainable setters for a text row: an id and its Text.
 */
package app.ui.models;

import app.ticketing.Text;

public interface TextModelBuilder {
    TextModelBuilder id(CharSequence id);

    TextModelBuilder text(Text text);
}
