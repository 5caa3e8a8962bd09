package routing.compose;

import Y.AnimationSpecKt;
import Y.FiniteAnimationSpec;
import Y.Transition;
import Y.TweenSpec;

import fh.Function3;

import gh.Intrinsics;

import v0.Composer;
import v0.ComposerKt;

/**
 * Animation spec factory for the profile button's elevation.
 */
public final class ExpandDpSpec implements Function3 {
   public static final ExpandDpSpec INSTANCE = new ExpandDpSpec();

   public final FiniteAnimationSpec animateDpSpec(Transition.Segment $this$animateDp, Composer composer, int changed) {
      Intrinsics.f($this$animateDp, "$this$animateDp");
      composer.e(-1498720414);
      if (ComposerKt.G()) {
         ComposerKt.S(-1498720414, changed, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:92)");
      }

      // Delayed tween when turning on, near-immediate otherwise
      TweenSpec spec = $this$animateDp.b(Boolean.FALSE, Boolean.TRUE) ? AnimationSpecKt.k(Math.max(150, 0), 150, null, 4, null)
            : AnimationSpecKt.k(1, 0, null, 6, null);
      if (ComposerKt.G()) {
         ComposerKt.R();
      }

      composer.N();
      return spec;
   }

   @Override
   public Object g(Object segment, Object composer, Object changed) {
      return animateDpSpec((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
   }
}
