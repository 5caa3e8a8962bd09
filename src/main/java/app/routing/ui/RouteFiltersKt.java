/*
 * Lays out route filters as a grid: a column whose rows each hold up to rowSize filters, drawn by
 * RouteFilterItem with equal widths and gutterSize between them. RouteFiltersContent does the
 * work. It folds $changed and $default into $dirty and skips its body when Compose reports nothing
 * changed. Otherwise it fills in defaults and emits a column node with one row node per chunk of
 * items. On exit it registers a restart lambda that calls invoke, which goes through RouteFilters
 * to rerun RouteFiltersContent with the same arguments.
 */
package app.routing.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.layout.LayoutKt;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;

public abstract class RouteFiltersKt {
   /**
    * Static target of the restart lambda; it forwards to RouteFilters so the recompose path
    * returns Unit.
    */
   public static Unit invoke(ImmutableList items, Modifier modifier, int rowSize, float gutterSize, float verticalPadding, int $changed, int $default, Composer $composer, int $force) {
      return RouteFilters(items, modifier, rowSize, gutterSize, verticalPadding, $changed, $default, $composer, $force);
   }

   /**
    * $changed packs flags per parameter above bit 0: items at mask 6, modifier at 48, rowSize at
    * 384, gutterSize at 3072 and verticalPadding at 24576. In each mask the higher bit (4, 32,
    * 256, 2048, 16384) means changed and the lower one (2, 16, 128, 1024, 8192) means unchanged.
    * $default bits 1, 2, 4, 8 and 16 mark omitted arguments.
    */
   public static final void RouteFiltersContent(ImmutableList items, Modifier modifier, int rowSize, float gutterSize, float verticalPadding, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(items, "items");
      Composer composer = $composer.startRestartGroup(1415758706);
      // An omitted argument, or one whose state the caller already reported, needs no comparison;
      // otherwise composer.changed compares it with the value from the last composition.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.changed(items) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.changed(rowSize) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= composer.changed(gutterSize) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= composer.changed(verticalPadding) ? 16384 : 8192;
      }

      // Skips only when bit 0 is clear and each parameter's unchanged bit is set. For example
      // 2|16|128|1024|8192 = 9362, and masking with 9363 leaves 9362. A parameter flagged only as
      // changed, or a set bit 0, breaks the equality.
      if (($dirty & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are filled in only after the skip test: an unmodified Modifier, 3 filters per
         // row, and 16 dp for both the gutter and the vertical padding.
         if (($default & 2) != 0) {
            modifier = Modifier.Companion;
         }

         if (($default & 4) != 0) {
            rowSize = 3;
         }

         if (($default & 8) != 0) {
            gutterSize = DpKt.getDp(16);
         }

         if (($default & 16) != 0) {
            verticalPadding = DpKt.getDp(16);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1415758706, $dirty, -1, "at.mobility.routing.compose.RouteFilters (RouteFilters.kt:41)");
         }

         // The 16 dp padding comes first and the caller's modifier is chained after it, so
         // whatever the caller adds applies inside that padding; mask 2 leaves the second padding
         // value at its default.
         Modifier columnModifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, DpKt.getDp(16), 0.0F, 2, null).then(modifier);
         composer.startReplaceableGroup(-483455358);
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 columnFactory = nodeCompanion.getConstructor();
         Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
         // Calls invalidApplier unless the composer has an Applier to attach the layout node to.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition the factory builds a new layout node; later passes reuse the node
         // already in place.
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
         app.compose.bridge.UpdaterBridge.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is remembered in the slot table and pushed to the node only on
         // insertion or when it differs from the remembered value.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Kotlin's chunked throws IllegalArgumentException for a rowSize of zero or less. An
         // empty items list yields no rows and leaves an empty padded column. With 7 items and
         // rowSize 3, the chunks hold 3, 3 and 1 filters.
         composer.startReplaceableGroup(-1768530264);

         // Each chunk of rowSize filters becomes one row
         for (List row : (List<List>) CollectionsKt.chunked(items, rowSize)) {
            // spacedBy puts gutterSize only between neighbouring cells, not before the first or
            // after the last.
            Arrangement.HorizontalOrVertical horizontalArrangement = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, gutterSize);
            composer.startReplaceableGroup(693286680);
            Modifier.Companion rowModifier = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = rowNodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(rowFactory);
            } else {
               composer.useNode();
            }

            Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
               rowUpdater.updateRememberedValue(rowKeyHash);
               rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            rowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-120322345);

            // Each filter takes weight 1 and gets only a bottom padding of verticalPadding,
            // because mask 7 leaves the first three padding values at their defaults. Passing 0 as
            // its flags makes RouteFilterItem compare its arguments itself.
            for (RouteFilter filter : (List<RouteFilter>) row) {
               RouteFilterItemKt.RouteFilterItem(filter.getImage(), filter.getText(), app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.RowScopeBridge.weight$default(rowScope, Modifier.Companion, 1.0F, false, 2, null), 0.0F, 0.0F, 0.0F, verticalPadding, 7, null), filter.getOnClick(), composer, 0, 0);
            }

            composer.endReplaceableGroup();
            // Spacers get a group of their own, apart from the filters, so the two loops keep
            // separate places in the slot table.
            composer.startReplaceableGroup(-120309910);
            // Fill an incomplete last row with spacers so the items keep their width
            int missing = rowSize - row.size();

            // With 7 filters and rowSize 3, the last row holds 1 filter, so missing is 2 and two
            // weight-1 spacers follow it. That filter is then as wide as those in full rows; full
            // rows get no spacers.
            for (int spacerIndex = 0; spacerIndex < missing; ++spacerIndex) {
               SpacerKt.Spacer(app.compose.bridge.RowScopeBridge.weight$default(rowScope, Modifier.Companion, 1.0F, false, 2, null), composer, 0);
            }

            composer.endReplaceableGroup();
            // Closes the row in reverse order of opening: content group, node, then the key-hash
            // group and the row group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }

         // Closes the column the same way, starting with the group that wrapped the row loop.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A non-null scope means Compose may restart this call. The lambda then reruns it with the
      // arguments as they stood after defaults were filled in, plus the original $changed and
      // $default.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Final copies are needed because the parameters were reassigned above and the lambda may
         // capture only effectively final locals.
         Modifier finalModifier = modifier;
         int finalRowSize = rowSize;
         float finalGutterSize = gutterSize;
         float finalVerticalPadding = verticalPadding;
         scope.updateScope((nextComposer, force) -> invoke(items, finalModifier, finalRowSize, finalGutterSize, finalVerticalPadding, $changed, $default, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * ORs bit 0 into $changed, which makes the skip test in RouteFiltersContent fail, and passes
    * the result through updateChangedFlags first.
    */
   public static final Unit RouteFilters(ImmutableList items, Modifier modifier, int rowSize, float gutterSize, float verticalPadding, int $changed, int $default, Composer $composer, int $force) {
      RouteFiltersContent(items, modifier, rowSize, gutterSize, verticalPadding, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
