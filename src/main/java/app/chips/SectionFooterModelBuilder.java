/*
 * Setters for the footer model's state; SectionFooterModel implements each one and returns itself
 * so calls can be chained.
 */
package app.chips;

import app.route.SectionJson;

public interface SectionFooterModelBuilder {
    SectionFooterModelBuilder finalStop(boolean z);

    SectionFooterModelBuilder hasReachableConnection(boolean z);

    SectionFooterModelBuilder modelId(CharSequence charSequence);

    SectionFooterModelBuilder colorRes(int i);

    SectionFooterModelBuilder section(SectionJson sectionJson);
}
