/*
 * Keeps ToggleableHost dismiss interceptors in registration order without duplicates;
 * ComposeStepFragment walks them front to back in isActive and sendEvent.
 */
package app.steps;

import app.device.ToggleableHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DismissInterceptorList implements StepListenerRegistry {
   public final List interceptors = new ArrayList();

   @Override
   public void addListener(ToggleableHost dismissInterceptor) {
      Intrinsics.checkNotNullParameter(dismissInterceptor, "dismissInterceptor");
      // Duplicates are decided by equals, and an equal entry keeps its first position.
      if (!this.interceptors.contains(dismissInterceptor)) {
         this.interceptors.add(dismissInterceptor);
      }

   }

   @Override
   public void removeListener(ToggleableHost dismissInterceptor) {
      Intrinsics.checkNotNullParameter(dismissInterceptor, "dismissInterceptor");
      // Removes the first equal entry; removing an absent one changes nothing.
      this.interceptors.remove(dismissInterceptor);
   }

   public final List getInterceptors() {
      return this.interceptors;
   }
}
