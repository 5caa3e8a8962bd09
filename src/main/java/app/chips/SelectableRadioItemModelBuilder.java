/*
 * Chained setters that controller code uses to configure a selectable radio row;
 * SelectableRadioItemModel implements each one by returning itself.
 */
package app.chips;

import android.view.View;

import app.ticketing.Text;

public interface SelectableRadioItemModelBuilder {
    SelectableRadioItemModelBuilder id(Number... ids);

    SelectableRadioItemModelBuilder text(Text text);

    SelectableRadioItemModelBuilder onClickListener(View.OnClickListener onClickListener);

    SelectableRadioItemModelBuilder isOptionSelected(boolean isOptionSelected);
}
