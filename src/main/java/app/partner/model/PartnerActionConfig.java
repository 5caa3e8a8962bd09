package app.partner.model;

import action.Action;

/** A partner action as the server configures it; the action executor turns it into a button. */
public final class PartnerActionConfig {
    public final Action action;

    public PartnerActionConfig(Action action) {
        this.action = action;
    }

    public final Action getAction() {
        return action;
    }
}
