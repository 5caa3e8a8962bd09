/*
 * Builds Compose setting rows that pair a text label with a Material 3 switch, and offers them
 * both as composables and as Epoxy models. booleanSettingModel registers a model through
 * composableInterop; that model's content wraps BooleanSettingModelContent in AppTheme, and
 * BooleanSettingModelContent calls booleanSetting. BooleanSetting forwards to baseBooleanSetting
 * with most arguments defaulted. Each composable follows one protocol: a dirty bitmask records per
 * argument whether it changed, and the body is skipped when none did. Defaults are resolved
 * between startDefaults and endDefaults, and a restart lambda registered at endRestartGroup
 * re-invokes the function with bit 0 set. grayscaleIf dims disabled rows, either by halving alpha
 * or by drawing through a color-matrix layer.
 */
package app.ui.compose;

import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.style.TextStylesKt;

/**
 * Serves only as a holder for static composables, Epoxy model builders and modifier helpers.
 */
public abstract class BooleanSettingKt {
    /**
     * The setting row as the passenger details call it: [title] with a switch [checked], [onChanged] on a change (the
     * other arguments as the row's defaults).
     */
    public static final void BooleanSetting(Object icon, Object subtitle, Text title, boolean checked, boolean restartHint, boolean enabled, boolean divider, Object modifier, Object clickAction, Function1 onChanged, Composer composer, int changed, int defaults) {
        // Passes changed as 0, so the composer compares title, onChanged and checked itself. The
        // defaults mask 4|8|0x20|0x40 (0x6C) makes modifier Modifier.Companion, leaves clickAction
        // and leadingContent null and makes titleStyle the legal text style.
        baseBooleanSetting(title, onChanged, null, null, checked, null, null, composer, 0, 4 | 8 | 0x20 | 0x40);
    }

