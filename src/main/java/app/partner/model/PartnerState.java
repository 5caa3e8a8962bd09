package app.partner.model;

import java.util.List;

/** A partner's current state: the actions it offers now (updated after an action ran). */
public final class PartnerState {
    public final List<PartnerActionConfig> actions;

    public PartnerState(List<PartnerActionConfig> actions) {
        this.actions = actions;
    }

    public final List<PartnerActionConfig> getActions() {
        return actions;
    }
}
