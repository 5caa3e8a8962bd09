/*
 * Lays out a 72dp bottom-sheet header on a transparent Surface. A full-width box, aligned
 * bottom-centre, holds a row and, below it, an optional full-width LinearProgressIndicator that
 * serves as a separator. The row has an optional close button, an optional weighted content slot
 * and an optional action button. BottomSheetTitleHeader turns a Text title into the slot and
 * delegates to BottomSheetHeaderLayout, passing its change flags on. Both functions track
 * per-parameter Compose change flags to skip work when nothing changed. Each fills defaults for
 * parameters marked in the defaults mask and registers a restart lambda that runs it again with
 * the same arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.device.EventSink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.flow5.FlowEvent;
import app.flow5.ToolbarAction;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import app.steps.StepCompositionLocals;

import androidx.compose.material3.IconButtonKt;

import app.ticketing.Text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class BottomSheetHeaderKt {
   /**
    * Parameter defaults are marked in the defaults bitmask. Bit 1 is modifier (becomes
    * Modifier.Companion), 2 is closeButtonActionInfo (null), 4 is closeButton (true), 8 is
    * separator (false) and 16 is content (null). The changed flags give each parameter a 3-bit
    * slot above the force bit 0: modifier uses bits 1-3, the action bits 4-6, and so on.
    */
   public static final void BottomSheetHeaderLayout(androidx.compose.ui.Modifier modifier, ToolbarAction closeButtonActionInfo, boolean closeButton, boolean separator, Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      int dirty = changed;
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1811838557);
      // Change flags for each parameter, unless it was left at its default
      int modifierDefault = defaults & 1;
      androidx.compose.ui.Modifier currentModifier;
      if (modifierDefault != 0) {
         // An omitted parameter gets slot value 6, which counts as static, so it never forces
         // recomposition.
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         // The slot is only computed when the caller left it uncertain (zero). The value is 4 if
         // the value differs from the one remembered at this position and 2 if it is the same.
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }
      int actionDefault = defaults & 2;
      ToolbarAction currentAction;
      if (actionDefault != 0) {
         dirty |= 0x30;
         currentAction = closeButtonActionInfo;
      } else if ((changed & 0x30) == 0) {
         currentAction = closeButtonActionInfo;
         // Same scheme for the action slot, shifted by 3 bits: 32 for changed, 16 for unchanged.
         dirty |= restartComposer.changed(closeButtonActionInfo) ? 32 : 16;
      } else {
         currentAction = closeButtonActionInfo;
      }
      int closeButtonDefault = defaults & 4;
      if (closeButtonDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         // Booleans are compared by value. The closeButton slot becomes 256 or 128.
         dirty |= restartComposer.changed(closeButton) ? 256 : 128;
      }
      int separatorDefault = defaults & 8;
      if (separatorDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(separator) ? 2048 : 1024;
      }
      int contentDefault = defaults & 0x10;
      Function2 currentContent;
      if (contentDefault != 0) {
         dirty |= 0x6000;
         currentContent = content;
      } else if ((changed & 0x6000) == 0) {
         currentContent = content;
         // Lambdas are compared with changedInstance, that is by identity, so a new lambda object
         // counts as a change even if it behaves the same.
         dirty |= restartComposer.changedInstance(content) ? 16384 : 8192;
      } else {
         currentContent = content;
      }
      // The mask checks the force bit and the low bit of each of the five slots. If all five slots
      // report "same" (2, 16, 128, 1024, 8192), dirty masks to 9362 and the whole body is skipped.
      // If closeButton changed, its slot holds 256 instead of 128, the masked value is 9234, and
      // the header is composed again.
      if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // Fill in the defaults of omitted parameters
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
         }
         // Stays null when content was omitted, so no slot box is emitted.
         Function2 resolvedContent = null;
         if (actionDefault != 0) {
            currentAction = null;
         }
         if (closeButtonDefault != 0) {
            // An omitted closeButton means the close button is shown, and showing it requires the
            // dismiss composition local to be provided.
            closeButton = true;
         }
         if (separatorDefault != 0) {
            separator = false;
         }
         if (contentDefault == 0) {
            resolvedContent = currentContent;
         }
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1811838557, dirty, -1, "at.mobility.ui.compose.BottomSheetHeader (BottomSheetHeader.kt:75)");
         }
         // Effectively final copies of the resolved arguments, captured by the Surface content
         // lambda below.
         androidx.compose.ui.Modifier headerModifier = currentModifier;
         boolean showSeparator = separator;
         boolean showCloseButton = closeButton;
         Function2 headerContent = resolvedContent;
         ToolbarAction headerAction = currentAction;
         // The Surface itself gets no modifier and a transparent color. The caller's modifier is
         // applied to the inner box instead.
         app.compose.bridge.SurfaceKtBridge.Surface(null, null, app.compose.bridge.ColorBridge.getTransparent(), 0L, 0.0F, 0.0F, null, ComposableLambdaKt.composableLambda(restartComposer, -702716440, true, new Function2() {
            // Sends CancelStep to the event sink taken from the dismiss composition local. This is
            // the close button's click action.
            public static final Unit cancelStep(EventSink dispatcher) {
               dispatcher.handleEvent(FlowEvent.CancelStep.INSTANCE);
               return Unit.INSTANCE;
            }

            // Runs the action's own onClick. The action button's click delegates to this.
            public static final Unit performAction(ToolbarAction action) {
               action.getOnClick().invoke();
               return Unit.INSTANCE;
            }

            // Same skip rule as the outer function, but for a lambda with no parameter slots: it
            // needs the force bit clear and bit 1 set.
            public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(-702716440, changed, -1, "at.mobility.ui.compose.BottomSheetHeader.<anonymous> (BottomSheetHeader.kt:79)");
                  }
                  // The caller's modifier is extended to full width and a fixed 72dp height.
                  // Padding or size on the caller's modifier therefore combines with these
                  // constraints.
                  androidx.compose.ui.Modifier boxModifier = app.compose.bridge.SizeKtBridge.height(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(headerModifier, 0.0F, 1, null), DpKt.getDp(72));
                  Alignment.Companion alignment = Alignment.Companion;
                  // Bottom-centre alignment places both the row and the separator at the bottom of
                  // the 72dp box, not at its top.
                  Alignment contentAlignment = alignment.getBottomCenter();
                  boolean separatorShown = showSeparator;
                  boolean closeButtonShown = showCloseButton;
                  Function2 slotContent = headerContent;
                  ToolbarAction action = headerAction;
                  // Outer box of the header
                  composer.startReplaceableGroup(733328855);
                  androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  // The key hash and the current composition locals are handed to the layout node
                  // so it can resolve locals and restore saved state at this position.
                  int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                  Function0 boxFactory = node.getConstructor();
                  Function3 boxSkippable = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
                  // Fails immediately if the composer is not backed by an Applier, because layout
                  // nodes cannot be emitted without one.
                  if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                     ComposablesKt.invalidApplier();
                  }
                  composer.startReusableNode();
                  // On first composition a new layout node is created. On later passes the
                  // existing node at this position is reused.
                  if (composer.getInserting()) {
                     composer.createNode(boxFactory);
                  } else {
                     composer.useNode();
                  }
                  androidx.compose.runtime.Composer boxUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
                  app.compose.bridge.UpdaterBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                  app.compose.bridge.UpdaterBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                  Function2 boxSetHash = node.getSetCompositeKeyHash();
                  // Writes the key hash only when the node is new or the hash differs from the
                  // remembered one, so unchanged passes do no work here.
                  if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                     boxUpdater.updateRememberedValue(boxHash);
                     boxUpdater.apply(boxHash, boxSetHash);
                  }
                  // Applies the box modifier (full width, 72dp height) to the node before its
                  // children are emitted.
                  boxSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                  androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                  Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                  // Row with close button, content slot and action button
                  composer.startReplaceableGroup(693286680);
                  // Row laid out from the start edge, with children centred vertically inside it.
                  androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                  composer.startReplaceableGroup(-1323940314);
                  int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Function0 rowFactory = node.getConstructor();
                  // The row takes the bare Modifier companion, so it wraps its content rather than
                  // filling the box.
                  Function3 rowSkippable = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
                  if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                     ComposablesKt.invalidApplier();
                  }
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(rowFactory);
                  } else {
                     composer.useNode();
                  }
                  androidx.compose.runtime.Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
                  app.compose.bridge.UpdaterBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                  app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                  Function2 rowSetHash = node.getSetCompositeKeyHash();
                  if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                     rowUpdater.updateRememberedValue(rowHash);
                     rowUpdater.apply(rowHash, rowSetHash);
                  }
                  rowSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  composer.startReplaceableGroup(752856537);
                  // The close button group is started even when the button is hidden. This keeps
                  // group positions stable when closeButton toggles.
                  if (closeButtonShown) {
                     // Reads the dismiss-options local. If the local is unset or null, composition
                     // stops with IllegalArgumentException, which is why callers showing the close
                     // button must provide it.
                     Object dispatcherValue = composer.consume(StepCompositionLocals.getLocalDismissOptions());
                     if (dispatcherValue == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                     }
                     EventSink dispatcher = (EventSink) dispatcherValue;
                     composer.startReplaceableGroup(752862940);
                     // The click lambda is remembered and rebuilt only when the sink instance
                     // changes or nothing has been stored yet. Otherwise the same object is reused
                     // across recompositions.
                     boolean dispatcherChanged = composer.changedInstance(dispatcher);
                     Object onCancel = composer.rememberedValue();
                     if (dispatcherChanged || onCancel == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onCancel = (Function0) () -> cancelStep(dispatcher);
                        composer.updateRememberedValue(onCancel);
                     }
                     Function0 cancelClick = (Function0) onCancel;
                     composer.endReplaceableGroup();
                     // The close button fills the row's height and draws the close icon taken from
                     // ComposableSingletons.
                     IconButtonKt.IconButton(cancelClick, app.compose.bridge.SizeKtBridge.fillMaxHeight$default(modifierCompanion, 0.0F, 1, null), false, null, null, null, ComposableSingletons.INSTANCE.getCloseIcon(), composer, 1572912, 60);
                  }
                  composer.endReplaceableGroup();
                  composer.startReplaceableGroup(752879498);
                  if (slotContent != null) {
                     // A weight of 1 with fill set gives the slot all the width left after the two
                     // buttons, pushing the action button to the end.
                     androidx.compose.ui.Modifier slotModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(rowScope.weight(modifierCompanion, 1.0F, true), 0.0F, 1, null);
                     composer.startReplaceableGroup(733328855);
                     // The slot content is placed at the top-start of its box.
                     androidx.compose.ui.layout.MeasurePolicy slotPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                     composer.startReplaceableGroup(-1323940314);
                     int slotHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                     CompositionLocalMap slotLocals = composer.getCurrentCompositionLocalMap();
                     Function0 slotFactory = node.getConstructor();
                     Function3 slotSkippable = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(slotModifier);
                     if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                     }
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(slotFactory);
                     } else {
                        composer.useNode();
                     }
                     androidx.compose.runtime.Composer slotUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
                     app.compose.bridge.UpdaterBridge.set(slotUpdater, slotPolicy, node.getSetMeasurePolicy());
                     app.compose.bridge.UpdaterBridge.set(slotUpdater, slotLocals, node.getSetResolvedCompositionLocals());
                     Function2 slotSetHash = node.getSetCompositeKeyHash();
                     if (slotUpdater.getInserting() || !Intrinsics.areEqual(slotUpdater.rememberedValue(), slotHash)) {
                        slotUpdater.updateRememberedValue(slotHash);
                        slotUpdater.apply(slotHash, slotSetHash);
                     }
                     slotSkippable.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                     composer.startReplaceableGroup(2058660585);
                     // Composes the caller's slot content inside the weighted box.
                     slotContent.invoke(composer, 0);
                     // Closes the slot box groups and node in the reverse order they were opened.
                     composer.endReplaceableGroup();
                     composer.endNode();
                     composer.endReplaceableGroup();
                     composer.endReplaceableGroup();
                  }
                  composer.endReplaceableGroup();
                  composer.startReplaceableGroup(752889650);
                  ToolbarAction actionInfo = action;
                  if (actionInfo != null) {
                     composer.startReplaceableGroup(752891090);
                     // Unlike the close button, the action is compared with changed, which uses
                     // equality rather than identity. An equal but new ToolbarAction keeps the old
                     // lambda, and that lambda still calls the previous object's onClick.
                     boolean actionChanged = composer.changed(actionInfo);
                     Object onAction = composer.rememberedValue();
                     if (actionChanged || onAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onAction = (Function0) () -> performAction(actionInfo);
                        composer.updateRememberedValue(onAction);
                     }
                     Function0 actionClick = (Function0) onAction;
                     composer.endReplaceableGroup();
                     // The icon content is a BackButton for this action, wrapped as a tracked
                     // composable lambda.
                     IconButtonKt.IconButton(actionClick, null, false, null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1862509378, true, new BackButton(actionInfo)), composer,
                           1572864, 62);
                  }
                  // Closes the action group, then the row's content group, node, and layout
                  // groups, in reverse order of opening.
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.startReplaceableGroup(856307618);
                  // The separator is a full-width LinearProgressIndicator drawn under the row
                  // inside the same bottom-aligned box.
                  if (separatorShown) {
                     app.compose.bridge.ProgressIndicatorKtBridge.LinearProgressIndicator(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), 0L, 0L, 0, composer, 6, 14);
                  }
                  // Closes the separator group and then the outer box's groups and node.
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }), restartComposer, 12583296, 123);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
         // Passes the resolved content, which is null if it was omitted, to the restart lambda.
         // The defaults mask is sent along too, so the default is applied again on restart.
         currentContent = resolvedContent;
      }
      // A null scope means the runtime has nothing to restart, so no restart lambda is registered.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         androidx.compose.ui.Modifier restartModifier = currentModifier;
         ToolbarAction restartAction = currentAction;
         boolean restartCloseButton = closeButton;
         boolean restartSeparator = separator;
         Function2 restartContent = currentContent;
         // Restarts with the original changed and defaults values, not dirty, so change detection
         // runs again on the restart.
         scope.updateScope((nextComposer, force) -> recomposeLayout(restartModifier, restartAction, restartCloseButton, restartSeparator, restartContent, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Wraps the layout with a single-line title slot built from text. A null text gives the layout
    * null content, so only the buttons and separator are drawn. Here defaults bit 1 is text, and
    * the remaining bits are shifted one place relative to the layout.
    */
   public static final void BottomSheetTitleHeader(Text text, androidx.compose.ui.Modifier modifier, ToolbarAction closeButtonActionInfo, boolean closeButton, boolean separator, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      int dirty = changed;
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(308508933);
      // Change flags for each parameter, unless it was left at its default
      if ((defaults & 1) != 0) {
         // When text is marked as defaulted, its slot is set to static. No default value is
         // substituted, so text keeps whatever was passed.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
      }
      int modifierDefault = defaults & 2;
      androidx.compose.ui.Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      int actionDefault = defaults & 4;
      ToolbarAction currentAction;
      if (actionDefault != 0) {
         dirty |= 0x180;
         currentAction = closeButtonActionInfo;
      } else if ((changed & 0x180) == 0) {
         currentAction = closeButtonActionInfo;
         dirty |= restartComposer.changed(closeButtonActionInfo) ? 256 : 128;
      } else {
         currentAction = closeButtonActionInfo;
      }
      int closeButtonDefault = defaults & 8;
      if (closeButtonDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(closeButton) ? 2048 : 1024;
      }
      int separatorDefault = defaults & 0x10;
      if (separatorDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changed(separator) ? 16384 : 8192;
      }
      // Same five-slot check as the layout, with text taking the first slot in place of modifier.
      if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // Fill in the defaults of omitted parameters
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
         }
         if (actionDefault != 0) {
            currentAction = null;
         }
         if (closeButtonDefault != 0) {
            closeButton = true;
         }
         if (separatorDefault != 0) {
            separator = false;
         }
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(308508933, dirty, -1, "at.mobility.ui.compose.BottomSheetHeader (BottomSheetHeader.kt:45)");
         }
         // The title lambda is only built when text is non-null, so a null title leaves the slot
         // empty in the layout.
         BottomSheetHeaderLayout(currentModifier, currentAction, closeButton, separator, text != null ? ComposableLambdaKt.composableLambda(restartComposer, -408001860, true, new Function2() {
            public final void content(androidx.compose.runtime.Composer composer, int changed) {
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(-408001860, changed, -1, "at.mobility.ui.compose.BottomSheetHeader.<anonymous> (BottomSheetHeader.kt:53)");
                  }
                  // Adds 12dp padding on the start side only, leaving the other three sides at
                  // their defaults, so the title clears the close button.
                  androidx.compose.ui.Modifier titleModifier = app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, DpKt.getDp(12), 0.0F, 0.0F, 0.0F,
                        14, null);
                  // Uses the theme's titleLarge style, and overflowing text ends in an ellipsis.
                  TextStyle titleStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, androidx.compose.material3.MaterialTheme.$stable).getTitleLarge();
                  int overflow = app.compose.bridge.TextOverflowBridge.getEllipsis();
                  TextKt.text(text, titleModifier, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, null,
                        titleStyle, false, composer, 48, 24960, 372732);
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }) : null, restartComposer, dirty >> 3 & 0x1ffe, 0);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         androidx.compose.ui.Modifier restartModifier = currentModifier;
         ToolbarAction restartAction = currentAction;
         boolean restartCloseButton = closeButton;
         boolean restartSeparator = separator;
         scope.updateScope((nextComposer, force) -> recomposeTitleHeader(text, restartModifier, restartAction, restartCloseButton, restartSeparator, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Restart entry for the title header. It re-enters with the force bit set so the body is not
    * skipped.
    */
   public static final Unit recomposeTitleHeader(Text text, androidx.compose.ui.Modifier modifier, ToolbarAction closeButtonActionInfo, boolean closeButton, boolean separator, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
      BottomSheetTitleHeader(text, modifier, closeButtonActionInfo, closeButton, separator, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the layout. Like the title version, it sets the force bit and keeps the
    * original defaults mask.
    */
   public static final Unit recomposeLayout(androidx.compose.ui.Modifier modifier, ToolbarAction closeButtonActionInfo, boolean closeButton, boolean separator, Function2 content, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
      BottomSheetHeaderLayout(modifier, closeButtonActionInfo, closeButton, separator, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
