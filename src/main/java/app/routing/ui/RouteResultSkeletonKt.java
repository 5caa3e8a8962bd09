package app.routing.ui;

import D0.c_2;

import I0.Modifier;

import Rg.Unit;

import app.ui.compose.AppThemeKt;
import app.ui.compose.UtilComposeKt;

import com.airbnb.epoxy.K_2;

import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import v0.Composer;
import v0.ComposerKt;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;

public abstract class RouteResultSkeletonKt {
   public static Unit invoke(Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      return recomposeRouteResultSkeleton(modifier, $changed, $default, $composer, $force);
   }

   /**
    * Shows the route result placeholder layout as a classic view embedded in Compose, filling the
    * given modifier.
    */
   public static final void RouteResultSkeleton(Modifier modifier, Composer $composer, int $changed, int $default) {
      Composer composer = $composer.r(-1110506997);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.R(modifier) ? 4 : 2;
      }

      // Only bits 0-1 matter here: 2 means the modifier is unchanged, so the body may be skipped.
      if (($dirty & 3) == 2 && composer.v()) {
         composer.B();
      } else {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.G()) {
            ComposerKt.S(-1110506997, $dirty, -1, "at.mobility.routing.compose.RouteResultSkeleton (RouteResultSkeleton.kt:31)");
         }

         composer.e(299231635);
         // The inflater reference is remembered so the view factory stays the same object across
         // recompositions and the embedded view is not recreated.
         Object inflater = composer.f();
         if (inflater == Composer.Companion.a()) {
            inflater = RouteResultPlaceholderInflater.INSTANCE;
            composer.I(inflater);
         }

         nh.d_2 inflateFunction = (nh.d_2) inflater;
         composer.N();
         // The caller's modifier's stability bits move from bits 1-2 to bits 4-5, matching the
         // modifier's position as second argument; 6 marks the factory as static.
         B1.a_2.b((Function3) inflateFunction, modifier, null, composer, $dirty << 3 & 112 | 6, 4);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      }

      ScopeUpdateScope scope = composer.y();
      if (scope != null) {
         Modifier finalModifier = modifier;
         scope.a((nextComposer, force) -> invoke(finalModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
      }
   }

   public static final Unit recomposeRouteResultSkeleton(Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      RouteResultSkeleton(modifier, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Adds a skeleton row to an Epoxy controller under the given id, wrapping the skeleton in the
    * app theme.
    */
   public static final void addRouteResultSkeleton(K_2 receiver, String id, Modifier modifier) {
      Intrinsics.f(receiver, "<this>");
      Intrinsics.f(id, "id");
      Intrinsics.f(modifier, "modifier");
      UtilComposeKt.composableInteropWithDefaults(receiver, id, new Object[0], null, c_2.c(-1291185735, true, new Function2() {
         public final void content(Composer composer, int $changed) {
            if (($changed & 3) == 2 && composer.v()) {
               composer.B();
            } else {
               if (ComposerKt.G()) {
                  ComposerKt.S(-1291185735, $changed, -1, "at.mobility.routing.compose.routeResultSkeleton.<anonymous> (RouteResultSkeleton.kt:18)");
               }

               AppThemeKt.AppTheme(c_2.b(composer, 937453506, true, new RouteResultSkeletonSlot(modifier)), composer, 6);
               if (ComposerKt.G()) {
                  ComposerKt.R();
               }
            }
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }), 4, null);
   }

   /**
    * Bit 2 of mask means the modifier was omitted and defaults to Modifier.Companion.
    */
   public static void addRouteResultSkeleton$default(K_2 receiver, String id, Modifier modifier, int mask, Object unused) {
      if ((mask & 2) != 0) {
         modifier = Modifier.Companion;
      }

      addRouteResultSkeleton(receiver, id, modifier);
   }
}
