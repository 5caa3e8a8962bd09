/*
 * Sets ComposeStepFragment.deeplinkHandler, which getLinkInterceptor requires to be non-null.
 */
package app.steps;

import app.deeplink.DeeplinkHandler;

public abstract class DeeplinkHandlerInjector {
   public static void setDeeplinkHandler(ComposeStepFragment instance, DeeplinkHandler deeplinkHandler) {
      instance.deeplinkHandler = deeplinkHandler;
   }
}
