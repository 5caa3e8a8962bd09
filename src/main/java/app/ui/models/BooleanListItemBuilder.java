/*
 * Chained setter contract for a boolean list row that mirrors the fields of BooleanListItemBase.
 * Each call returns the builder so settings can be strung together before the model is added.
 */
package app.ui.models;

import app.ticketing.Text;
import app.ticketing.ViewClickListener;

public interface BooleanListItemBuilder {
    BooleanListItemBuilder setBackgroundRes(Integer num);

    BooleanListItemBuilder setChecked(boolean checked);

    BooleanListItemBuilder setDescription(String str);

    BooleanListItemBuilder setLabel(Text text);

    BooleanListItemBuilder setStableId(CharSequence charSequence, CharSequence... charSequenceArr);

    BooleanListItemBuilder setTag(String str);

    BooleanListItemBuilder setWithToggle(boolean withToggle);

    BooleanListItemBuilder setListener(ViewClickListener viewClickListener);
}
