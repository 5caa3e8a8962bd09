/*
 * Chainable setters for InformationBlockModel. InformationBlockModel implements each one with an
 * onMutation check and returns itself.
 */
package app.ui.models;

import app.promotion.Section;

public interface InformationBlockModelBuilder {
    InformationBlockModelBuilder setSection(Section section);

    InformationBlockModelBuilder setKey(CharSequence key);

    InformationBlockModelBuilder setColorRes3(int colorRes);

    InformationBlockModelBuilder setWithBottomSpace(boolean withBottomSpace);
}
