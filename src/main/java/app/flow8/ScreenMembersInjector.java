/*
 * Injection helpers for FlowFragment: one sets the presenter factory and the other sets the
 * deep-link handler. Each call overwrites the field it sets.
 */
package app.flow8;

import app.deeplink.DeeplinkHandler;

public abstract class ScreenMembersInjector
{
    public static void injectPresenterFactory (FlowFragment instance, FlowStepPresenterImpl.FlowStepPresenterFactory presenterFactory)
    {
        instance.factory = presenterFactory;
    }

    public static void injectNavigator (FlowFragment instance, DeeplinkHandler navigator)
    {
        instance.deeplinkHandler = navigator;
    }
}
