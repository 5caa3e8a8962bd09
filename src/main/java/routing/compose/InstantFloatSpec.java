/*
 * Returns a spring spec for a Float value in a transition, the same for every segment. The
 * container uses the shared INSTANCE for the profile button's alpha, and invoke adapts the generic
 * Function3 call.
 */
package routing.compose;

import app.compose.bridge.AnimationSpecKtBridge;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class InstantFloatSpec implements Function3 {
   public static final InstantFloatSpec INSTANCE = new InstantFloatSpec();

   public final FiniteAnimationSpec animateFloatSpec(Transition.Segment $this$animateFloat, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$animateFloat, "$this$animateFloat");
      composer.startReplaceableGroup(-1918547555);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1918547555, changed, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:108)");
      }

      // With default mask 7, all three spring arguments keep their defaults, so the 0.0F values
      // passed here are not used. The result depends neither on the segment nor on changed.
      SpringSpec spec = AnimationSpecKtBridge.spring$default(0.0F, 0.0F, null, 7, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return spec;
   }

   @Override
   public Object invoke(Object segment, Object composer, Object changed) {
      // Casts the generic arguments and unboxes the flag Number before delegating to
      // animateFloatSpec.
      return animateFloatSpec((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
   }
}
