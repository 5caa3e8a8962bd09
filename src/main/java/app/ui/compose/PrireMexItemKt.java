package app.ui.compose;

import app.model.PrireMexOption;

import app.ticketing.Text;

import coroutines.Unit;

import ui.Alignment;
import ui.Modifier;

import ui.style.Colors;

import ui.style.TextStylesKt;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScope;
import layout.RowScopeInstance;

import functions.ClickAction;
import functions.ComposableFunction3;
import functions.Function2;

import intrinsics.Intrinsics;

import lambdas.ComposableLambdaKt;

import measure.LayoutApplier;
import measure.MeasurePolicy;

import node.LayoutNode;

import text.TextStyleSpec;

import material.CardDefaults;
import material.CardKt;
import material.FavoriteValue;
import material.RadioButtonKt;

import runtime.Applier;
import runtime.ApplierUtil;
import runtime.BitmaskUtil;
import runtime.Composer;
import runtime.ComposerTrace;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import unit.Dp;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import shape.RoundedCornerShapeKt;

/**
 * Draws one selectable option as a clickable card: a radio button, then a column holding the label
 * row (label plus optional right label) and an optional sub label below it.
 */
public abstract class PrireMexItemKt {
    public static final void renderSelectionItem(PrireMexOption prireMexOption, boolean selected, Modifier modifier, ClickAction onClick, Composer composer, int changed, int defaults) {
        Modifier modifier2 = modifier;
        ClickAction onClick2 = onClick;
        Intrinsics.f(prireMexOption, "prireMexOption");
        Composer restartComposer = composer.r(1954517755);
        // Each parameter takes a group of bits in dirty; bit 1 of defaults means the caller passed
        // no value, so the group is marked as not changed (6). Otherwise the slot is compared with
        // the previous composition: 4 means changed, 2 means unchanged.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? restartComposer.R(prireMexOption) : restartComposer.l(prireMexOption)) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.R(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.l(onClick) ? 2048 : 1024;
        }
        // 1171 masks the changed bits of all four parameter groups plus bit 1; the body is skipped
        // only when every group reports unchanged and the composer allows skipping.
        if ((dirty & 1171) != 1170 || !restartComposer.v()) {
            // Defaults are applied only on a real run, so the skipped path keeps whatever values
            // the caller passed.
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.a_5;
            }
            if ((defaults & 8) != 0) {
                // Without a click handler, a remembered no-op is used.
                restartComposer.e(-1311222640);
                // Remembering the no-op keeps the same lambda instance across recompositions, so
                // the card does not see a new click handler every time.
                Object remembered = restartComposer.f();
                if (remembered == Composer.a.a()) {
                    remembered = (ClickAction) () -> noOp();
                    restartComposer.I(remembered);
                }
                onClick2 = (ClickAction) remembered;
                restartComposer.N();
            }
            if (ComposerTrace.G()) {
                ComposerTrace.S(1954517755, dirty, -1, "at.mobility.ui.compose.PrireMexItem (PrireMexItem.kt:33)");
            }
            Text rightLabel = prireMexOption.getRightLabel();
            Text subLabel = prireMexOption.getSubLabel();
            // Padding of 16 start, 10 top, 16 end and 0 bottom; the caller's modifier is chained
            // after it.
            Modifier cardModifier = e_2.m(Modifier.a_5, Dp.l(16), Dp.l(10), Dp.l(16), 0.0f, 8, null).f(modifier2);
            FavoriteValue elevation = CardDefaults.a.c(Dp.l(1), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, (CardDefaults.b << 18) | 6, 62);
            // The changed mask passed to the card moves onClick's group (bits 9 to 11) down to the
            // low bits ((dirty >> 9) & 14), so the card can skip when the handler has not changed.
            CardKt.b(onClick2, cardModifier, false, RoundedCornerShapeKt.c(Dp.l(10)), null, elevation, null, null, ComposableLambdaKt.b(restartComposer, -303586256, true, new ComposableFunction3() {
                public final void a(ColumnScope $this$Card, Composer cardComposer, int cardChanged) {
                    Intrinsics.f($this$Card, "$this$Card");
                    // The content lambda runs the same skip check on its own changed mask.
                    if ((cardChanged & 17) == 16 && cardComposer.v()) {
                        cardComposer.B();
                    } else {
                        if (ComposerTrace.G()) {
                            ComposerTrace.S(-303586256, cardChanged, -1, "at.mobility.ui.compose.PrireMexItem.<anonymous> (PrireMexItem.kt:44)");
                        }
                        Modifier.Companion companion = Modifier.a_5;
                        Modifier rowModifier = e_2.i(c_2.d(companion, Colors.INSTANCE.getCardBackground(), null, 2, null), Dp.l(16));
                        Arrangement arrangement = Arrangement.a;
                        Arrangement.HorizontalOrVertical rowSpacing = arrangement.n(Dp.l(4));
                        cardComposer.e(693286680);
                        Alignment.Companion alignment = Alignment.a;
                        MeasurePolicy rowPolicy = RowKt.a(rowSpacing, alignment.l(), cardComposer, 6);
                        cardComposer.e(-1323940314);
                        int rowKeyHash = ApplierUtil.a(cardComposer, 0);
                        CompositionLocalMap rowLocals = cardComposer.F();
                        LayoutNode.Companion node = LayoutNode.n;
                        ClickAction rowFactory = node.a();
                        ComposableFunction3 rowContent = LayoutApplier.b(rowModifier);
                        // Layout nodes can only be emitted into a composer whose applier handles
                        // layout nodes; any other applier fails here.
                        if (!(cardComposer.w() instanceof Applier)) {
                            ApplierUtil.c();
                        }
                        cardComposer.u();
                        // A new node is created when the group is being inserted; otherwise the
                        // existing node is reused and only its policy, locals and key hash are
                        // updated.
                        if (cardComposer.n()) {
                            cardComposer.t(rowFactory);
                        } else {
                            cardComposer.H();
                        }
                        Composer rowUpdater = Updater.a(cardComposer);
                        Updater.c(rowUpdater, rowPolicy, node.c());
                        Updater.c(rowUpdater, rowLocals, node.e());
                        Function2 rowSetKeyHash = node.b();
                        // The key hash is written only when it differs or the node is new, so
                        // unchanged nodes are not touched.
                        if (rowUpdater.n() || !Intrinsics.a(rowUpdater.f(), rowKeyHash)) {
                            rowUpdater.I(rowKeyHash);
                            rowUpdater.h(rowKeyHash, rowSetKeyHash);
                        }
                        rowContent.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        RadioButtonKt.a(selected, null, null, false, null, null, cardComposer, 48, 60);
                        Modifier columnModifier = f_2.h(companion, 0.0f, 1, null);
                        Arrangement.HorizontalOrVertical columnSpacing = arrangement.n(Dp.l(8));
                        cardComposer.e(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, alignment.k(), cardComposer, 6);
                        cardComposer.e(-1323940314);
                        int columnKeyHash = ApplierUtil.a(cardComposer, 0);
                        CompositionLocalMap columnLocals = cardComposer.F();
                        ClickAction columnFactory = node.a();
                        ComposableFunction3 columnContent = LayoutApplier.b(columnModifier);
                        if (!(cardComposer.w() instanceof Applier)) {
                            ApplierUtil.c();
                        }
                        cardComposer.u();
                        if (cardComposer.n()) {
                            cardComposer.t(columnFactory);
                        } else {
                            cardComposer.H();
                        }
                        Composer columnUpdater = Updater.a(cardComposer);
                        Updater.c(columnUpdater, columnPolicy, node.c());
                        Updater.c(columnUpdater, columnLocals, node.e());
                        Function2 columnSetKeyHash = node.b();
                        if (columnUpdater.n() || !Intrinsics.a(columnUpdater.f(), columnKeyHash)) {
                            columnUpdater.I(columnKeyHash);
                            columnUpdater.h(columnKeyHash, columnSetKeyHash);
                        }
                        columnContent.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        cardComposer.e(693286680);
                        // Label row using arrangement.f() and a weighted label, so the right label
                        // is pushed to the end edge.
                        MeasurePolicy labelRowPolicy = RowKt.a(arrangement.f(), alignment.l(), cardComposer, 0);
                        cardComposer.e(-1323940314);
                        int labelRowKeyHash = ApplierUtil.a(cardComposer, 0);
                        CompositionLocalMap labelRowLocals = cardComposer.F();
                        ClickAction labelRowFactory = node.a();
                        ComposableFunction3 labelRowContent = LayoutApplier.b(companion);
                        if (!(cardComposer.w() instanceof Applier)) {
                            ApplierUtil.c();
                        }
                        cardComposer.u();
                        if (cardComposer.n()) {
                            cardComposer.t(labelRowFactory);
                        } else {
                            cardComposer.H();
                        }
                        Composer labelRowUpdater = Updater.a(cardComposer);
                        Updater.c(labelRowUpdater, labelRowPolicy, node.c());
                        Updater.c(labelRowUpdater, labelRowLocals, node.e());
                        Function2 labelRowSetKeyHash = node.b();
                        if (labelRowUpdater.n() || !Intrinsics.a(labelRowUpdater.f(), labelRowKeyHash)) {
                            labelRowUpdater.I(labelRowKeyHash);
                            labelRowUpdater.h(labelRowKeyHash, labelRowSetKeyHash);
                        }
                        labelRowContent.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        Text label = prireMexOption.getLabel();
                        TextStyleSpec.Companion textStyles = TextStyleSpec.d;
                        TextStyleSpec labelStyle = TextStylesKt.primaryLabelStyle(textStyles);
                        // Weight 1.0 lets the label take all the space the right label leaves
                        // free.
                        AppTextKt.AppText(label, RowScope.c(rowScope, companion, 1.0f, false, 2, null), false, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, null, null, labelStyle, false, cardComposer, 0, 0, 393212);
                        // This group wraps the optional right label, so the slot table stays in
                        // the same shape whether or not it is shown.
                        cardComposer.e(1489562735);
                        if (rightLabel != null) {
                            AppTextKt.AppText(rightLabel, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                    null, TextStylesKt.rightLabelStyle(textStyles), false, cardComposer, 0, 0, 393214);
                        }
                        // Each N/O closes one group opened earlier with e/u; the order must match
                        // the nesting exactly, or the slot table is corrupted.
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.e(-2137044897);
                        if (subLabel != null) {
                            TextStyleSpec subLabelStyle = TextStylesKt.subLabelStyle(textStyles);
                            AppTextKt.AppText(subLabel, f_2.h(companion, 0.0f, 1, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, null, null, subLabelStyle, false, cardComposer, 48, 0, 393212);
                        }
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        if (ComposerTrace.G()) {
                            ComposerTrace.R();
                        }
                    }
                }

                @Override
                public Object g(Object scope, Object cardComposer, Object cardChanged) {
                    a((ColumnScope) scope, (Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.a;
                }
            }), restartComposer, (dirty >> 9) & 14 | 100663296, 212);
            if (ComposerTrace.G()) {
                ComposerTrace.R();
            }
        } else {
            restartComposer.B();
        }
        // y() returns null when nothing was read that could trigger recomposition; otherwise the
        // scope restarts the call with the values that were resolved.
        RecomposeScope endRestartGroup = restartComposer.y();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            ClickAction finalOnClick = onClick2;
            endRestartGroup.a((scopeComposer, scopeChanged) -> renderSelectionItem$lambda$4(prireMexOption, selected, finalModifier, finalOnClick, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit noOp() {
        return Unit.a;
    }

    public static final Unit renderSelectionItem$lambda$4(PrireMexOption prireMexOption, boolean selected, Modifier modifier, ClickAction onClick, int changed, int defaults, Composer composer, int scopeChanged) {
        // OR-ing 1 into changed marks the call as a forced recompose.
        renderSelectionItem(prireMexOption, selected, modifier, onClick, composer, BitmaskUtil.a(changed | 1), defaults);
        return Unit.a;
    }
}
