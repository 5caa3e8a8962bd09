/*
 * Renders a ticket card with Jetpack Compose. ZalraBex resolves its defaults and hands
 * TicketShapeCard a header lambda that draws ticketHeader and a body lambda. The body draws the
 * barcode with a fading expired or canceled overlay, the route time and summary, and the tertiary
 * action buttons with dotted separators. Each composable opens a restart group, records
 * per-parameter change flags in $dirty, skips when nothing changed, and registers a lambda that
 * reruns it through its restart method. Every startReplaceableGroup and startReusableNode must be
 * closed in reverse order.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;

import action.Action;
import action.ActionButtonConfiguration;
import action.ActionName;
import action.ActionType;
import action.ActionUtils;
import action.IntentAction;
import action.SeparatorAction;

import android.content.res.Configuration;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.device.util.StringResolver;
import app.model.ZalraBexTicket;
import app.model2.RouteInfo;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.steps.StepCompositionLocals;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import blips.Validity;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import partner.PartnerActionExecutor;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;

import ui.style.Colors;
import ui.style.ComponentSizes;
import ui.style.TextStylesKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

/**
 * Abstract so that it is never instantiated; every member is static.
 */
public abstract class ZalraBexKt {

    /**
     * Draws a centered column holding an info icon, a small spacer and a label, inside a rounded,
     * bordered box that is half the screen wide. The two flags only choose the label.
     * ExpiredOverlayContent feeds ticket.isExpired() into the first flag.
     */
    public static final void expiredTicketOverlay(boolean isValid, boolean canceled, Composer composer, int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(1301246121);
        // The first parameter's flags sit in mask 6, with 4 meaning changed and 2 meaning
        // unchanged. They are only computed when the caller left them unset.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(isValid) ? 4 : 2) | $changed;
        }
        // canceled uses mask 0x30 in the same way, with 32 for changed and 16 for unchanged.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(canceled) ? 32 : 16;
        }
        // 0x13 keeps both parameters' low flag bits plus bit 0. The result equals 18 (2 | 16) only
        // when neither value changed and bit 0 is clear. For example, flags 4 | 16 = 20 give 20 &
        // 0x13 = 16, so the overlay recomposes.
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1301246121, $dirty, -1, "at.mobility.ui.compose.ExpiredTicketOverlay (ZalraBex.kt:209)");
            }
            // The same 10 dp shape is given to both the border and the background, so both follow
            // one outline.
            RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(10));
            // If the first flag is true, the expired label is shown whatever canceled is. If it is
            // false and canceled is true, the canceled label is shown. If both are false, the
            // expired label is used as well.
            Text text = isValid ? TextViewKt.fromResource(StringResourceIds.ticket_preview_expired)
                    : canceled ? TextViewKt.fromResource(StringResourceIds.ticket_preview_canceled) : TextViewKt.fromResource(StringResourceIds.ticket_preview_expired);
            // Integer division of the screen width in dp; for example, 411 gives 205 dp.
            float maxWidth = DpKt.getDp(((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp / 2);
            Modifier.Companion modifier = Modifier.Companion;
            float borderWidth = DpKt.getDp(1);
            Colors colors = Colors.instance;
            // The modifier chain is border, then size, then background, with the border in the
            // shadow color and the background in the high surface-container color.
            Modifier modifier2 = app.compose.bridge.BackgroundKtBridge.background(app.compose.bridge.SizeKtBridge.size(BorderKt.border(modifier, app.compose.bridge.BorderStrokeKtBridge.BorderStroke(borderWidth, colors.getShadow()), shape), maxWidth), colors.getSurfaceContainerHigh(),
                    shape);
            Alignment.Horizontal contentAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // Opens the column's group. It and the node groups below are closed in reverse order
            // at the end; dropping any end call would leave the composer's groups unbalanced.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, contentAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0 constructor = factory.getConstructor();
            Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier2);
            // Checks that the composer's applier is usable before a layout node is emitted.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created on first insertion; on later passes the existing node
            // is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The measure policy and composition locals are written on every pass through the
            // updater.
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(updater, columnMeasurePolicy, factory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, factory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
            // The composite key hash is applied only on insertion or when it differs from the
            // remembered value. This avoids a node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Materializes modifier2 onto the node before its children are composed.
            skippableUpdate.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The tertiary info drawable, with resourceImage's defaults and the Image call's
            // default arguments.
            ImageComposables.Image(ImageExtensionsKt.resourceImage$default(DrawableIds.tertiary_info, 0, null, 3, null), null, null, null, null, 0.0f, null, false, $composer, 0,
                    254);
            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(modifier, ComponentSizes.instance.getSm()), $composer, 6);
            TextAlign tertiaryAlign = app.compose.bridge.TextAlignBridge.center();
            TextStyle textStyle = TextStylesKt.labelTextStyle(TextStyle.Companion);
            // Label padded 16 dp horizontally, centered, in the label text style.
            TextKt.text(text, app.compose.bridge.PaddingKtBridge.padding$default(modifier, DpKt.getDp(16), 0.0f, 2, null), false, 0L, 0L, null,
                    null, null, 0L, null, tertiaryAlign, 0L, 0, false, 0, null, null, textStyle, false, $composer, 48, 0, 392188);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this pass can invalidate the scope.
        // Otherwise, the registered lambda reruns the overlay with the same two flags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> restartExpiredTicketOverlay(isValid, canceled, $changed, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Restart entry: ORs bit 0 into the saved flags before updateChangedFlags adjusts them. Bit 0
     * is the bit the skip test requires to be clear.
     */
    public static final Unit restartExpiredTicketOverlay(boolean isValid, boolean canceled, int $changed, Composer composer, int changed) {
        expiredTicketOverlay(isValid, canceled, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits one full-width button or one dotted separator for each entry of ticket.getActions(),
     * in list order. An empty list emits nothing.
     */
    public static final void tertiaryActionsBlock(ZalraBexTicket ticket, PartnerActionExecutor actionExecutor, StringResolver textProvider, Composer composer,
            int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-213228299);
        if (($changed & 6) == 0) {
            // Bit 8 of the caller's flags selects an identity comparison (changedInstance) instead
            // of changed for the ticket.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(ticket) : $composer.changedInstance(ticket)) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // The executor and the text provider are compared by instance, with their flags in
            // masks 0x30 and 0x180.
            $dirty |= $composer.changedInstance(actionExecutor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(textProvider) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three parameters' low bits. 146 is 2 | 16 | 128, meaning all
        // three are unchanged.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-213228299, $dirty, -1, "at.mobility.ui.compose.TertiaryActionsBlock (ZalraBex.kt:125)");
            }
            for (Action action : (List<Action>) ticket.getActions()) {
                if (action instanceof SeparatorAction) {
                    // Separators and buttons use distinct group keys, which keeps their slots
                    // apart when the list changes between passes.
                    $composer.startReplaceableGroup(-527364416);
                    ticketSeparator($composer, 0);
                    $composer.endReplaceableGroup();
                    continue;
                }
                $composer.startReplaceableGroup(831646628);
                ActionButtonConfiguration buttonConfiguration;
                // The validity action is recognized by its id matching ActionName.VALIDITY, not by
                // a dedicated type.
                if (action instanceof IntentAction && Intrinsics.areEqual(((IntentAction) action).getId(), ActionName.VALIDITY.getValue())) {
                    // The validity action becomes an extend-rental button; without a rental it is left out.
                    IntentAction validityAction = (IntentAction) action;
                    Validity rental = ticket.getValidity();
                    if (rental == null) {
                        // The group opened above must be closed before continue, or later
                        // iterations would nest inside it.
                        $composer.endReplaceableGroup();
                        continue;
                    }
                    // Builds the rental's title, text color resource and tint color through
                    // textProvider.
                    Validity.ValidityUI description = Validity.toUi$default(rental, textProvider, null, null, 6, null);
                    String title = rental.getSubtitle();
                    // Copies the validity action with a Text made from the rental subtitle, or
                    // null when getSubtitle returns null. The remaining arguments keep their
                    // defaults.
                    IntentAction extendAction = IntentAction.copy$default(validityAction, null, null, null, null, title != null ? TextViewKt.fromString(title) : null, null, null,
                            null, false, 495, null);
                    int tertiaryExtendRental = DrawableIds.tertiary_extend_rental;
                    UIImage.TintMode tint = UIImage.TintMode.TINT;
                    // The extend-rental drawable is tinted with the color from the rental's UI
                    // description.
                    UIImage icon = ImageExtensionsKt.tintedDrawable(tertiaryExtendRental, description.getImageTintColor(), tint);
                    // The button label is the description title in its text color, and the action
                    // type is NONE.
                    buttonConfiguration = ActionUtils.createButton$default(extendAction, TextViewKt.withColorResource(TextViewKt.fromString(description.getTitle()), description.getTextColorRes()), null,
                            null, icon, ActionType.NONE, null, 38, null);
                } else {
                    // Any other action becomes a button through the executor, which may return
                    // null.
                    buttonConfiguration = actionExecutor.createButtonConfiguration(action);
                }
                // A null configuration draws nothing, but its group is still closed below.
                if (buttonConfiguration != null) {
                    TertiaryActionKt.tertiaryAction(buttonConfiguration, app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), $composer,
                            ActionButtonConfiguration.$stable | 0x30, 0);
                }
                $composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a rerun with the same ticket, executor and provider.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> restartTertiaryActionsBlock(ticket, actionExecutor, textProvider, $changed, (Composer) composer2,
                    (Integer) changed));
        }
    }

    /**
     * Restart entry for tertiaryActionsBlock. It sets bit 0 before updateChangedFlags, as the
     * other restart methods do.
     */
    public static final Unit restartTertiaryActionsBlock(ZalraBexTicket ticket, PartnerActionExecutor actionExecutor, StringResolver textProvider, int $changed,
            Composer composer, int changed) {
        tertiaryActionsBlock(ticket, actionExecutor, textProvider, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a row padded 16 dp: the title gets weight 1 so it takes the width left after the
     * optional image, which is capped at 25 dp high.
     */
    public static final void ticketHeader(ZalraBexTicket ticket, Composer composer, int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-763215961);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(ticket) : $composer.changedInstance(ticket)) ? 4 : 2) | $changed;
        }
        // Mask 3 covers bit 0 and the ticket's unchanged bit. A result of 2 means the ticket is
        // unchanged and the row is not forced to rerun.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-763215961, $dirty, -1, "at.mobility.ui.compose.TicketHeader (ZalraBex.kt:164)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding(modifier, DpKt.getDp(16));
            $composer.startReplaceableGroup(693286680);
            // The row uses start arrangement and top alignment, so a short image lines up with the
            // top of the title.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0 constructor = factory.getConstructor();
            Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(updater, rowMeasurePolicy, factory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, factory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Weight 1 with the fill argument left at its default. The title stretches, and the
            // image keeps only its own width.
            Modifier weightedModifier = app.compose.bridge.RowScopeBridge.weight$default(RowScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null);
            Text title = ticket.getTitle();
            TextStyle textStyle = TextStylesKt.titleTextStyle(TextStyle.Companion);
            TextKt.text(title, weightedModifier, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, textStyle, false,
                    $composer, 0, 0, 393212);
            UIImage headerIcon = ticket.getImage();
            // The image sits in its own group, so it can appear or disappear between passes
            // without shifting the title's slots.
            $composer.startReplaceableGroup(-222019754);
            if (headerIcon != null) {
                // heightIn is called with only the maximum set, to 25 dp; the minimum keeps its
                // default.
                ImageComposables.Image(headerIcon, app.compose.bridge.SizeKtBridge.heightIn$default(modifier, 0.0F, DpKt.getDp(25), 1, null), null, null, null,
                        0.0F, null, false, $composer, 48, 252);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a rerun with the same ticket.
            endRestartGroup.updateScope((composer2, changed) -> restartTicketHeader(ticket, $changed, (Composer) composer2, (Integer) changed));
        }
    }

    public static final Unit restartTicketHeader(ZalraBexTicket ticket, int $changed, Composer composer, int changed) {
        ticketHeader(ticket, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point that draws the ticket card. $default bits 1, 2, 4 and 8 mark ticket,
     * textProvider, modifier and actionExecutor as omitted. An omitted modifier becomes
     * Modifier.Companion, and an omitted executor is read from a composition local.
     */
    public static final void ZalraBex(ZalraBexTicket ticket, StringResolver textProvider, Modifier modifier, PartnerActionExecutor actionExecutor,
            Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        // Both checks throw on null before any group is opened, so a null ticket or provider never
        // reaches the composer.
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(textProvider, "textProvider");
        Composer $composer = composer.startRestartGroup(695690380);
        // An omitted parameter is marked 6 in its slot. It still passes the skip test, which only
        // looks at the 2 bit: 6 & 0x493 = 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(ticket) : $composer.changedInstance(ticket)) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(textProvider) ? 32 : 16;
        }
        // Kept so the defaults block below knows whether to substitute Modifier.Companion.
        int modifierDefault = $default & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        PartnerActionExecutor executor = actionExecutor;
        // The executor's flags sit in 0xc00. When it is omitted, it is marked unchanged (1024)
        // because its value comes from the composition local below.
        if (($changed & 0xc00) == 0) {
            if (($default & 8) == 0) {
                $dirty |= $composer.changedInstance(actionExecutor) ? 2048 : 1024;
            } else {
                $dirty |= 1024;
            }
        }
        // 1170 is 2 | 16 | 128 | 1024, meaning all four parameters are unchanged and bit 0 is
        // clear.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults block. On a restart (bit 0 set) with defaults still valid, resolution is
            // skipped, and the passed-in modifier and executor are used. The restart lambda
            // captured them already resolved.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    // The executor's whole flag field 0x1c00 is cleared because its value did not
                    // come from the caller.
                    $dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 8) != 0) {
                    // Reads the action executor composition local. If no value is provided, an
                    // IllegalArgumentException is thrown instead of rendering without an executor.
                    Object localExecutor = $composer.consume(StepCompositionLocals.getLocalActionExecutor());
                    if (localExecutor == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    executor = (PartnerActionExecutor) localExecutor;
                    // Same clearing as in the skip branch, now that the executor has come from the
                    // composition local.
                    $dirty &= ~0x1c00;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(695690380, $dirty, -1, "at.mobility.ui.compose.ZalraBex (ZalraBex.kt:57)");
            }
            // This single value serves as both the 1 dp outline border width and the 1 dp card
            // elevation.
            float borderWidth = 1;
            BorderStroke border = app.compose.bridge.BorderStrokeKtBridge.BorderStroke(DpKt.getDp(borderWidth), Colors.instance.getOutline());
            CardElevation elevation = app.compose.bridge.UtilComposeKtBridge.cardElevation(CardDefaults.INSTANCE, DpKt.getDp(borderWidth), $composer, CardDefaults.$stable | 0x30);
            $composer.startReplaceableGroup(538554928);
            // Remember pattern: the no-op click lambda is stored on first composition and returned
            // afterwards, so TicketShapeCard receives the same instance on every pass.
            Object onClick = $composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> noOpClick();
                $composer.updateRememberedValue(onClick);
            }
            Function0 onClickAction = (Function0) onClick;
            $composer.endReplaceableGroup();
            // Header slot lambda that composes ticketHeader in the card's row scope.
            ComposableLambda header = ComposableLambdaKt.composableLambda($composer, 1332890877, true, new Function3() {
                public final void content(RowScope $this$TicketShapeCard, Composer composer2, int changed) {
                    Intrinsics.checkNotNullParameter($this$TicketShapeCard, "$this$TicketShapeCard");
                    // 0x11 keeps bit 0 and bit 4. A result of 16 with a skipping composer lets the
                    // header lambda skip.
                    if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1332890877, changed, -1,
                                    "at.mobility.ui.compose.ZalraBex.<anonymous> (ZalraBex.kt:64)");
                        }
                        ZalraBexKt.accessTicketHeader(ticket, composer2, ZalraBexTicket.$stable);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
            // A final copy, so the body lambda can capture the executor resolved above.
            final PartnerActionExecutor resolvedExecutor = executor;
            // Passes the remembered click, the header and body lambdas, modifier2, the border and
            // the elevation. The flags argument shifts $dirty left by 3 and keeps 0x1c00, which
            // moves the modifier's flags from 0x380 into that field; for example, 256 becomes
            // 2048.
            TicketShapeCardKt.TicketShapeCard(onClickAction, header, ComposableLambdaKt.composableLambda($composer, 776654260, true, new Function3() {
                public final void content(ColumnScope $this$TicketShapeCard, Composer composer2, int changed) {
                    Intrinsics.checkNotNullParameter($this$TicketShapeCard, "$this$TicketShapeCard");
                    if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(776654260, changed, -1,
                                    "at.mobility.ui.compose.ZalraBex.<anonymous> (ZalraBex.kt:74)");
                        }
                        Modifier.Companion baseModifier = Modifier.Companion;
                        float spacing = 16;
                        // The body column is padded 16 dp at top and bottom only.
                        Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding$default(baseModifier, 0.0F, DpKt.getDp(spacing), 1, null);
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion factory = ComposeUiNode.Companion;
                        Function0 constructor = factory.getConstructor();
                        Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(paddedModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                        app.compose.bridge.UpdaterBridge.set(updater, columnMeasurePolicy, factory.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(updater, localMap, factory.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableUpdate.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The barcode, its overlay and the route info are all inside this null
                        // check. Without a barcode, none of them is drawn.
                        UIImage image = ticket.getBarcode();
                        composer2.startReplaceableGroup(-947106043);
                        if (image != null) {
                            // A centered Box lets the overlay stack over the barcode, since a Box
                            // draws later children on top of earlier ones.
                            Alignment boxAlignment = alignment.getCenter();
                            composer2.startReplaceableGroup(733328855);
                            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer2, 6);
                            composer2.startReplaceableGroup(-1323940314);
                            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
                            Function0 boxConstructor = factory.getConstructor();
                            Function3 boxSkippableUpdate = LayoutKt.modifierMaterializerOf(baseModifier);
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(boxConstructor);
                            } else {
                                composer2.useNode();
                            }
                            Composer boxUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                            app.compose.bridge.UpdaterBridge.set(boxUpdater, boxMeasurePolicy, factory.getSetMeasurePolicy());
                            app.compose.bridge.UpdaterBridge.set(boxUpdater, boxLocalMap, factory.getSetResolvedCompositionLocals());
                            Function2 setBoxKeyHash = factory.getSetCompositeKeyHash();
                            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                                boxUpdater.updateRememberedValue(boxKeyHash);
                                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                            }
                            boxSkippableUpdate.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // The barcode fills the width, with 16 dp at start, end and bottom,
                            // and scales to fill that width.
                            ImageComposables.Image(image,
                                    app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.PaddingKtBridge.padding$default(baseModifier,
                                    DpKt.getDp(spacing), 0.0F, DpKt.getDp(spacing), DpKt.getDp(spacing), 2, null), 0.0F, 1, null), null, null,
                                    ContentScale.Companion.getFillWidth(), 0.0F, null, false, composer2, 24624, 236);
                            // The overlay fades in while the ticket is expired or canceled, and
                            // fades out once neither holds. Its content reads both flags again
                            // through ExpiredOverlayContent.
                            AnimatedVisibilityKt.AnimatedVisibility(columnScope, ticket.isExpired() || ticket.isCanceled(), null, app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(null, 0.0F, 3, null),
                                    app.compose.bridge.EnterExitTransitionKtBridge.fadeOut$default(null, 0.0F, 3, null), null,
                                    (Function3) ComposableLambdaKt.composableLambda(composer2, -825061250, true, new ExpiredOverlayContent(ticket)), composer2, 1600518, 18);
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            // Route info is placed after the Box, and only when present: the
                            // time-range text, the route summary, then a separator.
                            RouteInfo trip = ticket.getRouteInfo();
                            composer2.startReplaceableGroup(-947075743);
                            if (trip != null) {
                                Text tripTitle = TextViewKt.fromString(trip.getTimeRangeText());
                                TextStyle textStyle = TextStylesKt.navigationTextStyle(TextStyle.Companion);
                                // The time-range text is padded 16 dp horizontally and uses the
                                // navigation text style.
                                TextKt.text(tripTitle, app.compose.bridge.PaddingKtBridge.padding$default(baseModifier, DpKt.getDp(spacing), 0.0F, 2, null),
                                        false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                                        textStyle, true, composer2, 48, 100663296, 131068);
                                RouteSummaryKt.RouteSummary(trip, null, composer2, RouteInfo.$stable, 2);
                                ZalraBexKt.accessTicketSeparator(composer2, 0);
                            }
                            composer2.endReplaceableGroup();
                        }
                        composer2.endReplaceableGroup();
                        // The action block is composed whether or not a barcode exists.
                        ZalraBexKt.accessTertiaryActionsBlock(ticket, resolvedExecutor, textProvider, composer2, ZalraBexTicket.$stable);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier2, 0L, false, border, elevation, null, 0.0F, ZalraBexSingletons.INSTANCE.getLambda1(), $composer, $dirty << 3 & 0x1c00 | 0x1801b6, 6, 816);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier and executor are captured, so a restart that skips the
            // defaults block reuses them.
            Modifier finalModifier = modifier2;
            PartnerActionExecutor finalExecutor = executor;
            endRestartGroup.updateScope((composer2, changed) -> restartZalraBex(ticket, textProvider, finalModifier, finalExecutor, $changed, $default, (Composer) composer2,
                    (Integer) changed));
        }
    }

    /**
     * Body of the remembered click lambda; it returns Unit and does nothing else.
     */
    public static final Unit noOpClick() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ZalraBex. It passes the original $default mask again together with the
     * captured, already resolved values.
     */
    public static final Unit restartZalraBex(ZalraBexTicket ticket, StringResolver textProvider, Modifier modifier, PartnerActionExecutor actionExecutor,
            int $changed, int $default, Composer composer, int changed) {
        ZalraBex(ticket, textProvider, modifier, actionExecutor, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width dotted line in the divider color, with a small spacer above and below. It
     * takes no parameters, so it skips whenever the caller passes 0 flags and the composer is
     * skipping.
     */
    public static final void ticketSeparator(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1846276861);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1846276861, $changed, -1, "at.mobility.ui.compose.TicketSeparator (ZalraBex.kt:243)");
            }
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0 constructor = factory.getConstructor();
            Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(updater, columnMeasurePolicy, factory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, factory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ComponentSizes sizes = ComponentSizes.instance;
            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(modifier, sizes.getSm()), $composer, 6);
            Modifier fullWidthModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifier, 0.0F, 1, null);
            // Full-width modifier so the dotted line spans the column.
            DottedLineKt.DottedLine(DpKt.getDp(4), Colors.instance.getDivider(), fullWidthModifier, 0.0F, 0.0F, $composer, 438, 24);
            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(modifier, sizes.getSm()), $composer, 6);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> restartTicketSeparator($changed, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Restart entry for ticketSeparator; it sets bit 0 before updateChangedFlags.
     */
    public static final Unit restartTicketSeparator(int $changed, Composer composer, int changed) {
        ticketSeparator(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwarder used by ExpiredOverlayContent; it passes its arguments to expiredTicketOverlay
     * unchanged.
     */
    public static final void accessExpiredTicketOverlay(boolean isValid, boolean canceled, Composer composer, int $changed) {
        expiredTicketOverlay(isValid, canceled, composer, $changed);
    }

    /**
     * Forwarder used by the card's body lambda; it passes its arguments through unchanged.
     */
    public static final void accessTertiaryActionsBlock(ZalraBexTicket ticket, PartnerActionExecutor actionExecutor, StringResolver textProvider, Composer composer,
            int $changed) {
        tertiaryActionsBlock(ticket, actionExecutor, textProvider, composer, $changed);
    }

    /**
     * Forwarder used by the card's header lambda; it passes its arguments through unchanged.
     */
    public static final void accessTicketHeader(ZalraBexTicket ticket, Composer composer, int $changed) {
        ticketHeader(ticket, composer, $changed);
    }

    /**
     * Forwarder used after the route summary; it passes its arguments through unchanged.
     */
    public static final void accessTicketSeparator(Composer composer, int $changed) {
        ticketSeparator(composer, $changed);
    }
}
