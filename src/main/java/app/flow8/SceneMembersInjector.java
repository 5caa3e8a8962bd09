/*
 * Sets the intent action listener on a LegacyFlowFragment during injection.
 */
package app.flow8;

import action.IntentAction;

public abstract class SceneMembersInjector
{
    public static void injectListener (LegacyFlowFragment instance, IntentAction.Listener listener)
    {
        instance.listener = listener;
    }
}
