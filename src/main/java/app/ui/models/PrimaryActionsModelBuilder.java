/*
 * Chainable setters for PrimaryActionsModel, covering both buttons' titles, enabled flags,
 * callbacks, icons, styles and the key. PrimaryActionsModel implements each one with an onMutation
 * check and returns itself.
 */
package app.ui.models;

import app.ticketing.Text;
import app.ui.columns.IconSpec;

import at.mobility.resources.widget.ActionButton;

import kotlin.jvm.functions.Function0;

public interface PrimaryActionsModelBuilder {
    PrimaryActionsModelBuilder setFirstEnabled(boolean enabled);

    PrimaryActionsModelBuilder setSecondTitle(Text title);

    PrimaryActionsModelBuilder setFirstOnClick(Function0 onClick);

    PrimaryActionsModelBuilder setSecondIconStyle(IconSpec iconStyle);

    PrimaryActionsModelBuilder setKey(CharSequence key);

    PrimaryActionsModelBuilder setFirstTitle(Text title);

    PrimaryActionsModelBuilder setFirstButtonStyle(ActionButton.ButtonStyle style);

    PrimaryActionsModelBuilder setSecondOnClick(Function0 onClick);

    PrimaryActionsModelBuilder setSecondButtonStyle(ActionButton.ButtonStyle style);

    PrimaryActionsModelBuilder setSecondEnabled(boolean enabled);

    PrimaryActionsModelBuilder setFirstIconStyle(IconSpec iconStyle);
}
