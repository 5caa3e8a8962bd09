/*
 * Renders a selectable card for one AreaService through the Jetpack Compose runtime API.
 * ElroNexItem wraps its content in DefaultCard, which receives onClick. The card body calls
 * SelectableItemWithFeatures with the service's name as title, its price as value, a
 * SelectionIndicator as the leading control, an empty feature list and a ProviderLogo as trailing
 * content. SelectableItemWithFeatures lays out a row holding the control, an 8 dp gap and a
 * full-width column; the column holds the title/value row, any features and the trailing content.
 * Both functions compute per-parameter dirty bits, skip when nothing changed and the composer
 * allows it, and register a restart lambda that reruns them with the same arguments. Each start
 * call on the composer must be closed by its end call in reverse order, or the slot table falls
 * out of step.
 */
package elronex;

import app.area.AreaService;
import app.model2.Feature;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.AlignedContentKt;
import app.ui.compose.DefaultCardKt;
import app.ui.compose.TextKt;

import at.mobility.ui.widget.FeatureComponentKt;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.UpdaterBridge;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.style.TextStylesKt;

import app.compose.bridge.PaddingKtBridge;
import androidx.compose.ui.unit.DpKt;

/**
 * Holds top-level composable functions as static methods; each takes a Composer, a changed mask
 * and a defaults mask after its own arguments.
 */
