package app.routing.ui;

import Eb.m_2;
import Eb.q_2;

import I0.Alignment;
import I0.Modifier;

import Rg.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.resources.RawResources;

import app.ticketing.Text;

import app.ui.compose.TextKt;

import b1.MeasurePolicy;

import d0.Arrangement;
import d0.S_2;
import d0.U_2;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import l1.J_2;

import ui.style.TextStylesKt;

import v0.Applier;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.Q0_2;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.Updater;
import v0.i_2;

public abstract class RouteResultsLoadingKt {
   public static Unit invoke(Text loadingHint, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      return RouteResultsLoading(loadingHint, modifier, $changed, $default, $composer, $force);
   }

   /**
    * Shows a looping animation with a hint text below it, centred in a full-width row.
    */
   public static final void RouteResultsLoadingContent(Text loadingHint, Modifier modifier, Composer $composer, int $changed, int $default) {
      // loadingHint uses bits 1-2 and modifier bits 4-5 of $dirty; 19 masks their low bits plus
      // bit 0, and 18 means both are unchanged so the body can be skipped.
      int $dirty = $changed;
      Intrinsics.f(loadingHint, "loadingHint");
      Composer composer = $composer.r(-1109601554);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.R(loadingHint) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.R(modifier) ? 32 : 16;
      }

      if (($dirty & 19) == 18 && composer.v()) {
         composer.B();
      } else {
         if (($default & 2) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.G()) {
            ComposerKt.S(-1109601554, $dirty, -1, "at.mobility.routing.compose.RouteResultsLoading (RouteResultsLoading.kt:33)");
         }

         // The animation composition is loaded from a raw resource and read through
         // compositionResult, so the frame before loading completes passes whatever value it holds
         // then.
         Eb.k_2 compositionResult = q_2.r(m_2.a_2.a(m_2.a_2.b(RawResources.route_results_loading)), null, null, null, null, null, composer, 0, 62);
         // Width fill is put in front of the caller's modifier, so the row always spans the
         // available width.
         Modifier rowModifier = SizeKt.h(modifier, 0.0F, 1, null);
         Alignment.Companion alignments = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignments.i();
         composer.e(693286680);
         Arrangement arrangement = Arrangement.INSTANCE;
         // 48 marks the vertical alignment argument as static.
         MeasurePolicy rowMeasurePolicy = S_2.a(arrangement.f(), verticalAlignment, composer, 48);
         composer.e(-1323940314);
         int rowKeyHash = i_2.a(composer, 0);
         CompositionLocalMap rowLocalMap = composer.F();
         d1.g_2.a_2 nodeCompanion = d1.g_2.n;
         Function0 rowFactory = nodeCompanion.a();
         Function3 rowMaterializer = b1.v_2.b(rowModifier);
         if (!(composer.w() instanceof Applier)) {
            i_2.c();
         }

         composer.u();
         if (composer.n()) {
            composer.t(rowFactory);
         } else {
            composer.H();
         }

         Composer rowUpdater = Updater.a(composer);
         Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
         Updater.c(rowUpdater, rowLocalMap, nodeCompanion.e());
         Function2 rowSetKeyHash = nodeCompanion.b();
         if (rowUpdater.n() || !Intrinsics.a(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.I(rowKeyHash);
            rowUpdater.h(rowKeyHash, rowSetKeyHash);
         }

         rowMaterializer.invoke(Q0_2.a(Q0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         U_2 rowScope = U_2.a;
         Modifier.Companion companion = Modifier.Companion;
         Modifier columnModifier = SizeKt.h(companion, 0.0F, 1, null);
         Alignment.Horizontal horizontalAlignment = alignments.g();
         composer.e(-483455358);
         MeasurePolicy columnMeasurePolicy = d0.h_2.a(arrangement.g(), horizontalAlignment, composer, 48);
         composer.e(-1323940314);
         int columnKeyHash = i_2.a(composer, 0);
         CompositionLocalMap columnLocalMap = composer.F();
         Function0 columnFactory = nodeCompanion.a();
         Function3 columnMaterializer = b1.v_2.b(columnModifier);
         if (!(composer.w() instanceof Applier)) {
            i_2.c();
         }

         composer.u();
         if (composer.n()) {
            composer.t(columnFactory);
         } else {
            composer.H();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
         Updater.c(columnUpdater, columnLocalMap, nodeCompanion.e());
         Function2 columnSetKeyHash = nodeCompanion.b();
         if (columnUpdater.n() || !Intrinsics.a(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.h(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.invoke(Q0_2.a(Q0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         d0.j_2 columnScope = d0.j_2.a;
         // The animation is fixed at 210dp square regardless of screen width.
         Modifier animationModifier = SizeKt.t(companion, x1.h_2.l(210));
         // Integer.MAX_VALUE as iteration count makes the animation repeat for as long as it is
         // shown.
         Eb.e_2.a(unwrapLoadingHint(compositionResult), animationModifier, false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composer, 1572912, 0, 0, 2097084);
         // The hint is inset 16dp on both sides and 8dp from the animation above it.
         Modifier hintModifier = PaddingKt.m(PaddingKt.k(companion, x1.h_2.l(16), 0.0F, 2, null), 0.0F, x1.h_2.l(8), 0.0F, 0.0F, 13, null);
         J_2 titleTextStyle = TextStylesKt.getTitleTextStyle(J_2.d);
         // $dirty & 14 passes on loadingHint's change bits in the first argument's slot; 48 marks
         // the modifier as static.
         TextKt.Text(loadingHint, hintModifier, false, 0L, 0L, null, null, null, 0L, null, w1.j_2.h(w1.j_2.b.a()), 0L, 0, false, 0, null, null, titleTextStyle, false, composer, $dirty & 14 | 48, 0, 392188);
         // These end calls close the column and then the row in reverse order of opening; they
         // must stay paired with the starts above.
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      }

      ScopeUpdateScope scope = composer.y();
      if (scope != null) {
         Modifier finalModifier = modifier;
         scope.a((nextComposer, force) -> invoke(loadingHint, finalModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Reads the current value of the load result; this may still be null before the composition is
    * available.
    */
   public static final Ab.j_2 unwrapLoadingHint(Eb.k_2 compositionResult) {
      return (Ab.j_2) compositionResult.getValue();
   }

   public static final Unit RouteResultsLoading(Text loadingHint, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      RouteResultsLoadingContent(loadingHint, modifier, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
