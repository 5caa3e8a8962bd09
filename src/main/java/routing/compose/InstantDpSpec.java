/*
 * Returns a tween whose duration argument is 0 for a Dp value in a transition, the same for every
 * segment. The container uses the shared INSTANCE, so the banner's start padding jumps straight to
 * its new value.
 */
package routing.compose;

import app.compose.bridge.AnimationSpecKtBridge;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class InstantDpSpec implements Function3 {
   public static final InstantDpSpec INSTANCE = new InstantDpSpec();

   /**
    * The segment is only null-checked and never inspected, so both directions get the same spec.
    * The replaceable group opened here is closed before the spec is returned.
    */
   public final FiniteAnimationSpec animateDpInstantSpec(Transition.Segment $this$animateDp, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$animateDp, "$this$animateDp");
      composer.startReplaceableGroup(-2144975216);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2144975216, changed, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:84)");
      }

      TweenSpec spec = AnimationSpecKtBridge.tween$default(0, 0, null, 6, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return spec;
   }

   @Override
   public Object invoke(Object segment, Object composer, Object changed) {
      // Casts the generic arguments and unboxes the flag Number before delegating to
      // animateDpInstantSpec.
      return animateDpInstantSpec((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
   }
}
