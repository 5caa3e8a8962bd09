/*
 * Renders message banners with Jetpack Compose, either inline through Messages and BannerMessage
 * or as list models added to an Epoxy ModelCollector through banner. Every one of these paths ends
 * in Banner, which remembers one Boolean flag per banner and hands a ConstraintLayout body to
 * BannerShape, the rounded, tinted and optionally clickable card that hosts it. Inside that body,
 * BannerContent places an optional icon, the text, an arrow and an optional action row. The text's
 * layout listener writes the flag from whether the text overflowed, and the text constraints, the
 * arrow and the card's click all read it back. Each composable ends by registering a matching
 * Recompose method that re-runs it with the same arguments and the force bit set.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.VerticalAnchorable;

import action.Action;
import action.ActionButtonConfiguration;
import app.model.Message;
import app.model.MessageType;
import partner.PartnerActionExecutor;
import app.resources2.DrawableIds;
import app.steps.StepCompositionLocals;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import ui.style.Colors;

import kotlin.Unit;

import androidx.compose.foundation.Indication;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.LayoutKt;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

/**
 * Holds only static members; the nested classes are the constraint blocks, listeners and content
 * lambdas that the composables below create and remember.
 */
public abstract class BannerKt {
    /**
     * Draws one banner. After bit 0, changed packs three bits per parameter: text in bits 1-3,
     * modifier in 4-6, style in 7-9, actionButton in 10-12 and onClick in 13-15. In defaults, bits
     * 1, 2, 4, 8 and 16 ask for the default of text, modifier, style, actionButton and onClick.
     * Each slot is 0 when unknown, 2 when the value is the same as at the last composition, 4 when
     * it differs and 6 when it is static.
     */
    public static final void Banner(Text text, androidx.compose.ui.Modifier modifier, ButtonStyle style, ActionButtonConfiguration actionButton, Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Starts as the caller's value and becomes null only when the actionButton default bit is
        // set and the body runs.
        ActionButtonConfiguration currentActionButton = actionButton;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        // Opens the restart group for this call; it has to be closed by endRestartGroup at the
        // end, whether the body runs or is skipped.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1906143979);
        // A defaulted text slot is marked static (6). When the caller left the slot at 0, the text
        // is compared with the value stored last time, giving 4 if it differs and 2 if it is
        // equal. Caller bits that are already set are kept as they are.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        // The modifier slot follows the same rule, with 0x30 as static, 32 as different and 16 as
        // same.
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
        // The style slot sits three bits higher still: 0x180 is static, 256 is different and 128
        // is same.
        int styleDefault = defaults & 4;
        ButtonStyle currentStyle;
        if (styleDefault != 0) {
            dirty |= 0x180;
            currentStyle = style;
        } else if ((changed & 0x180) == 0) {
            currentStyle = style;
            dirty |= restartComposer.changed(style) ? 256 : 128;
        } else {
            currentStyle = style;
        }
        int actionButtonDefault = defaults & 8;
        if (actionButtonDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Bit 0x1000 in the caller's flags selects an identity comparison (changedInstance)
            // for actionButton instead of an equality comparison (changed).
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(actionButton) : restartComposer.changedInstance(actionButton)) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            currentOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            currentOnClick = onClick;
            // The click lambda is always compared by instance, so a new lambda on each caller
            // recomposition counts as changed.
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            currentOnClick = onClick;
        }
        // The mask keeps bit 0 and the low bit of each of the five slots. It matches 0x2492 only
        // when no recomposition is forced and every slot is same or static. Example: text 2,
        // modifier default 0x30, style 128, actionButton 1024 and onClick 8192 OR to a value whose
        // masked bits are 0x2492, so the call skips when the composer allows it.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this branch. On a skipped run the current values stay
            // as passed, but the recompose lambda still carries defaults, so the next run resolves
            // them again.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (styleDefault != 0) {
                currentStyle = ButtonStyle.ButtonNeutralOutline.INSTANCE;
            }
            if (actionButtonDefault != 0) {
                currentActionButton = null;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1906143979, dirty, -1, "at.mobility.ui.compose.Banner (Banner.kt:116)");
            }
            // Decides once per run whether an icon column exists. BannerContent relies on this to
            // unwrap style.getIcon() without a null check failing.
            boolean hasIcon = currentStyle.getIcon() != null;
            restartComposer.startReplaceableGroup(-457378884);
            // The flag is created as false on first composition and is kept in the slot table for
            // as long as this banner stays composed. It is shared by the click decision, the text
            // listener and the text and arrow constraints.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState expandedState = (MutableState) remembered;
            restartComposer.endReplaceableGroup();
            // The banner itself only becomes clickable once it is expanded
            Function0 shapeOnClick = readExpanded(expandedState) ? currentOnClick : null;
            // Copies the resolved values into effectively final locals so the anonymous content
            // lambda can capture them.
            boolean capturedHasIcon = hasIcon;
            ButtonStyle capturedStyle = currentStyle;
            Function0 capturedOnClick = currentOnClick;
            ActionButtonConfiguration capturedActionButton = currentActionButton;
            // Wraps the body as a remembered composable lambda, which lets BannerShape receive a
            // stable content instance across recompositions while the captured values are
            // refreshed.
            androidx.compose.runtime.internal.ComposableLambda bannerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 722257826, true, new Function3() {
                // Runs inside BannerShape's column and builds the ConstraintLayout that positions
                // every child of the banner.
                public final void content(ColumnScope $this$BannerShape, androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$BannerShape, "$this$BannerShape");
                    // Skips the body only when its input bits report no change and the composer is
                    // in a skipping state.
                    if ((contentChanged & 0x11) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(722257826, contentChanged, -1, "at.mobility.ui.compose.Banner.<anonymous> (Banner.kt:124)");
                        }
                        // The layout always takes the full width of the card's column.
                        androidx.compose.ui.Modifier fillWidth = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
                        boolean iconShown = capturedHasIcon;
                        ButtonStyle contentStyle = capturedStyle;
                        Function0 contentOnClick = capturedOnClick;
                        Text contentText = text;
                        ActionButtonConfiguration contentActionButton = capturedActionButton;
                        MutableState contentExpanded = expandedState;
                        // The measurer, the constraint scope and the remeasure flag are each
                        // remembered once, so constraint state survives recompositions. The
                        // measurer is built with the density current at first composition.
                        contentComposer.startReplaceableGroup(-270267587);
                        contentComposer.startReplaceableGroup(-3687241);
                        Object rememberedMeasurer = contentComposer.rememberedValue();
                        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                        if (rememberedMeasurer == composerCompanion.getEmpty()) {
                            rememberedMeasurer = new Measurer((androidx.compose.ui.unit.Density) contentComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                            contentComposer.updateRememberedValue(rememberedMeasurer);
                        }
                        contentComposer.endReplaceableGroup();
                        Measurer measurer = (Measurer) rememberedMeasurer;
                        contentComposer.startReplaceableGroup(-3687241);
                        Object rememberedScope = contentComposer.rememberedValue();
                        if (rememberedScope == composerCompanion.getEmpty()) {
                            rememberedScope = new ConstraintLayoutScope();
                            contentComposer.updateRememberedValue(rememberedScope);
                        }
                        contentComposer.endReplaceableGroup();
                        ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) rememberedScope;
                        contentComposer.startReplaceableGroup(-3687241);
                        // A Boolean state handed to the measure policy; ConstraintLayout uses it
                        // to request a new measurement when helpers change.
                        Object remeasureState = contentComposer.rememberedValue();
                        if (remeasureState == composerCompanion.getEmpty()) {
                            remeasureState = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                            contentComposer.updateRememberedValue(remeasureState);
                        }
                        contentComposer.endReplaceableGroup();
                        // Returns the measure policy together with the callback that BannerContent
                        // invokes when the constraint helpers change between runs.
                        kotlin.Pair policyAndCallback = app.compose.bridge.ConstraintLayoutKtBridge.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) remeasureState, measurer, contentComposer, 4544);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) policyAndCallback.component1();
                        Function0 onHelpersChanged = (Function0) policyAndCallback.component2();
                        // Lays out the constrained children with the remembered policy and
                        // publishes the measurer as design info in semantics. BannerContent
                        // receives the scope, the callback and all captured values.
                        LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fillWidth, false, new ConstraintSemantics(measurer)),
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, -819894182, true, new BannerContent(constraintScope, 6, onHelpersChanged, iconShown, contentStyle, contentOnClick, contentText, contentActionButton, contentExpanded)),
                                measurePolicy, contentComposer, 48, 0);
                        contentComposer.endReplaceableGroup();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Shifting by three moves Banner's modifier and style slots onto BannerShape's slots.
            // Example: a defaulted modifier (0x30) becomes 0x6 and passes the 0xe mask as static,
            // and a changed style (0x100) becomes 0x20 inside 0x70. The content slot is forced to
            // static with 0xc00, and the onClick slot stays 0, so BannerShape compares the click
            // itself.
            int shifted = dirty >> 3;
            BannerShape(currentModifier, currentStyle, shapeOnClick, bannerContent, restartComposer, shifted & 0xe | 0xc00 | shifted & 0x70, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call can be restarted on its own;
        // otherwise there is nothing to register.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            ButtonStyle finalStyle = currentStyle;
            ActionButtonConfiguration finalActionButton = currentActionButton;
            Function0 finalOnClick = currentOnClick;
            // The original changed and defaults are passed on, and BannerRecompose adds the force
            // bit before calling Banner again.
            recomposeScope.updateScope((nextComposer, nextChanged) -> BannerRecompose(text, finalModifier, finalStyle, finalActionButton, finalOnClick, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Shows a single Message as a banner. The style is derived from the message type, and the
     * action is resolved through the executor. Defaults bits 1, 2 and 4 stand for message,
     * modifier and executor. A defaulted executor is read from
     * StepCompositionLocals.getLocalStepStatus().
     */
    public static final void BannerMessage(Message message, androidx.compose.ui.Modifier modifier, PartnerActionExecutor executor, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(message, "message");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(961779639);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 chooses an identity comparison for the message instead of an equality
            // comparison.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(message) : restartComposer.changedInstance(message)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // A defaulted executor is marked as same (128) without any comparison; its slot bits are
        // cleared later, once the default has been read.
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.changedInstance(executor) ? 256 : 128;
        }
        // The mask 0x93 covers bit 0 and the low bit of the three slots; 146 means nothing is
        // forced and every slot is same or static.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default expressions run inside a defaults group. On a forced re-run (bit 0) whose
            // defaults are still valid, the group is skipped and the executor passed in by the
            // recompose lambda is reused. Otherwise the modifier and executor defaults are
            // evaluated again.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // The executor slot is cleared because its value comes from a composition
                    // local rather than from the caller, so its change state is unknown.
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    executor = (PartnerActionExecutor) restartComposer.consume(StepCompositionLocals.getLocalStepStatus());
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(961779639, dirty, -1, "at.mobility.ui.compose.Banner (Banner.kt:98)");
            }
            Text text = message.getText();
            ButtonStyle style = mapStyle(message.getType());
            Action action = message.getAction();
            // The action button is resolved only when both the action and the executor are
            // present; otherwise Banner gets null and shows no action row. Masking dirty with 0x70
            // forwards the modifier state, which sits in the same slot in both functions. The text
            // slot is left at 0, so Banner compares the text itself. Defaults value 16 makes
            // Banner fall back to a null onClick.
            Banner(text, modifier, style, action != null && executor != null ? executor.resolveAction(action) : null, null, restartComposer, dirty & 0x70 | ActionButtonConfiguration.STATE_BITS << 9, 16);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Captures the modifier and executor after defaults were applied, so a restart re-runs
        // with the resolved values.
        androidx.compose.ui.Modifier finalModifier = modifier;
        PartnerActionExecutor finalExecutor = executor;
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, nextChanged) -> BannerMessageRecompose(message, finalModifier, finalExecutor, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry for BannerMessage. Setting bit 0 of changed marks the re-run as forced before
     * the flags are adjusted for the next run.
     */
    public static final Unit BannerMessageRecompose(Message message, androidx.compose.ui.Modifier modifier, PartnerActionExecutor executor, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        BannerMessage(message, modifier, executor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the flag. The state is created holding Boolean.FALSE and is written only through
     * writeExpanded, so it always holds a Boolean.
     */
    public static final boolean readExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes through the snapshot system, so composition that reads the flag, such as Banner's
     * click choice and BannerContent's arrow branch, recomposes after a change.
     */
    public static final void writeExpanded(MutableState state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * Restart entry for Banner; it forces the re-run through bit 0 and keeps the defaults mask
     * unchanged.
     */
    public static final Unit BannerRecompose(Text text, androidx.compose.ui.Modifier modifier, ButtonStyle style, ActionButtonConfiguration actionButton, Function0 onClick, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        Banner(text, modifier, style, actionButton, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the card around a banner body as a column. The changed slots are modifier in bits 1-3,
     * style in 4-6, onClick in 7-9 and content in 10-12, and defaults bits 1, 2, 4 and 8 select
     * their defaults. The card has a fixed outer padding, an optional click, an optional tint
     * border, the style's background colour and padding, and the caller's modifier innermost.
     */
    public static final void BannerShape(androidx.compose.ui.Modifier modifier, ButtonStyle style, Function0 onClick, Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1981515671);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int styleDefault = defaults & 2;
        ButtonStyle currentStyle;
        if (styleDefault != 0) {
            dirty |= 0x30;
            currentStyle = style;
        } else if ((changed & 0x30) == 0) {
            currentStyle = style;
            dirty |= restartComposer.changed(style) ? 32 : 16;
        } else {
            currentStyle = style;
        }
        int onClickDefault = defaults & 4;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            currentOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        } else {
            currentOnClick = onClick;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of the four slots. Example: Banner passes
        // static modifier (6), same style (16), uncertain onClick that compares as same (128) and
        // static content (0xc00), which masks to 0x492 = 1170, so the card skips.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (styleDefault != 0) {
                currentStyle = ButtonStyle.ButtonNeutralOutline.INSTANCE;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1981515671, dirty, -1, "at.mobility.ui.compose.BannerShape (Banner.kt:226)");
            }
            // A single 10 dp radius is used for both the border shape and the background shape, so
            // the two outlines line up.
            float cornerRadius = DpKt.getDp(10);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius);
            // The card fills the width and keeps 16 dp and 8 dp of outer padding; because later
            // modifiers are chained after this one, the click, border and background all sit
            // inside that padding.
            androidx.compose.ui.Modifier shapeModifier = app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), DpKt.getDp(16), DpKt.getDp(8));
            // A click handler with a ripple is attached only for a non-null onClick, so a card
            // without a click gets no click semantics or ripple.
            if (currentOnClick != null) {
                shapeModifier = app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(shapeModifier, 0L, false, null, null, app.compose.bridge.RippleKtBridge.rememberRipple(false, 0.0F, 0L, restartComposer, 0, 7), null, currentOnClick, 47, null);
            }
            // Optional border, then background and inner padding of the style
            androidx.compose.ui.Modifier columnModifier = PaddingKt.padding(app.compose.bridge.BackgroundKtBridge.background$default(currentStyle.getTint() != null
                    ? app.compose.bridge.BorderKtBridge.border(shapeModifier, DpKt.getDp(1), app.compose.bridge.ColorBridge.unboxImpl(currentStyle.getTint()), shape) : shapeModifier, currentStyle.getColor(), app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius), 0, null), currentStyle.getPaddingValues()).then(currentModifier);
            // Expands a top-aligned, start-aligned Column in place. Every startReplaceableGroup
            // and startReusableNode opened here has to be closed in reverse order below, or the
            // slot table falls out of step.
            restartComposer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(columnModifier);
            // Fails fast when the composer is not driving a UI node tree.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // Creates the layout node on first insertion and reuses the existing node on later
            // recompositions.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is stored and applied to the node only when the node is new
            // or the hash has changed since the last run.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Materializes the column modifier on the node before the children are composed.
            skippableUpdate.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The scope slot is passed as static (6), and the content state is shifted into the
            // second slot. Example: static content 0xc00 shifted right by six and masked with 0x70
            // gives 0x30, so the content receives 0x36.
            content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, restartComposer, 6 | dirty >> 6 & 0x70);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            ButtonStyle finalStyle = currentStyle;
            Function0 finalOnClick = currentOnClick;
            recomposeScope.updateScope((nextComposer, nextChanged) -> BannerShapeRecompose(finalModifier, finalStyle, finalOnClick, content, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry for BannerShape; the same content lambda is passed back together with the
     * force bit.
     */
    public static final Unit BannerShapeRecompose(androidx.compose.ui.Modifier modifier, ButtonStyle style, Function0 onClick, Function3 content, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        BannerShape(modifier, style, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows one banner per message, in list order. A null or empty list draws nothing. A defaulted
     * executor (defaults bit 2) is read from the composition local, as in BannerMessage.
     */
    public static final void Messages(ImmutableList messages, PartnerActionExecutor executor, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-121035409);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 selects an identity comparison for the list instead of an equality comparison.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(messages) : restartComposer.changedInstance(messages)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.changedInstance(executor) ? 32 : 16;
        }
        // Skips only when nothing is forced and both slots are same or static.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a forced re-run with valid defaults, the executor from the previous run is kept
            // and its slot bits are cleared; otherwise the default is read again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                executor = (PartnerActionExecutor) restartComposer.consume(StepCompositionLocals.getLocalStepStatus());
                dirty &= ~0x70;
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-121035409, dirty, -1, "at.mobility.ui.compose.Messages (Banner.kt:81)");
            }
            if (messages != null) {
                for (Message message : (Iterable<Message>) messages) {
                    Text text = message.getText();
                    ButtonStyle style = mapStyle(message.getType());
                    Action action = message.getAction();
                    ActionButtonConfiguration actionButton = null;
                    // Each message resolves its own action, and only when both the action and the
                    // executor are present.
                    if (action != null && executor != null) {
                        actionButton = executor.resolveAction(action);
                    }
                    // Defaults value 18 is 2 plus 16, so each banner uses the empty modifier and
                    // no card click. As a result the card is never clickable on this path, and
                    // only the action row reacts to taps.
                    Banner(text, null, style, actionButton, null, restartComposer, ActionButtonConfiguration.STATE_BITS << 9, 18);
                }
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            PartnerActionExecutor finalExecutor = executor;
            recomposeScope.updateScope((nextComposer, nextChanged) -> MessagesRecompose(messages, finalExecutor, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry for Messages; it forces the re-run and keeps the defaults mask.
     */
    public static final Unit MessagesRecompose(ImmutableList messages, PartnerActionExecutor executor, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        Messages(messages, executor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Accessors used by the nested content classes
    public static final boolean accessReadExpanded(MutableState state) {
        return readExpanded(state);
    }

    public static final void accessWriteExpanded(MutableState state, boolean expanded) {
        writeExpanded(state, expanded);
    }

    /**
     * Adds a banner model with the given id to the Epoxy controller. The model renders Banner
     * inside AppTheme and is keyed on the values listed below.
     */
    public static final void banner(ModelCollector controller, String id, ButtonStyle style, Text message, ActionButtonConfiguration actionButton, Function0 onClick) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(message, "message");
        Text actionTitle;
        // A missing button or title becomes an empty plain text, so the key array holds a non-null
        // title.
        if (actionButton == null || (actionTitle = actionButton.getTitle()) == null) {
            actionTitle = TextViewKt.plainText("");
        }
        Function0 actionClick;
        // A missing button or click becomes a lambda that does nothing, so the key array holds a
        // non-null action click; onClick itself may still be null in the array.
        if (actionButton == null || (actionClick = actionButton.getOnClick()) == null) {
            actionClick = () -> emptyClick();
        }
        // The key array lists style, message, action title, action click and banner click. The model
        // is keyed on these five values, while the content still renders the full actionButton and onClick.
        app.compose.bridge.UtilComposeKtBridge.composableInterop$default(controller, id, new Object[]{style, message, actionTitle, actionClick, onClick}, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-330783040, true, new Function2() {
            public final void content(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                // Skips when the composer reports no change in its flag bits and allows skipping.
                if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-330783040, contentChanged, -1, "at.mobility.ui.compose.banner.<anonymous> (Banner.kt:66)");
                    }
                    // Wraps the banner in AppTheme so the banner is drawn under that theme
                    // wherever the model is shown.
                    AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, 1331453335, true, new BannerModelContent(message, style, actionButton, onClick)), contentComposer, 6);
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
        }), 4, null);
    }

    /**
     * Applies a default mask before calling banner: bit 2 replaces the style with
     * ButtonNeutralOutline, bit 8 drops the action button and bit 16 drops the click. Example:
     * mask 24 keeps the style but passes null for both actionButton and onClick.
     */
    public static void bannerWithDefaults(ModelCollector controller, String id, ButtonStyle style, Text message, ActionButtonConfiguration actionButton, Function0 onClick, int mask, Object marker) {
        banner(controller, id, (mask & 2) != 0 ? ButtonStyle.ButtonNeutralOutline.INSTANCE : style, message, (mask & 8) != 0 ? null : actionButton, (mask & 0x10) != 0 ? null : onClick);
    }

    /**
     * Target of the fallback action click in banner; returns Unit without doing anything.
     */
    public static final Unit emptyClick() {
        return Unit.INSTANCE;
    }

    /**
     * Maps each of the six message types to its button style, for example WARNING to ButtonWarning
     * and NEUTRAL to ButtonNeutralOutline. Any other value throws NoWhenBranchMatchedException,
     * and a null type fails the parameter check first.
     */
    public static final ButtonStyle mapStyle(MessageType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        ButtonStyle style;
        switch (type) {
            case ERROR:
                style = ButtonStyle.ButtonError.INSTANCE;
                break;
            case WARNING:
                style = ButtonStyle.ButtonWarning.INSTANCE;
                break;
            case SUCCESS:
                style = ButtonStyle.ButtonSuccess.INSTANCE;
                break;
            case NEUTRAL:
                style = ButtonStyle.ButtonNeutralOutline.INSTANCE;
                break;
            case INFO:
                style = ButtonStyle.ButtonInfo.INSTANCE;
                break;
            case PLAIN:
                style = ButtonStyle.ButtonPlain.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return style;
    }

    /**
     * Pins the icon to the top and start of the layout. Being a singleton, the remembered instance
     * stays the same on every run.
     */
    public static final class IconConstraints implements kotlin.jvm.functions.Function1 {
        public static final IconConstraints INSTANCE = new IconConstraints();

        public final void invoke(ConstrainScope $this$constrainAs) {
            Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
            app.compose.bridge.HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
            app.compose.bridge.VerticalAnchorableBridge.linkTo$default($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ConstrainScope) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Places the text at the top of the layout, after the icon when one exists, and up to the
     * arrow when the flag is set, otherwise up to the layout's end.
     */
    public static final class TextConstraints implements kotlin.jvm.functions.Function1 {
        public final boolean hasIcon;
        public final androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef;
        public final androidx.constraintlayout.compose.ConstrainedLayoutReference arrowRef;
        public final MutableState expandedState;

        public TextConstraints(boolean hasIcon, androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef, androidx.constraintlayout.compose.ConstrainedLayoutReference arrowRef, MutableState expandedState) {
            this.hasIcon = hasIcon;
            this.iconRef = iconRef;
            this.arrowRef = arrowRef;
            this.expandedState = expandedState;
        }

        public final void invoke(ConstrainScope $this$constrainAs) {
            Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
            app.compose.bridge.HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
            // Without an icon the text starts at the layout's start edge, so there is no empty
            // icon column.
            if (hasIcon) {
                app.compose.bridge.VerticalAnchorableBridge.linkTo$default($this$constrainAs.getStart(), iconRef.getEnd(), 0.0F, 0.0F, 6, null);
            } else {
                app.compose.bridge.VerticalAnchorableBridge.linkTo$default($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
            }
            // The flag is read each time the constraints are applied rather than being captured,
            // so a single remembered instance follows every change of the flag.
            if (accessReadExpanded(expandedState)) {
                app.compose.bridge.VerticalAnchorableBridge.linkTo$default($this$constrainAs.getEnd(), arrowRef.getStart(), 0.0F, 0.0F, 6, null);
            } else {
                app.compose.bridge.VerticalAnchorableBridge.linkTo$default($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
            }
            // Fill-to-constraints makes the text width exactly the span between its start and end
            // anchors, which is how the arrow takes width away from the text.
            $this$constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
        }

        @Override
        public Object invoke(Object o) {
            invoke((ConstrainScope) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives each text layout result and stores whether the laid-out text overflowed its bounds.
     */
    public static final class TextLayoutListener implements kotlin.jvm.functions.Function1 {
        public final MutableState expandedState;

        public TextLayoutListener(MutableState expandedState) {
            this.expandedState = expandedState;
        }

        public final void invoke(androidx.compose.ui.text.TextLayoutResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Example: with a click set, the text is cut after three lines with an ellipsis. A
            // four-line message therefore overflows and sets the flag, which shows the arrow,
            // narrows the text and makes the card clickable. Without a click, maxLines is
            // unbounded and the text is clipped instead.
            accessWriteExpanded(expandedState, it.getHasVisualOverflow());
        }

        @Override
        public Object invoke(Object o) {
            invoke((androidx.compose.ui.text.TextLayoutResult) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Pins the arrow to the end of the layout and links its top and bottom to the layout, which
     * centres it vertically.
     */
    public static final class ArrowConstraints implements kotlin.jvm.functions.Function1 {
        public static final ArrowConstraints INSTANCE = new ArrowConstraints();

        public final void invoke(ConstrainScope $this$constrainAs) {
            Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
            app.compose.bridge.HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
            app.compose.bridge.HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
            app.compose.bridge.VerticalAnchorableBridge.linkTo$default($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ConstrainScope) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Places the action row directly below the text. Only its top is linked; the row's horizontal
     * extent comes from its fill-width modifier.
     */
    public static final class ActionConstraints implements kotlin.jvm.functions.Function1 {
        public final androidx.constraintlayout.compose.ConstrainedLayoutReference textRef;

        public ActionConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference textRef) {
            this.textRef = textRef;
        }

        public final void invoke(ConstrainScope $this$constrainAs) {
            Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
            app.compose.bridge.HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), textRef.getBottom(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ConstrainScope) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Fallback click for an action button without an onClick, so the row still gets a non-null
     * handler.
     */
    public static final class NoOpClick implements Function0 {
        public static final NoOpClick INSTANCE = new NoOpClick();

        public final void run() {}

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Publishes the measurer as the design info provider in the layout's semantics.
     */
    public static final class ConstraintSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final Measurer measurer;

        public ConstraintSemantics(Measurer measurer) {
            super(1);
            this.measurer = measurer;
        }

        public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
        }

        @Override
        public Object invoke(Object o) {
            invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the constrained children of one banner. The constraint scope and the helpers callback
     * come from the layout that Banner set up, and the remaining fields are Banner's resolved
     * inputs.
     */
    public static final class BannerContent extends kotlin.jvm.internal.Lambda implements Function2 {
        public final ConstraintLayoutScope constraintScope;
        public final Function0 onHelpersChanged;
        public final boolean hasIcon;
        public final ButtonStyle style;
        public final Function0 onClick;
        public final Text text;
        public final ActionButtonConfiguration actionButton;
        public final MutableState expandedState;
        public final int composeChanged;

        public BannerContent(ConstraintLayoutScope constraintScope, int composeChanged, Function0 onHelpersChanged, boolean hasIcon, ButtonStyle style, Function0 onClick, Text text, ActionButtonConfiguration actionButton, MutableState expandedState) {
            super(2);
            this.constraintScope = constraintScope;
            this.onHelpersChanged = onHelpersChanged;
            this.hasIcon = hasIcon;
            this.style = style;
            this.onClick = onClick;
            this.text = text;
            this.actionButton = actionButton;
            this.expandedState = expandedState;
            this.composeChanged = composeChanged;
        }

        /**
         * Every run rebuilds all constraints from scratch and then checks whether the helper set
         * changed, which would require a new measurement.
         */
        public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
            // Java evaluates the & before the ^, so this tests for changed & 0xb equal to 2,
            // meaning nothing is forced and the input is the same.
            if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The helpers hash is taken before reset so it can be compared with the hash after
                // this run's constraints are declared.
                int helpersHashCode = constraintScope.getHelpersHashCode();
                constraintScope.reset();
                ConstraintLayoutScope layoutScope = constraintScope;
                composer.startReplaceableGroup(-631123315);
                // Four references are created in a fixed order: icon, text, arrow and action. They
                // exist on every run, even when the icon, arrow or action is not drawn.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component1();
                androidx.constraintlayout.compose.ConstrainedLayoutReference textRef = refs.component2();
                androidx.constraintlayout.compose.ConstrainedLayoutReference arrowRef = refs.component3();
                androidx.constraintlayout.compose.ConstrainedLayoutReference actionRef = refs.component4();
                composer.startReplaceableGroup(-1405832677);
                // The icon is wrapped in its own group so the slots that follow line up whether or
                // not it is drawn.
                if (hasIcon) {
                    UIImage icon = style.getIcon();
                    // Holds because hasIcon was computed from the same style's getIcon() in
                    // Banner.
                    Intrinsics.checkNotNull(icon);
                    // The icon is 20 dp square with 8 dp of padding at its end, which separates it
                    // from the text.
                    androidx.compose.ui.Modifier iconModifier = app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, DpKt.getDp(8), 0.0F, 11,
                            null), DpKt.getDp(20));
                    composer.startReplaceableGroup(-1405824803);
                    Object rememberedIconConstraints = composer.rememberedValue();
                    if (rememberedIconConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedIconConstraints = IconConstraints.INSTANCE;
                        composer.updateRememberedValue(rememberedIconConstraints);
                    }
                    kotlin.jvm.functions.Function1 constrainIcon = (kotlin.jvm.functions.Function1) rememberedIconConstraints;
                    composer.endReplaceableGroup();
                    ImageComposables.Image(icon, layoutScope.constrainAs(iconModifier, iconRef, constrainIcon), null, null, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), 0.0F, null, false, composer, 24576, 236);
                }
                composer.endReplaceableGroup();
                Colors colors = Colors.instance;
                long textColor = colors.getOnSurface();
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                Function0 clickAction = onClick;
                // Without a click action the text is shown in full, otherwise it is cut after three lines
                int maxLines = clickAction == null ? Integer.MAX_VALUE : 3;
                // Ellipsis marks the cut when the text is limited to three lines; clip is used
                // with unbounded lines.
                int overflow = clickAction == null ? app.compose.bridge.TextOverflowBridge.getClip() : app.compose.bridge.TextOverflowBridge.getEllipsis();
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                composer.startReplaceableGroup(-1405804345);
                // The non-short-circuit | makes all three changed calls run on every pass, which
                // keeps the remembered slots in step; with || a true first key would skip the
                // later calls.
                boolean constraintsChanged = composer.changed(hasIcon) | composer.changed(iconRef) | composer.changed(arrowRef);
                Object rememberedTextConstraints = composer.rememberedValue();
                if (constraintsChanged || rememberedTextConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The flag state is not a key because TextConstraints reads it at apply time,
                    // and the state object stays the same for the banner's lifetime.
                    rememberedTextConstraints = new TextConstraints(hasIcon, iconRef, arrowRef, expandedState);
                    composer.updateRememberedValue(rememberedTextConstraints);
                }
                kotlin.jvm.functions.Function1 constrainText = (kotlin.jvm.functions.Function1) rememberedTextConstraints;
                composer.endReplaceableGroup();
                androidx.compose.ui.Modifier textModifier = layoutScope.constrainAs(modifierCompanion, textRef, constrainText);
                Text bannerText = text;
                composer.startReplaceableGroup(-1405785885);
                Object rememberedLayoutListener = composer.rememberedValue();
                androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                if (rememberedLayoutListener == composerCompanion.getEmpty()) {
                    // The listener is remembered once, because the state object it writes to does
                    // not change for this banner.
                    rememberedLayoutListener = new TextLayoutListener(expandedState);
                    composer.updateRememberedValue(rememberedLayoutListener);
                }
                kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) rememberedLayoutListener;
                composer.endReplaceableGroup();
                // Draws the text in the onSurface colour at 14 sp with a 20 sp line height. The
                // line limit and overflow mode depend on whether a click exists, and the layout
                // listener updates the flag.
                TextKt.text(bannerText, textModifier, false, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, overflow, false, maxLines, null, onTextLayout, null, false,
                        composer, 27648, 1572912, 436196);
                composer.startReplaceableGroup(-1405782004);
                // Reading the flag here subscribes this body to it, so a change in overflow
                // re-runs the body and adds or removes the arrow.
                if (accessReadExpanded(expandedState)) {
                    UIImage arrow = ImageExtensionsKt.resourceImage(DrawableIds.accessory_arrow, 0);
                    // The arrow is 20 dp square with 8 dp of padding at its start, placed between
                    // the text and the layout's end.
                    androidx.compose.ui.Modifier arrowModifier = app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, DpKt.getDp(8), 0.0F, 0.0F, 0.0F, 14, null),
                            DpKt.getDp(20));
                    composer.startReplaceableGroup(-1405773390);
                    Object rememberedArrowConstraints = composer.rememberedValue();
                    if (rememberedArrowConstraints == composerCompanion.getEmpty()) {
                        rememberedArrowConstraints = ArrowConstraints.INSTANCE;
                        composer.updateRememberedValue(rememberedArrowConstraints);
                    }
                    kotlin.jvm.functions.Function1 constrainArrow = (kotlin.jvm.functions.Function1) rememberedArrowConstraints;
                    composer.endReplaceableGroup();
                    androidx.compose.ui.Modifier constrainedArrow = layoutScope.constrainAs(arrowModifier, arrowRef, constrainArrow);
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
                    androidx.compose.ui.graphics.ColorFilter.Companion colorFilterCompanion = androidx.compose.ui.graphics.ColorFilter.Companion;
                    androidx.compose.ui.graphics.Color borderColor = style.getTint();
                    // The arrow takes the style's tint colour, or the onSurface colour when the
                    // style has no tint.
                    ImageComposables.Image(arrow, constrainedArrow, null, null, contentScale, 0.0F, app.compose.bridge.ColorFilterBridge.tint$default(colorFilterCompanion, borderColor != null ? app.compose.bridge.ColorBridge.unboxImpl(borderColor) : colors.getOnSurface(), 0, 2, null),
                            false, composer, 24576, 172);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1405759908);
                // The action row exists only when an action button configuration was given.
                if (actionButton != null) {
                    androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    float spacing = 8;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangements, DpKt.getDp(spacing));
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    composer.startReplaceableGroup(-1405752374);
                    boolean textRefChanged = composer.changed(textRef);
                    Object rememberedActionConstraints = composer.rememberedValue();
                    if (textRefChanged || rememberedActionConstraints == composerCompanion.getEmpty()) {
                        rememberedActionConstraints = new ActionConstraints(textRef);
                        composer.updateRememberedValue(rememberedActionConstraints);
                    }
                    kotlin.jvm.functions.Function1 constrainAction = (kotlin.jvm.functions.Function1) rememberedActionConstraints;
                    composer.endReplaceableGroup();
                    androidx.compose.ui.Modifier actionModifier = layoutScope.constrainAs(modifierCompanion, actionRef, constrainAction);
                    Indication ripple = app.compose.bridge.RippleKtBridge.rememberRipple(false, 0.0F, 0L, composer, 0, 7);
                    int buttonRole = app.compose.bridge.RoleBridge.getButton();
                    // A configuration without a click falls back to the remembered NoOpClick, so
                    // the row always has a handler.
                    Function0 actionClick = actionButton.getOnClick();
                    composer.startReplaceableGroup(-1405743732);
                    if (actionClick == null) {
                        composer.startReplaceableGroup(-1405743174);
                        Object rememberedNoOp = composer.rememberedValue();
                        if (rememberedNoOp == composerCompanion.getEmpty()) {
                            rememberedNoOp = NoOpClick.INSTANCE;
                            composer.updateRememberedValue(rememberedNoOp);
                        }
                        actionClick = (Function0) rememberedNoOp;
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                    // The whole row is the tap target, with the button role and a ripple. It fills
                    // the width and keeps 8 dp of space above it, below the text.
                    androidx.compose.ui.Modifier rowModifier = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(actionModifier, 0L, false, null, app.compose.bridge.RoleBridge.boxImpl(buttonRole),
                            ripple, null, actionClick, 39, null), 0.0F, 1, null), 0.0F, DpKt.getDp(spacing), 0.0F, 0.0F, 13, null);
                    composer.startReplaceableGroup(693286680);
                    // The row places its items 8 dp apart and centres them vertically. The node
                    // setup that follows mirrors the column in BannerShape and has to close its
                    // groups in the same reverse order.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 constructor = nodeFactory.getConstructor();
                    Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
                    app.compose.bridge.UpdaterBridge.set(updater, rowPolicy, nodeFactory.getSetMeasurePolicy());
                    app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    skippableUpdate.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    UIImage actionIcon = actionButton.getImage();
                    // Uses the configuration's image, or the accessory arrow when it has none,
                    // tinted in the action colour.
                    ImageComposables.Image(actionIcon == null ? ImageExtensionsKt.resourceImage(DrawableIds.accessory_arrow, 0) : actionIcon, null, null, null, null,
                            0.0F, app.compose.bridge.ColorFilterBridge.tint$default(androidx.compose.ui.graphics.ColorFilter.Companion, colors.getActionColor(), 0, 2, null), false, composer, 1572864, 190);
                    // The title is drawn in semi-bold 14 sp in the same action colour as the icon.
                    TextKt.text(actionButton.getTitle(), null, false, colors.getActionColor(), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                            false, 0, null, null, null, false, composer, 1600512, 0, 524198);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // A different helpers hash after the rebuild means the constraint set changed, and
                // the callback asks the layout to measure again.
                if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                    onHelpersChanged.invoke();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of an Epoxy banner model: it holds the values given to banner and draws Banner with
     * them.
     */
    public static final class BannerModelContent implements Function2 {
        public final Text message;
        public final ButtonStyle style;
        public final ActionButtonConfiguration actionButton;
        public final Function0 onClick;

        public BannerModelContent(Text message, ButtonStyle style, ActionButtonConfiguration actionButton, Function0 onClick) {
            this.message = message;
            this.style = style;
            this.actionButton = actionButton;
            this.onClick = onClick;
        }

        public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
            // Skips when the flag bits report no change and the composer allows skipping.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(1331453335, changed, -1, "at.mobility.ui.compose.banner.<anonymous>.<anonymous> (Banner.kt:67)");
                }
                // Defaults value 2 gives Banner the empty modifier, while style, action button and
                // click are passed through as given.
                Banner(message, null, style, actionButton, onClick, composer, ActionButtonConfiguration.STATE_BITS << 9, 2);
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
    }

    /** [bannerWithDefaults] under the name the seat reservation step calls it by. */
    public static void bannerModel(ModelCollector controller, String id, ButtonStyle style, Text message, ActionButtonConfiguration actionButton, Function0 onClick, int mask, Object marker) {
        bannerWithDefaults(controller, id, style, message, actionButton, onClick, mask, marker);
    }

    /** {@link #banner} with its default-argument mask, as the route results call it: bit 16 leaves the click out. */
    public static void banner$default(ModelCollector controller, String id, ButtonStyle style, Text message, ActionButtonConfiguration actionButton, Function0 onClick, int mask, Object marker) {
        banner(controller, id, style, message, actionButton, (mask & 16) != 0 ? null : onClick);
    }
}
