/*
 * Chained setters for a separator line: height, model id, start margin and a shared left-right
 * margin.
 */
package app.ui.models;

public interface SeparatorBuilder {
    SeparatorBuilder height(int height);

    SeparatorBuilder layoutId(CharSequence charSequence);

    SeparatorBuilder leftMargin(int leftMargin);

    SeparatorBuilder leftRightMargin(int leftRightMargin);
}
