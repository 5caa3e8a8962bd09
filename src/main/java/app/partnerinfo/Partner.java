package app.partnerinfo;

import app.partner.model.PartnerState;

/** The partner (operator) behind a blip, with its current state. */
public final class Partner {
    public final String id;
    public final String name;
    public final PartnerState state;

    public Partner(String id, String name, PartnerState state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }

    public final PartnerState getState() {
        return state;
    }

    /** This partner in [state]. */
    public final Partner withState(PartnerState state) {
        return new Partner(id, name, state);
    }
}
