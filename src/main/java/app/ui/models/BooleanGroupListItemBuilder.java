/*
 * Chained setter contract for a boolean group list row. Each setter returns the builder so calls
 * can be strung together, and BooleanGroupListItemModel narrows each return type to itself.
 */
package app.ui.models;

import app.ticketing.Text;

public interface BooleanGroupListItemBuilder {
    BooleanGroupListItemBuilder setExpanded(boolean expanded);

    BooleanGroupListItemBuilder setListener(BooleanGroupModelBase.BooleanGroupListener booleanGroupListener);

    BooleanGroupListItemBuilder setChecked(boolean checked);

    BooleanGroupListItemBuilder setLabel(Text text);

    BooleanGroupListItemBuilder setStableId(CharSequence charSequence, CharSequence... charSequenceArr);

    /**
     * BooleanGroupListItemModel stores this flag as its showCheckbox field.
     */
    BooleanGroupListItemBuilder setWithToggle(boolean withToggle);

    BooleanGroupListItemBuilder setKey(String key);
}
