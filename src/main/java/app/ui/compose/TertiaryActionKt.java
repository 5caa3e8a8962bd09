/*
 * Draws a tappable list row with Compose and registers it as an Epoxy model. Data comes either
 * from an ActionButtonConfiguration or from explicit texts, image, styles and click handler.
 * tertiaryAction draws an action in place, and tertiaryActionModel adds it as a model through
 * tertiaryActionButtonWithDefaults. That function swaps masked arguments for defaults, and
 * tertiaryActionButton then gives an interop model a lambda that calls tertiaryActionBody.
 * tertiaryActionBody resolves its own defaults, builds the click and padding modifier and up to
 * three content lambdas, and hands them to tertiaryActionFrame, which nests an outer row, an inner
 * row and a column of up to three rows. The three composable functions share one calling contract:
 * change bits in $changed, default bits in $default, and a restart function registered at the end.
 */
package app.ui.compose;

import action.ActionButtonConfiguration;
import action.ActionType;
import action.ButtonStyle;

import app.account.ui.ActionIcons;

import app.chips.ViewIds;

import app.resources.ColorRes;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ui.compose.TextKt;
import app.ticketing.UIImage;

import kotlin.Unit;

import androidx.compose.foundation.Indication;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ComposeEpoxyModel;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.text.TextStyle;

import logging.Logger;

import ui.style.ComposeTextViewStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static functions and no fields. Every value a row draws comes from the arguments or
 * from what Compose remembers in its slot table.
 */
public abstract class TertiaryActionKt {
   /**
    * Draws one action according to its style. Plain and Primary both draw the row through
    * tertiaryActionBody with the action's title, subtitle, image, subtitle description, text
    * description, accessory type and click handler. Secondary, Tertiary and Destructive only log
    * an error and draw nothing. Any other style throws NoWhenBranchMatchedException. The 1 bit of
    * $default marks action as defaulted and the 2 bit marks modifier, which then becomes
    * Modifier.Companion.
    */
   public static final void tertiaryAction(ActionButtonConfiguration action, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
      // $dirty starts from the caller's bits and gains one verdict per argument, three bits per
      // slot from bit 1: 2 for unchanged, 4 for changed, and 6 for a defaulted argument. Because 6
      // has bit 1 set, the skip test below reads a defaulted argument like an unchanged one.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(action, "action");
      androidx.compose.runtime.Composer $this$tertiaryAction_u24lambda_u240 = $composer.startRestartGroup(-1019329821);
      // The caller's bits decide unless that slot is zero. When the 8 bit is clear, changed()
      // compares the action by equals; when it is set, changedInstance() compares by identity.
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= ((($changed & 8) == 0 ? $this$tertiaryAction_u24lambda_u240.changed(action) : $this$tertiaryAction_u24lambda_u240.changedInstance(action)) ? 4 : 2);
      }

