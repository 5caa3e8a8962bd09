/*
 * Chainable setters a controller uses to configure a primary action button: its id, title, icon
 * and button styles, enabled and progress flags, click action, and an extra value used only for
 * equality.
 */
package app.ui.models;

import app.ticketing.Text;
import app.ui.columns.IconSpec;

import at.mobility.resources.widget.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PrimaryActionModelBuilder {
    PrimaryActionModelBuilder buttonStyle(ActionButton.ButtonStyle style);

    PrimaryActionModelBuilder enabled(boolean enabled);

    PrimaryActionModelBuilder forEquality(Object obj);

    PrimaryActionModelBuilder iconStyle(IconSpec iconSpec);

    PrimaryActionModelBuilder id(CharSequence charSequence);

    PrimaryActionModelBuilder inProgress(boolean z);

    PrimaryActionModelBuilder onActionClick(Function0<Unit> clickAction);

    PrimaryActionModelBuilder title(Text text);
}
