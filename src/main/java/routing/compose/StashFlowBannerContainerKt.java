/*
 * Draws a profile button card and, when a stashed-flow model is present, a banner card, both
 * placed in one top-start Box. stashedFlowBannerContainer turns showBackground into a Boolean
 * Transition that animates the banner's start padding and the button's elevation and alpha, each
 * with a spec object from this package. The banner card shows a count badge or an image, an
 * optional active marker, a title and subtitle, and a spinner or enter icon. Both composables
 * compute per-parameter change flags, skip when nothing changed, and register a lambda that reruns
 * them. Every start group or node call must be closed by its matching end call, in nesting order.
 */
package routing.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.model2.Stashed;
import app.model2.StashedFlowModel;
import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ui.compose.ImageComposables;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import androidx.compose.foundation.BorderKt;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ProgressIndicatorKt;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composables and helpers, and is not instantiated in this code, so every entry
 * point is a static call.
 */
public abstract class StashFlowBannerContainerKt {
   /**
    * Two-argument shape used by the banner's recompose scope. It forwards all captured arguments
    * and passes on the trailing int, which stashedFlowBannerRecompose ignores.
    */
   public static Unit stashedFlowBannerRecomposeLambda(StashedFlowModel stashedFlowModel, Function0 onStashFlowBannerClicked, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
      return stashedFlowBannerRecompose(stashedFlowModel, onStashFlowBannerClicked, modifier, changed, defaults, composer, ignored);
   }

   /**
    * Same forwarding wrapper for the container's recompose scope. The captured changed and
    * defaults values pass through untouched, and the trailing int goes unused.
    */
   public static Unit stashedFlowBannerContainerRecomposeLambda(boolean showBackground, StashedFlowModel stashedFlowModel, Function0 onProfileButtonClick, Function0 onStashFlowBannerClicked, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
      return stashedFlowBannerContainerRecompose(showBackground, stashedFlowModel, onProfileButtonClick, onStashFlowBannerClicked, modifier, changed, defaults, composer, ignored);
   }

   /**
    * Emits the banner card. Each parameter has its own flag slot in changed: the model uses 2, 4
    * and 8, the click 16 and 32, and the modifier 128 and 256. Bit 4 of defaults makes the
    * modifier fall back to Modifier.Companion.
    */
   public static final void stashedFlowBanner(StashedFlowModel stashedFlowModel, Function0 onStashFlowBannerClicked, Modifier modifier, Composer parentComposer, int changed, int defaults) {
      // Bit flags telling which parameters changed since the last composition
      int dirty = changed;
      Intrinsics.checkNotNullParameter(stashedFlowModel, "stashedFlowModel");
      Intrinsics.checkNotNullParameter(onStashFlowBannerClicked, "onStashFlowBannerClicked");
      Composer composer = parentComposer.startRestartGroup(-185308464);
      // A defaulted parameter gets both bits of its slot (6 here), and the composer is not
      // consulted. Otherwise, if the caller left the slot empty, the composer's answer decides the
      // bits.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // When bit 8 of changed is clear, the model is compared with composer.changed; otherwise
         // it is compared with changedInstance. Either result becomes 4 for changed or 2 for same,
         // ORed onto changed.
         dirty = (((changed & 8) == 0 ? composer.changed(stashedFlowModel) : composer.changedInstance(stashedFlowModel)) ? 4 : 2) | changed;
      }

