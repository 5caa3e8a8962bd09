/*
 * Shows the route results loading state: a full-width row holding a centred column with a 210 dp
 * Lottie animation from the raw resource route_results_loading above the loadingHint text, centred
 * in the title style. RouteResultsLoadingContent folds $changed and $default into $dirty and skips
 * when neither argument changed. Otherwise it loads the composition and emits a row node with a
 * column node inside it. Its restart lambda calls invoke, which goes through the six-argument
 * RouteResultsLoading to rerun it. The five-argument overload calls it directly with the flags as
 * given.
 */
package app.routing.ui;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.resources.RawResources;

import app.ticketing.Text;

import app.ui.compose.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import ui.style.TextStylesKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;

public abstract class RouteResultsLoadingKt {
   public static Unit invoke(Text loadingHint, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      return RouteResultsLoading(loadingHint, modifier, $changed, $default, $composer, $force);
   }

   /**
    * loadingHint's flags sit at mask 6 (changed 4, unchanged 2) and modifier's at mask 48 (changed
    * 32, unchanged 16). $default bit 1 marks an omitted loadingHint and bit 2 an omitted modifier.
    */
   public static final void RouteResultsLoadingContent(Text loadingHint, Modifier modifier, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(loadingHint, "loadingHint");
      Composer composer = $composer.startRestartGroup(-1109601554);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.changed(loadingHint) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // Skips only when bit 0 is clear and both unchanged bits are set: 2|16 = 18, which masking
      // with 19 leaves at 18.
      if (($dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The default modifier is filled in only after the skip test, so a skipped call never
         // needs it.
         if (($default & 2) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1109601554, $dirty, -1, "at.mobility.routing.compose.RouteResultsLoading (RouteResultsLoading.kt:33)");
         }

         // Only the raw resource spec is given; every other argument is passed as null.
         com.airbnb.lottie.compose.LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(app.compose.bridge.LottieCompositionSpecBridge.rawRes(RawResources.route_results_loading), null, null, null, null, null, composer, 0, 62);
         // fillMaxWidth is chained after the caller's modifier, so the caller's settings apply
         // outside it.
         Modifier rowModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifier, 0.0F, 1, null);
         Alignment.Companion alignments = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
         composer.startReplaceableGroup(693286680);
         Arrangement arrangement = Arrangement.INSTANCE;
         // Row children start at the start edge and are centred vertically; 48 flags the alignment
         // argument as unchanged.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 rowFactory = nodeCompanion.getConstructor();
         Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
         // Calls invalidApplier unless the composer has an Applier to take the new node.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // A new row node is built on first composition; later passes reuse the existing one.
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
         app.compose.bridge.UpdaterBridge.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash reaches the node only on insertion or when it differs from the value
         // remembered in the slot table.
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         rowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // The column fills the row's width and centres its children horizontally, which centres
         // both the animation and the hint.
         Modifier columnModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0F, 1, null);
         Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Function0 columnFactory = nodeCompanion.getConstructor();
         Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
         app.compose.bridge.UpdaterBridge.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier animationModifier = app.compose.bridge.SizeKtBridge.size(companion, DpKt.getDp(210));
         // unwrapLoadingHint reads compositionResult's current value during composition, so a
         // later value is picked up on recomposition.
         com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(unwrapLoadingHint(compositionResult), animationModifier, false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composer, 1572912, 0, 0, 4194236);
         // The hint gets 16 dp as its first padding value, then a second padding whose mask 13
         // leaves all but its second value, 8 dp, at the defaults.
         Modifier hintModifier = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.PaddingKtBridge.padding$default(companion, DpKt.getDp(16), 0.0F, 2, null), 0.0F, DpKt.getDp(8), 0.0F, 0.0F, 13, null);
         TextStyle titleTextStyle = TextStylesKt.getTitleTextStyle(TextStyle.Companion);
         // $dirty & 14 passes loadingHint's flags through as the text's first parameter, and 48
         // flags hintModifier as unchanged.
         TextKt.text(loadingHint, hintModifier, false, 0L, 0L, null, null, null, 0L, null, app.compose.bridge.TextAlignBridge.center(), 0L, 0, false, 0, null, null, titleTextStyle, false, composer, $dirty & 14 | 48, 0, 392188);
         // Closes the column's content group, node and groups, then the row's, in reverse order of
         // opening.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A non-null scope gets a lambda that captures loadingHint and the modifier after its
      // default was applied, together with the original $changed and $default.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // A final copy is needed because modifier was reassigned and the lambda may capture only
         // effectively final locals.
         Modifier finalModifier = modifier;
         scope.updateScope((nextComposer, force) -> invoke(loadingHint, finalModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Casts the result's current value to LottieComposition for LottieAnimation.
    */
   public static final com.airbnb.lottie.LottieComposition unwrapLoadingHint(com.airbnb.lottie.compose.LottieCompositionResult compositionResult) {
      return (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
   }

   public static final Unit RouteResultsLoading(Text loadingHint, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      // Sets bit 0, which makes the skip test in RouteResultsLoadingContent fail, and passes the
      // flags through updateChangedFlags first.
      RouteResultsLoadingContent(loadingHint, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /** The loading composable ({@link #RouteResultsLoadingContent}) under its own name, as the route results call it. */
   public static final void RouteResultsLoading(Text loadingHint, Modifier modifier, Composer $composer, int $changed, int $default) {
      // Unlike the six-argument overload, this one passes $changed unchanged, so the call can
      // still be skipped.
      RouteResultsLoadingContent(loadingHint, modifier, $composer, $changed, $default);
   }
}
