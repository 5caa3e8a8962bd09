package routing.compose;

import I0.Alignment;
import I0.Modifier;

import app.model2.Stashed;
import app.model2.StashedFlowModel;
import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ui.compose.ImageComposables;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import D0.ComposableLambdaKt;

import L0.AlphaKt;
import L0.ClipKt;

import O0.ColorFilter;

import Rg.Unit;

import X.AnimatedVisibilityKt;
import X.AnimatedVisibilityScope;

import Y.FiniteAnimationSpec;
import Y.Transition;
import Y.TransitionKt;
import Y.TwoWayConverter;
import Y.VectorConvertersKt;

import Z.BorderKt;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b1.LayoutKt;
import b1.MeasurePolicy;

import d0.Arrangement;
import d0.BoxKt;
import d0.BoxScope;
import d0.ColumnKt;
import d0.ColumnScope;
import d0.ColumnScopeInstance;
import d0.RowKt;
import d0.RowScope;
import d0.RowScopeInstance;

import d1.ComposeUiNode;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.FloatCompanionObject;
import gh.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

import k0.RoundedCornerShape;
import k0.RoundedCornerShapeKt;

import l1.TextStyle;

import t0.CardColors;
import t0.CardDefaults;
import t0.CardElevation;
import t0.CardKt;
import t0.ProgressIndicatorKt;

import ui.style.Colors;
import ui.style.TextStylesKt;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SkippableUpdater;
import v0.State;
import v0.Updater;

import w1.TextOverflow;

import x1.Dp;
import x1.TextUnitKt;

/**
 * Composables for the stashed flow banner and the container that places it beside the profile
 * button, with the helpers their recompose lambdas and animated states need.
 */
public abstract class StashFlowBannerContainerKt {
   /**
    * Target of the restart lambda registered at the end of stashedFlowBanner, so that the scope
    * can re-run the banner with its original arguments.
    */
   public static Unit stashedFlowBannerRecomposeLambda(StashedFlowModel stashedFlowModel, Function0 onStashFlowBannerClicked, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
      return stashedFlowBannerRecompose(stashedFlowModel, onStashFlowBannerClicked, modifier, changed, defaults, composer, ignored);
   }

   /**
    * Target of the restart lambda registered at the end of stashedFlowBannerContainer.
    */
   public static Unit stashedFlowBannerContainerRecomposeLambda(boolean showBackground, StashedFlowModel stashedFlowModel, Function0 onProfileButtonClick, Function0 onStashFlowBannerClicked, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
      return stashedFlowBannerContainerRecompose(showBackground, stashedFlowModel, onProfileButtonClick, onStashFlowBannerClicked, modifier, changed, defaults, composer, ignored);
   }

