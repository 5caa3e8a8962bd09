package app.ui.models;

import app.ticketing.Text;
import app.ui.columns.IconSpec;

import at.mobility.resources.widget.ActionButton;

import kotlin.jvm.functions.Function0;

/**
 * The two side-by-side action buttons (PrimaryActionsModel) under the name and setters the
 * hand-built lists (ErrorStateModels) use: the unprefixed setters are the first button's.
 */
public class PrimaryActionButtonsModel extends PrimaryActionsModel {

    public final void setId(String id) {
        id(id);
    }

    public final void setTitle(Text title) {
        setFirstTitle(title);
    }

    public final void setIconStyle(IconSpec iconStyle) {
        setFirstIconStyle(iconStyle);
    }

    public final void setOnClick(Function0 onClick) {
        setFirstOnClick(onClick);
    }

    public final void setButtonStyle(ActionButton.ButtonStyle style) {
        setFirstButtonStyle(style);
    }

    public final void setEnabled(boolean enabled) {
        setFirstEnabled(enabled);
    }
}
