/*
 * Shows a placeholder view from RouteResultPlaceholderBinding inside Compose and also offers it as
 * an Epoxy model. RouteResultSkeleton remembers the inflate function once and hands it to
 * AndroidViewBinding with the caller's modifier. Its restart lambda calls invoke, which goes
 * through recomposeRouteResultSkeleton back into it. addRouteResultSkeleton registers a model
 * under id whose content wraps RouteResultSkeletonSlot in AppTheme. The $default and
 * routeResultSkeleton variants substitute Modifier.Companion when mask bit 2 is set.
 */
package app.routing.ui;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.compose.AppThemeKt;
import app.ui.compose.UtilComposeKt;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class RouteResultSkeletonKt {
   public static Unit invoke(Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      return recomposeRouteResultSkeleton(modifier, $changed, $default, $composer, $force);
   }

   public static final void RouteResultSkeleton(Modifier modifier, Composer $composer, int $changed, int $default) {
      Composer composer = $composer.startRestartGroup(-1110506997);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.changed(modifier) ? 4 : 2;
      }

      // Skips only when bit 0 is clear and the modifier's unchanged bit, value 2, is set.
      if (($dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1110506997, $dirty, -1, "at.mobility.routing.compose.RouteResultSkeleton (RouteResultSkeleton.kt:31)");
         }

         composer.startReplaceableGroup(299231635);
         // The inflater is stored in the slot table on first composition, so every later pass
         // hands AndroidViewBinding the same function object.
         Object inflater = composer.rememberedValue();
         if (inflater == Composer.Companion.getEmpty()) {
            inflater = RouteResultPlaceholderInflater.INSTANCE;
            composer.updateRememberedValue(inflater);
         }

         KFunction inflateFunction = (KFunction) inflater;
         composer.endReplaceableGroup();
         // Shifting $dirty left by 3 and masking with 112 moves the modifier's flags into the
         // second parameter's slot, and 6 marks the inflate function as unchanged. Default mask 4
         // leaves the third argument, given as null, at its default.
         androidx.compose.ui.viewinterop.AndroidViewBindingKt.AndroidViewBinding((Function3) inflateFunction, modifier, null, composer, $dirty << 3 & 112 | 6, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         // Captures the modifier after its default was applied, so a restart reuses it with the
         // original flags.
         scope.updateScope((nextComposer, force) -> invoke(finalModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
      }
   }

   public static final Unit recomposeRouteResultSkeleton(Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      // Sets bit 0, which makes the skip test in RouteResultSkeleton fail, and passes the flags
      // through updateChangedFlags.
      RouteResultSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public static final void addRouteResultSkeleton(ModelCollector receiver, String id, Modifier modifier) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      // The model is keyed by id with an empty key array. Its content is the function below, which
      // draws the skeleton inside AppTheme.
      UtilComposeKt.composableInteropWithDefaults(receiver, id, new Object[0], null, ComposableLambdaKt.composableLambdaInstance(-1291185735, true, new Function2() {
         public final void content(Composer composer, int $changed) {
            if (($changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1291185735, $changed, -1, "at.mobility.routing.compose.routeResultSkeleton.<anonymous> (RouteResultSkeleton.kt:18)");
               }

               AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, 937453506, true, new RouteResultSkeletonSlot(modifier)), composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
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

   public static void addRouteResultSkeleton$default(ModelCollector receiver, String id, Modifier modifier, int mask, Object unused) {
      if ((mask & 2) != 0) {
         modifier = Modifier.Companion;
      }

      addRouteResultSkeleton(receiver, id, modifier);
   }

   /** addRouteResultSkeleton$default under the name the route results list calls it by. */
   public static void routeResultSkeleton(ModelCollector receiver, String id, Modifier modifier, int mask, Object marker) {
      addRouteResultSkeleton$default(receiver, id, modifier, mask, marker);
   }
}
