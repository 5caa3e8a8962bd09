/*
 * Static setters that place a deeplink handler, the presenter factory and the discounts-editor
 * interceptor factory into TicketingFlowContainerActivity's fields. Each writes exactly one field
 * and reads nothing, so they can be called in any order.
 */
package at.mobility.ticketing_flow;

import app.deeplink.DeeplinkHandler;

import app.discounts.EditingEnvironment;

public abstract class TicketingFlowActivityInjector {
    public static void injectPrimaryDependency(TicketingFlowContainerActivity activity, DeeplinkHandler deeplinkHandler) {
        activity.deeplinkHandler = deeplinkHandler;
    }

    public static void injectViewModelFactory(TicketingFlowContainerActivity activity, TicketingFlowPresenter.TicketingFlowPresenterFactory factory) {
        activity.ticketingFlowViewModelFactory = factory;
    }

    public static void injectSecondaryDependency(TicketingFlowContainerActivity activity, EditingEnvironment.InterceptorFactory userDiscountsEditorFactory) {
        activity.userDiscountsEditorFactory = userDiscountsEditorFactory;
    }
}
