/*
 * Chainable setters a controller uses to fill a picker row: its id, click action, selected flag
 * and title.
 */
package app.ui.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PickerItemModelBuilder {

    PickerItemModelBuilder id(CharSequence charSequence);

    PickerItemModelBuilder onClickListener(Function0<Unit> clickAction);

    PickerItemModelBuilder selected(boolean z);

    PickerItemModelBuilder title(String str);
}
