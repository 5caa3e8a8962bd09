/*
 * Keeps deeplink filters in registration order without duplicates; ComposeStepFragment.accepts
 * asks only the last one.
 */
package app.steps;

import app.deeplink.DeeplinkFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeeplinkInterceptorList implements DeeplinkInterceptorRegistry {
   public final List interceptors = new ArrayList();

   @Override
   public void register(DeeplinkFilter deepLinkInterceptor) {
      Intrinsics.checkNotNullParameter(deepLinkInterceptor, "deepLinkInterceptor");
      // Equality decides duplicates, so re-registering an equal filter keeps its first position
      // instead of moving it to the end.
      if (!this.interceptors.contains(deepLinkInterceptor)) {
         this.interceptors.add(deepLinkInterceptor);
      }

   }

   @Override
   public void unregister(DeeplinkFilter deepLinkInterceptor) {
      Intrinsics.checkNotNullParameter(deepLinkInterceptor, "deepLinkInterceptor");
      this.interceptors.remove(deepLinkInterceptor);
   }

   public final List getInterceptors() {
      // Returns the live list, so callers see later changes.
      return this.interceptors;
   }
}
