/*
 * Chained setters for a spacer: its height resource and its model id.
 */
package app.ui.models;

public interface LegacySpaceBuilder {
    LegacySpaceBuilder height(int height);

    LegacySpaceBuilder layoutId(CharSequence charSequence);
}