public abstract class ElroNexItemKt {
    /**
     * Dirty bits use three bits per parameter, starting at bit 1, in argument order: areaService
     * at mask 6, selected at 48, modifier at 384 and onClick at 3072. Within a slot the low bit
     * means unchanged and the high bit changed, and bit 0 of changed forces recomposition.
     * Defaults bits 1, 2, 4 and 8 mark the four arguments as defaulted, but only modifier is ever
     * replaced by a default value.
     */
    public static final void ElroNexItem(final AreaService areaService, final boolean selected, Modifier modifier, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(areaService, "areaService");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup below; the key must stay
        // fixed so the runtime matches this call to its earlier slots.
        Composer restartComposer = composer.startRestartGroup(-598532115);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted argument is recorded with both bits set (6), which the skip test counts
            // as unchanged, without asking the composer.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 of changed picks identity comparison (changedInstance) over equals (changed)
            // for areaService; either way the slot gets 4 when it differs and 2 when it is the
            // same.
            dirty = changed | (((changed & 8) == 0 ? restartComposer.changed(areaService) : restartComposer.changedInstance(areaService)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        int dirtyFlags = dirty;
        Modifier cardModifier = modifier;
        // Skips only when bit 0 is clear and the unchanged bit of each of the four slots is set.
        // With every argument unchanged, dirty is 2|16|128|1024 = 1170. If selected changed, its
        // slot holds 32 instead of 16, the masked value becomes 1154 and the body reruns.
        if ((dirtyFlags & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is resolved only on the path that composes; on a skip,
            // cardModifier keeps the passed value, which the restart lambda then hands back.
            cardModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are both guarded by isTraceInProgress, so they stay paired.
                ComposerKt.traceEventStart(-598532115, dirtyFlags, -1, "at.mobility.shared_screens.ElroNexItem (ElroNexItemModel.kt:43)");
            }
            // The changed mask moves onClick's slot (dirty bits 10-11) to DefaultCard's first slot
            // with >>9, and modifier's slot (bits 7-8) to the second slot with >>3. 100663296 puts
            // 3 into the ninth slot, marking the content lambda static, and defaults 252 leaves
            // the third through eighth arguments at DefaultCard's defaults.
            DefaultCardKt.DefaultCard(onClick, cardModifier, 0L, false, null, null, null, null, ComposableLambdaKt.composableLambda(restartComposer, -580651109, true, new Function3() {
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    drawCardContent((ColumnScope) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                // Card body, composed in DefaultCard's column scope; it reads areaService and
                // selected from the enclosing call.
                public final void drawCardContent(ColumnScope cardScope, Composer contentComposer, int contentChanged) {
                    Modifier.Companion companion;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$DefaultCard");
                    // Skips only when bit 0 is clear, bit 16 is set and the composer is skipping.
                    if ((contentChanged & 17) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-580651109, contentChanged, -1, "at.mobility.shared_screens.ElroNexItem.<anonymous> (ElroNexItemModel.kt:45)");
                    }
                    // The name, and below it the price, become plain Text values;
                    // SelectableItemWithFeatures rejects a null title.
                    Text name = TextViewKt.plainText(areaService.getName());
                    companion = Modifier.Companion;
                    // Insets of 16, 10, 16 and 16 dp, in the bridge's argument order.
                    Modifier paddedModifier = PaddingKtBridge.padding(companion, DpKt.getDp(16), DpKt.getDp(10), DpKt.getDp(16), DpKt.getDp(16));
                    // An empty feature list makes SelectableItemWithFeatures leave out its
                    // features column and the 8 dp spacer before it.
                    List noFeatures = CollectionsKt.emptyList();
                    // The control and trailing lambdas are keyed wrappers around
                    // SelectionIndicator and ProviderLogo, so their slots persist across
                    // recomposition. 200064 is 384|3072|196608, which marks the control, features
                    // and trailing slots as static. Defaults 0 means every argument, including the
                    // padded modifier, is used as passed.
                    SelectableItemWithFeatures(name, TextViewKt.plainText(areaService.getPrice()), ComposableLambdaKt.composableLambda(contentComposer, -2068268064, true, new SelectionIndicator(selected)), noFeatures, paddedModifier, ComposableLambdaKt.composableLambda(contentComposer, 546799725, true, new ProviderLogo(areaService)), contentComposer, Feature.$stable << 9 | 200064, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), restartComposer, ((dirtyFlags >> 9) & 14) | 100663296 | ((dirtyFlags >> 3) & 112), 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The runtime returns a scope only when this group can be restarted on its own; the lambda
        // then reruns ElroNexItem with the captured arguments.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier recomposeModifier = cardModifier;
            recomposeScope.updateScope((nextComposer, nextChanged) -> {
                // Adding bit 0 to changed forces the rerun past the skip test; defaults is passed
                // unchanged, so a defaulted modifier is replaced by Modifier.Companion again.
                ElroNexItem(areaService, selected, recomposeModifier, onClick, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the title, an optional value, the control, the features and optional trailing
     * content; a null value or a null trailing argument is left out. Slot masks are title 6, value
     * 48, control 384, features 3072, modifier 24576 and trailing 196608. Defaults bits 16 and 32
     * give modifier Modifier.Companion and trailing null.
     */
    public static final void SelectableItemWithFeatures(final Text title, final Text value, final Function2 control, final List features, Modifier modifier, Function3 trailing, Composer composer, final int changed, final int defaults) {
        int dirty;
        int dirtyFlags;
        Function3 function3;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(control, "control");
        Intrinsics.checkNotNullParameter(features, "features");
        Composer restartComposer = composer.startRestartGroup(635092204);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else {
            if ((changed & 384) == 0) {
                dirty |= restartComposer.changedInstance(control) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else {
            if ((changed & 3072) == 0) {
                // Bit 4096 picks instance comparison for features, mirroring areaService in
                // ElroNexItem.
                dirty |= ((changed & 4096) == 0 ? restartComposer.changed(features) : restartComposer.changedInstance(features)) ? 2048 : 1024;
            }
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else {
            if ((changed & 24576) == 0) {
                dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
            }
        }
        if ((defaults & 32) != 0) {
            // A defaulted trailing argument is marked static; function3 still holds the passed
            // value until it is resolved below.
            dirtyFlags = dirty | 196608;
            function3 = trailing;
        } else {
            function3 = trailing;
            if ((196608 & changed) == 0) {
                dirtyFlags = dirty | (restartComposer.changedInstance(function3) ? 131072 : 65536);
            } else {
                dirtyFlags = dirty;
            }
        }
        Modifier itemModifier = modifier;
        Function3 trailingContent = function3;
        // Same skip rule over six slots: 74898 is the sum of each slot's unchanged bit,
        // 2+16+128+1024+8192+65536, with bit 0 clear.
        if ((74899 & dirtyFlags) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // As in ElroNexItem, defaults are resolved only when composing, so the restart lambda
            // receives the values actually used.
            itemModifier = (defaults & 16) != 0 ? Modifier.Companion : modifier;
            trailingContent = (defaults & 32) != 0 ? null : trailing;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(635092204, dirtyFlags, -1, "at.mobility.shared_screens.SelectableItemWithFeatures (ElroNexItemModel.kt:110)");
            }
            // One legal text style is shared by the control alignment and the title.
            TextStyle legalStyle = TextStylesKt.legalTextStyle(TextStyle.Companion);
            // Adds 4 dp of vertical padding; mask 1 leaves the horizontal argument at its default.
            Modifier paddedModifier = PaddingKtBridge.padding$default(itemModifier, 0.0f, DpKt.getDp(4), 1, null);
            // Expanded Row: the row group, then the layout group, then the node and its content
            // group, all closed in reverse order at the end of the method.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The node receives the current composite key hash and composition locals.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            // invalidApplier throws when this check fails, so no node is emitted into a tree of
            // the wrong kind.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only on first insertion; later compositions reuse the existing
            // node and only update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = UpdaterBridge.constructorImpl(restartComposer);
            UpdaterBridge.set(updater, rowPolicy, node.getSetMeasurePolicy());
            UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            // Applies paddedModifier to the row node before its children are composed.
            materializer.invoke(SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // TextAlignedContent lines the control up with text in legalStyle; defaults 2 leaves
            // its second argument at the default, and 384 marks the content lambda static.
            AlignedContentKt.TextAlignedContent(legalStyle, null, ComposableLambdaKt.composableLambda(restartComposer, -1770834655, true, new Function2() {
                public final void drawLeading(Composer leadingComposer, int leadingChanged) {
                    if ((leadingChanged & 3) == 2 && leadingComposer.getSkipping()) {
                        leadingComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1770834655, leadingChanged, -1, "at.mobility.shared_screens.SelectableItemWithFeatures.<anonymous>.<anonymous> (ElroNexItemModel.kt:115)");
                    }
                    // Passing 0 reports nothing as unchanged, so SelectionIndicator's skip test,
                    // which needs bit 1, never passes and the control always redraws here.
                    control.invoke(leadingComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    drawLeading((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, 384, 2);
            Modifier.Companion companion = Modifier.Companion;
            // 8 dp gap between the control and the text column.
            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.width(companion, DpKt.getDp(8)), restartComposer, 6);
            // The column fills the width left in the row.
            Modifier fullWidth = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null);
            // Expanded Column, closed with endNode and two group ends after the trailing content.
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            Function0 factory2 = node.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(fullWidth);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory2);
            } else {
                restartComposer.useNode();
            }
            Composer updater2 = UpdaterBridge.constructorImpl(restartComposer);
            UpdaterBridge.set(updater2, columnPolicy, node.getSetMeasurePolicy());
            UpdaterBridge.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setKeyHash2);
            }
            materializer2.invoke(SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Inner row that holds the title and the value.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
            Function0 factory3 = node.getConstructor();
            Function3 materializer3 = LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory3);
            } else {
                restartComposer.useNode();
            }
            Composer updater3 = UpdaterBridge.constructorImpl(restartComposer);
            UpdaterBridge.set(updater3, textRowPolicy, node.getSetMeasurePolicy());
            UpdaterBridge.set(updater3, localMap3, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash3 = node.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                updater3.apply(Integer.valueOf(compositeKeyHash3), setKeyHash3);
            }
            materializer3.invoke(SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // A weight of 1 with fill lets the title take whatever width the value leaves; the
            // title's slot bits (mask 14) pass straight through.
            TextKt.text(title, rowScope.weight(companion, 1.0f, true), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, legalStyle, false, restartComposer, dirtyFlags & 14, 0, 393212);
            restartComposer.startReplaceableGroup(1032465018);
            // Without a value, neither the spacer nor the value text is emitted; the group around
            // this block keeps slot positions stable either way.
            if (value != null) {
                SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.width(companion, DpKt.getDp(8)), restartComposer, 6);
                // Shifting by 3 moves value's slot (bits 4-5) into the first slot of the text
                // call.
                TextKt.text(value, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null, TextStylesKt.legalTextStyle(TextStyle.Companion), false, restartComposer, (dirtyFlags >> 3) & 14, 24576, 376830);
            }
            // Closes, in reverse order of opening, the value group, the inner row's content group,
            // its node and its two outer groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The same kind of guarding group, here for the optional features block.
            restartComposer.startReplaceableGroup(-820219084);
            // An empty list emits nothing here. Otherwise this emits an 8 dp spacer and a column
            // with one FeatureComponent per feature, in list order, duplicates included.
            if (!features.isEmpty()) {
                SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(companion, DpKt.getDp(8)), restartComposer, 6);
                restartComposer.startReplaceableGroup(-483455358);
                MeasurePolicy featuresPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap4 = restartComposer.getCurrentCompositionLocalMap();
                Function0 factory4 = node.getConstructor();
                Function3 materializer4 = LayoutKt.modifierMaterializerOf(companion);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(factory4);
                } else {
                    restartComposer.useNode();
                }
                Composer updater4 = UpdaterBridge.constructorImpl(restartComposer);
                UpdaterBridge.set(updater4, featuresPolicy, node.getSetMeasurePolicy());
                UpdaterBridge.set(updater4, localMap4, node.getSetResolvedCompositionLocals());
                Function2 setKeyHash4 = node.getSetCompositeKeyHash();
                if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                    updater4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                    updater4.apply(Integer.valueOf(compositeKeyHash4), setKeyHash4);
                }
                materializer4.invoke(SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                restartComposer.startReplaceableGroup(1032480911);
                // Items are emitted by position, with no per-item key.
                Iterator iterator = features.iterator();
                while (iterator.hasNext()) {
                    FeatureComponentKt.FeatureComponent((Feature) iterator.next(), null, null, restartComposer, Feature.$stable, 6);
                }
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-820210091);
            // Trailing content runs in the column's scope; >>12 moves its slot (bits 16-17) to
            // bits 4-5, and 6 marks the receiver as static.
            if (trailingContent != null) {
                trailingContent.invoke(columnScope, restartComposer, ((dirtyFlags >> 12) & 112) | 6);
            }
            restartComposer.endReplaceableGroup();
            // Closes the trailing group, then the column's content group, node and two groups,
            // then the outer row's groups and node.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart registration as in ElroNexItem, using the resolved modifier and the
        // resolved trailing content.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier recomposeModifier = itemModifier;
            final Function3 recomposeTrailing = trailingContent;
            recomposeScope.updateScope((nextComposer, nextChanged) -> {
                SelectableItemWithFeatures(title, value, control, features, recomposeModifier, recomposeTrailing, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
