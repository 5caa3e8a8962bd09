/*
 * Draws a clickable rental card inside DefaultCard. The top row puts the name in the free width
 * and an end-aligned column with price and subtitle beside it. A second row appears only when
 * there are features or an image, with the features stacked in a weighted column and the image to
 * their right. rentalCard first folds a change check for each parameter into one flag word and
 * skips its whole body when every argument reports unchanged; otherwise it emits the layout nodes
 * from its content lambda. It then registers restartRentalCard, which calls rentalCard again with
 * the same arguments when the runtime recomposes it.
 */
package rental.epoxy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.bridge.OffsetKtBridge;
import app.compose.bridge.PaddingKtBridge;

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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.model2.Feature;

import at.mobility.ui.widget.FeatureComponentKt;

import kotlinx.collections.immutable.ImmutableList;

import app.ui.compose.DefaultCardKt;
import app.ui.compose.ImageComposables;
import app.ui.compose.TextKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import ui.style.TextStylesKt;

/**
 * Holds no state: all work is in the two static methods, and restartRentalCard exists only to
 * re-enter rentalCard.
 */
public abstract class RentalCard {
    /**
     * changed carries three bits per parameter in declaration order: name at bits 0-2, price 3-5,
     * subtitle 6-8, features 9-11, image 12-14, modifier 15-17, onClick 18-20. Bit 0 doubles as
     * the force-recompose bit. Each bit in changed1, from 1 for name to 64 for onClick, marks that
     * parameter as defaulted. Subtitle and image may be null, since only the other four are
     * null-checked.
     */
    public static final void rentalCard(final Text name, final Text price, final Text subtitle, final ImmutableList features, final UIImage image, Modifier modifier, Function0 onClick, Composer composer, final int changed, final int changed1) {
        int changed3;
        // These checks throw before any group is opened, so a null here leaves the composer's
        // group nesting untouched.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // This key must match the endRestartGroup call below; every path, skipped or not, reaches
        // that end.
        Composer restartGroup = composer.startRestartGroup(-1471196510);
        // For name, a set changed1 bit forces both bits (6), so no comparison runs. Otherwise the
        // slot is compared only when the caller left both bits clear: 4 means the value changed
        // and 2 means it did not.
        if ((changed1 & 1) != 0) {
            changed3 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed3 = (restartGroup.changed(name) ? 4 : 2) | changed;
        } else {
            changed3 = changed;
        }
        // The same scheme repeats for each later slot, with the values shifted left by three bits
        // each time. For price, 48, 32 and 16 correspond to name's 6, 4 and 2.
        if ((changed1 & 2) != 0) {
            changed3 |= 48;
        } else if ((changed & 48) == 0) {
            changed3 |= restartGroup.changed(price) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            changed3 |= 384;
        } else if ((changed & 384) == 0) {
            changed3 |= restartGroup.changed(subtitle) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            changed3 |= 3072;
        } else if ((changed & 3072) == 0) {
            // When the caller set 4096, the highest bit of the features slot, the list is compared
            // with changedInstance instead of changed.
            changed3 |= ((changed & 4096) == 0 ? restartGroup.changed(features) : restartGroup.changedInstance(features)) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            changed3 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed3 |= restartGroup.changed(image) ? 16384 : 8192;
        }
        if ((changed1 & 32) != 0) {
            changed3 |= 196608;
        } else if ((196608 & changed) == 0) {
            changed3 |= restartGroup.changed(modifier) ? 131072 : 65536;
        }
        if ((changed1 & 64) != 0) {
            changed3 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // onClick is always compared with changedInstance, whatever bits the caller passed for
            // it.
            changed3 |= restartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 599186 is the unchanged bit (2 shifted by 3 per slot) for all seven slots, and the mask
        // adds bit 0. The body is skipped only if every slot has its unchanged bit set, bit 0 is
        // clear, and the composer allows skipping. If name changed, its slot holds 4 and bit 1 is
        // clear, so the test fails and the card is drawn again.
        if ((599187 & changed3) == 599186 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Only modifier has a real default value; when its defaulted bit is set, a caller's
            // value is replaced with Modifier.Companion.
            if ((changed1 & 32) != 0) {
                modifier = Modifier.Companion;
            }
            // Trace start and end run only while tracing is active, and each start below is paired
            // with a traceEventEnd.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1471196510, changed3, -1, "at.mobility.rental.epoxy.RentalCard (RentalCard.kt:55)");
            }
            // DefaultCard gets onClick and the resolved modifier as its first two arguments. The
            // six arguments after them are left to DefaultCard's defaults through mask 252.
            // Everything inside the card comes from the lambda below.
            DefaultCardKt.DefaultCard(onClick, modifier, 0L, false, null, null, null, null, ComposableLambdaKt.composableLambda(restartGroup, -1453315504, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                // Runs once per composition of the card's content, with the card's column scope as
                // its receiver.
                public final void invoke(ColumnScope DefaultCard, Composer composer2, int i) {
                    Intrinsics.checkNotNullParameter(DefaultCard, "$this$DefaultCard");
                    // Skips the content only when bit 0 of i is clear, bit 4 is set and the
                    // composer allows skipping. Returning early here still leaves the groups
                    // balanced, because skipToGroupEnd closes them.
                    if ((i & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1453315504, i, -1, "at.mobility.rental.epoxy.RentalCard.<anonymous> (RentalCard.kt:57)");
                    }
                    // The outer column fills the card's width with 16 of padding on every side, so
                    // both rows share the same insets.
                    Modifier padding = PaddingKtBridge.padding(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 16f);
                    // Local aliases for the outer parameters, read by the layout code in the rest
                    // of this lambda.
                    final ImmutableList list = features;
                    final UIImage uIImage = image;
                    final Text localizedText = name;
                    final Text localizedText2 = price;
                    final Text localizedText3 = subtitle;
                    // Outer column: the header row, then the optional feature/image row
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // Each layout node below follows the same steps: open a group, read the
                    // composite key hash and the composition locals, create a node when inserting
                    // or reuse one otherwise, set its measure policy and locals, write the key
                    // hash, apply the modifier, and then emit the children.
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 materializerOf = LayoutKt.modifierMaterializerOf(padding);
                    // Stops composition through invalidApplier when the composer's applier is not
                    // an Applier.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // The first composition creates the node. Later compositions reuse the node
                    // already at this position, which only works if the group sequence is the same
                    // every time.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer constructor2 = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                    app.compose.bridge.UpdaterBridge.set(constructor2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.bridge.UpdaterBridge.set(constructor2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node only on insert or when it differs from
                    // the remembered value, so an unchanged hash costs no node update.
                    if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // Applies the padding modifier chain to the node just set up; the column's
                    // children are emitted after this.
                    materializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // Header row: name on the left, price and subtitle on the right
                    composer2.startReplaceableGroup(693286680);
                    // The header row lays its children out from the start edge and aligns them to
                    // the top.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(Modifier.Companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    Composer constructor4 = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                    app.compose.bridge.UpdaterBridge.set(constructor4, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.bridge.UpdaterBridge.set(constructor4, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        constructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        constructor4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    materializerOf2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // Weight 1 makes the name take whatever width is left after the spacer and the
                    // price column are measured, which pushes the price column to the end edge.
                    Modifier weightModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null);
                    TextStyle.Companion companion = TextStyle.Companion;
                    // The name is drawn in the legal text style with a different font weight. It
                    // is limited to one line, with the overflow mode chosen by the TextOverflow argument.
                    TextKt.text(localizedText, weightModifier, false, 0L, 0L, null, null, null, 0L, null, null, 0L, app.compose.bridge.TextOverflowBridge.getEllipsis(), false, 1, null, null, app.compose.bridge.TextStyleBridge.copy(TextStylesKt.legalTextStyle(companion), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), false, composer2, 0, 24960, 372732);
                    // f is 8; it is used again for the spacer width, for the minimum width of the
                    // gap box, and for both image offsets.
                    float f = 8;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.width(Modifier.Companion, f), composer2, 6);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getEnd();
                    composer2.startReplaceableGroup(-483455358);
                    // The price and subtitle column aligns its children horizontally using
                    // Alignment.Companion.getEnd(); 48 marks that alignment argument as static.
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer2, 48);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor5 = ComposeUiNode.Companion.getConstructor();
                    Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(Modifier.Companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor5);
                    } else {
                        composer2.useNode();
                    }
                    Composer constructor6 = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                    app.compose.bridge.UpdaterBridge.set(constructor6, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.bridge.UpdaterBridge.set(constructor6, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (constructor6.getInserting() || !Intrinsics.areEqual(constructor6.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        constructor6.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                        constructor6.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                    }
                    materializerOf3.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // End text alignment keeps the price flush with the right edge of its column,
                    // even when the subtitle is wider.
                    androidx.compose.ui.text.style.TextAlign option = app.compose.bridge.TextAlignBridge.end();
                    TextStyle chipTextStyle = TextStylesKt.chipTextStyle(companion);
                    // The price is drawn in the chip text style with no modifier, so the width of
                    // this column follows its widest line.
                    TextKt.text(localizedText2, null, false, 0L, 0L, null, null, null, 0L, null, option, 0L, 0, false, 0, null, null, chipTextStyle, false, composer2, 0, 0, 392190);
                    // A missing subtitle still takes up a line
                    Text plainText = localizedText3;
                    // plainText wraps a single space.
                    if (localizedText3 == null) {
                        plainText = TextViewKt.plainText(" ");
                    }
                    // The subtitle is drawn at 12 sp in the default style.
                    TextKt.text(plainText, null, false, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer2, 24576, 0, 524270);
                    // Closes, in reverse order, the price column's content group, its node and its
                    // two outer groups, and then the same four for the header row. Any change in
                    // this order breaks the group structure the composer expects.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // Wrapping the conditional in its own group lets the slots that follow stay
                    // aligned whether or not the branch below runs.
                    composer2.startReplaceableGroup(1255328391);
                    // Feature list with an optional image beside it
                    if (!list.isEmpty() || uIImage != null) {
                        // The second row fills the full width so that its weighted column can take
                        // up the space left over.
                        Modifier fillModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getTop(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                        Function0 constructor7 = ComposeUiNode.Companion.getConstructor();
                        Function3 materializerOf4 = LayoutKt.modifierMaterializerOf(fillModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor7);
                        } else {
                            composer2.useNode();
                        }
                        Composer constructor8 = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                        app.compose.bridge.UpdaterBridge.set(constructor8, rowMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(constructor8, currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (constructor8.getInserting() || !Intrinsics.areEqual(constructor8.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                            constructor8.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                            constructor8.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
                        }
                        materializerOf4.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // RowScopeInstance is a single shared instance, so using rowScope here
                        // weights the column inside this second row. The column gets the width
                        // left over after the gap box and the image are measured.
                        Modifier weightModifier2 = app.compose.bridge.RowScopeBridge.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null);
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
                        Function0 constructor9 = ComposeUiNode.Companion.getConstructor();
                        Function3 materializerOf5 = LayoutKt.modifierMaterializerOf(weightModifier2);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor9);
                        } else {
                            composer2.useNode();
                        }
                        Composer constructor10 = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                        app.compose.bridge.UpdaterBridge.set(constructor10, columnMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(constructor10, currentCompositionLocalMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (constructor10.getInserting() || !Intrinsics.areEqual(constructor10.rememberedValue(), Integer.valueOf(currentCompositeKeyHash5))) {
                            constructor10.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash5));
                            constructor10.apply(Integer.valueOf(currentCompositeKeyHash5), setCompositeKeyHash5);
                        }
                        materializerOf5.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // This group wraps the loop, so the number of FeatureComponent calls can
                        // change between compositions while the groups around it stay in line.
                        composer2.startReplaceableGroup(-2039105074);
                        // Features are drawn in list order, one component each, stacked from the
                        // top.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            FeatureComponentKt.FeatureComponent((Feature) it.next(), null, null, composer2, Feature.$stable, 6);
                        }
                        // Closes the loop group, the features column's content group, its node and
                        // its two outer groups, and returns to the row's content.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // This group wraps the optional image, for the same slot reason as the
                        // group around the whole row.
                        composer2.startReplaceableGroup(1908852768);
                        if (uIImage != null) {
                            Modifier.Companion companion3 = Modifier.Companion;
                            // The box has a minimum width of 8 and a height of 50, so it keeps a
                            // gap before the image. Because the row takes the height of its
                            // tallest child, the row is also at least 50 tall.
                            androidx.compose.foundation.layout.BoxKt.Box(app.compose.bridge.SizeKtBridge.height(app.compose.bridge.SizeKtBridge.requiredWidthIn$default(companion3, f, 0.0f, 2, null), 50f), composer2, 6);
                            Alignment.Companion alignmentCompanion = Alignment.Companion;
                            Alignment imageAlignment = alignmentCompanion.getCenterStart();
                            // The image is at most 123 wide, aligned to the bottom of the row,
                            // sized to its minimum intrinsic height, and shifted by 8 right and 8
                            // down. Its content is drawn from the center-start point.
                            ImageComposables.Image(uIImage, OffsetKtBridge.absoluteOffset(IntrinsicKt.height(rowScope.align(app.compose.bridge.SizeKtBridge.widthIn$default(companion3, 0.0f, 123f, 1, null), alignmentCompanion.getBottom()), IntrinsicSize.Min), f, f), null, imageAlignment, null, 0.0f, null, true, composer2, 12585984, 116);
                        }
                        // Closes the image group, then the second row's content group, its node
                        // and its two outer groups.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    // Closes the group around the optional row, then the outer column's content
                    // group, its node and its two outer groups. This balances the opens made at
                    // the start of the lambda.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), restartGroup, ((changed3 >> 18) & 14) | 100663296 | ((changed3 >> 12) & 112), 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A copy that stays fixed after the default is applied, so the restart callback receives
        // the resolved modifier and not the value the caller passed.
        Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        // If no restart scope was recorded there is nothing to register, and the method returns.
        if (endRestartGroup == null) {
            return;
        }
        // Lets the runtime re-run this composable on recomposition
        endRestartGroup.updateScope(new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                // Passes the original changed and changed1 values on to the restart call, so
                // defaulted parameters are resolved again the same way.
                return RentalCard.restartRentalCard(name, price, subtitle, features, image, modifier2, onClick, changed, changed1, (Composer) obj, ((Number) obj2).intValue());
            }
        });
    }

    /**
     * Called by the runtime when this card's scope is invalidated. It re-enters rentalCard with
     * the stored arguments and the composer it is given.
     */
    public static final Unit restartRentalCard(Text name, Text price, Text subtitle, ImmutableList features, UIImage image, Modifier modifier, Function0 onClick, int changed, int changed1, Composer composer, int flags) {
        // Setting bit 0 of changed makes the skip test in rentalCard fail, so a restart always
        // runs the body again even if every argument is unchanged.
        rentalCard(name, price, subtitle, features, image, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
