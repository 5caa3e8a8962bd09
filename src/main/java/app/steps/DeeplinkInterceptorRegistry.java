/*
 * Contract for adding and removing deeplink filters, implemented by DeeplinkInterceptorList.
 */
package app.steps;

import app.deeplink.DeeplinkFilter;

public interface DeeplinkInterceptorRegistry {
   void register(DeeplinkFilter deepLinkInterceptor);

   void unregister(DeeplinkFilter deepLinkInterceptor);
}
