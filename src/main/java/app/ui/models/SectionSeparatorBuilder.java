/*
 * Chained setters for a section separator: its model id and its optional top and bottom margin.
 */
package app.ui.models;

public interface SectionSeparatorBuilder {
    SectionSeparatorBuilder layoutId(CharSequence p0);

    SectionSeparatorBuilder topBottomMargin(Integer num);
}