    /**
     * Lays out one row: the optional leadingContent, then the title taking the remaining width,
     * then a switch wired straight to onCheckedChange. changed carries the caller's per-argument
     * state in 3-bit slots starting at bit 1; bit 0 is set only on restart. In defaults, the bits
     * 4 to 0x40 pick defaults for modifier, clickAction, checked, titleStyle and leadingContent,
     * in parameter order.
     */
    public static final void baseBooleanSetting(Text title, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier, Function0<Unit> clickAction, boolean checked, TextStyle titleStyle, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> leadingContent, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        // Opens the restart group that endRestartGroup closes at the end; every start call in
        // between must be matched in order, or slot table positions shift.
        Composer composer2 = composer.startRestartGroup(574770390);
        // A defaulted parameter gets both bits of its slot (6 here, 0x30 next, and so on).
        // Otherwise, if the caller left the slot at 0, the composer's comparison writes
        // 'different' (4, 32, ...) or 'same' (2, 16, ...). Example: an unchanged title with
        // changed == 0 gives dirty == 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // These flags are kept so that the default values can be chosen later, inside
        // startDefaults.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(modifier) ? 256 : 128;
        }
        int clickActionDefault = defaults & 8;
        if (clickActionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(clickAction) ? 2048 : 1024;
        }
        int checkedDefault = defaults & 0x10;
        if (checkedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(checked) ? 16384 : 8192;
        }
        // A defaulted titleStyle is recorded as 'same' (65536) rather than with both bits, because
        // its default is computed only later and its slot is cleared once that happens.
        if ((changed & 0x30000) == 0) {
            dirty |= ((defaults & 0x20) == 0 && composer2.changed(titleStyle)) ? 131072 : 65536;
        }
        int leadingContentDefault = defaults & 0x40;
        if (leadingContentDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.changedInstance(leadingContent) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots. The result equals
        // 599186 only when bit 0 is clear and every slot reads 'same' or defaulted. Example: one
        // argument reported 'different' clears its low bit, so the body runs. Restarts set bit 0,
        // so they never skip here.
        if ((dirty & 0x92493) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // On a restart with valid defaults, the captured arguments already hold resolved
            // defaults, so they are reused as they are and only the titleStyle slot is reset.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // Clearing bits 16–18 leaves titleStyle's slot uncertain, so TextKt.text,
                    // which receives this slot below, compares the style itself.
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (clickActionDefault != 0) {
                    clickAction = null;
                }
                if (checkedDefault != 0) {
                    checked = false;
                }
                if ((defaults & 0x20) != 0) {
                    titleStyle = TextStylesKt.legalTextStyle(TextStyle.Companion);
                    dirty &= ~0x70000;
                }
                if (leadingContentDefault != 0) {
                    leadingContent = null;
                }
            }
            // A final local, so that the remembered lambda captures the clickAction as it stands
            // after defaults.
            Function0<Unit> onClick = clickAction;
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(574770390, dirty, -1, "at.mobility.ui.compose.BaseBooleanSetting (BooleanSetting.kt:148)");
            }
            // The row carries the switch role for accessibility. It is enabled for clicks only
            // when a clickAction exists; without one, only the switch reacts to taps.
            int roleValue = app.compose.bridge.RoleBridge.getSwitch();
            boolean clickable = onClick != null;
            Role role = app.compose.bridge.RoleBridge.boxImpl(roleValue);
            composer2.startReplaceableGroup(1722772896);
            // The click wrapper is rebuilt only when the clickAction slot (bits 10–12) reads
            // 'different' (2048) or nothing has been remembered yet; otherwise the wrapper from
            // the earlier composition is reused.
            boolean invalid = (dirty & 0x1c00) == 2048;
            Object rememberedValue = composer2.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> baseBooleanSetting$lambda$2$lambda$1$lambda$0(onClick);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0<Unit> clickHandler = (Function0<Unit>) rememberedValue;
            composer2.endReplaceableGroup();
            // Mask 2 leaves the interaction source at its default; the enabled flag, role and
            // wrapper come from above.
            Modifier clickableModifier = app.compose.bridge.ClickableKtBridge.clickable$default(modifier, clickable, null, role, clickHandler, 2, null);
            float horizontalPadding = 16;
            // Applies 16 dp start and end padding after clickable, so the padded area also
            // responds to taps, then fills the width. Mask 10 leaves top and bottom at their
            // defaults.
            Modifier rowModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.PaddingKtBridge.padding$default(clickableModifier, DpKt.getDp(horizontalPadding), 0.0F, DpKt.getDp(horizontalPadding), 0.0F, 10, null), 0.0F, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children sit 10 dp apart and are centered vertically.
            Arrangement.HorizontalOrVertical spacing = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(10));
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the layout node on first composition and reuses it afterwards. The measure
            // policy and composition locals are set on every pass, while the composite key hash is
            // written only when inserting or when it differs from the remembered one.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(updater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies rowModifier to the node just emitted.
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The optional content gets its own replaceable group, so its presence or absence does
            // not shift the slots of the title and switch that follow.
            composer2.startReplaceableGroup(-947497358);
            if (leadingContent != null) {
                // Moves leadingContent's slot (bits 19–21) down to bits 4–6 and marks the
                // row-scope slot with both bits (6).
                leadingContent.invoke(rowScope, composer2, dirty >> 15 & 0x70 | 6);
            }
            composer2.endReplaceableGroup();
            Text titleText = TextViewKt.orEmpty(title);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Weight 1 with fill true gives the title all the width the switch and leading content
            // leave. dirty << 6 & 0x1c00000 moves the titleStyle slot from bits 16–18 to bits
            // 22–24 of text's second flag word.
            TextKt.text(titleText, rowScope.weight(modifierCompanion, 1.0F, true), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, titleStyle, false, composer2, 0, dirty << 6 & 0x1c00000, 393212);
            float switchPadding = 5;
            // 5 dp vertical padding (mask 5 leaves start and end at their defaults) and
            // wrap-content sizing keep the switch at its natural size.
            Modifier switchModifier = app.compose.bridge.SizeKtBridge.wrapContentHeight$default(app.compose.bridge.SizeKtBridge.wrapContentWidth$default(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, 0.0F, DpKt.getDp(switchPadding), 0.0F, DpKt.getDp(switchPadding), 5, null), null, false, 3, null), null, false, 3, null);
            // dirty >> 12 & 0xe moves checked's slot (bits 13–15) into Switch's first slot, and
            // dirty & 0x70 keeps onCheckedChange in the second slot. 0x180 gives the modifier slot
            // both bits, the value this file writes for defaulted arguments.
            SwitchKt.Switch(checked, onCheckedChange, switchModifier, null, false, null, null, composer2, dirty >> 12 & 0xe | 0x180 | dirty & 0x70, 120);
            // Closes the row content group, the node, the node group and the row group, in the
            // reverse of their opening order.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup yields null when the scope needs no restart; otherwise the lambda lets a
        // later recomposition re-run this function without its caller.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Final copies for the lambda. They hold the values after defaults, or the raw
            // arguments when the body was skipped.
            Modifier modifier2 = modifier;
            Function0<Unit> clickAction2 = clickAction;
            boolean checked2 = checked;
            TextStyle titleStyle2 = titleStyle;
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> leadingContent2 = leadingContent;
            endRestartGroup.updateScope((composer3, changed3) -> BaseBooleanSetting$lambda$3(title, onCheckedChange, modifier2, clickAction2, checked2, titleStyle2, leadingContent2, changed, defaults, composer3, changed3));
        }
    }

    /**
     * Restart entry. It replays the first changed value with bit 0 added, passed through
     * updateChangedFlags, together with the same defaults mask. As a result, the skip test fails
     * and, while defaults stay valid, the captured values are kept.
     */
    public static final Unit BaseBooleanSetting$lambda$3(Text $title, Function1<? super Boolean, Unit> $onCheckedChange, Modifier $modifier, Function0<Unit> $clickAction, boolean $checked, TextStyle $titleStyle, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> $leadingContent, int $changed, int $default, Composer composer, int changed) {
        baseBooleanSetting($title, $onCheckedChange, $modifier, $clickAction, $checked, $titleStyle, $leadingContent, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered click wrapper; it does nothing when no clickAction was given, and in
     * that case the row is not clickable anyway.
     */
    public static final Unit baseBooleanSetting$lambda$2$lambda$1$lambda$0(Function0<Unit> $clickHandler) {
        if ($clickHandler != null) {
            $clickHandler.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row with an optional title and description stacked in a column, an optional switch that only
     * mirrors checked, a dimmed look when disabled and vertical padding only when indented. Every
     * tap goes through the row: when enabled, it calls onCheckedChange with the inverse of
     * checked; when disabled, it calls onClick instead. The defaults bits 1 to 0x200 stand for the
     * ten arguments in order.
     */
    public static final void booleanSetting(Modifier modifier, Text title, Text description, boolean checked, boolean showSwitch, boolean enabled, boolean indented, TextStyle titleStyle, Function0<Unit> onClick, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-686672608);
        int modifierDefault = defaults & 1;
        // Ten 3-bit slots starting at bit 1, filled by the same rule as in baseBooleanSetting.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer2.changed(modifier) ? 4 : 2);
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(description) ? 256 : 128;
        }
        int checkedDefault = defaults & 8;
        if (checkedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(checked) ? 2048 : 1024;
        }
        int showSwitchDefault = defaults & 0x10;
        if (showSwitchDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(showSwitch) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer2.changed(enabled) ? 131072 : 65536;
        }
        int indentedDefault = defaults & 0x40;
        if (indentedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.changed(indented) ? 1048576 : 524288;
        }
        // The titleStyle slot (bits 22–24): a defaulted style is recorded as 'same' (4194304)
        // because its value is computed only later.
        if ((changed & 0xc00000) == 0) {
            dirty |= ((defaults & 0x80) == 0 && composer2.changed(titleStyle)) ? 8388608 : 4194304;
        }
        int onClickDefault = defaults & 0x100;
        if (onClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int onCheckedChangeDefault = defaults & 0x200;
        if (onCheckedChangeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer2.changedInstance(onCheckedChange) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots. The result equals
        // 306783378 only without bit 0 and with every slot 'same' or defaulted.
        if ((dirty & 0x12492493) == 306783378 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22–24, the titleStyle slot, which is later passed to
                    // the title text at the same position.
                    dirty &= 0xfe3fffff;
                }
            } else {
                // Defaults: no title, no description, unchecked, switch shown, enabled, indented,
                // legal title style and no callbacks.
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (titleDefault != 0) {
                    title = null;
                }
                if (descriptionDefault != 0) {
                    description = null;
                }
                if (checkedDefault != 0) {
                    checked = false;
                }
                if (showSwitchDefault != 0) {
                    showSwitch = true;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (indentedDefault != 0) {
                    indented = true;
                }
                if ((defaults & 0x80) != 0) {
                    titleStyle = TextStylesKt.legalTextStyle(TextStyle.Companion);
                    dirty &= 0xfe3fffff;
                }
                if (onClickDefault != 0) {
                    onClick = null;
                }
                if (onCheckedChangeDefault != 0) {
                    onCheckedChange = null;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-686672608, dirty, -1, "at.mobility.ui.compose.BooleanSetting (BooleanSetting.kt:90)");
            }
            Role role = app.compose.bridge.RoleBridge.boxImpl(app.compose.bridge.RoleBridge.getSwitch());
            composer2.startReplaceableGroup(-280442796);
            // The handler is rebuilt when any of the four values it captures (onCheckedChange,
            // enabled, checked, onClick) reads 'different'. Example: when checked flips from false
            // to true, bits 10–12 read 2048, so the new handler sends false on the next tap.
            boolean invalid = ((0x70000000 & dirty) == 536870912) | ((0x70000 & dirty) == 131072)
                    | ((dirty & 0x1c00) == 2048) | ((0xe000000 & dirty) == 67108864);
            Object rememberedValue = composer2.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                boolean enabled2 = enabled;
                Function1<? super Boolean, Unit> onCheckedChange2 = onCheckedChange;
                boolean checked2 = checked;
                Function0<Unit> onClick2 = onClick;
                rememberedValue = (Function0<Unit>) () -> BooleanSetting$lambda$6$lambda$5$lambda$4(enabled2, onCheckedChange2, checked2, onClick2);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0<Unit> clickHandler = (Function0<Unit>) rememberedValue;
            composer2.endReplaceableGroup();
            // Always clickable, unlike baseBooleanSetting, because a disabled row still sends taps
            // to onClick.
            Modifier clickableModifier = app.compose.bridge.ClickableKtBridge.clickable$default(modifier, true, null, role, clickHandler, 2, null);
            float padding = 16;
            float start = DpKt.getDp(padding);
            float end = DpKt.getDp(padding);
            float top;
            // Indented rows get 16 dp above and below, other rows none; horizontal padding is 16
            // dp in both cases.
            if (indented) {
                top = DpKt.getDp(padding);
            } else {
                top = DpKt.getDp(0);
            }
            // The condition passed is !enabled, with mask 2 (grayScale false). A disabled row is
            // therefore drawn at alpha 0.5, and an enabled row's modifier comes back unchanged.
            Modifier rowModifier = grayscaleIfWithDefaults$default(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.PaddingKtBridge.padding(clickableModifier, start, top, end, DpKt.getDp(!indented ? 0 : padding)), 0.0F, 1, null), !enabled, false, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spacing = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(10));
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(updater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The text column takes all the width the switch leaves; its children are
            // start-aligned and 4 dp apart.
            Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            Arrangement.HorizontalOrVertical columnSpacing = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(4));
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnSpacing, alignment.getStart(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Function0 columnConstructor = nodeFactory.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnConstructor);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(columnUpdater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Title and description each get their own group, so a null one emits nothing without
            // moving the other's slots.
            composer2.startReplaceableGroup(-129310409);
            if (title != null) {
                // dirty & 0x1c00000 passes the titleStyle slot, already at bits 22–24, through
                // unchanged.
                TextKt.text(TextViewKt.orEmpty(title), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, titleStyle, false, composer2, 0, dirty & 0x1c00000, 393214);
            }
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-129306802);
            if (description != null) {
                // The description always uses the badge style, and its flags are 0, so text
                // compares every argument itself.
                TextKt.text(TextViewKt.orEmpty(description), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.badgeTextStyle(TextStyle.Companion), false, composer2, 0, 0, 393214);
            }
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-295671988);
            // The switch gets no callback, so toggling happens only through the row's handler.
            // dirty >> 9 & 0xe moves checked's slot (bits 10–12) into Switch's first slot, and
            // 0x1b0 gives the callback and modifier slots both bits.
            if (showSwitch) {
                float switchPadding = 5;
                SwitchKt.Switch(checked, null, app.compose.bridge.SizeKtBridge.wrapContentHeight$default(app.compose.bridge.SizeKtBridge.wrapContentWidth$default(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, 0.0F, DpKt.getDp(switchPadding), 0.0F, DpKt.getDp(switchPadding), 5, null), null, false, 3, null), null, false, 3, null), null, false, null, null, composer2, dirty >> 9 & 0xe | 0x1b0, 120);
            }
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = modifier;
            Text title2 = title;
            Text description2 = description;
            boolean checked2 = checked;
            boolean showSwitch2 = showSwitch;
            boolean enabled2 = enabled;
            boolean indented2 = indented;
            TextStyle titleStyle2 = titleStyle;
            Function0<Unit> onClick2 = onClick;
            Function1<? super Boolean, Unit> onCheckedChange2 = onCheckedChange;
            endRestartGroup.updateScope((composer3, changed3) -> BooleanSetting$lambda$7(modifier2, title2, description2, checked2, showSwitch2, enabled2, indented2, titleStyle2, onClick2, onCheckedChange2, changed, defaults, composer3, changed3));
        }
    }

    /**
     * Example: enabled with checked true calls onCheckedChange(false). When disabled, only onClick
     * runs. A missing callback makes the tap do nothing.
     */
    public static final Unit BooleanSetting$lambda$6$lambda$5$lambda$4(boolean $enabled, Function1<? super Boolean, Unit> $onCheckedChange, boolean $checked, Function0<Unit> $onClick) {
        if ($enabled) {
            if ($onCheckedChange != null) {
                $onCheckedChange.invoke(!$checked);
            }
        } else if ($onClick != null) {
            $onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for booleanSetting: it adds bit 0 to the first changed value and keeps the
     * defaults mask.
     */
    public static final Unit BooleanSetting$lambda$7(Modifier $modifier, Text $title, Text $description, boolean $checked, boolean $showSwitch, boolean $enabled, boolean $indented, TextStyle $titleStyle, Function0<Unit> $onClick, Function1<? super Boolean, Unit> $onCheckedChange, int $changed, int $default, Composer composer, int changed) {
        booleanSetting($modifier, $title, $description, $checked, $showSwitch, $enabled, $indented, $titleStyle, $onClick, $onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Adds one Epoxy model with the given id, whose content renders booleanSetting inside
     * AppTheme. The Object array passed along with the id replaces a null title or description
     * with plainText("") and null callbacks with no-op lambdas. The content itself receives the
     * values as given, so a null title still renders nothing. The receiver, id and titleStyle must
     * be non-null.
     */
    public static final void booleanSettingModel(ModelCollector $this$booleanSettingModel, String id, Text title, Text description, boolean $checked, boolean $showSwitch, boolean $enabled, boolean $indented, TextStyle titleStyle, Function0<Unit> onClick, Function1<? super Boolean, Unit> $onCheckedChange) {
        Intrinsics.checkNotNullParameter($this$booleanSettingModel, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(titleStyle, "titleStyle");
        app.compose.bridge.UtilComposeKtBridge.composableInterop$default($this$booleanSettingModel, id,
                new Object[]{title == null ? TextViewKt.plainText("") : title, description == null ? TextViewKt.plainText("") : description, $checked, $showSwitch, $enabled, titleStyle, $indented,
                onClick == null ? ((Function0<Unit>) () -> ignoreClick()) : onClick,
                $onCheckedChange == null ? ((Function1<Boolean, Unit>) isChecked -> booleanSettingModel$lambda$9$lambda$8(isChecked)) : $onCheckedChange}, null,
                ComposableLambdaKt.composableLambdaInstance(-1287427479, true, new Function2() {
            public final void content(Composer composer, int changed) {
                // (changed & 3) == 2 means no new input for this lambda, so it skips when the
                // composer allows it.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1287427479, changed, -1,
                                "at.mobility.ui.compose.booleanSetting.<anonymous> (BooleanSetting.kt:62)");
                    }
                    AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, 1204485618, true, new BooleanSettingModelContent(title, description, $checked, $showSwitch, $enabled, $indented, titleStyle, onClick, $onCheckedChange)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    /**
     * Each mask bit selects a default: 2 title null, 4 description null, 8 unchecked, 16 switch
     * shown, 32 enabled, 64 indented, 128 legal title style, 256 and 512 no callbacks. Bit 1, for
     * id, is never read. Example: mask 0x300 clears both callbacks, so booleanSettingModel puts
     * its no-op lambdas into the array.
     */
    public static void booleanSettingWithDefaults$default(ModelCollector receiver, String id, Text title, Text description, boolean checked, boolean showSwitch, boolean enabled, boolean indented, TextStyle titleStyle, Function0 onClick, Function1 onCheckedChange, int mask, Object unused) {
        Text title2;
        Text description2;
        boolean checked2;
        boolean showSwitch2;
        boolean enabled2;
        boolean indented2;
        TextStyle titleStyle2;
        Function0 onClick2;
        Function1 onCheckedChange2;
        if ((mask & 2) != 0) {
            title2 = null;
        } else {
            title2 = title;
        }
        if ((mask & 4) != 0) {
            description2 = null;
        } else {
            description2 = description;
        }
        if ((mask & 8) != 0) {
            checked2 = false;
        } else {
            checked2 = checked;
        }
        if ((mask & 16) != 0) {
            showSwitch2 = true;
        } else {
            showSwitch2 = showSwitch;
        }
        if ((mask & 32) != 0) {
            enabled2 = true;
        } else {
            enabled2 = enabled;
        }
        if ((mask & 64) == 0) {
            indented2 = indented;
        } else {
            indented2 = true;
        }
        if ((mask & 128) != 0) {
            titleStyle2 = TextStylesKt.legalTextStyle(TextStyle.Companion);
        } else {
            titleStyle2 = titleStyle;
        }
        if ((mask & 256) != 0) {
            onClick2 = null;
        } else {
            onClick2 = onClick;
        }
        if ((mask & 512) == 0) {
            onCheckedChange2 = onCheckedChange;
        } else {
            onCheckedChange2 = null;
        }
        booleanSettingModel(receiver, id, title2, description2, checked2, showSwitch2, enabled2, indented2, titleStyle2, onClick2, onCheckedChange2);
    }

    /**
     * The no-op used in the model's array when onClick is null.
     */
    public static final Unit ignoreClick() {
        return Unit.INSTANCE;
    }

    /**
     * The no-op used in the model's array when onCheckedChange is null.
     */
    public static final Unit booleanSettingModel$lambda$9$lambda$8(boolean it) {
        return Unit.INSTANCE;
    }

    /**
     * $enabled decides whether any dimming applies; false returns the receiver unchanged.
     * grayScale picks between alpha 0.5 and a color-matrix filter drawn through an offscreen
     * layer. The Paint and matrix are rebuilt on every call.
     */
    public static final Modifier grayscaleIf(Modifier $this$grayscaleIf, boolean $enabled, boolean grayScale) {
        Intrinsics.checkNotNullParameter($this$grayscaleIf, "<this>");
        if (!$enabled) {
            return $this$grayscaleIf;
        }
        if (!grayScale) {
            return AlphaKt.alpha($this$grayscaleIf, 0.5f);
        }
        Paint paint = new Paint();
        ColorMatrix grayscale = new ColorMatrix();
        grayscale.getArray();
        // color channels averaged into gray, alpha scaled to 0.6
        grayscale.set(new ColorMatrix(new float[]{0.33f, 0.33f, 0.33f, 0.0f, 0.33f, 0.33f, 0.33f, 0.33f, 0.0f, 0.33f, 0.33f, 0.33f, 0.33f, 0.0f, 0.33f, 0.0f, 0.0f, 0.0f, 0.6f, 0.0f}));
        paint.setColorFilter(new ColorMatrixColorFilter(grayscale));
        // The draw modifier is appended after the receiver, so the filter applies to the content
        // this node draws.
        return $this$grayscaleIf.then(DrawModifierKt.drawWithContent(Modifier.Companion, drawScope -> grayscaleIf$lambda$12$lambda$11(paint, (ContentDrawScope) drawScope)));
    }

    /**
     * Bit 1 defaults $enabled to true and bit 2 defaults grayScale to false. Example:
     * booleanSetting passes mask 2 with $enabled = !enabled, which takes the alpha branch.
     */
    public static Modifier grayscaleIfWithDefaults$default(Modifier modifier, boolean $enabled, boolean grayScale, int mask, Object unused) {
        if ((mask & 1) != 0) {
            $enabled = true;
        }
        if ((mask & 2) != 0) {
            grayScale = false;
        }
        return grayscaleIf(modifier, $enabled, grayScale);
    }

    /**
     * Draws the content into a layer saved with the filtering Paint; null bounds cover the whole
     * canvas. restore composites the layer through the color filter, and it sits in finally so
     * that the save stack stays balanced if drawContent throws.
     */
    public static final Unit grayscaleIf$lambda$12$lambda$11(Paint $paint, ContentDrawScope $this$drawWithContent) {
        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas($this$drawWithContent.getDrawContext().getCanvas());
        canvas.saveLayer(null, $paint);
        try {
            $this$drawWithContent.drawContent();
        } finally {
            canvas.restore();
        }
        return Unit.INSTANCE;
    }

    /** The default-argument form under the name the Java screens call it by (see grayscaleIfWithDefaults$default). */
    public static Modifier grayscaleIf(Modifier modifier, boolean enabled, boolean grayScale, int mask, Object unused) {
        return grayscaleIfWithDefaults$default(modifier, enabled, grayScale, mask, unused);
    }

    /** [booleanSettingWithDefaults$default] under the name the permission settings call it by. */
    public static void addBooleanSetting$default(ModelCollector receiver, String id, Text title, Text description, boolean checked, boolean showSwitch, boolean enabled,
            boolean indented, TextStyle titleStyle, Function0 onClick, Function1 onCheckedChange, int mask, Object marker) {
        // The mask is passed on unchanged, so its bits keep the meanings given on
        // booleanSettingWithDefaults$default.
        booleanSettingWithDefaults$default(receiver, id, title, description, checked, showSwitch, enabled, indented, titleStyle, onClick, onCheckedChange, mask, marker);
    }

    /** [booleanSetting] under the name the developer settings call it by (same arguments and masks). */
    public static final void BooleanSettingItem(Modifier modifier, Text title, Text description, boolean checked, boolean showSwitch, boolean enabled, boolean indented, TextStyle titleStyle, Function0<Unit> onClick, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed, int defaults) {
        booleanSetting(modifier, title, description, checked, showSwitch, enabled, indented, titleStyle, onClick, onCheckedChange, composer, changed, defaults);
    }

    /** booleanSettingWithDefaults$default under the name the search preferences call it by. */
    public static void booleanSetting$default(ModelCollector receiver, String id, Text title, Text description, boolean checked, boolean showSwitch, boolean enabled, boolean indented, TextStyle titleStyle, Function0 onClick, Function1 onCheckedChange, int mask, Object unused) {
        booleanSettingWithDefaults$default(receiver, id, title, description, checked, showSwitch, enabled, indented, titleStyle, onClick, onCheckedChange, mask, unused);
    }
}