   /**
    * Card with an image or count badge, an optional active marker, a title and subtitle, and a
    * trailing spinner or enter icon. Bit 0 of defaults marks stashedFlowModel, bit 1 the click
    * callback and bit 2 the modifier as defaulted. Each parameter takes two bits of changed: 2
    * means unchanged, 4 means changed.
    */
   public static final void stashedFlowBanner(StashedFlowModel stashedFlowModel, Function0 onStashFlowBannerClicked, Modifier modifier, Composer parentComposer, int changed, int defaults) {
      // Bit flags telling which parameters changed since the last composition
      int dirty = changed;
      // Both arguments must be non-null, and the check throws before any composition starts. Only
      // the modifier may be defaulted.
      Intrinsics.f(stashedFlowModel, "stashedFlowModel");
      Intrinsics.f(onStashFlowBannerClicked, "onStashFlowBannerClicked");
      Composer composer = parentComposer.r(-185308464);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // Bit 8 switches between comparing the model by equality and comparing it by identity.
         dirty = (((changed & 8) == 0 ? composer.R(stashedFlowModel) : composer.l(stashedFlowModel)) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.l(onStashFlowBannerClicked) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         // While defaulted, the incoming modifier is kept at this stage. It is swapped for the
         // empty Modifier only when the body actually runs.
         actualModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         actualModifier = modifier;
         dirty |= composer.R(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      // With all three parameters unchanged (0x93 masked to 146) and skipping allowed, the whole
      // body is skipped and the previous UI is kept.
      if ((dirty & 0x93) == 146 && composer.v()) {
         composer.B();
      } else {
         if (modifierDefault != 0) {
            // The empty modifier replaces the argument only inside the body. The restart lambda
            // still receives the value that was passed in.
            actualModifier = Modifier.a_5;
         }

         if (ComposerKt.G()) {
            ComposerKt.S(-185308464, dirty, -1, "at.mobility.routing.ui.compose.StashedFlowBanner (StashFlowBannerContainer.kt:169)");
         }

         RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(14));
         CardDefaults cardDefaults = CardDefaults.a;
         long containerColor = Colors.INSTANCE.getCardBackground();
         int defaultsChanged = CardDefaults.b;
         CardColors colors = cardDefaults.b(containerColor, 0L, 0L, 0L, composer, defaultsChanged << 12, 14);
         CardElevation elevation = UtilComposeKt.cardElevation(cardDefaults, Dp.l(4), composer, defaultsChanged | 0x30);
         // Clicks are passed through the debounce helper. Its default delay is used, and the
         // change bits of the click callback (dirty & 0x70) are handed to it.
         CardKt.b(UtilComposeKt.rememberDebounced$default(0L, onStashFlowBannerClicked, composer, dirty & 0x70, 1), actualModifier, false, shape, colors, elevation, null, null,
               ComposableLambdaKt.b(composer, 360295547, true, new Function3() {
            public final void content(ColumnScope $this$Card, Composer cardComposer, int cardChanged) {
               Intrinsics.f($this$Card, "$this$Card");
               if ((cardChanged & 6) == 0) {
                  cardChanged |= cardComposer.R($this$Card) ? 4 : 2;
               }

               // The card content is skipped when its scope is unchanged (0x13 masked to 18) and
               // skipping is allowed.
               if ((cardChanged & 0x13) == 18 && cardComposer.v()) {
                  cardComposer.B();
               } else {
                  if (ComposerKt.G()) {
                     ComposerKt.S(360295547, cardChanged, -1, "at.mobility.routing.ui.compose.StashedFlowBanner.<anonymous> (StashFlowBannerContainer.kt:179)");
                  }

                  Modifier.Companion companion = Modifier.a_5;
                  // Weight 1 lets the row fill the card's column.
                  Modifier weighted = ColumnScope.c($this$Card, companion, 1.0F, false, 2, null);
                  float spacing = 10;
                  // Adds 10 dp of horizontal padding only. The same 10 dp is also used as the gap
                  // between the image box, the texts and the icon.
                  Modifier rowModifier = PaddingKt.k(weighted, Dp.l(spacing), 0.0F, 2, null);
                  Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.a.n(Dp.l(spacing));
                  Alignment.Companion alignment = Alignment.a;
                  Alignment.Vertical verticalAlignment = alignment.i();
                  StashedFlowModel model = stashedFlowModel;

                  // Row holding the image box, the texts and the trailing icon
                  cardComposer.e(693286680);
                  MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, cardComposer, 54);
                  cardComposer.e(-1323940314);
                  int rowKeyHash = ComposablesKt.a(cardComposer, 0);
                  CompositionLocalMap rowLocals = cardComposer.F();
                  ComposeUiNode.Companion node = ComposeUiNode.n;
                  Function0 rowFactory = node.a();
                  Function3 rowSkippable = LayoutKt.b(rowModifier);
                  // Layout nodes can only be emitted into a UI applier. For any other applier,
                  // ComposablesKt.c() is called.
                  if (!(cardComposer.w() instanceof Applier)) {
                     ComposablesKt.c();
                  }

                  cardComposer.u();
                  // While inserting, a new node is created. On recomposition the existing node is
                  // reused.
                  if (cardComposer.n()) {
                     cardComposer.t(rowFactory);
                  } else {
                     cardComposer.H();
                  }

                  Composer rowUpdater = Updater.a(cardComposer);
                  Updater.c(rowUpdater, rowPolicy, node.c());
                  Updater.c(rowUpdater, rowLocals, node.e());
                  Function2 rowSetKeyHash = node.b();
                  // The composite key hash is written only on insert or when it differs from the
                  // stored value, which avoids redundant node updates.
                  if (rowUpdater.n() || !Intrinsics.a(rowUpdater.f(), rowKeyHash)) {
                     rowUpdater.I(rowKeyHash);
                     rowUpdater.h(rowKeyHash, rowSetKeyHash);
                  }

                  rowSkippable.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                  cardComposer.e(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.a;
                  // Full height, so the image box and the active marker overlaid on it fill the
                  // row's height.
                  Modifier boxModifier = SizeKt.d(companion, 0.0F, 1, null);
                  cardComposer.e(733328855);
                  MeasurePolicy boxPolicy = BoxKt.g(alignment.o(), false, cardComposer, 0);
                  cardComposer.e(-1323940314);
                  int boxKeyHash = ComposablesKt.a(cardComposer, 0);
                  CompositionLocalMap boxLocals = cardComposer.F();
                  Function0 boxFactory = node.a();
                  Function3 boxSkippable = LayoutKt.b(boxModifier);
                  if (!(cardComposer.w() instanceof Applier)) {
                     ComposablesKt.c();
                  }

                  cardComposer.u();
                  if (cardComposer.n()) {
                     cardComposer.t(boxFactory);
                  } else {
                     cardComposer.H();
                  }

                  Composer boxUpdater = Updater.a(cardComposer);
                  Updater.c(boxUpdater, boxPolicy, node.c());
                  Updater.c(boxUpdater, boxLocals, node.e());
                  Function2 boxSetKeyHash = node.b();
                  if (boxUpdater.n() || !Intrinsics.a(boxUpdater.f(), boxKeyHash)) {
                     boxUpdater.I(boxKeyHash);
                     boxUpdater.h(boxKeyHash, boxSetKeyHash);
                  }

                  boxSkippable.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                  cardComposer.e(2058660585);
                  BoxScope boxScope = BoxScopeInstance.a;
                  // Several stashed flows show their count, a single one shows its image
                  if (model.getItems().size() > 1) {
                     cardComposer.e(-1026501108);
                     // Each group key differs per branch, so switching between badge and image
                     // replaces the subtree instead of reusing it.
                     Modifier badgeAligned = boxScope.b(ClipKt.a(PaddingKt.i(SizeKt.t(companion, Dp.l(40)), Dp.l(5)), RoundedCornerShapeKt.f()), alignment.e());
                     Colors badgeColors = Colors.INSTANCE;
                     Modifier badgeModifier = BackgroundKt.d(badgeAligned, badgeColors.getBadgeBackground(), null, 2, null);
                     Alignment badgeContentAlignment = alignment.e();
                     cardComposer.e(733328855);
                     MeasurePolicy badgePolicy = BoxKt.g(badgeContentAlignment, false, cardComposer, 6);
                     cardComposer.e(-1323940314);
                     int badgeKeyHash = ComposablesKt.a(cardComposer, 0);
                     CompositionLocalMap badgeLocals = cardComposer.F();
                     Function0 badgeFactory = node.a();
                     Function3 badgeSkippable = LayoutKt.b(badgeModifier);
                     if (!(cardComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                     }

                     cardComposer.u();
                     if (cardComposer.n()) {
                        cardComposer.t(badgeFactory);
                     } else {
                        cardComposer.H();
                     }

                     Composer badgeUpdater = Updater.a(cardComposer);
                     Updater.c(badgeUpdater, badgePolicy, node.c());
                     Updater.c(badgeUpdater, badgeLocals, node.e());
                     Function2 badgeSetKeyHash = node.b();
                     if (badgeUpdater.n() || !Intrinsics.a(badgeUpdater.f(), badgeKeyHash)) {
                        badgeUpdater.I(badgeKeyHash);
                        badgeUpdater.h(badgeKeyHash, badgeSetKeyHash);
                     }

                     badgeSkippable.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                     cardComposer.e(2058660585);
                     // The item count is rendered as text, for example 3 items shows "3".
                     Text countText = TextViewKt.toText(String.valueOf(model.getItems().size()));
                     long textColor = badgeColors.getBadgeText();
                     long fontSize = TextUnitKt.g(16);
                     TextKt.text(countText, boxScope.b(companion, alignment.e()), false, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                           0, null, null, null, false, cardComposer, 24576, 0, 524260);
                     cardComposer.N();
                     cardComposer.O();
                     cardComposer.N();
                     cardComposer.N();
                     cardComposer.N();
                  } else {
                     // The image is 40 dp, the same size as the badge before its 5 dp padding.
                     cardComposer.e(-1025763370);
                     ImageComposables.image(model.getImage(), SizeKt.t(boxScope.b(companion, alignment.e()), Dp.l(40)),
                           null, null, null, 0.0F, null, false, cardComposer, 0, 252);
                     cardComposer.N();
                  }

                  cardComposer.e(1075299070);
                  Iterable items = (Iterable) model.getItems();
                  // Marks the banner when any stashed flow is active
                  indicator: {
                     // Equivalent to any(isActive). An empty collection skips the scan, and the
                     // labeled break leaves the block when no item is active.
                     if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                        Iterator iterator = items.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break indicator;
                           }
                        } while (!((Stashed) iterator.next()).isActive());
                        Modifier.Companion indicatorCompanion = Modifier.a_5;
                        Alignment.Companion indicatorAlignment = Alignment.a;
                        // The marker is 24 dp, sits 5 dp below the top of the box, and is aligned
                        // by indicatorAlignment.n().
                        Modifier indicatorSized = SizeKt.t(PaddingKt.m(boxScope.b(indicatorCompanion, indicatorAlignment.n()), 0.0F,
                              Dp.l(5), 0.0F, 0.0F, 13, null), Dp.l(24));
                        float borderWidth = Dp.l(2);
                        Colors indicatorColors = Colors.INSTANCE;
                        // The order of the modifiers matters. A 2 dp border in the card colour
                        // goes first, then 1 dp of padding, then the indicator fill and the clip,
                        // which leaves a ring in the card colour around the fill.
                        Modifier indicatorModifier = ClipKt.a(BackgroundKt.c(PaddingKt.i(BorderKt.f(indicatorSized, borderWidth, indicatorColors.getCardBackground(), RoundedCornerShapeKt.f()), Dp.l(1)),
                              indicatorColors.getIndicatorBackground(), RoundedCornerShapeKt.f()), RoundedCornerShapeKt.f());
                        Alignment indicatorContentAlignment = indicatorAlignment.e();
                        cardComposer.e(733328855);
                        MeasurePolicy indicatorPolicy = BoxKt.g(indicatorContentAlignment, false, cardComposer, 6);
                        cardComposer.e(-1323940314);
                        int indicatorKeyHash = ComposablesKt.a(cardComposer, 0);
                        CompositionLocalMap indicatorLocals = cardComposer.F();
                        ComposeUiNode.Companion indicatorNode = ComposeUiNode.n;
                        Function0 indicatorFactory = indicatorNode.a();
                        Function3 indicatorSkippable = LayoutKt.b(indicatorModifier);
                        if (!(cardComposer.w() instanceof Applier)) {
                           ComposablesKt.c();
                        }

                        cardComposer.u();
                        if (cardComposer.n()) {
                           cardComposer.t(indicatorFactory);
                        } else {
                           cardComposer.H();
                        }

                        Composer indicatorUpdater = Updater.a(cardComposer);
                        Updater.c(indicatorUpdater, indicatorPolicy, indicatorNode.c());
                        Updater.c(indicatorUpdater, indicatorLocals, indicatorNode.e());
                        Function2 indicatorSetKeyHash = indicatorNode.b();
                        if (indicatorUpdater.n() || !Intrinsics.a(indicatorUpdater.f(), indicatorKeyHash)) {
                           indicatorUpdater.I(indicatorKeyHash);
                           indicatorUpdater.h(indicatorKeyHash, indicatorSetKeyHash);
                        }

                        indicatorSkippable.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        BoxScopeInstance indicatorScope = BoxScopeInstance.a;
                        ImageComposables.image(ImageExtensionsKt.drawableImage$default(DrawableIds.active_ride_indicator, 0, null, 3, null),
                              SizeKt.t(indicatorCompanion, Dp.l(14)), null, null, null,
                              0.0F, null, false, cardComposer, 48, 252);
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                     }
                  }

                  // These calls close the groups left open by the box and the conditional marker.
                  // Their count must match the groups opened above.
                  cardComposer.N();
                  cardComposer.N();
                  cardComposer.O();
                  cardComposer.N();
                  cardComposer.N();
                  Modifier.Companion columnCompanion = Modifier.a_5;
                  // Weight 1 makes the texts take the space left between the image box and the
                  // trailing icon.
                  Modifier columnModifier = RowScope.c(rowScope, columnCompanion, 1.0F, false, 2, null);
                  cardComposer.e(-483455358);
                  MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.k(), cardComposer, 0);
                  cardComposer.e(-1323940314);
                  int columnKeyHash = ComposablesKt.a(cardComposer, 0);
                  CompositionLocalMap columnLocals = cardComposer.F();
                  ComposeUiNode.Companion columnNode = ComposeUiNode.n;
                  Function0 columnFactory = columnNode.a();
                  Function3 columnSkippable = LayoutKt.b(columnModifier);
                  if (!(cardComposer.w() instanceof Applier)) {
                     ComposablesKt.c();
                  }

                  cardComposer.u();
                  if (cardComposer.n()) {
                     cardComposer.t(columnFactory);
                  } else {
                     cardComposer.H();
                  }

                  Composer columnUpdater = Updater.a(cardComposer);
                  Updater.c(columnUpdater, columnPolicy, columnNode.c());
                  Updater.c(columnUpdater, columnLocals, columnNode.e());
                  Function2 columnSetKeyHash = columnNode.b();
                  if (columnUpdater.n() || !Intrinsics.a(columnUpdater.f(), columnKeyHash)) {
                     columnUpdater.I(columnKeyHash);
                     columnUpdater.h(columnKeyHash, columnSetKeyHash);
                  }

                  columnSkippable.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                  cardComposer.e(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                  Text title = model.getTitle();
                  TextOverflow.Companion overflow = TextOverflow.a;
                  int ellipsis = overflow.b();
                  TextStyle.Companion textStyle = TextStyle.d;
                  // Title and subtitle are each limited to one line, with an ellipsis when the
                  // text is too long.
                  TextKt.text(title, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, null, null,
                        TextStylesKt.getTitleStyle(textStyle), false, cardComposer, 0, 24960, 372734);
                  TextKt.text(model.getSubtitle(), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, 1,
                        null, null, TextStylesKt.getSubtitleStyle(textStyle), false, cardComposer, 0, 24960, 372734);
                  cardComposer.N();
                  cardComposer.O();
                  cardComposer.N();
                  cardComposer.N();
                  // Loading replaces the enter icon with a 25 dp accent spinner, and each branch
                  // has its own group key.
                  if (model.isLoading()) {
                     cardComposer.e(-1818350617);
                     ProgressIndicatorKt.a(SizeKt.t(columnCompanion, Dp.l(25)), Colors.INSTANCE.getAccent(), 0.0F, 0L,
                           0, cardComposer, 6, 28);
                     cardComposer.N();
                  } else {
                     cardComposer.e(-1818164555);
                     ImageComposables.image(ImageExtensionsKt.drawableImage$default(DrawableIds.active_ride_enter, 0, null, 3, null), null, null, null, null, 0.0F,
                           ColorFilter.Companion.b(ColorFilter.b, Colors.INSTANCE.getAccent(), 0, 2, null), false, cardComposer, 0, 190);
                     cardComposer.N();
                  }

                  cardComposer.N();
                  cardComposer.O();
                  cardComposer.N();
                  cardComposer.N();
                  if (ComposerKt.G()) {
                     ComposerKt.R();
                  }
               }
            }

            @Override
            public Object g(Object receiver, Object cardComposer, Object cardChanged) {
               content((ColumnScope) receiver, (Composer) cardComposer, ((Number) cardChanged).intValue());
               return Unit.a;
            }
         }), composer, dirty >> 3 & 0x70 | 0x6000000, 196);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      }

