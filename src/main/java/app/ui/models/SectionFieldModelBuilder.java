/*
 * Chainable setters for a field row: its id plus the label text, the value text and the
 * description.
 */
package app.ui.models;

import app.ticketing.Text;

public interface SectionFieldModelBuilder {

    SectionFieldModelBuilder id(CharSequence id);

    SectionFieldModelBuilder description(Text text);

    SectionFieldModelBuilder text(Text text);

    SectionFieldModelBuilder value(Text text);
}
