package app.partner.model;

import action.ActionButtonConfiguration;

/** A partner action resolved to the button that runs it. */
public final class PartnerAction {
    public final ActionButtonConfiguration button;

    public PartnerAction(ActionButtonConfiguration button) {
        this.button = button;
    }

    public final ActionButtonConfiguration getButton() {
        return button;
    }
}
