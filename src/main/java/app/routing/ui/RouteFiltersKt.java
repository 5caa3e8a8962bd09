package app.routing.ui;

import I0.Alignment;
import I0.Modifier;

import Rg.Unit;

import Sg.z_2;

import androidx.compose.foundation.layout.PaddingKt;

import b1.MeasurePolicy;

import d0.Arrangement;
import d0.S_2;
import d0.T_2;
import d0.U_2;
import d0.X_2;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import java.util.List;

import sh.c_2;

import v0.Applier;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.Q0_2;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.Updater;
import v0.i_2;

public abstract class RouteFiltersKt {
   public static Unit invoke(c_2 items, Modifier modifier, int rowSize, float gutterSize, float verticalPadding, int $changed, int $default, Composer $composer, int $force) {
      return RouteFilters(items, modifier, rowSize, gutterSize, verticalPadding, $changed, $default, $composer, $force);
   }

   /**
    * Lays items out as rows of rowSize filters inside a column padded 16dp horizontally; any
    * parameter whose bit is set in $default takes its default (Modifier, 3, 16dp, 16dp).
    */
   public static final void RouteFiltersContent(c_2 items, Modifier modifier, int rowSize, float gutterSize, float verticalPadding, Composer $composer, int $changed, int $default) {
      // $dirty holds two bits per parameter, starting at bit 1 (items at 1-2, modifier at 4-5,
      // rowSize at 7-8, gutterSize at 10-11, verticalPadding at 13-14); a defaulted parameter is
      // marked static, otherwise a changed value sets the higher bit of its pair.
      int $dirty = $changed;
      Intrinsics.f(items, "items");
      Composer composer = $composer.r(1415758706);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.R(items) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.R(modifier) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.i(rowSize) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= composer.g(gutterSize) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= composer.g(verticalPadding) ? 16384 : 8192;
      }

      // 9363 masks the low "changed" bit of every pair plus bit 0; 9362 means all five pairs
      // report unchanged, so the whole body can be skipped when the composer allows it.
      if (($dirty & 9363) == 9362 && composer.v()) {
         composer.B();
      } else {
         if (($default & 2) != 0) {
            modifier = Modifier.Companion;
         }

         if (($default & 4) != 0) {
            rowSize = 3;
         }

         if (($default & 8) != 0) {
            gutterSize = x1.h_2.l(16);
         }

         if (($default & 16) != 0) {
            verticalPadding = x1.h_2.l(16);
         }

         if (ComposerKt.G()) {
            ComposerKt.S(1415758706, $dirty, -1, "at.mobility.routing.compose.RouteFilters (RouteFilters.kt:41)");
         }

         // The caller's modifier comes after the fixed padding, so caller padding is added inside
         // the 16dp side inset, not in place of it.
         Modifier columnModifier = PaddingKt.k(Modifier.Companion, x1.h_2.l(16), 0.0F, 2, null).then(modifier);
         composer.e(-483455358);
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.g();
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.k();
         MeasurePolicy columnMeasurePolicy = d0.h_2.a(verticalArrangement, horizontalAlignment, composer, 0);
         composer.e(-1323940314);
         int columnKeyHash = i_2.a(composer, 0);
         CompositionLocalMap columnLocalMap = composer.F();
         d1.g_2.a_2 nodeCompanion = d1.g_2.n;
         Function0 columnFactory = nodeCompanion.a();
         Function3 columnMaterializer = b1.v_2.b(columnModifier);
         // Emitting a layout node needs an Applier-backed composer; any other composer is reported
         // before the node is created.
         if (!(composer.w() instanceof Applier)) {
            i_2.c();
         }

         composer.u();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused and only its policy, locals and key hash are updated.
         if (composer.n()) {
            composer.t(columnFactory);
         } else {
            composer.H();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
         Updater.c(columnUpdater, columnLocalMap, nodeCompanion.e());
         Function2 columnSetKeyHash = nodeCompanion.b();
         // The key hash is written only on insert or when it differs, so unchanged nodes avoid a
         // redundant update.
         if (columnUpdater.n() || !Intrinsics.a(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.h(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.invoke(Q0_2.a(Q0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         d0.j_2 columnScope = d0.j_2.a;
         composer.e(-1768530264);

         // Each chunk of rowSize filters becomes one row
         for (List row : (List<List>) z_2.S(items, rowSize)) {
            Arrangement.f_2 horizontalArrangement = Arrangement.INSTANCE.n(gutterSize);
            composer.e(693286680);
            Modifier.Companion rowModifier = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = S_2.a(horizontalArrangement, Alignment.Companion.l(), composer, 0);
            composer.e(-1323940314);
            int rowKeyHash = i_2.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.F();
            d1.g_2.a_2 rowNodeCompanion = d1.g_2.n;
            Function0 rowFactory = rowNodeCompanion.a();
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
            Updater.c(rowUpdater, rowMeasurePolicy, rowNodeCompanion.c());
            Updater.c(rowUpdater, rowLocalMap, rowNodeCompanion.e());
            Function2 rowSetKeyHash = rowNodeCompanion.b();
            if (rowUpdater.n() || !Intrinsics.a(rowUpdater.f(), rowKeyHash)) {
               rowUpdater.I(rowKeyHash);
               rowUpdater.h(rowKeyHash, rowSetKeyHash);
            }

            rowMaterializer.invoke(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            U_2 rowScope = U_2.a;
            composer.e(-120322345);

            // Each item gets weight 1 so all cells in a row share the width equally, with
            // verticalPadding below each item.
            for (RouteFilter filter : (List<RouteFilter>) row) {
               RouteFilterItemKt.RouteFilterItem(filter.getImage(), filter.getText(), PaddingKt.m(T_2.c(rowScope, Modifier.Companion, 1.0F, false, 2, null), 0.0F, 0.0F, 0.0F, verticalPadding, 7, null), filter.getOnClick(), composer, 0, 0);
            }

            composer.N();
            composer.e(-120309910);
            // Fill an incomplete last row with spacers so the items keep their width
            int missing = rowSize - row.size();

            for (int spacerIndex = 0; spacerIndex < missing; ++spacerIndex) {
               X_2.a(T_2.c(rowScope, Modifier.Companion, 1.0F, false, 2, null), composer, 0);
            }

            // These end calls close, in reverse order, the groups and node opened for this row;
            // their count and order must match the start calls above.
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
         }

         // Closes the column's groups and node; unbalanced start/end pairs corrupt the slot table.
         composer.N();
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      }

      // Registers a restart lambda with the original $changed and $default so a later
      // recomposition re-runs this function with the same arguments.
      ScopeUpdateScope scope = composer.y();
      if (scope != null) {
         Modifier finalModifier = modifier;
         int finalRowSize = rowSize;
         float finalGutterSize = gutterSize;
         float finalVerticalPadding = verticalPadding;
         scope.a((nextComposer, force) -> invoke(items, finalModifier, finalRowSize, finalGutterSize, finalVerticalPadding, $changed, $default, (Composer) nextComposer, (Integer) force));
      }
   }

   public static final Unit RouteFilters(c_2 items, Modifier modifier, int rowSize, float gutterSize, float verticalPadding, int $changed, int $default, Composer $composer, int $force) {
      // Bit 0 is forced on so the restarted call does not skip on its first check.
      RouteFiltersContent(items, modifier, rowSize, gutterSize, verticalPadding, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
