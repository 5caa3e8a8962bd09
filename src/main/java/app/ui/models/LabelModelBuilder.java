/*
 * Chainable setters for the label model: text and color resource ids, id and the click action.
 */
package app.ui.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LabelModelBuilder {

    LabelModelBuilder textRes(int textRes);

    LabelModelBuilder textColorRes(int textColorRes);

    LabelModelBuilder id(CharSequence id);

    LabelModelBuilder onClick(Function0<Unit> onClick);
}