      androidx.compose.ui.Modifier currentModifier = modifier;
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= ($this$tertiaryAction_u24lambda_u240.changed(modifier) ? 32 : 16);
      }

      // 19 keeps bit 0, the force flag, plus bit 1 of each of the two slots, so a result of 18
      // means both arguments are unchanged and nothing is forced. Example: action unchanged (2)
      // and modifier changed (32) give $dirty = 34, and 34 & 19 = 2, so the row is redrawn.
      // Skipping also needs the composer to allow it.
      if (($dirty & 19) != 18 || !$this$tertiaryAction_u24lambda_u240.getSkipping()) {
         if (($default & 2) != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
         }

         // Trace markers run only while a Compose trace is recording. This start pairs with the
         // end call after the style dispatch.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1019329821, $dirty, -1, "at.mobility.ui.compose.TertiaryAction (TertiaryAction.kt:474)");
         }

         // Each style is a singleton compared through Intrinsics.areEqual, which falls back to
         // equals. The first test groups the three styles that are only logged, so the nested
         // checks handle Plain, then Primary, then everything else.
         ButtonStyle style = action.getStyle();
         if (!Intrinsics.areEqual(style, ButtonStyle.Secondary.INSTANCE)
               && !Intrinsics.areEqual(style, ButtonStyle.Tertiary.INSTANCE)
               && !Intrinsics.areEqual(style, ButtonStyle.Destructive.INSTANCE)) {
            if (Intrinsics.areEqual(style, ButtonStyle.Plain.INSTANCE)) {
               // Each branch opens its own replaceable group with a distinct key. If an action's
               // style changes between compositions, the old branch's slots are dropped rather
               // than read by the new branch.
               $this$tertiaryAction_u24lambda_u240.startReplaceableGroup(-2072157485);
               // $dirty & 112 keeps bits 4 to 6, the modifier's slot, and passes them as the
               // body's $changed, since modifier is the second argument in both functions. The
               // title's slot stays 0, so the body compares the title itself. 8000 is 64 + 256 +
               // 512 + 1024 + 2048 + 4096. Bit 128 is absent, so the action's accessory type is
               // used as given rather than replaced by NONE.
               tertiaryActionBody(
                  action.getTitle(),
                  currentModifier,
                  action.getSubtitle(),
                  action.getImage(),
                  action.getSubtitleDescription(),
                  action.getTextDescription(),
                  null,
                  action.getAccessoryIconType(),
                  null,
                  null,
                  null,
                  null,
                  null,
                  action.getOnClick(),
                  $this$tertiaryAction_u24lambda_u240,
                  $dirty & 112,
                  0,
                  8000
               );
               $this$tertiaryAction_u24lambda_u240.endReplaceableGroup();
            } else {
               // Reached by any style other than the five named ones. The group is opened and
               // closed before the throw, in the same shape as the other branches.
               if (!Intrinsics.areEqual(style, ButtonStyle.Primary.INSTANCE)) {
                  $this$tertiaryAction_u24lambda_u240.startReplaceableGroup(902979887);
                  $this$tertiaryAction_u24lambda_u240.endReplaceableGroup();
                  throw new NoWhenBranchMatchedException();
               }

               $this$tertiaryAction_u24lambda_u240.startReplaceableGroup(-2071748967);
               // The Primary style renders the same row and keeps the action's click handler. Mask
               // 8000 defaults extra and the five text styles, as for the Plain style.
               tertiaryActionBody(
                  action.getTitle(),
                  currentModifier,
                  action.getSubtitle(),
                  action.getImage(),
                  action.getSubtitleDescription(),
                  action.getTextDescription(),
                  null,
                  action.getAccessoryIconType(),
                  null,
                  null,
                  null,
                  null,
                  null,
                  action.getOnClick(),
                  $this$tertiaryAction_u24lambda_u240,
                  $dirty & 112,
                  0,
                  8000
               );
               $this$tertiaryAction_u24lambda_u240.endReplaceableGroup();
            }
         } else {
            // For these three styles only an empty group is emitted and an error is logged. The
            // row then takes no space and offers no tap target.
            $this$tertiaryAction_u24lambda_u240.startReplaceableGroup(-2072282849);
            $this$tertiaryAction_u24lambda_u240.endReplaceableGroup();
            Logger.error("Unsupported style for the action: " + action);
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps the row emitted by the previous composition as it was.
         $this$tertiaryAction_u24lambda_u240.skipToGroupEnd();
      }

      // When the runtime returns a scope, it uses the registered lambda to re-run this function
      // alone. The lambda passes the resolved modifier with the original $changed and $default
      // through tertiaryActionRestart.
      ScopeUpdateScope restartScope = $this$tertiaryAction_u24lambda_u240.endRestartGroup();
      if (restartScope != null) {
         // currentModifier is reassigned above, so it is not effectively final and a Java lambda
         // cannot capture it directly. The copy captures the modifier as resolved, which is
         // Modifier.Companion when it was defaulted.
         androidx.compose.ui.Modifier finalModifier = currentModifier;
         restartScope.updateScope((composer, force) -> tertiaryActionRestart(action, finalModifier, $changed, $default, (androidx.compose.runtime.Composer) composer, (Integer) force));
      }
   }

   /**
    * Draws the row from its parts. It resolves defaults from $default, decides whether to skip,
    * then builds the click modifier and the content lambdas for tertiaryActionFrame. The first ten
    * arguments, title to textDescriptionStyle, report through $changed. The last four,
    * subtitleStyle to onClick, report through $changed1. Each uses three bits per slot from bit 1.
    * $default has one bit per argument in the same order, from 1 for title up to 8192 for onClick.
    */
   public static final void tertiaryActionBody(
      Text title,
      androidx.compose.ui.Modifier modifier,
      Text subtitle,
      UIImage icon,
      Text detail,
      Text hint,
      Text extra,
      ActionType accessoryIconType,
      ComposeTextViewStyle titleStyle,
      ComposeTextViewStyle textDescriptionStyle,
      ComposeTextViewStyle subtitleStyle,
      ComposeTextViewStyle subtitleDescriptionStyle,
      ComposeTextViewStyle extraSubtitleStyle,
      kotlin.jvm.functions.Function0 onClick,
      androidx.compose.runtime.Composer $composer,
      int $changed,
      int $changed1,
      int $default
   ) {
      // The restart group is opened first. Everything up to endRestartGroup, the skip branch
      // included, must stay inside it.
      androidx.compose.runtime.Composer $this$tertiaryActionBody_u24lambda_u246 = $composer.startRestartGroup(-1955899949);
      int $dirty = $changed;
      // Title has a default bit but no default value. The bit only marks its slot static, and
      // title is drawn exactly as passed, null included.
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(title) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(modifier) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(subtitle) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(icon) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(detail) ? 16384 : 8192);
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(hint) ? 131072 : 65536);
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 1572864) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(extra) ? 1048576 : 524288);
      }

      // Each later slot repeats the pattern shifted left by three bits more. For
      // accessoryIconType, the eighth argument, 12582912 is 6 shifted by 21, and 8388608 and
      // 4194304 are 4 and 2 shifted the same way.
      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 12582912) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(accessoryIconType) ? 8388608 : 4194304);
      }

      if (($default & 256) != 0) {
         $dirty |= 100663296;
      } else if (($changed & 100663296) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(titleStyle) ? 67108864 : 33554432);
      }

      if (($default & 512) != 0) {
         $dirty |= 805306368;
      } else if (($changed & 805306368) == 0) {
         $dirty |= ($this$tertiaryActionBody_u24lambda_u246.changed(textDescriptionStyle) ? 536870912 : 268435456);
      }

      // A second word is needed because ten three-bit slots plus the force bit already take 31
      // bits of $changed. $dirty1 counts slots again from bit 1 for the last four arguments.
      int $dirty1 = $changed1;
      if (($default & 1024) != 0) {
         $dirty1 |= 6;
      } else if (($changed1 & 6) == 0) {
         $dirty1 |= ($this$tertiaryActionBody_u24lambda_u246.changed(subtitleStyle) ? 4 : 2);
      }

      if (($default & 2048) != 0) {
         $dirty1 |= 48;
      } else if (($changed1 & 48) == 0) {
         $dirty1 |= ($this$tertiaryActionBody_u24lambda_u246.changed(subtitleDescriptionStyle) ? 32 : 16);
      }

      if (($default & 4096) != 0) {
         $dirty1 |= 384;
      } else if (($changed1 & 384) == 0) {
         $dirty1 |= ($this$tertiaryActionBody_u24lambda_u246.changed(extraSubtitleStyle) ? 256 : 128);
      }

      if (($default & 8192) != 0) {
         $dirty1 |= 3072;
      } else if (($changed1 & 3072) == 0) {
         // onClick is compared by identity through changedInstance. A new lambda object counts as
         // changed even if it does the same thing, and the row is then redrawn.
         $dirty1 |= ($this$tertiaryActionBody_u24lambda_u246.changedInstance(onClick) ? 2048 : 1024);
      }

      androidx.compose.ui.Modifier currentModifier;
      Text currentSubtitle;
      UIImage currentIcon;
      Text currentDetail;
      Text currentHint;
      Text currentExtra;
      ActionType currentAccessoryIconType;
      ComposeTextViewStyle currentTitleStyle;
      ComposeTextViewStyle currentTextDescriptionStyle;
      ComposeTextViewStyle currentSubtitleStyle;
      ComposeTextViewStyle currentSubtitleDescriptionStyle;
      ComposeTextViewStyle currentExtraSubtitleStyle;
      kotlin.jvm.functions.Function0 currentOnClick;
      // 306783378 is 2 in each of the ten slots of $dirty, and 1170 is 2 in each of the four slots
      // of $dirty1. Adding bit 0 to each mask brings in the force flag. One changed argument
      // breaks the equality: a new subtitle sets 256 instead of 128, so the row is redrawn.
      if (($dirty & 306783379) != 306783378 || ($dirty1 & 1171) != 1170 || !$this$tertiaryActionBody_u24lambda_u246.getSkipping()) {
         // Resolved values go into the current locals, not back into the parameters. The restart
         // lambda can then capture the resolved values while still passing the original $default.
         if (($default & 2) != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
         } else {
            currentModifier = modifier;
         }

         if (($default & 4) != 0) {
            currentSubtitle = null;
         } else {
            currentSubtitle = subtitle;
         }

         if (($default & 8) != 0) {
            currentIcon = null;
         } else {
            currentIcon = icon;
         }

         if (($default & 16) != 0) {
            currentDetail = null;
         } else {
            currentDetail = detail;
         }

         if (($default & 32) != 0) {
            currentHint = null;
         } else {
            currentHint = hint;
         }

         if (($default & 64) != 0) {
            currentExtra = null;
         } else {
            currentExtra = extra;
         }

         // An omitted accessory type becomes ActionType.NONE, the same default that
         // tertiaryActionButtonWithDefaults applies for its 512 bit.
         if (($default & 128) != 0) {
            currentAccessoryIconType = ActionType.NONE;
         } else {
            currentAccessoryIconType = accessoryIconType;
         }

         // Title and hint styles default to the unset value. The subtitle, detail and extra styles
         // below default to the default style instead.
         if (($default & 256) != 0) {
            currentTitleStyle = ComposeTextViewStyle.companion.getUnsetValue();
         } else {
            currentTitleStyle = titleStyle;
         }

         if (($default & 512) != 0) {
            currentTextDescriptionStyle = ComposeTextViewStyle.companion.getUnsetValue();
         } else {
            currentTextDescriptionStyle = textDescriptionStyle;
         }

         if (($default & 1024) != 0) {
            currentSubtitleStyle = ComposeTextViewStyle.companion.getDefaultStyle();
         } else {
            currentSubtitleStyle = subtitleStyle;
         }

         if (($default & 2048) != 0) {
            currentSubtitleDescriptionStyle = ComposeTextViewStyle.companion.getDefaultStyle();
         } else {
            currentSubtitleDescriptionStyle = subtitleDescriptionStyle;
         }

         if (($default & 4096) != 0) {
            currentExtraSubtitleStyle = ComposeTextViewStyle.companion.getDefaultStyle();
         } else {
            currentExtraSubtitleStyle = extraSubtitleStyle;
         }

         if (($default & 8192) != 0) {
            currentOnClick = null;
         } else {
            currentOnClick = onClick;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1955899949, $dirty, $dirty1, "at.mobility.ui.compose.TertiaryAction (TertiaryAction.kt:269)");
         }

         // accessoryIcon is a resource id for the trailing image. The title line draws that image
         // only when the id is not 0.
         int accessoryIcon = ActionIcons.accessoryIcon(currentAccessoryIconType);
         // The leading icon is 20dp wide with 6dp of end padding, 26dp in all. The spacers in the
         // subtitle and extra lines are also 20 + 6 wide. With the 10dp row spacing on both,
         // subtitle and extra text start 36dp in, where the title text starts.
         float labelSpacingHorizontal = DpKt.getDp(6);
         float accessoryIconSize = DpKt.getDp(20);
         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         // The ripple is remembered on every composition, before the onClick branch. Its slot
         // therefore sits at the same position whether or not a handler is set.
         Indication indication = app.compose.bridge.RippleKtBridge.rememberRipple(false, 0.0F, 0L, $this$tertiaryActionBody_u24lambda_u246, 0, 7);
         // The outer group wraps the click choice. The remembered no-op in the null branch keeps
         // its own slot and is dropped when a handler arrives.
         $this$tertiaryActionBody_u24lambda_u246.startReplaceableGroup(902713603);
         kotlin.jvm.functions.Function0 clickAction;
         if (currentOnClick == null) {
            $this$tertiaryActionBody_u24lambda_u246.startReplaceableGroup(902713944);
            // A hand-written remember. The no-op lambda is created only while the slot still holds
            // Composer.Empty, then reused, so clickAction is the same instance on every
            // recomposition without a handler.
            Object rememberedAction = $this$tertiaryActionBody_u24lambda_u246.rememberedValue();
            if (rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               rememberedAction = (kotlin.jvm.functions.Function0) () -> emptyAction();
               $this$tertiaryActionBody_u24lambda_u246.updateRememberedValue(rememberedAction);
            }

            clickAction = (kotlin.jvm.functions.Function0) rememberedAction;
            $this$tertiaryActionBody_u24lambda_u246.endReplaceableGroup();
         } else {
            clickAction = currentOnClick;
         }

         $this$tertiaryActionBody_u24lambda_u246.endReplaceableGroup();
         // Clickable only when an onClick is set; the caller's modifier is applied once, outside the padding.
         androidx.compose.ui.Modifier m = app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(companion, 0L, currentOnClick != null, null, null, indication, null, clickAction, 45, null)
            .then(currentModifier);
         // The padding is 16dp left and right and 8dp top and bottom. It comes after the clickable
         // and caller modifiers, so the ripple and the tap area include it.
         float horizontalPadding = DpKt.getDp(16);
         float verticalPadding = DpKt.getDp(8);
         androidx.compose.ui.Modifier combinedModifier = app.compose.bridge.PaddingKtBridge.padding(m, horizontalPadding, verticalPadding);

         androidx.compose.runtime.internal.ComposableLambda subtitleContent;
         // subtitleContent stays null when isEmptyText holds for both subtitle and detail, and the
         // frame then adds no subtitle row at all. Inside the lambda, each text is drawn whenever
         // it is non-null.
         if (app.ticketing.TextViewKt.isEmptyText(currentSubtitle) && app.ticketing.TextViewKt.isEmptyText(currentDetail)) {
            subtitleContent = null;
         } else {
            // composableLambda with tracking on keeps one lambda object at this position in the
            // composition and updates the block it runs. The captured icon, texts and styles are
            // therefore the ones from the current call.
            subtitleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($this$tertiaryActionBody_u24lambda_u246, -1494797784, true, new Function3() {
               public final void invoke(RowScope $this$TertiaryAction, androidx.compose.runtime.Composer $composer, int $changed) {
                  Intrinsics.checkNotNullParameter($this$TertiaryAction, "$this$TertiaryAction");
                  // The frame passes 6 for the scope, which is nonzero, so the comparison is
                  // skipped. With 6, ($changed & 19) is 2, not 18, so this content runs whenever
                  // the frame invokes it.
                  if (($changed & 6) == 0) {
                     $changed |= $composer.changed($this$TertiaryAction) ? 4 : 2;
                  }

                  if (($changed & 19) == 18 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                  } else {
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1494797784, $changed, -1, "at.mobility.ui.compose.TertiaryAction.<anonymous> (TertiaryAction.kt:329)");
                     }

                     $composer.startReplaceableGroup(-884269885);
                     // Indent below the leading icon.
                     if (currentIcon != null && currentSubtitle != null) {
                        // The indent is drawn only when there is an icon and a subtitle. With
                        // detail alone, detail sits at the row's start. fillMaxHeight gets a
                        // bounded height because the frame gives the subtitle row
                        // IntrinsicSize.Min height, the height of its tallest text.
                        SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.width(app.compose.bridge.SizeKtBridge.fillMaxHeight$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), DpKt.getDp(accessoryIconSize + labelSpacingHorizontal)), $composer, 6);
                     }

                     $composer.endReplaceableGroup();
                     $composer.startReplaceableGroup(-884259531);
                     if (currentSubtitle != null) {
                        // Weight 1 with fill lets the subtitle take all width left after the
                        // spacer and the detail. This pushes the detail to the row's end.
                        androidx.compose.ui.Modifier weighted = $this$TertiaryAction.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        TextStyle textStyle = currentSubtitleStyle.getTextStyle();
                        // Only the subtitle gets a fixed line height, 16sp. The other texts pass
                        // 0L and leave line height to its default through their masks.
                        long lineHeight = TextUnitKt.getSp(16);
                        int maxLines = currentSubtitleStyle.getMaxLines();
                        int overflow = currentSubtitleStyle.getTextOverflow();
                        // The last mask, 370684, is the 372732 used for the title and extra minus
                        // 2048, the bit of lineHeight, the twelfth argument. So text, modifier,
                        // lineHeight, overflow, maxLines and style are taken as given. The 48 in
                        // the second change word marks the constant line height static.
                        TextKt.text(
                           currentSubtitle, weighted, false, 0L, 0L, null, null, null, 0L, null, null, lineHeight, overflow, false, maxLines, null, null, textStyle, false, $composer, 0, 48, 370684
                        );
                     }

                     $composer.endReplaceableGroup();
                     if (currentDetail != null) {
                        TextStyle textStyle = currentSubtitleDescriptionStyle.getTextStyle();
                        int maxLines = currentSubtitleDescriptionStyle.getMaxLines();
                        int overflow = currentSubtitleDescriptionStyle.getTextOverflow();
                        // Detail gets no modifier, so its mask, 372734, is 372732 plus the
                        // modifier bit 2. It keeps its natural width, trailing the weighted
                        // subtitle.
                        TextKt.text(
                           currentDetail, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, null, null, textStyle, false, $composer, 0, 0, 372734
                        );
                     }

                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object scope, Object composer, Object changed) {
                  invoke((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                  return Unit.INSTANCE;
               }
            });
         }

         androidx.compose.runtime.internal.ComposableLambda extraContent;
         if (currentExtra != null) {
            extraContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($this$tertiaryActionBody_u24lambda_u246, -601354725, true, new Function3() {
               public final void invoke(RowScope $this$let, androidx.compose.runtime.Composer $composer, int $changed) {
                  Intrinsics.checkNotNullParameter($this$let, "$this$let");
                  if (($changed & 6) == 0) {
                     $changed |= $composer.changed($this$let) ? 4 : 2;
                  }

                  if (($changed & 19) == 18 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                  } else {
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-601354725, $changed, -1, "at.mobility.ui.compose.TertiaryAction.<anonymous>.<anonymous> (TertiaryAction.kt:360)");
                     }

                     $composer.startReplaceableGroup(1793270926);
                     // Unlike the subtitle line, this indent depends only on the icon. Extra text
                     // lines up under the title text whenever an icon is shown, even with no
                     // subtitle.
                     if (currentIcon != null) {
                        SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.width(app.compose.bridge.SizeKtBridge.fillMaxHeight$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), DpKt.getDp(accessoryIconSize + labelSpacingHorizontal)), $composer, 6);
                     }

                     $composer.endReplaceableGroup();
                     // The extra text takes the whole width its row has left after the optional
                     // spacer.
                     androidx.compose.ui.Modifier weighted = $this$let.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                     TextStyle textStyle = currentExtraSubtitleStyle.getTextStyle();
                     int maxLines = currentExtraSubtitleStyle.getMaxLines();
                     int overflow = currentExtraSubtitleStyle.getTextOverflow();
                     TextKt.text(
                        currentExtra, weighted, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, null, null, textStyle, false, $composer, 0, 0, 372732
                     );
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object scope, Object composer, Object changed) {
                  invoke((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                  return Unit.INSTANCE;
               }
            });
         } else {
            extraContent = null;
         }

         // leading is null, so the frame's inner row holds only the column, and the icon lives
         // inside the title line. $changed 54 is 6 + 48, 6 in each of the first two slots, marking
         // the null leading and the title lambda static. Subtitle, extra and modifier are left for
         // the frame to compare.
         tertiaryActionFrame(
            null,
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($this$tertiaryActionBody_u24lambda_u246, 863203381, true, new Function3() {
               // The title line holds the icon with its end padding, the title taking the
               // remaining width, the hint at its natural width, then the accessory image. Its row
               // adds 10dp between items. Any part whose value is null or 0 is left out.
               public final void invoke(RowScope $this$TertiaryAction, androidx.compose.runtime.Composer $composer, int $changed) {
                  Intrinsics.checkNotNullParameter($this$TertiaryAction, "$this$TertiaryAction");
                  if (($changed & 6) == 0) {
                     $changed |= $composer.changed($this$TertiaryAction) ? 4 : 2;
                  }

                  if (($changed & 19) == 18 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                  } else {
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(863203381, $changed, -1, "at.mobility.ui.compose.TertiaryAction.<anonymous> (TertiaryAction.kt:287)");
                     }

                     $composer.startReplaceableGroup(-884318022);
                     if (currentIcon != null) {
                        // The changed value 48 marks the modifier expression static. Mask 252 sets
                        // bits 2 to 7, so only the image and its modifier are taken as given and
                        // everything else uses its default.
                        ImageComposables.Image(
                           currentIcon,
                           app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, labelSpacingHorizontal, 0.0F, 11, null), accessoryIconSize),
                           null,
                           null,
                           null,
                           0.0F,
                           null,
                           false,
                           $composer,
                           48,
                           252
                        );
                     }

                     $composer.endReplaceableGroup();
                     $composer.startReplaceableGroup(-884309162);
                     // title is checked directly because it has no resolved local. A null title
                     // leaves this line to the icon, hint and accessory image.
                     if (title != null) {
                        androidx.compose.ui.Modifier weighted = $this$TertiaryAction.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        TextStyle textStyle = currentTitleStyle.getTextStyle();
                        int maxLines = currentTitleStyle.getMaxLines();
                        int overflow = currentTitleStyle.getTextOverflow();
                        TextKt.text(
                           title, weighted, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, null, null, textStyle, false, $composer, 0, 0, 372732
                        );
                     }

                     $composer.endReplaceableGroup();
                     $composer.startReplaceableGroup(-884297445);
                     if (currentHint != null) {
                        TextStyle textStyle = currentTextDescriptionStyle.getTextStyle();
                        int maxLines = currentTextDescriptionStyle.getMaxLines();
                        int overflow = currentTextDescriptionStyle.getTextOverflow();
                        TextKt.text(
                           currentHint, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, null, null, textStyle, false, $composer, 0, 0, 372734
                        );
                     }

                     $composer.endReplaceableGroup();
                     // The trailing image is drawn only for a non-zero resource id. It is 15dp
                     // square and centred vertically through the row scope's align. It is built by
                     // resourceImage from the id and ColorRes.medium.
                     if (accessoryIcon != 0) {
                        ImageComposables.Image(
                           ImageExtensionsKt.resourceImage(accessoryIcon, ColorRes.medium),
                           app.compose.bridge.SizeKtBridge.size($this$TertiaryAction.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically()), DpKt.getDp(15)),
                           null,
                           null,
                           null,
                           0.0F,
                           null,
                           false,
                           $composer,
                           0,
                           252
                        );
                     }

                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object scope, Object composer, Object changed) {
                  invoke((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                  return Unit.INSTANCE;
               }
            }),
            subtitleContent,
            extraContent,
            combinedModifier,
            $this$tertiaryActionBody_u24lambda_u246,
            54,
            0
         );
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         // On the skip path, every current local is set from the incoming arguments. Each local is
         // then assigned exactly once on both paths, which keeps it effectively final so the
         // restart lambda can capture it.
         $this$tertiaryActionBody_u24lambda_u246.skipToGroupEnd();
         currentModifier = modifier;
         currentSubtitle = subtitle;
         currentIcon = icon;
         currentDetail = detail;
         currentHint = hint;
         currentExtra = extra;
         currentAccessoryIconType = accessoryIconType;
         currentTitleStyle = titleStyle;
         currentTextDescriptionStyle = textDescriptionStyle;
         currentSubtitleStyle = subtitleStyle;
         currentSubtitleDescriptionStyle = subtitleDescriptionStyle;
         currentExtraSubtitleStyle = extraSubtitleStyle;
         currentOnClick = onClick;
      }

      // The rerun receives the resolved values together with the original $default. Defaulted
      // arguments are therefore resolved again to the same defaults.
      ScopeUpdateScope restartScope = $this$tertiaryActionBody_u24lambda_u246.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(
            (composer, force) -> tertiaryActionBodyRestartBridge(
               title,
               currentModifier,
               currentSubtitle,
               currentIcon,
               currentDetail,
               currentHint,
               currentExtra,
               currentAccessoryIconType,
               currentTitleStyle,
               currentTextDescriptionStyle,
               currentSubtitleStyle,
               currentSubtitleDescriptionStyle,
               currentExtraSubtitleStyle,
               currentOnClick,
               $changed,
               $changed1,
               $default,
               (androidx.compose.runtime.Composer) composer,
               (Integer) force
            )
         );
      }
   }

   /**
    * Lays out the structure that holds the content lambdas. An outer row fills the width and is at
    * least 55dp tall. Inside it, an inner row spaced 16dp holds the optional leading content and a
    * weighted column. The column stacks the title, subtitle and extra rows 4dp apart. A null
    * lambda leaves its row out entirely. $changed has five slots, one per argument, and the 16 bit
    * of $default marks an omitted modifier.
    */
   public static final void tertiaryActionFrame(
      Function2 leading,
      Function3 title,
      Function3 subtitle,
      Function3 extra,
      androidx.compose.ui.Modifier modifier,
      androidx.compose.runtime.Composer $composer,
      int $changed,
      int $default
   ) {
      int $dirty = $changed;
      androidx.compose.runtime.Composer $this$tertiaryActionFrame_u24lambda_u2410 = $composer.startRestartGroup(-749077280);
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         // Content lambdas are compared by identity, so passing a new lambda object counts as a
         // change.
         $dirty |= ($this$tertiaryActionFrame_u24lambda_u2410.changedInstance(leading) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= ($this$tertiaryActionFrame_u24lambda_u2410.changedInstance(title) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ($this$tertiaryActionFrame_u24lambda_u2410.changedInstance(subtitle) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ($this$tertiaryActionFrame_u24lambda_u2410.changedInstance(extra) ? 2048 : 1024);
      }

      androidx.compose.ui.Modifier currentModifier = modifier;
      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= ($this$tertiaryActionFrame_u24lambda_u2410.changed(modifier) ? 16384 : 8192);
      }

      // 9362 is 2 in each of the five slots. With bit 0 in the mask, the frame is skipped only
      // when all five arguments are unchanged, nothing is forced and the composer allows skipping.
      if (($dirty & 9363) != 9362 || !$this$tertiaryActionFrame_u24lambda_u2410.getSkipping()) {
         if (($default & 16) != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-749077280, $dirty, -1, "at.mobility.ui.compose.TertiaryAction (TertiaryAction.kt:50)");
         }

         // 10dp is the gap between items inside each of the three content rows.
         float spaceNormal = DpKt.getDp(10);
         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier fillWidth = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0F, 1, null);
         IntrinsicSize minIntrinsic = IntrinsicSize.Min;
         // The outer row's modifiers apply in this order: fill the width, take the content's
         // minimum intrinsic height, enforce at least 55dp, then the caller's modifier. A single
         // short title line still measures 55dp, while taller content makes the row grow.
         androidx.compose.ui.Modifier outerModifier = app.compose.bridge.SizeKtBridge.heightIn$default(androidx.compose.foundation.layout.IntrinsicKt.height(fillWidth, minIntrinsic), DpKt.getDp(55), 0.0F, 2, null).then(currentModifier);
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.Alignment.Vertical outerAlignment = alignment.getCenterVertically();
         // Every row and the column below follow the same node sequence. Get the measure policy,
         // open a reusable node, create it on first insertion or reuse it, set its policy,
         // composition locals and key hash, materialize the modifier, compose the children, then
         // close node and groups in reverse order.
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(693286680);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         // The start arrangement with vertical centring. The 48 marks the alignment argument, the
         // second slot, as static for rowMeasurePolicy.
         androidx.compose.ui.layout.MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), outerAlignment, $this$tertiaryActionFrame_u24lambda_u2410, 48);
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-1323940314);
         int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($this$tertiaryActionFrame_u24lambda_u2410, 0);
         CompositionLocalMap outerLocalMap = $this$tertiaryActionFrame_u24lambda_u2410.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 outerFactory = uiNode.getConstructor();
         Function3 outerMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(outerModifier);
         // A composer whose applier is not a Compose Applier cannot host layout nodes, so
         // invalidApplier is called before any node is created.
         if (!($this$tertiaryActionFrame_u24lambda_u2410.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         $this$tertiaryActionFrame_u24lambda_u2410.startReusableNode();
         // getInserting is true the first time this position is composed, and a node is built from
         // the ComposeUiNode constructor. On later passes the existing node is reused.
         if ($this$tertiaryActionFrame_u24lambda_u2410.getInserting()) {
            $this$tertiaryActionFrame_u24lambda_u2410.createNode(outerFactory);
         } else {
            $this$tertiaryActionFrame_u24lambda_u2410.useNode();
         }

         androidx.compose.runtime.Composer outerUpdater = app.compose.bridge.UpdaterBridge.constructorImpl($this$tertiaryActionFrame_u24lambda_u2410);
         app.compose.bridge.UpdaterBridge.set(outerUpdater, outerPolicy, uiNode.getSetMeasurePolicy());
         app.compose.bridge.UpdaterBridge.set(outerUpdater, outerLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 outerSetKeyHash = uiNode.getSetCompositeKeyHash();
         // The key hash is written to the node only on insertion or when it differs from the
         // remembered one. This avoids an update on every pass.
         if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
         }

         // The modifier is materialized after the node's properties are set and before its
         // children are composed, inside the group opened next.
         outerMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($this$tertiaryActionFrame_u24lambda_u2410), $this$tertiaryActionFrame_u24lambda_u2410, 0);
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // 16dp separates the leading content from the column. With leading null, as
         // tertiaryActionBody passes it, the column is the only child and no gap appears.
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical innerArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(16));
         androidx.compose.ui.Alignment.Vertical innerAlignment = alignment.getCenterVertically();
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(innerArrangement, innerAlignment, $this$tertiaryActionFrame_u24lambda_u2410, 54);
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-1323940314);
         int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($this$tertiaryActionFrame_u24lambda_u2410, 0);
         CompositionLocalMap innerLocalMap = $this$tertiaryActionFrame_u24lambda_u2410.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 innerFactory = uiNode.getConstructor();
         Function3 innerMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(companion);
         if (!($this$tertiaryActionFrame_u24lambda_u2410.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         $this$tertiaryActionFrame_u24lambda_u2410.startReusableNode();
         if ($this$tertiaryActionFrame_u24lambda_u2410.getInserting()) {
            $this$tertiaryActionFrame_u24lambda_u2410.createNode(innerFactory);
         } else {
            $this$tertiaryActionFrame_u24lambda_u2410.useNode();
         }

         androidx.compose.runtime.Composer innerUpdater = app.compose.bridge.UpdaterBridge.constructorImpl($this$tertiaryActionFrame_u24lambda_u2410);
         app.compose.bridge.UpdaterBridge.set(innerUpdater, innerPolicy, uiNode.getSetMeasurePolicy());
         app.compose.bridge.UpdaterBridge.set(innerUpdater, innerLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 innerSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
            innerUpdater.updateRememberedValue(innerKeyHash);
            innerUpdater.apply(innerKeyHash, innerSetKeyHash);
         }

         innerMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($this$tertiaryActionFrame_u24lambda_u2410), $this$tertiaryActionFrame_u24lambda_u2410, 0);
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(2058660585);
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(1792930012);
         if (leading != null) {
            // The leading lambda receives only its own slot, $dirty & 14, bits 1 to 3.
            leading.invoke($this$tertiaryActionFrame_u24lambda_u2410, $dirty & 14);
            Unit unit = Unit.INSTANCE;
         }

         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         // Weight 1 with fill gives the column all the width the leading content leaves.
         androidx.compose.ui.Modifier columnModifier = rowScope.weight(companion, 1.0F, true);
         // 4dp separates the title, subtitle and extra rows, and the rows are centred vertically
         // as a group inside the column.
         androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(4), alignment.getCenterVertically());
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), $this$tertiaryActionFrame_u24lambda_u2410, 6);
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($this$tertiaryActionFrame_u24lambda_u2410, 0);
         CompositionLocalMap columnLocalMap = $this$tertiaryActionFrame_u24lambda_u2410.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
         Function3 columnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
         if (!($this$tertiaryActionFrame_u24lambda_u2410.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         $this$tertiaryActionFrame_u24lambda_u2410.startReusableNode();
         if ($this$tertiaryActionFrame_u24lambda_u2410.getInserting()) {
            $this$tertiaryActionFrame_u24lambda_u2410.createNode(columnFactory);
         } else {
            $this$tertiaryActionFrame_u24lambda_u2410.useNode();
         }

         androidx.compose.runtime.Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl($this$tertiaryActionFrame_u24lambda_u2410);
         app.compose.bridge.UpdaterBridge.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
         app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($this$tertiaryActionFrame_u24lambda_u2410), $this$tertiaryActionFrame_u24lambda_u2410, 0);
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-207174982);
         // The title row has no height modifier. The subtitle and extra rows below use
         // IntrinsicSize.Min height, which gives the fillMaxHeight spacers inside them a bounded
         // height.
         if (title != null) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, spaceNormal);
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy policy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $this$tertiaryActionFrame_u24lambda_u2410, 54);
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($this$tertiaryActionFrame_u24lambda_u2410, 0);
            CompositionLocalMap localMap = $this$tertiaryActionFrame_u24lambda_u2410.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(companion);
            if (!($this$tertiaryActionFrame_u24lambda_u2410.getApplier() instanceof androidx.compose.runtime.Applier)) {
               ComposablesKt.invalidApplier();
            }

            $this$tertiaryActionFrame_u24lambda_u2410.startReusableNode();
            if ($this$tertiaryActionFrame_u24lambda_u2410.getInserting()) {
               $this$tertiaryActionFrame_u24lambda_u2410.createNode(factory);
            } else {
               $this$tertiaryActionFrame_u24lambda_u2410.useNode();
            }

            androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($this$tertiaryActionFrame_u24lambda_u2410);
            app.compose.bridge.UpdaterBridge.set(updater, policy, uiNode.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
               updater.updateRememberedValue(keyHash);
               updater.apply(keyHash, setKeyHash);
            }

            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($this$tertiaryActionFrame_u24lambda_u2410), $this$tertiaryActionFrame_u24lambda_u2410, 0);
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(2058660585);
            // 6 marks the RowScopeInstance argument as given, so the lambda does not compare it.
            title.invoke(rowScope, $this$tertiaryActionFrame_u24lambda_u2410, 6);
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            // The close order mirrors the open order: content group, then the node, then the two
            // groups opened before the node.
            $this$tertiaryActionFrame_u24lambda_u2410.endNode();
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
         }

         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-207163647);
         if (subtitle != null) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, spaceNormal);
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(companion, minIntrinsic);
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy policy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $this$tertiaryActionFrame_u24lambda_u2410, 54);
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($this$tertiaryActionFrame_u24lambda_u2410, 0);
            CompositionLocalMap localMap = $this$tertiaryActionFrame_u24lambda_u2410.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!($this$tertiaryActionFrame_u24lambda_u2410.getApplier() instanceof androidx.compose.runtime.Applier)) {
               ComposablesKt.invalidApplier();
            }

            $this$tertiaryActionFrame_u24lambda_u2410.startReusableNode();
            if ($this$tertiaryActionFrame_u24lambda_u2410.getInserting()) {
               $this$tertiaryActionFrame_u24lambda_u2410.createNode(factory);
            } else {
               $this$tertiaryActionFrame_u24lambda_u2410.useNode();
            }

            androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($this$tertiaryActionFrame_u24lambda_u2410);
            app.compose.bridge.UpdaterBridge.set(updater, policy, uiNode.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
               updater.updateRememberedValue(keyHash);
               updater.apply(keyHash, setKeyHash);
            }

            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($this$tertiaryActionFrame_u24lambda_u2410), $this$tertiaryActionFrame_u24lambda_u2410, 0);
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(2058660585);
            subtitle.invoke(rowScope, $this$tertiaryActionFrame_u24lambda_u2410, 6);
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            $this$tertiaryActionFrame_u24lambda_u2410.endNode();
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
         }

         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-207149791);
         if (extra != null) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, spaceNormal);
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(companion, minIntrinsic);
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy policy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $this$tertiaryActionFrame_u24lambda_u2410, 54);
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($this$tertiaryActionFrame_u24lambda_u2410, 0);
            CompositionLocalMap localMap = $this$tertiaryActionFrame_u24lambda_u2410.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!($this$tertiaryActionFrame_u24lambda_u2410.getApplier() instanceof androidx.compose.runtime.Applier)) {
               ComposablesKt.invalidApplier();
            }

            $this$tertiaryActionFrame_u24lambda_u2410.startReusableNode();
            if ($this$tertiaryActionFrame_u24lambda_u2410.getInserting()) {
               $this$tertiaryActionFrame_u24lambda_u2410.createNode(factory);
            } else {
               $this$tertiaryActionFrame_u24lambda_u2410.useNode();
            }

            androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($this$tertiaryActionFrame_u24lambda_u2410);
            app.compose.bridge.UpdaterBridge.set(updater, policy, uiNode.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
               updater.updateRememberedValue(keyHash);
               updater.apply(keyHash, setKeyHash);
            }

            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($this$tertiaryActionFrame_u24lambda_u2410), $this$tertiaryActionFrame_u24lambda_u2410, 0);
            $this$tertiaryActionFrame_u24lambda_u2410.startReplaceableGroup(2058660585);
            extra.invoke(rowScope, $this$tertiaryActionFrame_u24lambda_u2410, 6);
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            $this$tertiaryActionFrame_u24lambda_u2410.endNode();
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
         }

         // This run closes the column, then the inner row, then the outer row, innermost first. In
         // each, endNode sits between the content group and the two setup groups. Any group added
         // above must be closed here in the matching order.
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endNode();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endNode();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endNode();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         $this$tertiaryActionFrame_u24lambda_u2410.endReplaceableGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $this$tertiaryActionFrame_u24lambda_u2410.skipToGroupEnd();
      }

      // The lambda captures the resolved modifier and replays the frame through
      // tertiaryActionFrameRestart with the original $changed and $default.
      ScopeUpdateScope restartScope = $this$tertiaryActionFrame_u24lambda_u2410.endRestartGroup();
      if (restartScope != null) {
         androidx.compose.ui.Modifier finalModifier = currentModifier;
         restartScope.updateScope((composer, force) -> tertiaryActionFrameRestart(leading, title, subtitle, extra, finalModifier, $changed, $default, (androidx.compose.runtime.Composer) composer, (Integer) force));
      }
   }

   // No-op click handler used when no onClick is given.
   public static final Unit emptyAction() {
      return Unit.INSTANCE;
   }

   // Entry point used by the recompose scope of tertiaryActionBody.
   public static Unit tertiaryActionBodyRestartBridge(
      Text title,
      androidx.compose.ui.Modifier modifier,
      Text subtitle,
      UIImage icon,
      Text detail,
      Text hint,
      Text extra,
      ActionType accessoryIconType,
      ComposeTextViewStyle titleStyle,
      ComposeTextViewStyle textDescriptionStyle,
      ComposeTextViewStyle subtitleStyle,
      ComposeTextViewStyle subtitleDescriptionStyle,
      ComposeTextViewStyle extraSubtitleStyle,
      kotlin.jvm.functions.Function0 onClick,
      int $changed,
      int $changed1,
      int $default,
      androidx.compose.runtime.Composer $composer,
      int $force
   ) {
      return tertiaryActionBodyRestart(
         title,
         modifier,
         subtitle,
         icon,
         detail,
         hint,
         extra,
         accessoryIconType,
         titleStyle,
         textDescriptionStyle,
         subtitleStyle,
         subtitleDescriptionStyle,
         extraSubtitleStyle,
         onClick,
         $changed,
         $changed1,
         $default,
         $composer,
         $force
      );
   }

   /**
    * Re-runs tertiaryActionBody for the runtime. $changed | 1 sets bit 0, the force flag the skip
    * test at the top checks, before updateChangedFlags adjusts the slots. $changed1 goes through
    * updateChangedFlags without that bit.
    */
   public static final Unit tertiaryActionBodyRestart(
      Text title,
      androidx.compose.ui.Modifier modifier,
      Text subtitle,
      UIImage icon,
      Text detail,
      Text hint,
      Text extra,
      ActionType accessoryIconType,
      ComposeTextViewStyle titleStyle,
      ComposeTextViewStyle textDescriptionStyle,
      ComposeTextViewStyle subtitleStyle,
      ComposeTextViewStyle subtitleDescriptionStyle,
      ComposeTextViewStyle extraSubtitleStyle,
      kotlin.jvm.functions.Function0 onClick,
      int $changed,
      int $changed1,
      int $default,
      androidx.compose.runtime.Composer $composer,
      int $force
   ) {
      tertiaryActionBody(
         title,
         modifier,
         subtitle,
         icon,
         detail,
         hint,
         extra,
         accessoryIconType,
         titleStyle,
         textDescriptionStyle,
         subtitleStyle,
         subtitleDescriptionStyle,
         extraSubtitleStyle,
         onClick,
         $composer,
         RecomposeScopeImplKt.updateChangedFlags($changed | 1),
         RecomposeScopeImplKt.updateChangedFlags($changed1),
         $default
      );
      return Unit.INSTANCE;
   }

   /**
    * Re-runs tertiaryAction with the force bit set in $changed and the original $default, so an
    * omitted modifier is defaulted again.
    */
   public static final Unit tertiaryActionRestart(ActionButtonConfiguration action, androidx.compose.ui.Modifier modifier, int $changed, int $default, androidx.compose.runtime.Composer $composer, int $force) {
      tertiaryAction(action, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Re-runs tertiaryActionFrame the same way, with bit 0 of $changed set and $default unchanged.
    */
   public static final Unit tertiaryActionFrameRestart(
      Function2 leading, Function3 title, Function3 subtitle, Function3 extra, androidx.compose.ui.Modifier modifier, int $changed, int $default, androidx.compose.runtime.Composer $composer, int $force
   ) {
      tertiaryActionFrame(leading, title, subtitle, extra, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Adds a row for an action to a model collector under id, without checking the action's style.
    * Title, subtitle, image and accessory type come from the action, and every other text and
    * style takes its default. A disabled action gets a null onClick, so the row is not clickable.
    * Its modifier goes through grayscaleIfWithDefaults with the disabled flag.
    */
   public static final void tertiaryActionModel(ModelCollector $this$tertiaryActionModel, ActionButtonConfiguration action, String id) {
      Intrinsics.checkNotNullParameter($this$tertiaryActionModel, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(id, "id");
      ActionType accessoryIconType = action.getAccessoryIconType();
      Text titleText = action.getTitle();
      Text subtitleText = action.getSubtitle();
      UIImage image = action.getImage();
      // 32196 is 4 + 64 + 128 + 256 + 1024 + 2048 + 4096 + 8192 + 16384. It defaults the key,
      // detail, hint, extra and all five styles. Modifier, subtitle, icon, accessory type and
      // onClick are taken as passed.
      tertiaryActionButtonWithDefaults(
         $this$tertiaryActionModel,
         id,
         titleText,
         null,
         BooleanSettingKt.grayscaleIfWithDefaults$default(androidx.compose.ui.Modifier.Companion, !action.isEnabled(), false, 2, null),
         subtitleText,
         image,
         null,
         null,
         null,
         accessoryIconType,
         null,
         null,
         null,
         null,
         null,
         action.isEnabled() ? action.getOnClick() : null,
         32196,
         null
      );
   }

   /**
    * Registers an interop model under id whose content lambda draws tertiaryActionBody with
    * exactly these arguments. Defaults must already be settled, because the body is called with
    * $default 0. The object array lists every argument in order, with each nullable one replaced
    * by an empty string when null.
    */
   public static final void tertiaryActionButton(
      ModelCollector $this$tertiaryActionButton,
      String id,
      Text title,
      Object key,
      androidx.compose.ui.Modifier modifier,
      Text subtitle,
      UIImage icon,
      Text detail,
      Text hint,
      Text extra,
      ActionType accessoryIconType,
      ComposeTextViewStyle titleStyle,
      ComposeTextViewStyle textDescriptionStyle,
      ComposeTextViewStyle subtitleStyle,
      ComposeTextViewStyle subtitleDescriptionStyle,
      ComposeTextViewStyle extraSubtitleStyle,
      kotlin.jvm.functions.Function0 onClick
   ) {
      // Only id, modifier, accessoryIconType and the five styles are checked for null. Title, key,
      // subtitle, icon, detail, hint, extra and onClick may be null.
      Intrinsics.checkNotNullParameter($this$tertiaryActionButton, "<this>");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(accessoryIconType, "accessoryIconType");
      Intrinsics.checkNotNullParameter(titleStyle, "titleStyle");
      Intrinsics.checkNotNullParameter(textDescriptionStyle, "textDescriptionStyle");
      Intrinsics.checkNotNullParameter(subtitleStyle, "subtitleStyle");
      Intrinsics.checkNotNullParameter(subtitleDescriptionStyle, "subtitleDescriptionStyle");
      Intrinsics.checkNotNullParameter(extraSubtitleStyle, "extraSubtitleStyle");
      // Nulls are swapped for "" so the array holds no null entries. As a result, a null key and a
      // key of "" give the same entry.
      app.compose.bridge.UtilComposeKtBridge.composableInterop$default(
         $this$tertiaryActionButton,
         id,
         new Object[]{
            key == null ? "" : key,
            title == null ? "" : title,
            modifier,
            subtitle == null ? "" : subtitle,
            icon == null ? "" : icon,
            detail == null ? "" : detail,
            hint == null ? "" : hint,
            extra == null ? "" : extra,
            accessoryIconType,
            titleStyle,
            textDescriptionStyle,
            subtitleStyle,
            subtitleDescriptionStyle,
            extraSubtitleStyle,
            onClick != null ? onClick : ""
         },
         model -> applyModelType((ComposeEpoxyModel) model),
         androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1886901657, true, new Function2() {
            public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
               // This lambda takes no arguments of its own. It is skipped only when bit 1
               // (unchanged) is set, bit 0 (force) is clear and the composer allows skipping.
               if (($changed & 3) != 2 || !$composer.getSkipping()) {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(-1886901657, $changed, -1, "at.mobility.ui.compose.tertiaryActionButton.<anonymous> (TertiaryAction.kt:170)");
                  }

                  // All three masks are 0. The body compares every argument itself and applies no
                  // default, drawing the values as this model received them.
                  TertiaryActionKt.tertiaryActionBody(
                     title,
                     modifier,
                     subtitle,
                     icon,
                     detail,
                     hint,
                     extra,
                     accessoryIconType,
                     titleStyle,
                     textDescriptionStyle,
                     subtitleStyle,
                     subtitleDescriptionStyle,
                     extraSubtitleStyle,
                     onClick,
                     $composer,
                     0,
                     0,
                     0
                  );
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }),
         0,
         null
      );
   }

   /**
    * Gives Java callers default arguments. Each set bit of mask0 replaces one argument with its
    * default before tertiaryActionButton is called. Bits follow the argument order after the
    * collector, from 1 for id: 4 key, 8 modifier, 16 subtitle, 32 icon, and on up to 32768
    * onClick. The bits for id (1) and title (2) are not read, so those two are always used as
    * passed.
    */
   public static void tertiaryActionButtonWithDefaults(
      ModelCollector $this$tertiaryActionButtonWithDefaults,
      String id,
      Text title,
      Object key,
      androidx.compose.ui.Modifier modifier,
      Text subtitle,
      UIImage icon,
      Text detail,
      Text hint,
      Text extra,
      ActionType accessoryIconType,
      ComposeTextViewStyle titleStyle,
      ComposeTextViewStyle textDescriptionStyle,
      ComposeTextViewStyle subtitleStyle,
      ComposeTextViewStyle subtitleDescriptionStyle,
      ComposeTextViewStyle extraSubtitleStyle,
      kotlin.jvm.functions.Function0 onClick,
      int mask0,
      Object mask1
   ) {
      // A defaulted key becomes null, which tertiaryActionButton then turns into "" in the model's
      // array.
      if ((mask0 & 4) != 0) {
         key = null;
      }

      if ((mask0 & 8) != 0) {
         modifier = androidx.compose.ui.Modifier.Companion;
      }

      if ((mask0 & 16) != 0) {
         subtitle = null;
      }

      if ((mask0 & 32) != 0) {
         icon = null;
      }

      if ((mask0 & 64) != 0) {
         detail = null;
      }

      if ((mask0 & 128) != 0) {
         hint = null;
      }

      if ((mask0 & 256) != 0) {
         extra = null;
      }

      if ((mask0 & 512) != 0) {
         accessoryIconType = ActionType.NONE;
      }

      // The style defaults here match the ones tertiaryActionBody applies for its own default
      // bits. A row built through either path with a style omitted looks the same.
      if ((mask0 & 1024) != 0) {
         titleStyle = ComposeTextViewStyle.companion.getUnsetValue();
      }

      if ((mask0 & 2048) != 0) {
         textDescriptionStyle = ComposeTextViewStyle.companion.getUnsetValue();
      }

      if ((mask0 & 4096) != 0) {
         subtitleStyle = ComposeTextViewStyle.companion.getDefaultStyle();
      }

      if ((mask0 & 8192) != 0) {
         subtitleDescriptionStyle = ComposeTextViewStyle.companion.getDefaultStyle();
      }

      if ((mask0 & 16384) != 0) {
         extraSubtitleStyle = ComposeTextViewStyle.companion.getDefaultStyle();
      }

      if ((mask0 & 32768) != 0) {
         onClick = null;
      }

      // The resolved arguments go on in the same order. Every value tertiaryActionButton checks
      // for null is already non-null when its bit was set.
      tertiaryActionButton(
         $this$tertiaryActionButtonWithDefaults,
         id,
         title,
         key,
         modifier,
         subtitle,
         icon,
         detail,
         hint,
         extra,
         accessoryIconType,
         titleStyle,
         textDescriptionStyle,
         subtitleStyle,
         subtitleDescriptionStyle,
         extraSubtitleStyle,
         onClick
      );
   }

   /**
    * Adds the ViewIds.epoxy_model_type tag with the value "tertiary_action" to each model
    * tertiaryActionButton builds. It returns Unit for the interop callback.
    */
   public static final Unit applyModelType(ComposeEpoxyModel $this$composableInteropR8Safe) {
      Intrinsics.checkNotNullParameter($this$composableInteropR8Safe, "$this$composableInteropR8Safe");
      $this$composableInteropR8Safe.addTag(ViewIds.epoxy_model_type, "tertiary_action");
      return Unit.INSTANCE;
   }

   /**
    * The default-argument form under the name the Java screens call it by: each set bit of [mask] takes that
    * argument's default (see tertiaryActionButtonWithDefaults).
    */
   public static void tertiaryActionButton(ModelCollector collector, String id, Text title, Object key, androidx.compose.ui.Modifier modifier,
         Text subtitle, UIImage icon, Text detail, Text hint, Text extra, ActionType accessoryIconType, ComposeTextViewStyle titleStyle,
         ComposeTextViewStyle textDescriptionStyle, ComposeTextViewStyle subtitleStyle, ComposeTextViewStyle subtitleDescriptionStyle,
         ComposeTextViewStyle extraSubtitleStyle, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
      // mask and marker pass through untouched. Example: mask 0 keeps every argument as given, so
      // all five styles and the accessory type must then be non-null.
      tertiaryActionButtonWithDefaults(collector, id, title, key, modifier, subtitle, icon, detail, hint, extra, accessoryIconType, titleStyle,
            textDescriptionStyle, subtitleStyle, subtitleDescriptionStyle, extraSubtitleStyle, onClick, mask, marker);
   }

   /** [tertiaryActionButton]'s default-argument form under the name the payment list calls it by. */
   public static void tertiaryActionModelContent(ModelCollector collector, String id, Text title, Object key, androidx.compose.ui.Modifier modifier,
         Text subtitle, UIImage icon, Text detail, Text hint, Text extra, ActionType accessoryIconType, ComposeTextViewStyle titleStyle,
         ComposeTextViewStyle textDescriptionStyle, ComposeTextViewStyle subtitleStyle, ComposeTextViewStyle subtitleDescriptionStyle,
         ComposeTextViewStyle extraSubtitleStyle, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
      // Same bit layout as tertiaryActionButtonWithDefaults. Example: mask 65532 sets every
      // readable bit from 4 to 32768, leaving a title-only row with no click handler.
      tertiaryActionButtonWithDefaults(collector, id, title, key, modifier, subtitle, icon, detail, hint, extra, accessoryIconType, titleStyle,
            textDescriptionStyle, subtitleStyle, subtitleDescriptionStyle, extraSubtitleStyle, onClick, mask, marker);
   }

   /** [tertiaryActionButton]'s default-argument form under the name the tutorial pages call it by. */
   public static void tertiaryActionButtonDefaults$default(ModelCollector collector, String id, Text title, Object key, androidx.compose.ui.Modifier modifier,
         Text subtitle, UIImage icon, Text detail, Text hint, Text extra, ActionType accessoryIconType, ComposeTextViewStyle titleStyle,
         ComposeTextViewStyle textDescriptionStyle, ComposeTextViewStyle subtitleStyle, ComposeTextViewStyle subtitleDescriptionStyle,
         ComposeTextViewStyle extraSubtitleStyle, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
      // Same bit layout. Example: mask 32768 keeps everything but onClick, which becomes null, so
      // the row is drawn but not clickable.
      tertiaryActionButtonWithDefaults(collector, id, title, key, modifier, subtitle, icon, detail, hint, extra, accessoryIconType, titleStyle,
            textDescriptionStyle, subtitleStyle, subtitleDescriptionStyle, extraSubtitleStyle, onClick, mask, marker);
   }

   /** [tertiaryActionBody] under the name the settings screens call it by (same arguments and masks). */
   public static final void TertiaryAction(Text title, androidx.compose.ui.Modifier modifier, Text subtitle, UIImage icon, Text detail, Text hint, Text extra, ActionType accessoryIconType,
         ComposeTextViewStyle titleStyle, ComposeTextViewStyle textDescriptionStyle, ComposeTextViewStyle subtitleStyle, ComposeTextViewStyle subtitleDescriptionStyle,
         ComposeTextViewStyle extraSubtitleStyle, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer $composer, int $changed, int $changed1, int $default) {
      // Forwards the composer and all three masks unchanged. The argument order matches
      // tertiaryActionBody, so each slot and default bit keeps its meaning; $default 8000 still
      // defaults extra and the five styles.
      tertiaryActionBody(title, modifier, subtitle, icon, detail, hint, extra, accessoryIconType, titleStyle, textDescriptionStyle, subtitleStyle, subtitleDescriptionStyle,
            extraSubtitleStyle, onClick, $composer, $changed, $changed1, $default);
   }

   /** tertiaryActionButtonWithDefaults under the name the search preferences call it by. */
   public static void addTertiaryAction$default(ModelCollector collector, String id, Text title, Object key, androidx.compose.ui.Modifier modifier,
         Text subtitle, UIImage icon, Text detail, Text hint, Text extra, ActionType accessoryIconType, ComposeTextViewStyle titleStyle,
         ComposeTextViewStyle textDescriptionStyle, ComposeTextViewStyle subtitleStyle, ComposeTextViewStyle subtitleDescriptionStyle,
         ComposeTextViewStyle extraSubtitleStyle, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
      // Same bit layout. Example: mask 80 (16 + 64) sets subtitle and detail to null, and the
      // subtitle line then draws neither text.
      tertiaryActionButtonWithDefaults(collector, id, title, key, modifier, subtitle, icon, detail, hint, extra, accessoryIconType, titleStyle,
         textDescriptionStyle, subtitleStyle, subtitleDescriptionStyle, extraSubtitleStyle, onClick, mask, marker);
   }

   /** [tertiaryActionButton]'s default-argument form under the name the membership screen calls it by. */
   public static void addTertiaryAction(ModelCollector collector, String id, Text title, Object key, androidx.compose.ui.Modifier modifier,
         Text subtitle, UIImage icon, Text detail, Text hint, Text extra, ActionType accessoryIconType, ComposeTextViewStyle titleStyle,
         ComposeTextViewStyle textDescriptionStyle, ComposeTextViewStyle subtitleStyle, ComposeTextViewStyle subtitleDescriptionStyle,
         ComposeTextViewStyle extraSubtitleStyle, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
      // Same bit layout. Example: mask 512 replaces the accessory type with ActionType.NONE before
      // the row is built.
      tertiaryActionButtonWithDefaults(collector, id, title, key, modifier, subtitle, icon, detail, hint, extra, accessoryIconType, titleStyle,
            textDescriptionStyle, subtitleStyle, subtitleDescriptionStyle, extraSubtitleStyle, onClick, mask, marker);
   }

   /** [tertiaryActionButton]'s default-argument form under its Kotlin name, as the discount search calls it. */
   public static void tertiaryActionButton$default(ModelCollector collector, String id, Text title, Object key, androidx.compose.ui.Modifier modifier,
         Text subtitle, UIImage icon, Text detail, Text hint, Text extra, ActionType accessoryIconType, ComposeTextViewStyle titleStyle,
         ComposeTextViewStyle textDescriptionStyle, ComposeTextViewStyle subtitleStyle, ComposeTextViewStyle subtitleDescriptionStyle,
         ComposeTextViewStyle extraSubtitleStyle, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
      // Same bit layout. Example: mask 8 replaces the modifier with Modifier.Companion, so the row
      // gets no extra caller styling.
      tertiaryActionButtonWithDefaults(collector, id, title, key, modifier, subtitle, icon, detail, hint, extra, accessoryIconType, titleStyle,
            textDescriptionStyle, subtitleStyle, subtitleDescriptionStyle, extraSubtitleStyle, onClick, mask, marker);
   }
}
