/*
 * Contract through which a component injects dependencies into a PartnerFlowFragment.
 */
package app.ticket.partner;

public interface ComponentInjector {
    void injectComponent(PartnerFlowFragment fragment);
}
