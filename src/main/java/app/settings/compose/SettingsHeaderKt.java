/*
 * Draws a settings header as a Compose row at least 110dp tall: a left column with a title and an
 * optional subtitle, and a right box that shows either a clickable stats card, when a header text
 * is given, or a fixed-size artwork image. SettingsHeader first builds a dirty bit set from the
 * caller's change flags and omitted-argument mask, skips its body when nothing changed, and
 * otherwise fills in defaults and emits nested layout nodes. Afterwards it registers a restart
 * lambda that calls restartSettingsHeader, which re-enters SettingsHeader with the values already
 * resolved.
 */
package app.settings.compose;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextOverflow;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.TextOverflowBridge;
import app.compose.bridge.UtilComposeKtBridge;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.ui.compose.ImageComposables;
import app.ui.compose.StatsCardKt;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.style.Colors;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.bridge.UpdaterBridge;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class SettingsHeaderKt {

  /**
   * Bit i of defaults marks the i-th parameter as omitted: header is bit 0 (1), modifier bit 4
   * (16), onBack bit 8 (256). header and text2 may be null; a null header switches the right box
   * to the artwork, and a null text2 hides the subtitle.
   */
  public static final void SettingsHeader(
      Text header,
      Text text,
      UIImage uIImage,
      Text text2,
      Modifier modifier,
      long background,
      UIImage headerImage,
      Text text3,
      Function0 onBack,
      Composer composer,
      int changed,
      int defaults) {
    // Change flags for each parameter, as the Compose compiler encodes them
    int dirty = changed;
    // Each parameter owns a three-bit slot in dirty starting at bit 1: header uses the values 2, 4
    // and 6, text 16, 32 and 48, and each later slot is eight times the one before. 2 means
    // unchanged, 4 changed and 6 omitted, while bit 0 is left for the flag set by
    // restartSettingsHeader.
    Composer currentComposer = composer.startRestartGroup(1132271135);
    if ((defaults & 1) != 0) {
      dirty |= 6;
    } else if ((changed & 6) == 0) {
      // The composer is asked only when the caller did not already fill this slot; otherwise the
      // caller's bits, copied into dirty above, stand.
      dirty |= currentComposer.changed(header) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 48) == 0) {
      dirty |= currentComposer.changed(text) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= currentComposer.changed(uIImage) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      dirty |= 3072;
    } else if ((changed & 3072) == 0) {
      dirty |= currentComposer.changed(text2) ? 2048 : 1024;
    }
    int modifierMask = defaults & 16;
    Modifier modifier2 = modifier;
    if (modifierMask != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= currentComposer.changed(modifier) ? 16384 : 8192;
    }
    // background, headerImage and text3 get the unchanged pattern even when omitted, because their
    // defaults are computed below and their slots are cleared there.
    if ((changed & 196608) == 0) {
      dirty |= (defaults & 32) == 0 ? currentComposer.changed(background) ? 131072 : 65536 : 65536;
    }
    if ((changed & 1572864) == 0) {
      dirty |= (defaults & 64) == 0 ? currentComposer.changed(headerImage) ? 1048576 : 524288 : 524288;
    }
    if ((changed & 12582912) == 0) {
      dirty |= (defaults & 128) == 0 ? currentComposer.changed(text3) ? 8388608 : 4194304 : 4194304;
    }
    int onBackMask = defaults & 256;
    Function0 onBack2 = onBack;
    if (onBackMask != 0) {
      dirty |= 100663296;
    } else if ((changed & 100663296) == 0) {
      // A lambda is compared with changedInstance, by identity, instead of changed.
      dirty |= currentComposer.changedInstance(onBack) ? 67108864 : 33554432;
    }
    UIImage uIImage3;
    Text text6;
    // Skips only when every slot has its low bit set (2, 16, 128 and so on up to 33554432, summing
    // to 38347922), meaning unchanged or omitted, and bit 0 is clear. Example: if header changed,
    // its slot holds 4, the 2 bit is missing, the comparison fails and the body runs; bit 0 is
    // inside the mask but not the expected value, so a call with it set never skips.
    if ((dirty & 38347923) == 38347922 && currentComposer.getSkipping()) {
      currentComposer.skipToGroupEnd();
      // Kept so the restart lambda below captures the same values when the body is skipped.
      uIImage3 = headerImage;
      text6 = text3;
    } else {
      currentComposer.startDefaults();
      // When bit 0 is set and the defaults are still valid, the arguments already hold the
      // defaults resolved earlier, so they are not evaluated again; only the slots of omitted
      // background, headerImage and text3 are cleared, as in the other branch.
      if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
        currentComposer.skipToGroupEnd();
        if ((defaults & 32) != 0) {
          // -458753 is the complement of 458752, the whole background slot, so all three of its
          // bits become 0; -3670017 does the same for headerImage and -29360129 for text3.
          dirty &= -458753;
        }
        if ((defaults & 64) != 0) {
          dirty &= -3670017;
        }
        uIImage3 = headerImage;
        text6 = text3;
        if ((defaults & 128) != 0) {
          dirty &= -29360129;
        }
        onBack2 = onBack;
      } else {
        // First composition or invalid defaults: each omitted argument is substituted, modifier
        // falling back to the empty Modifier and onBack to null, which the click lambda tolerates.
        if (modifierMask != 0) {
          modifier2 = Modifier.Companion;
        }
        if ((defaults & 32) != 0) {
          background = Colors.INSTANCE.getErrorContainerAlt();
          dirty &= -458753;
        }
        if ((defaults & 64) != 0) {
          uIImage3 = ImageExtensionsKt.drawableImage$default(DrawableIds.profile_artwork_for_budget, 0, null, 3, null);
          dirty &= -3670017;
        } else {
          uIImage3 = headerImage;
        }
        if ((defaults & 128) != 0) {
          text6 = TextViewKt.resourceText(StringResourceIds.settings_header_without_name);
          dirty &= -29360129;
        } else {
          text6 = text3;
        }
        if (onBackMask != 0) {
          onBack2 = null;
        } else {
          onBack2 = onBack;
        }
      }
      // startDefaults and endDefaults are paired on both branches before any layout is emitted.
      currentComposer.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1132271135, dirty, -1, "at.mobility.settings.compose.SettingsHeader (SettingsHeader.kt:80)");
      }
      Modifier.Companion companion = Modifier.Companion;
      // The row is as tall as its children's minimum intrinsic height but never below 110dp, and
      // the caller's modifier is chained after these constraints.
      Modifier intrinsicModifier = IntrinsicKt.height(companion, IntrinsicSize.Min);
      // Shared by the row's minimum height and the artwork's required height.
      float headerHeight = 110;
      Modifier rowModifier = SizeKtBridge.heightIn$default(intrinsicModifier, DpKt.getDp(headerHeight), 0.0f, 2, null).then(modifier2);
      // Row, column and box are each opened the same way: a replaceable group and measure policy,
      // a second group holding the composite key hash and composition locals, then a node created
      // while inserting and reused otherwise.
      currentComposer.startReplaceableGroup(693286680);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Horizontal rowArrangement = arrangement.getStart();
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), currentComposer, 0);
      currentComposer.startReplaceableGroup(-1323940314);
      int rowHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
      CompositionLocalMap rowLocalMap = currentComposer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 rowFactory = nodeCompanion.getConstructor();
      Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
      if (!(currentComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      currentComposer.startReusableNode();
      if (currentComposer.getInserting()) {
        currentComposer.createNode(rowFactory);
      } else {
        currentComposer.useNode();
      }
      Composer rowUpdater = UpdaterBridge.constructorImpl(currentComposer);
      UpdaterBridge.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      UpdaterBridge.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
      // The key hash is written to the node only on insertion or when it differs from the
      // remembered one, so an unchanged hash costs no update on recomposition.
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
        rowUpdater.updateRememberedValue(rowHash);
        rowUpdater.apply(rowHash, rowSetHash);
      }
      // The row's modifier is materialized on its node before any child is emitted.
      rowContent.invoke(SkippableUpdaterBridge.boxImpl(currentComposer), currentComposer, 0);
      currentComposer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // The text column fills the row's height, has 20dp of leading padding with the other sides
      // left at their defaults, and centers its content vertically; it and the box both weigh 1,
      // so they split the row's width equally.
      Modifier columnModifier = rowScope.weight(PaddingKtBridge.padding$default(SizeKtBridge.fillMaxHeight$default(companion, 0.0f, 1, null), DpKt.getDp(20), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, true);
      Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
      currentComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), currentComposer, 6);
      currentComposer.startReplaceableGroup(-1323940314);
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
      CompositionLocalMap columnLocalMap = currentComposer.getCurrentCompositionLocalMap();
      Function0 columnFactory = nodeCompanion.getConstructor();
      Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!(currentComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      currentComposer.startReusableNode();
      if (currentComposer.getInserting()) {
        currentComposer.createNode(columnFactory);
      } else {
        currentComposer.useNode();
      }
      Composer columnUpdater = UpdaterBridge.constructorImpl(currentComposer);
      UpdaterBridge.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      UpdaterBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
        columnUpdater.updateRememberedValue(columnHash);
        columnUpdater.apply(columnHash, columnSetHash);
      }
      columnContent.invoke(SkippableUpdaterBridge.boxImpl(currentComposer), currentComposer, 0);
      currentComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      TextOverflow.Companion textAlign = TextOverflow.Companion;
      int titleAlign = TextOverflowBridge.getEllipsis();
      long titleSize = TextUnitKt.getSp(21);
      Colors colors = Colors.INSTANCE;
      // The title comes from text6, that is text3 or the default resource text, not from header,
      // at 21sp. (dirty >> 21) & 14 moves text3's slot (bits 22 to 24) into the first-argument
      // slot, and 24576 puts the value 6 into the fifth argument's slot, that of the size.
      TextKt.text(text6, null, false, colors.getColor(), titleSize, null, null, null, 0L, null, null, 0L, titleAlign, false, 1, null, null, null, false, currentComposer, ((dirty >> 21) & 14) | 24576, 24960, 503782);
      // This group opens whether or not text2 is null, so the group structure stays the same when
      // the subtitle appears or disappears.
      currentComposer.startReplaceableGroup(-656626186);
      if (text2 != null) {
        int subtitleAlign = TextOverflowBridge.getEllipsis();
        long subtitleSize = TextUnitKt.getSp(14);
        // (dirty >> 9) & 14 moves text2's slot (bits 10 to 12) into the first-argument slot.
        TextKt.text(text2, null, false, colors.getTextSecondary(), subtitleSize, null, null, null, 0L, null, null, 0L, subtitleAlign, false, 3, null, null, null, false, currentComposer, ((dirty >> 9) & 14) | 24576, 24960, 503782);
      }
      // Closes, in reverse order of opening, the subtitle group, the column content group, the
      // column node and the column's two outer groups.
      currentComposer.endReplaceableGroup();
      currentComposer.endReplaceableGroup();
      currentComposer.endNode();
      currentComposer.endReplaceableGroup();
      currentComposer.endReplaceableGroup();
      Modifier boxModifier = SizeKtBridge.fillMaxWidth$default(rowScope.weight(companion, 1.0f, true), 0.0f, 1, null);
      currentComposer.startReplaceableGroup(733328855);
      MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, currentComposer, 0);
      currentComposer.startReplaceableGroup(-1323940314);
      int boxHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
      CompositionLocalMap boxLocalMap = currentComposer.getCurrentCompositionLocalMap();
      Function0 boxFactory = nodeCompanion.getConstructor();
      Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
      if (!(currentComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      currentComposer.startReusableNode();
      if (currentComposer.getInserting()) {
        currentComposer.createNode(boxFactory);
      } else {
        currentComposer.useNode();
      }
      Composer boxUpdater = UpdaterBridge.constructorImpl(currentComposer);
      UpdaterBridge.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      UpdaterBridge.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 boxSetHash = nodeCompanion.getSetCompositeKeyHash();
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
        boxUpdater.updateRememberedValue(boxHash);
        boxUpdater.apply(boxHash, boxSetHash);
      }
      boxContent.invoke(SkippableUpdaterBridge.boxImpl(currentComposer), currentComposer, 0);
      currentComposer.startReplaceableGroup(2058660585);
      BoxScope boxScope = BoxScopeInstance.INSTANCE;
      // Distinct group keys for the two branches let the composer tell the card from the image
      // when header switches between null and non-null.
      if (header != null) {
        currentComposer.startReplaceableGroup(1119891452);
        Modifier alignedModifier = boxScope.align(companion, alignment.getCenter());
        float verticalPadding = DpKt.getDp(4);
        // The card is centered in the box, padded 10dp horizontally and 4dp vertically, and fills
        // the box's width.
        Modifier cardModifier = SizeKtBridge.fillMaxWidth$default(PaddingKtBridge.padding(alignedModifier, DpKt.getDp(10), verticalPadding), 0.0f, 1, null);
        currentComposer.startReplaceableGroup(-656596190);
        // 234881024 masks onBack's slot; the click lambda is rebuilt only when that slot equals
        // 67108864, the changed value, or when nothing is remembered yet, so an unchanged or
        // omitted onBack reuses the remembered lambda.
        boolean onBackChanged = (dirty & 234881024) == 67108864;
        Object clickObject = currentComposer.rememberedValue();
        if (onBackChanged || clickObject == Composer.Companion.getEmpty()) {
          final Function0 clickAction = onBack2;
          clickObject = new Function0() {
            @Override
            public final Object invoke() {
              return SettingsHeaderKt.SettingsHeader$lambda$8$lambda$2$lambda$1(clickAction);
            }
          };
          currentComposer.updateRememberedValue(clickObject);
        }
        currentComposer.endReplaceableGroup();
        Modifier clickableModifier = UtilComposeKtBridge.debounceClickableSimple$default(cardModifier, 0L, false, null, null, null, (Function0) clickObject, 31, null);
        // Flags are remapped from dirty into the card's argument slots: 6 marks the constant true,
        // uIImage's slot (bits 7 to 9) shifts right by 3 into bits 4 to 6, header and text shift
        // left by 6 into bits 7 to 12, background shifts right by 3 into bits 13 to 15, and the
        // modifier gets no bits.
        StatsCardKt.drawStatsCard(true, uIImage, header, text, background, clickableModifier, currentComposer, ((dirty >> 3) & 112) | 6 | ((dirty << 6) & 896) | ((dirty << 6) & 7168) | ((dirty >> 3) & 57344), 0);
        currentComposer.endReplaceableGroup();
      } else {
        currentComposer.startReplaceableGroup(1120423567);
        // Without a header, the artwork from headerImage or its default sits at the box's top end
        // with 16dp padding, a required height of 110dp and a width of 160dp; (dirty >> 18) & 14
        // moves headerImage's slot into the first-argument slot.
        ImageComposables.Image(uIImage3, SizeKtBridge.width(SizeKtBridge.requiredHeight(PaddingKtBridge.padding(boxScope.align(companion, alignment.getTopEnd()), DpKt.getDp(16)), DpKt.getDp(headerHeight)), DpKt.getDp(160)), null, null, null, 0.0f, null, false, currentComposer, (dirty >> 18) & 14, 252);
        currentComposer.endReplaceableGroup();
      }
      // Closes the box's content group, node and outer groups, then the row's, in reverse order of
      // opening; each start above needs its end here or the composer's group stack is left
      // unbalanced.
      currentComposer.endReplaceableGroup();
      currentComposer.endNode();
      currentComposer.endReplaceableGroup();
      currentComposer.endReplaceableGroup();
      currentComposer.endReplaceableGroup();
      currentComposer.endNode();
      currentComposer.endReplaceableGroup();
      currentComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // When a scope is returned, the lambda re-runs this function through restartSettingsHeader
    // with the resolved modifier, background, image, title and onBack, plus the original changed
    // and defaults.
    ScopeUpdateScope recomposeScope = currentComposer.endRestartGroup();
    if (recomposeScope != null) {
      final Modifier modifier5 = modifier2;
      final long j10 = background;
      final UIImage uIImage4 = uIImage3;
      final Text text7 = text6;
      final Function0 clickAction3 = onBack2;
      recomposeScope.updateScope(new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
          return SettingsHeaderKt.restartSettingsHeader(header, text, uIImage, text2, modifier5, j10, uIImage4, text7, clickAction3, changed, defaults, (Composer) obj, (Integer) obj2);
        }
      });
    }
  }

  /**
   * Body of the remembered click lambda: with a null onBack, the default, a click does nothing,
   * and the result is always Unit.
   */
  public static final Unit SettingsHeader$lambda$8$lambda$2$lambda$1(Function0 clickAction) {
    if (clickAction != null) {
      clickAction.invoke();
    }
    return Unit.INSTANCE;
  }

  /**
   * Recomposition entry point; composerFlags is ignored.
   */
  public static final Unit restartSettingsHeader(
      Text text,
      Text text2,
      UIImage uIImage,
      Text text3,
      Modifier modifier,
      long j10,
      UIImage uIImage2,
      Text text4,
      Function0 clickAction,
      int changed,
      int defaults,
      Composer composer,
      int composerFlags) {
    // changed | 1 sets bit 0 before updateChangedFlags, marking the call as a restart so
    // SettingsHeader keeps the resolved defaults it is handed.
    SettingsHeader(text, text2, uIImage, text3, modifier, j10, uIImage2, text4, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