      // The scope is null when nothing was read that could invalidate this composable. In that
      // case no restart is registered.
      ScopeUpdateScope scope = composer.y();
      if (scope != null) {
         Modifier finalModifier = actualModifier;
         scope.a((nextComposer, nextChanged) -> stashedFlowBannerRecomposeLambda(stashedFlowModel, onStashFlowBannerClicked, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }

   }

   /**
    * The restart call forces bit 0 of changed so that the re-run treats the state as changed.
    */
   public static final Unit stashedFlowBannerRecompose(StashedFlowModel stashedFlowModel, Function0 onStashFlowBannerClicked, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
      stashedFlowBanner(stashedFlowModel, onStashFlowBannerClicked, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.a;
   }

   /**
    * Box with the profile button in the corner and an animated banner next to it. showBackground
    * drives the button's alpha and elevation and the banner's start offset. A null model hides the
    * banner.
    */
   public static final void stashedFlowBannerContainer(boolean showBackground, StashedFlowModel stashedFlowModel, Function0 onProfileButtonClick, Function0 onStashFlowBannerClicked, Modifier modifier, Composer parentComposer, int changed, int defaults) {
      // Bit flags telling which parameters changed since the last composition
      int dirty = changed;
      // stashedFlowModel may be null and is not checked here. Both callbacks are required.
      Intrinsics.f(onProfileButtonClick, "onProfileButtonClick");
      Intrinsics.f(onStashFlowBannerClicked, "onStashFlowBannerClicked");
      Composer composer = parentComposer.r(-2115301313);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (composer.c(showBackground) ? 4 : 2);
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         // Bit 0x40 chooses identity comparison instead of equality for the model.
         dirty |= ((changed & 0x40) == 0 ? composer.R(stashedFlowModel) : composer.l(stashedFlowModel)) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.l(onProfileButtonClick) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.l(onStashFlowBannerClicked) ? 2048 : 1024;
      }

      int modifierDefault = defaults & 0x10;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
         actualModifier = modifier;
      } else if ((changed & 0x6000) == 0) {
         actualModifier = modifier;
         dirty |= composer.R(modifier) ? 16384 : 8192;
      } else {
         actualModifier = modifier;
      }

      // The whole container is skipped only when all five parameters are unchanged (0x2493 masked
      // to 9362).
      if ((dirty & 0x2493) == 9362 && composer.v()) {
         composer.B();
      } else {
         if (modifierDefault != 0) {
            actualModifier = Modifier.a_5;
         }

         if (ComposerKt.G()) {
            ComposerKt.S(-2115301313, dirty, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer (StashFlowBannerContainer.kt:74)");
         }

         float profileButtonSize = Dp.l(62);
         float bannerGap = Dp.l(12);
         RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(14));
         // A single transition keyed on showBackground keeps the three animated values in step.
         Transition transition = TransitionKt.d(showBackground, "button_state_animation", composer, 0xe & dirty | 0x30, 0);

         // The banner's start padding leaves room for the profile button while it is shown
         Function3 startPaddingSpec = InstantDpSpec.INSTANCE;
         composer.e(184732935);
         Dp.Companion dpCompanion = Dp.v;
         TwoWayConverter startPaddingConverter = VectorConvertersKt.g(dpCompanion);
         composer.e(-142660079);
         boolean initialStartState = (Boolean) transition.h();
         composer.e(1908473437);
         if (ComposerKt.G()) {
            ComposerKt.S(1908473437, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:86)");
         }

         // With the button visible the banner starts 62 + 12 = 74 dp from the edge. Otherwise it
         // starts at 0.
         float initialStartPadding = initialStartState ? Dp.l(profileButtonSize + bannerGap) : Dp.l(0);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

         composer.N();
         Dp initialStartPaddingDp = Dp.i(initialStartPadding);
         boolean targetStartState = (Boolean) transition.n();
         composer.e(1908473437);
         if (ComposerKt.G()) {
            ComposerKt.S(1908473437, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:86)");
         }

         float targetStartPadding = targetStartState ? Dp.l(bannerGap + profileButtonSize) : Dp.l(0);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

         composer.N();
         // The padding jumps at once through a zero-length tween, so the banner never overlaps the
         // fading button.
         State startPadding = TransitionKt.c(transition, initialStartPaddingDp, Dp.i(targetStartPadding), (FiniteAnimationSpec) startPaddingSpec.g(transition.l(), composer, 0), startPaddingConverter, "StashBannerStartPaddingAnimation",
               composer, 196608);
         composer.N();
         composer.N();

         Function3 elevationSpec = ExpandDpSpec.INSTANCE;
         composer.e(184732935);
         TwoWayConverter elevationConverter = VectorConvertersKt.g(dpCompanion);
         composer.e(-142660079);
         boolean initialElevationState = (Boolean) transition.h();
         composer.e(1944466293);
         if (ComposerKt.G()) {
            ComposerKt.S(1944466293, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:102)");
         }

         float initialElevation = initialElevationState ? Dp.l(4) : Dp.l(0);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

         composer.N();
         Dp initialElevationDp = Dp.i(initialElevation);
         boolean targetElevationState = (Boolean) transition.n();
         composer.e(1944466293);
         if (ComposerKt.G()) {
            ComposerKt.S(1944466293, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:102)");
         }

         // Elevation is 4 dp when shown and 0 dp when hidden. Its animation is delayed when
         // turning on, see ExpandDpSpec.
         float targetElevation = Dp.l(targetElevationState ? (float) 4 : 0);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

         composer.N();
         State elevation = TransitionKt.c(transition, initialElevationDp, Dp.i(targetElevation), (FiniteAnimationSpec) elevationSpec.g(transition.l(), composer, 0), elevationConverter,
               "ProfileButtonElevationAnimation", composer, 196608);
         composer.N();
         composer.N();

         Function3 alphaSpec = InstantFloatSpec.INSTANCE;
         composer.e(-1338768149);
         TwoWayConverter alphaConverter = VectorConvertersKt.e(FloatCompanionObject.a);
         composer.e(-142660079);
         boolean initialAlphaState = (Boolean) transition.h();
         composer.e(-812542526);
         if (ComposerKt.G()) {
            ComposerKt.S(-812542526, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:111)");
         }

         // The button is fully opaque when shown and fully transparent when hidden. It stays laid
         // out and still catches taps at alpha 0.
         float initialAlpha = initialAlphaState ? 1.0F : 0.0F;
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

         composer.N();
         Float initialAlphaValue = initialAlpha;
         boolean targetAlphaState = (Boolean) transition.n();
         composer.e(-812542526);
         if (ComposerKt.G()) {
            ComposerKt.S(-812542526, 0, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous> (StashFlowBannerContainer.kt:111)");
         }

         float targetAlpha = targetAlphaState ? 1.0F : 0.0F;
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

         composer.N();
         State alpha = TransitionKt.c(transition, initialAlphaValue, targetAlpha, (FiniteAnimationSpec) alphaSpec.g(transition.l(), composer, 0), alphaConverter, "ProfileButtonTransparencyAnimation",
               composer, 196608);
         composer.N();
         composer.N();

         Modifier.Companion companion = Modifier.a_5;
         float outerPadding = 16;
         float paddingStart = Dp.l(outerPadding);
         float paddingEnd = Dp.l(outerPadding);
         // 16 dp of padding on the top and sides and 8 dp at the bottom are applied before the
         // caller's modifier. The box fills the available width.
         Modifier boxModifier = SizeKt.h(PaddingKt.l(companion, paddingStart, Dp.l(outerPadding), paddingEnd, Dp.l(8)), 0.0F, 1,
               null).f(actualModifier);
         composer.e(733328855);
         MeasurePolicy boxPolicy = BoxKt.g(Alignment.a.o(), false, composer, 0);
         composer.e(-1323940314);
         int boxKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap boxLocals = composer.F();
         ComposeUiNode.Companion node = ComposeUiNode.n;
         Function0 boxFactory = node.a();
         Function3 boxSkippable = LayoutKt.b(boxModifier);
         if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.u();
         if (composer.n()) {
            composer.t(boxFactory);
         } else {
            composer.H();
         }

         Composer boxUpdater = Updater.a(composer);
         Updater.c(boxUpdater, boxPolicy, node.c());
         Updater.c(boxUpdater, boxLocals, node.e());
         Function2 boxSetKeyHash = node.b();
         if (boxUpdater.n() || !Intrinsics.a(boxUpdater.f(), boxKeyHash)) {
            boxUpdater.I(boxKeyHash);
            boxUpdater.h(boxKeyHash, boxSetKeyHash);
         }

         boxSkippable.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.e(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         CardDefaults cardDefaults = CardDefaults.a;
         long containerColor = Colors.INSTANCE.getCardBackground();
         int defaultsChanged = CardDefaults.b;
         CardColors colors = cardDefaults.b(containerColor, 0L, 0L, 0L, composer, defaultsChanged << 12, 14);
         // A 62 dp square button whose alpha is read from the transition state.
         Modifier profileButtonModifier = AlphaKt.a(SizeKt.n(SizeKt.s(companion, profileButtonSize,
               0.0F, 2, null), profileButtonSize, 0.0F, 2, null), unboxFloat(alpha));
         composer.e(-1626347762);
         // The cached click lambda is rebuilt only when the callback changed (bits 0x380 equal to
         // 256) or on first composition.
         int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object cachedClick = composer.f();
         if (clickChanged != 0 || cachedClick == Composer.a.a()) {
            cachedClick = (Function0) () -> invokeClick(onProfileButtonClick);
            composer.I(cachedClick);
         }

         Function0 onClick = (Function0) cachedClick;
         composer.N();
         // The button's elevation is driven by the animated elevation state through
         // unboxEndPadding.
         CardKt.b(UtilComposeKt.rememberDebounced$default(0L, onClick, composer, 0, 1), profileButtonModifier, false, shape, colors, UtilComposeKt.cardElevation(cardDefaults, unboxEndPadding(elevation), composer, defaultsChanged), null, null, ComposableSingletons$StashFlowBannerContainerKt.INSTANCE.getProfileButtonContent(),
               composer, 100663296, 196);
         // Fades in and out with the default transitions whenever the model turns null or
         // non-null.
         AnimatedVisibilityKt.f(stashedFlowModel != null, null, EnterExitTransitionKt.o(null, 0.0F, 3, null),
               EnterExitTransitionKt.y(null, null, false, null, 15, null), null,
               ComposableLambdaKt.b(composer, 1165533469, true, new Function3() {
            public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer visibilityComposer, int visibilityChanged) {
               Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
               if (ComposerKt.G()) {
                  ComposerKt.S(1165533469, visibilityChanged, -1, "at.mobility.routing.ui.compose.StashedFlowBannerContainer.<anonymous>.<anonymous> (StashFlowBannerContainer.kt:150)");
               }

               StashedFlowModel model = stashedFlowModel;
               // The null check is repeated inside because the lambda can run while the exit
               // animation is playing, after the model has turned null.
               if (model != null) {
                  StashFlowBannerContainerKt.stashedFlowBanner(model, onStashFlowBannerClicked,
                        PaddingKt.m(SizeKt.n(Modifier.a_5, 0.0F, Dp.l(62), 1, null),
                        StashFlowBannerContainerKt.accessStartPadding(startPadding), 0.0F, 0.0F, 0.0F, 14, null), visibilityComposer, StashedFlowModel.$stable, 0);
               }

               if (ComposerKt.G()) {
                  ComposerKt.R();
               }
            }

            @Override
            public Object g(Object receiver, Object visibilityComposer, Object visibilityChanged) {
               content((AnimatedVisibilityScope) receiver, (Composer) visibilityComposer, ((Number) visibilityChanged).intValue());
               return Unit.a;
            }
         }), composer, 200064, 18);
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
         Modifier finalModifier = actualModifier;
         scope.a((nextComposer, nextChanged) -> stashedFlowBannerContainerRecomposeLambda(showBackground, stashedFlowModel, onProfileButtonClick, onStashFlowBannerClicked, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }

   }

   /**
    * Reads the current value of an animated Dp state, such as the banner's start padding.
    */
   public static final float unboxStartPadding(State state) {
      return ((Dp) state.getValue()).q();
   }

   /**
    * The name says padding, but the only use is reading the animated elevation.
    */
   public static final float unboxEndPadding(State state) {
      return ((Dp) state.getValue()).q();
   }

   /**
    * Reads the animated alpha value as a float.
    */
   public static final float unboxFloat(State state) {
      return ((Number) state.getValue()).floatValue();
   }

   /**
    * The button's click handler. It calls onProfileButtonClick and returns Unit.
    */
   public static final Unit invokeClick(Function0 onClick) {
      onClick.d();
      return Unit.a;
   }

   /**
    * Forces bit 0 of changed before re-running the container.
    */
   public static final Unit stashedFlowBannerContainerRecompose(boolean showBackground, StashedFlowModel stashedFlowModel, Function0 onProfileButtonClick, Function0 onStashFlowBannerClicked, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
      stashedFlowBannerContainer(showBackground, stashedFlowModel, onProfileButtonClick, onStashFlowBannerClicked, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.a;
   }

   /**
    * Reads the animated start padding through unboxStartPadding.
    */
   public static final float accessStartPadding(State state) {
      return unboxStartPadding(state);
   }
}
