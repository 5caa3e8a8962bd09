package routing.compose;

import Y.AnimationSpecKt;
import Y.FiniteAnimationSpec;
import Y.SpringSpec;
import Y.Transition;

import fh.Function3;

import gh.Intrinsics;

import v0.Composer;
import v0.ComposerKt;

/**
 * Spring spec factory used for the profile button's alpha transition.
 */
public final class InstantFloatSpec implements Function3 {
   public static final InstantFloatSpec INSTANCE = new InstantFloatSpec();

   public final FiniteAnimationSpec animateFloatSpec(Transition.Segment $this$animateFloat, Composer composer, int changed) {
      Intrinsics.f($this$animateFloat, "$this$animateFloat");
      composer.e(-1918547555);
      if (ComposerKt.G()) {
         ComposerKt.S(-1918547555, changed, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:108)");
      }

      // Default spring parameters, because all three optional arguments are left unset (mask 7).
      SpringSpec spec = AnimationSpecKt.i(0.0F, 0.0F, null, 7, null);
      if (ComposerKt.G()) {
         ComposerKt.R();
      }

      composer.N();
      return spec;
   }

   @Override
   public Object g(Object segment, Object composer, Object changed) {
      return animateFloatSpec((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
   }
}