      // The click lambda uses the next slot. It gets 0x30 when its default bit is set; otherwise
      // it gets 32 if the composer reports a new instance and 16 if not.
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onStashFlowBannerClicked) ? 32 : 16;
      }

      // modifierDefault records whether the caller left the modifier out. The switch to
      // Modifier.Companion waits until the body actually runs, so a skipped pass keeps the
      // argument as given.
      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         actualModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      // Skips the body only when the composer is skipping and the flags hold 2, 16 and 128, the
      // three unchanged values, with the low bit clear: (dirty & 0x93) == 146. A changed model
      // sets 4 instead of 2, which gives 144, so the body runs.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-185308464, dirty, -1, "at.mobility.routing.ui.compose.StashedFlowBanner (StashFlowBannerContainer.kt:169)");
         }

         // Card corners are rounded by 14 dp, the same radius the container uses for the profile
         // button card.
         RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(14));
         CardDefaults cardDefaults = CardDefaults.INSTANCE;
         long containerColor = Colors.INSTANCE.getCardBackground();
         int defaultsChanged = CardDefaults.$stable;
         CardColors colors = app.compose.bridge.CardDefaultsBridge.cardColors(containerColor, 0L, 0L, 0L, composer, defaultsChanged << 12, 14);
         // Elevation is fixed at 4 dp here, whereas the container's profile button animates its
         // elevation between 0 and 4 dp.
         CardElevation elevation = app.compose.bridge.UtilComposeKtBridge.cardElevation(cardDefaults, DpKt.getDp(4), composer, defaultsChanged | 0x30);
         // rememberDebounced receives onStashFlowBannerClicked together with dirty & 0x70, so the
         // click's change bits (16 or 32) travel with it to the debounced handler that Card calls.
         CardKt.Card(app.compose.bridge.UtilComposeKtBridge.rememberDebounced(0L, onStashFlowBannerClicked, composer, dirty & 0x70, 1), actualModifier, false, shape, colors, elevation, null, null,
               (Function3) ComposableLambdaKt.composableLambda(composer, 360295547, true, new Function3() {
            // Lays out the card content as one Row with three children. These are a full-height
            // Box holding the badge or image plus the optional active marker, a weighted Column
            // with title and subtitle, and a trailing spinner or enter icon.
            public final void content(ColumnScope $this$Card, Composer cardComposer, int cardChanged) {
               Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
               // When the caller gave no answer for the ColumnScope receiver, the composer
               // decides: 4 if it changed, 2 if not.
               if ((cardChanged & 6) == 0) {
                  cardChanged |= cardComposer.changed($this$Card) ? 4 : 2;
               }

               // Under mask 0x13 the flags must equal 18, which requires the receiver's unchanged
               // value 2 and a clear low bit. Only then, and only while skipping is allowed, is
               // the content skipped.
               if ((cardChanged & 0x13) == 18 && cardComposer.getSkipping()) {
                  cardComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(360295547, cardChanged, -1, "at.mobility.routing.ui.compose.StashedFlowBanner.<anonymous> (StashFlowBannerContainer.kt:179)");
                  }

                  Modifier.Companion companion = Modifier.Companion;
                  // Weight 1 in the card's ColumnScope lets the row take the card's remaining
                  // height; the fill argument keeps its default under mask 2.
                  Modifier weighted = app.compose.bridge.ColumnScopeBridge.weight$default($this$Card, companion, 1.0F, false, 2, null);
                  // The same 10 dp value is used twice: as the row's horizontal padding (vertical
                  // stays at its default under mask 2) and as the gap between the row's children.
                  float spacing = 10;
                  Modifier rowModifier = app.compose.bridge.PaddingKtBridge.padding$default(weighted, DpKt.getDp(spacing), 0.0F, 2, null);
                  Arrangement.HorizontalOrVertical horizontalArrangement = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(spacing));
                  Alignment.Companion alignment = Alignment.Companion;
                  Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                  StashedFlowModel model = stashedFlowModel;

                  // Row holding the image box, the texts and the trailing icon
                  cardComposer.startReplaceableGroup(693286680);
                  // The row measures with the spaced arrangement and centre-vertical alignment, so
                  // the box, the texts and the trailing icon line up on one axis with 10 dp
                  // between them.
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, cardComposer, 54);
                  cardComposer.startReplaceableGroup(-1323940314);
                  // The composite key hash and the current composition locals are captured before
                  // the node is emitted, so they can be written to the node below.
                  int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                  CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  Function0 rowFactory = node.getConstructor();
                  Function3 rowSkippable = LayoutKt.modifierMaterializerOf(rowModifier);
                  // Layout nodes can only be emitted into a UI applier. For any other applier,
                  // ComposablesKt.invalidApplier() is called.
                  if (!(cardComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // On the first composition the node is built from the constructor factory; on
                  // later passes useNode takes the node already in place. Either way
                  // startReusableNode must be paired with the endNode further down.
                  cardComposer.startReusableNode();
                  if (cardComposer.getInserting()) {
                     cardComposer.createNode(rowFactory);
                  } else {
                     cardComposer.useNode();
                  }

                  // The measure policy and the locals are handed to Updater.set on every pass. The
                  // key hash is applied only while inserting or when it differs from the
                  // remembered value, which is then updated.
                  Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                  app.compose.bridge.UpdaterBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                  app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                  Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                  if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                     rowUpdater.updateRememberedValue(rowKeyHash);
                     rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                  }

                  // Materializes the row modifier onto the node. This runs after the node exists
                  // and before any child content is emitted into it.
                  rowSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                  cardComposer.startReplaceableGroup(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // fillMaxHeight with its fraction at the default makes the leading box as tall
                  // as the row.
                  Modifier boxModifier = app.compose.bridge.SizeKtBridge.fillMaxHeight$default(companion, 0.0F, 1, null);
                  cardComposer.startReplaceableGroup(733328855);
                  // The box's own content alignment is TopStart; each child places itself through
                  // boxScope.align instead.
                  MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, cardComposer, 0);
                  cardComposer.startReplaceableGroup(-1323940314);
                  int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                  CompositionLocalMap boxLocals = cardComposer.getCurrentCompositionLocalMap();
                  Function0 boxFactory = node.getConstructor();
                  Function3 boxSkippable = LayoutKt.modifierMaterializerOf(boxModifier);
                  if (!(cardComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  cardComposer.startReusableNode();
                  if (cardComposer.getInserting()) {
                     cardComposer.createNode(boxFactory);
                  } else {
                     cardComposer.useNode();
                  }

                  Composer boxUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                  app.compose.bridge.UpdaterBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                  app.compose.bridge.UpdaterBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                  Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
                  if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                     boxUpdater.updateRememberedValue(boxKeyHash);
                     boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                  }

                  boxSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                  cardComposer.startReplaceableGroup(2058660585);
                  BoxScope boxScope = BoxScopeInstance.INSTANCE;
                  // Several stashed flows show their count, a single one shows its image
                  if (model.getItems().size() > 1) {
                     cardComposer.startReplaceableGroup(-1026501108);
                     // A 40 dp size with 5 dp padding leaves a 30 dp circle (40 − 2 × 5 = 30). The
                     // circle clip comes before the background, so the badge colour fills only
                     // that circle, centred in the box.
                     Modifier badgeAligned = boxScope.align(ClipKt.clip(app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.SizeKtBridge.size(companion, DpKt.getDp(40)), DpKt.getDp(5)), RoundedCornerShapeKt.getCircleShape()), alignment.getCenter());
                     Colors badgeColors = Colors.INSTANCE;
                     Modifier badgeModifier = app.compose.bridge.BackgroundKtBridge.background$default(badgeAligned, badgeColors.getBadgeBackground(), null, 2, null);
                     Alignment badgeContentAlignment = alignment.getCenter();
                     cardComposer.startReplaceableGroup(733328855);
                     MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(badgeContentAlignment, false, cardComposer, 6);
                     cardComposer.startReplaceableGroup(-1323940314);
                     int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                     CompositionLocalMap badgeLocals = cardComposer.getCurrentCompositionLocalMap();
                     Function0 badgeFactory = node.getConstructor();
                     Function3 badgeSkippable = LayoutKt.modifierMaterializerOf(badgeModifier);
                     if (!(cardComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     cardComposer.startReusableNode();
                     if (cardComposer.getInserting()) {
                        cardComposer.createNode(badgeFactory);
                     } else {
                        cardComposer.useNode();
                     }

                     Composer badgeUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                     app.compose.bridge.UpdaterBridge.set(badgeUpdater, badgePolicy, node.getSetMeasurePolicy());
                     app.compose.bridge.UpdaterBridge.set(badgeUpdater, badgeLocals, node.getSetResolvedCompositionLocals());
                     Function2 badgeSetKeyHash = node.getSetCompositeKeyHash();
                     if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                        badgeUpdater.updateRememberedValue(badgeKeyHash);
                        badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
                     }

                     badgeSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                     cardComposer.startReplaceableGroup(2058660585);
                     // The badge text is the item count; for example, three stashed flows show
                     // "3", drawn at 16 sp in the badge text colour and centred in the badge.
                     Text countText = TextViewKt.toText(String.valueOf(model.getItems().size()));
                     long textColor = badgeColors.getBadgeText();
                     long fontSize = TextUnitKt.getSp(16);
                     TextKt.text(countText, boxScope.align(companion, alignment.getCenter()), false, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                           0, null, null, null, false, cardComposer, 24576, 0, 524260);
                     // Closing mirrors the opening: first the badge content group, then the badge
                     // node, then its two layout groups, and finally the branch group opened after
                     // the size check.
                     cardComposer.endReplaceableGroup();
                     cardComposer.endNode();
                     cardComposer.endReplaceableGroup();
                     cardComposer.endReplaceableGroup();
                     cardComposer.endReplaceableGroup();
                  } else {
                     // Reached with one item or with an empty list. A single 40 dp image from
                     // model.getImage() is centred in the box instead of a badge. Separate group
                     // keys for the two branches keep their slots apart when the count crosses 1.
                     cardComposer.startReplaceableGroup(-1025763370);
                     ImageComposables.Image(model.getImage(), app.compose.bridge.SizeKtBridge.size(boxScope.align(companion, alignment.getCenter()), DpKt.getDp(40)),
                           null, null, null, 0.0F, null, false, cardComposer, 0, 252);
                     cardComposer.endReplaceableGroup();
                  }

                  // The optional marker sits inside its own group, so whether it appears does not
                  // shift the slots of the content that follows.
                  cardComposer.startReplaceableGroup(1075299070);
                  Iterable items = (Iterable) model.getItems();
                  // Marks the banner when any stashed flow is active
                  indicator: {
                     // An empty Collection skips the walk, while a non-Collection iterable is
                     // always walked. The do-while leaves the label when the items run out and
                     // stops at the first active item. For example, [inactive, active] stops at
                     // the second item and draws the marker, while [inactive] draws nothing.
                     if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                        Iterator iterator = items.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break indicator;
                           }
                        } while (!((Stashed) iterator.next()).isActive());
                        Modifier.Companion indicatorCompanion = Modifier.Companion;
                        Alignment.Companion indicatorAlignment = Alignment.Companion;
                        // The marker is 24 dp, sits 5 dp below the top of the box, and is aligned
                        // by indicatorAlignment.getTopEnd().
                        Modifier indicatorSized = app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding$default(boxScope.align(indicatorCompanion, indicatorAlignment.getTopEnd()), 0.0F,
                              DpKt.getDp(5), 0.0F, 0.0F, 13, null), DpKt.getDp(24));
                        // A 2 dp ring in the card background colour is drawn around the 24 dp
                        // circle. After 1 dp of padding the indicator background fills the inner
                        // circle, and a final circle clip trims the whole marker.
                        float borderWidth = DpKt.getDp(2);
                        Colors indicatorColors = Colors.INSTANCE;
                        Modifier indicatorModifier = ClipKt.clip(app.compose.bridge.BackgroundKtBridge.background(app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.BorderKtBridge.border(indicatorSized, borderWidth, indicatorColors.getCardBackground(), RoundedCornerShapeKt.getCircleShape()), DpKt.getDp(1)),
                              indicatorColors.getIndicatorBackground(), RoundedCornerShapeKt.getCircleShape()), RoundedCornerShapeKt.getCircleShape());
                        // The marker box centres its single child, the icon drawn below.
                        Alignment indicatorContentAlignment = indicatorAlignment.getCenter();
                        cardComposer.startReplaceableGroup(733328855);
                        MeasurePolicy indicatorPolicy = BoxKt.rememberBoxMeasurePolicy(indicatorContentAlignment, false, cardComposer, 6);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int indicatorKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap indicatorLocals = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion indicatorNode = ComposeUiNode.Companion;
                        Function0 indicatorFactory = indicatorNode.getConstructor();
                        Function3 indicatorSkippable = LayoutKt.modifierMaterializerOf(indicatorModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                           ComposablesKt.invalidApplier();
                        }

                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                           cardComposer.createNode(indicatorFactory);
                        } else {
                           cardComposer.useNode();
                        }

                        Composer indicatorUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                        app.compose.bridge.UpdaterBridge.set(indicatorUpdater, indicatorPolicy, indicatorNode.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(indicatorUpdater, indicatorLocals, indicatorNode.getSetResolvedCompositionLocals());
                        Function2 indicatorSetKeyHash = indicatorNode.getSetCompositeKeyHash();
                        if (indicatorUpdater.getInserting() || !Intrinsics.areEqual(indicatorUpdater.rememberedValue(), indicatorKeyHash)) {
                           indicatorUpdater.updateRememberedValue(indicatorKeyHash);
                           indicatorUpdater.apply(indicatorKeyHash, indicatorSetKeyHash);
                        }

                        indicatorSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance indicatorScope = BoxScopeInstance.INSTANCE;
                        // The active-ride drawable is drawn at 14 dp in the centre of the 24 dp
                        // marker.
                        ImageComposables.Image(ImageExtensionsKt.drawableImage$default(DrawableIds.active_ride_indicator, 0, null, 3, null),
                              app.compose.bridge.SizeKtBridge.size(indicatorCompanion, DpKt.getDp(14)), null, null, null,
                              0.0F, null, false, cardComposer, 48, 252);
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                     }
                  }

                  // Closes, in order, the marker group, the box content group, the box node and
                  // the box's two layout groups. The row stays open for the column and the
                  // trailing icon.
                  cardComposer.endReplaceableGroup();
                  cardComposer.endReplaceableGroup();
                  cardComposer.endNode();
                  cardComposer.endReplaceableGroup();
                  cardComposer.endReplaceableGroup();
                  Modifier.Companion columnCompanion = Modifier.Companion;
                  // Weight 1 in the row makes the text column take whatever width the box and the
                  // trailing icon leave.
                  Modifier columnModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope, columnCompanion, 1.0F, false, 2, null);
                  cardComposer.startReplaceableGroup(-483455358);
                  // Column children stack from the top and align to the start edge.
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
                  cardComposer.startReplaceableGroup(-1323940314);
                  int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                  CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion columnNode = ComposeUiNode.Companion;
                  Function0 columnFactory = columnNode.getConstructor();
                  Function3 columnSkippable = LayoutKt.modifierMaterializerOf(columnModifier);
                  if (!(cardComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  cardComposer.startReusableNode();
                  if (cardComposer.getInserting()) {
                     cardComposer.createNode(columnFactory);
                  } else {
                     cardComposer.useNode();
                  }

                  Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                  app.compose.bridge.UpdaterBridge.set(columnUpdater, columnPolicy, columnNode.getSetMeasurePolicy());
                  app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocals, columnNode.getSetResolvedCompositionLocals());
                  Function2 columnSetKeyHash = columnNode.getSetCompositeKeyHash();
                  if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                     columnUpdater.updateRememberedValue(columnKeyHash);
                     columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                  }

                  columnSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                  cardComposer.startReplaceableGroup(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // The title and the subtitle are both passed the ellipsis overflow and the same
                  // arguments; they differ only in their text and in the style taken from
                  // TextStylesKt.
                  Text title = model.getTitle();
                  TextOverflow.Companion overflow = TextOverflow.Companion;
                  int ellipsis = app.compose.bridge.TextOverflowBridge.getEllipsis();
                  TextStyle.Companion textStyle = TextStyle.Companion;
                  TextKt.text(title, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, null, null,
                        TextStylesKt.getTitleStyle(textStyle), false, cardComposer, 0, 24960, 372734);
                  TextKt.text(model.getSubtitle(), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, app.compose.bridge.TextOverflowBridge.getEllipsis(), false, 1,
                        null, null, TextStylesKt.getSubtitleStyle(textStyle), false, cardComposer, 0, 24960, 372734);
                  // Closes the column's content group, its node and its two layout groups,
                  // returning to the row for its trailing child.
                  cardComposer.endReplaceableGroup();
                  cardComposer.endNode();
                  cardComposer.endReplaceableGroup();
                  cardComposer.endReplaceableGroup();
                  // While the model is loading, a 25 dp accent-coloured progress indicator takes
                  // the trailing spot. Otherwise the enter drawable is shown, tinted with the
                  // accent colour. Distinct group keys for the two branches let a switch replace
                  // the slot contents cleanly.
                  if (model.isLoading()) {
                     cardComposer.startReplaceableGroup(-1818350617);
                     app.compose.bridge.ProgressIndicatorKtBridge.CircularProgressIndicator(app.compose.bridge.SizeKtBridge.size(columnCompanion, DpKt.getDp(25)), Colors.INSTANCE.getAccent(), 0.0F, 0L,
                           0, cardComposer, 6, 28);
                     cardComposer.endReplaceableGroup();
                  } else {
                     cardComposer.startReplaceableGroup(-1818164555);
                     ImageComposables.Image(ImageExtensionsKt.drawableImage$default(DrawableIds.active_ride_enter, 0, null, 3, null), null, null, null, null, 0.0F,
                           app.compose.bridge.ColorFilterBridge.tint$default(ColorFilter.Companion, Colors.INSTANCE.getAccent(), 0, 2, null), false, cardComposer, 0, 190);
                     cardComposer.endReplaceableGroup();
                  }

                  // Closes the row: its content group, the row node, and the two groups opened
                  // before the row at the top of the card content.
                  cardComposer.endReplaceableGroup();
                  cardComposer.endNode();
                  cardComposer.endReplaceableGroup();
                  cardComposer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object receiver, Object cardComposer, Object cardChanged) {
               // Adapts the generic Function3 call by casting the receiver and the composer and
               // unboxing the flag Number; always returns Unit.
               content((ColumnScope) receiver, (Composer) cardComposer, ((Number) cardChanged).intValue());
               return Unit.INSTANCE;
            }
         }), composer, dirty >> 3 & 0x70 | 0x6000000, 196);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup closes the group opened at the start. When it returns a scope, that scope
      // is given a rerun lambda; a null result leaves nothing to register.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = actualModifier;
         // The lambda captures the original changed and defaults, not dirty, so each rerun works
         // out its flags again. The modifier it captures is the one in effect after this pass.
         scope.updateScope((nextComposer, nextChanged) -> stashedFlowBannerRecomposeLambda(stashedFlowModel, onStashFlowBannerClicked, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }

   }

   /**
    * Rerun entry for the banner: ORs 1 into changed and passes it through updateChangedFlags
    * before calling stashedFlowBanner again. The trailing int is ignored.
    */
   public static final Unit stashedFlowBannerRecompose(StashedFlowModel stashedFlowModel, Function0 onStashFlowBannerClicked, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
      stashedFlowBanner(stashedFlowModel, onStashFlowBannerClicked, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Emits the outer Box with the profile button card and the banner. stashedFlowModel may be
    * null, since it decides visibility and is not null-checked here; the two click lambdas must
    * not be null. Flag slots run showBackground 0xe, model 0x70, profile click 0x380, banner click
    * 0x1c00, modifier 0xe000, and defaults bits 1 through 16 mark the same five parameters.
    */
   public static final void stashedFlowBannerContainer(boolean showBackground, StashedFlowModel stashedFlowModel, Function0 onProfileButtonClick, Function0 onStashFlowBannerClicked, Modifier modifier, Composer parentComposer, int changed, int defaults) {
      // Bit flags telling which parameters changed since the last composition
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onProfileButtonClick, "onProfileButtonClick");
      Intrinsics.checkNotNullParameter(onStashFlowBannerClicked, "onStashFlowBannerClicked");
      Composer composer = parentComposer.startRestartGroup(-2115301313);
      // As in the banner, a defaulted parameter gets both bits of its slot. Otherwise
      // showBackground gets 4 or 2 from the composer's comparison.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(showBackground) ? 4 : 2);
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         // Bit 0x40 of changed selects changedInstance over changed for the model, the same rule
         // the banner applies with bit 8 one slot lower; the result is 32 or 16.
         dirty |= ((changed & 0x40) == 0 ? composer.changed(stashedFlowModel) : composer.changedInstance(stashedFlowModel)) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         // Both click lambdas are compared by instance: the profile click gets 256 or 128, and the
         // banner click gets 2048 or 1024 below.
         dirty |= composer.changedInstance(onProfileButtonClick) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onStashFlowBannerClicked) ? 2048 : 1024;
      }

      // modifierDefault is kept so that Modifier.Companion replaces the argument only when the
      // body runs.
      int modifierDefault = defaults & 0x10;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
         actualModifier = modifier;
      } else if ((changed & 0x6000) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      } else {
         actualModifier = modifier;
      }

      // Skipping requires all five unchanged values, 2 + 16 + 128 + 1024 + 8192 = 9362, under mask
      // 0x2493 with the low bit clear. Any single changed parameter makes the body run.
      if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2115301313, dirty, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer (StashFlowBannerContainer.kt:74)");
         }

         // The profile button is at least 62 dp in each direction, and 12 dp is the gap kept
         // between it and the banner.
         float profileButtonSize = DpKt.getDp(62);
         float bannerGap = DpKt.getDp(12);
         RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(14));
         // The transition's state is showBackground, and all three animations below read its
         // current and target states, so they follow the same state change.
         Transition transition = TransitionKt.updateTransition(showBackground, "button_state_animation", composer, 0xe & dirty | 0x30, 0);

         // The banner's start padding leaves room for the profile button while it is shown
         Function3 startPaddingSpec = InstantDpSpec.INSTANCE;
         // Each animation is wrapped in two groups, and each state-to-value mapping in a group of
         // its own, so the three animations keep separate slots.
         composer.startReplaceableGroup(184732935);
         Dp.Companion dpCompanion = Dp.Companion;
         TwoWayConverter startPaddingConverter = VectorConvertersKt.getVectorConverter(dpCompanion);
         composer.startReplaceableGroup(-142660079);
         // The initial value comes from the current state and the target value from the target
         // state; when the two states match, the value stays put.
         boolean initialStartState = (Boolean) transition.getCurrentState();
         composer.startReplaceableGroup(1908473437);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1908473437, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:86)");
         }

         // True maps to 62 + 12 = 74 dp, enough to clear the button and the gap. False maps to 0
         // dp, so the banner starts at the box edge, beneath the button's spot.
         float initialStartPadding = initialStartState ? DpKt.getDp(profileButtonSize + bannerGap) : DpKt.getDp(0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceableGroup();
         Dp initialStartPaddingDp = app.compose.bridge.DpBridge.box(initialStartPadding);
         boolean targetStartState = (Boolean) transition.getTargetState();
         composer.startReplaceableGroup(1908473437);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1908473437, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:86)");
         }

         // Same mapping for the target state; the addition order differs, but the sum is still 74
         // dp.
         float targetStartPadding = targetStartState ? DpKt.getDp(bannerGap + profileButtonSize) : DpKt.getDp(0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceableGroup();
         // The spec comes from invoking the spec object with the transition's current segment,
         // which lets a spec choose by direction, as ExpandDpSpec does.
         State startPadding = TransitionKt.createTransitionAnimation(transition, initialStartPaddingDp, app.compose.bridge.DpBridge.box(targetStartPadding), (FiniteAnimationSpec) startPaddingSpec.invoke(transition.getSegment(), composer, 0), startPaddingConverter, "StashBannerStartPaddingAnimation",
               composer, 196608);
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();

         // Elevation is 4 dp when showBackground is true and 0 dp when it is false. Through
         // ExpandDpSpec, a false-to-true change waits 150 ms and then rises over 150 ms, while the
         // way back takes 1 ms.
         Function3 elevationSpec = ExpandDpSpec.INSTANCE;
         composer.startReplaceableGroup(184732935);
         TwoWayConverter elevationConverter = VectorConvertersKt.getVectorConverter(dpCompanion);
         composer.startReplaceableGroup(-142660079);
         boolean initialElevationState = (Boolean) transition.getCurrentState();
         composer.startReplaceableGroup(1944466293);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1944466293, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:102)");
         }

         float initialElevation = initialElevationState ? DpKt.getDp(4) : DpKt.getDp(0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceableGroup();
         Dp initialElevationDp = app.compose.bridge.DpBridge.box(initialElevation);
         boolean targetElevationState = (Boolean) transition.getTargetState();
         composer.startReplaceableGroup(1944466293);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1944466293, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:102)");
         }

         // The target uses the same mapping written as a single getDp call: 4 dp when true, 0 dp
         // when false.
         float targetElevation = DpKt.getDp(targetElevationState ? (float) 4 : 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceableGroup();
         State elevation = TransitionKt.createTransitionAnimation(transition, initialElevationDp, app.compose.bridge.DpBridge.box(targetElevation), (FiniteAnimationSpec) elevationSpec.invoke(transition.getSegment(), composer, 0), elevationConverter,
               "ProfileButtonElevationAnimation", composer, 196608);
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();

         // Alpha is 1 when showBackground is true and 0 when it is false, animated with
         // InstantFloatSpec's spring, whose parameters all stay at their defaults.
         Function3 alphaSpec = InstantFloatSpec.INSTANCE;
         composer.startReplaceableGroup(-1338768149);
         TwoWayConverter alphaConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
         composer.startReplaceableGroup(-142660079);
         boolean initialAlphaState = (Boolean) transition.getCurrentState();
         composer.startReplaceableGroup(-812542526);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-812542526, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:111)");
         }

         float initialAlpha = initialAlphaState ? 1.0F : 0.0F;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceableGroup();
         // The initial alpha is boxed as a Float because createTransitionAnimation takes object
         // values; the target is autoboxed at the call.
         Float initialAlphaValue = initialAlpha;
         boolean targetAlphaState = (Boolean) transition.getTargetState();
         composer.startReplaceableGroup(-812542526);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-812542526, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:111)");
         }

         float targetAlpha = targetAlphaState ? 1.0F : 0.0F;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceableGroup();
         // The resulting State is read through unboxFloat when the profile button's modifier is
         // built.
         State alpha = TransitionKt.createTransitionAnimation(transition, initialAlphaValue, targetAlpha, (FiniteAnimationSpec) alphaSpec.invoke(transition.getSegment(), composer, 0), alphaConverter, "ProfileButtonTransparencyAnimation",
               composer, 196608);
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();

         Modifier.Companion companion = Modifier.Companion;
         float outerPadding = 16;
         float paddingStart = DpKt.getDp(outerPadding);
         float paddingEnd = DpKt.getDp(outerPadding);
         // One 16 dp value pads the start, top and end, with 8 dp at the bottom, and then the box
         // fills the width. The caller's modifier is chained after, so it acts inside that
         // padding.
         Modifier boxModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.PaddingKtBridge.padding(companion, paddingStart, DpKt.getDp(outerPadding), paddingEnd, DpKt.getDp(8)), 0.0F, 1,
               null).then(actualModifier);
         composer.startReplaceableGroup(733328855);
         // With TopStart alignment both children start at the same corner; only the banner's
         // animated start padding moves it clear of the button.
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 boxFactory = node.getConstructor();
         Function3 boxSkippable = LayoutKt.modifierMaterializerOf(boxModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }

         Composer boxUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
         app.compose.bridge.UpdaterBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
         app.compose.bridge.UpdaterBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
         }

         boxSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         CardDefaults cardDefaults = CardDefaults.INSTANCE;
         long containerColor = Colors.INSTANCE.getCardBackground();
         int defaultsChanged = CardDefaults.$stable;
         // The profile button card takes the card background as its container colour, like the
         // banner card.
         CardColors colors = app.compose.bridge.CardDefaultsBridge.cardColors(containerColor, 0L, 0L, 0L, composer, defaultsChanged << 12, 14);
         // The profile button is at least 62 dp wide and tall and takes its alpha from the
         // animated State. At alpha 0 it is invisible but still takes part in layout.
         Modifier profileButtonModifier = AlphaKt.alpha(app.compose.bridge.SizeKtBridge.requiredHeightIn$default(app.compose.bridge.SizeKtBridge.requiredWidthIn$default(companion, profileButtonSize,
               0.0F, 2, null), profileButtonSize, 0.0F, 2, null), unboxFloat(alpha));
         composer.startReplaceableGroup(-1626347762);
         // clickChanged is set only when the profile click's flags equal 256, the composer's
         // changed answer. In that case, or when nothing is cached yet, a new lambda calling
         // invokeClick is remembered, so an unchanged callback keeps the same lambda across
         // passes.
         int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object cachedClick = composer.rememberedValue();
         if (clickChanged != 0 || cachedClick == Composer.Companion.getEmpty()) {
            cachedClick = (Function0) () -> invokeClick(onProfileButtonClick);
            composer.updateRememberedValue(cachedClick);
         }

         Function0 onClick = (Function0) cachedClick;
         composer.endReplaceableGroup();
         // The button card gets the debounced cached click, the shared 14 dp shape, the card
         // colours and the animated elevation read through unboxEndPadding. Its content comes from
         // StashFlowBannerSingletons.getLambda1().
         CardKt.Card(app.compose.bridge.UtilComposeKtBridge.rememberDebounced(0L, onClick, composer, 0, 1), profileButtonModifier, false, shape, colors, app.compose.bridge.UtilComposeKtBridge.cardElevation(cardDefaults, unboxEndPadding(elevation), composer, defaultsChanged), null, null, StashFlowBannerSingletons.INSTANCE.getLambda1(),
               composer, 100663296, 196);
         // Visibility follows stashedFlowModel != null: the banner fades in on enter and shrinks
         // out on exit, both transitions at their default parameters.
         AnimatedVisibilityKt.AnimatedVisibility(stashedFlowModel != null, null, app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(null, 0.0F, 3, null),
               app.compose.bridge.EnterExitTransitionKtBridge.shrinkOut$default(null, null, false, null, 15, null), null,
               (Function3) ComposableLambdaKt.composableLambda(composer, 1165533469, true, new Function3() {
            public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer visibilityComposer, int visibilityChanged) {
               Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1165533469, visibilityChanged, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous>.<anonymous> (StashFlowBannerContainer.kt:150)");
               }

               StashedFlowModel model = stashedFlowModel;
               // The content checks the captured model again and draws the banner only while it is
               // non-null.
               if (model != null) {
                  // The banner's height is capped at 62 dp, matching the profile button. Its start
                  // padding is read from the animated State each time this content composes.
                  StashFlowBannerContainerKt.stashedFlowBanner(model, onStashFlowBannerClicked,
                        app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.requiredHeightIn$default(Modifier.Companion, 0.0F, DpKt.getDp(62), 1, null),
                        StashFlowBannerContainerKt.accessStartPadding(startPadding), 0.0F, 0.0F, 0.0F, 14, null), visibilityComposer, StashedFlowModel.$stable, 0);
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object receiver, Object visibilityComposer, Object visibilityChanged) {
               content((AnimatedVisibilityScope) receiver, (Composer) visibilityComposer, ((Number) visibilityChanged).intValue());
               return Unit.INSTANCE;
            }
         }), composer, 200064, 18);
         // Closes the outer box's content group, its node and its two layout groups, in that
         // order.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Same registration as in the banner: the rerun lambda captures the original flags and the
      // modifier in effect after this pass.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = actualModifier;
         scope.updateScope((nextComposer, nextChanged) -> stashedFlowBannerContainerRecomposeLambda(showBackground, stashedFlowModel, onProfileButtonClick, onStashFlowBannerClicked, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }

   }

   /**
    * Reads the Dp held by an animated State as a raw float; the banner's start padding reaches it
    * through accessStartPadding.
    */
   public static final float unboxStartPadding(State state) {
      return ((Dp) state.getValue()).getValue();
   }

   /**
    * Reads the Dp held by an animated State as a raw float; the container uses it for the profile
    * button's animated elevation.
    */
   public static final float unboxEndPadding(State state) {
      return ((Dp) state.getValue()).getValue();
   }

   /**
    * Reads a numeric State as a float; the container uses it for the profile button's alpha.
    */
   public static final float unboxFloat(State state) {
      return ((Number) state.getValue()).floatValue();
   }

   /**
    * Runs the given callback and returns Unit, which lets the remembered Function0 click handler
    * wrap it.
    */
   public static final Unit invokeClick(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Rerun entry for the container: ORs 1 into changed and passes it through updateChangedFlags
    * before calling the container again. The trailing int is unused.
    */
   public static final Unit stashedFlowBannerContainerRecompose(boolean showBackground, StashedFlowModel stashedFlowModel, Function0 onProfileButtonClick, Function0 onStashFlowBannerClicked, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
      stashedFlowBannerContainer(showBackground, stashedFlowModel, onProfileButtonClick, onStashFlowBannerClicked, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Forwards to unboxStartPadding; the banner content lambda calls it to read the animated start
    * padding.
    */
   public static final float accessStartPadding(State state) {
      return unboxStartPadding(state);
   }
}
