/*
 * Picks a tween for a Dp value in a Boolean transition, based on the direction of the current
 * segment. The container uses the shared INSTANCE for the profile button's elevation, and invoke
 * adapts the generic Function3 call to animateDpSpec.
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

public final class ExpandDpSpec implements Function3 {
   public static final ExpandDpSpec INSTANCE = new ExpandDpSpec();

   /**
    * Only a false-to-true segment gets the delayed tween: 150 ms long after a 150 ms delay, since
    * Math.max(150, 0) is 150. Every other segment, true-to-false included, gets a 1 ms tween.
    */
   public final FiniteAnimationSpec animateDpSpec(Transition.Segment $this$animateDp, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$animateDp, "$this$animateDp");
      composer.startReplaceableGroup(-1498720414);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1498720414, changed, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:92)");
      }

      // Delayed tween when turning on, near-immediate otherwise
      TweenSpec spec = $this$animateDp.isTransitioningTo(Boolean.FALSE, Boolean.TRUE) ? AnimationSpecKtBridge.tween$default(Math.max(150, 0), 150, null, 4, null)
            : AnimationSpecKtBridge.tween$default(1, 0, null, 6, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return spec;
   }

   @Override
   public Object invoke(Object segment, Object composer, Object changed) {
      // Casts the arguments and unboxes the flag Number; an argument of the wrong type throws
      // ClassCastException.
      return animateDpSpec((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
   }
}
