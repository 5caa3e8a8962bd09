/*
 * Setters for the section header model, each returning the builder for chaining;
 * SectionHeaderModelBase exposes reachable as a second name for hasReachableConnection.
 */
package app.chips;

import app.route.RowListener;
import app.route.SectionJson;

public interface SectionHeaderModelBuilder {
    SectionHeaderModelBuilder expanded(boolean z);

    SectionHeaderModelBuilder hasReachableConnection(boolean z);

    SectionHeaderModelBuilder modelId(CharSequence charSequence);

    SectionHeaderModelBuilder sectionExpandedCallback(RowListener rowListener);

    SectionHeaderModelBuilder colorRes(int i);

    SectionHeaderModelBuilder uniqueId(String str);

    SectionHeaderModelBuilder section(SectionJson sectionJson);

    SectionHeaderModelBuilder reachable(boolean z);
}
