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
 * Animation spec factory for the banner's start padding.
 */
public final class InstantDpSpec implements Function3 {
   public static final InstantDpSpec INSTANCE = new InstantDpSpec();

   public final FiniteAnimationSpec animateDpInstantSpec(Transition.Segment $this$animateDp, Composer composer, int changed) {
      Intrinsics.f($this$animateDp, "$this$animateDp");
      composer.e(-2144975216);
      if (ComposerKt.G()) {
         ComposerKt.S(-2144975216, changed, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:84)");
      }

      // A zero-duration tween, so the padding snaps straight to its target.
      TweenSpec spec = AnimationSpecKt.k(0, 0, null, 7, null);
      if (ComposerKt.G()) {
         ComposerKt.R();
      }

      composer.N();
      return spec;
   }

   @Override
   public Object g(Object segment, Object composer, Object changed) {
      return animateDpInstantSpec((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
   }
}
