/*
 * Builds a card whose EaredShape takes its ear position from where a divider strip was last laid
 * out. TicketShapeCard resolves defaults and then composes a column lambda that emits a header
 * Row, a 16 dp full-width Box holding the divider, and the caller's content. A positioning
 * callback on that Box writes the divider's horizontal center into a remembered MutableState.
 * Reading that state while building the shape makes each new measurement recompose the card.
 * DefaultCard receives the result, and a restart scope re-enters through TicketShapeCardUpdate.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import androidx.compose.foundation.shape.CornerSizeKt;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;

import app.compose.bridge.SnapshotStateKtBridge;

public abstract class TicketShapeCardKt {
    /**
     * Forwards unchanged to TicketShapeCardUpdate, giving the restart path a second entry point
     * with the same argument order.
     */
    public static Unit TicketShapeCardCall$lambda$0(Function0 onClick, Function3 header, Function3 content, Modifier modifier, long containerColor, boolean shuffleSide, BorderStroke focusRequester, CardElevation elevation, MutableInteractionSource commandSink, float earSize, Function2 dividerContent, int changed, int changed1, int defaultBits, Composer composer, int restartChanged) {
        return TicketShapeCardUpdate(onClick, header, content, modifier, containerColor, shuffleSide, focusRequester, elevation, commandSink, earSize, dividerContent, changed, changed1, defaultBits, composer, restartChanged);
    }

    /**
     * Returns null until the divider strip has been positioned once, because the state starts
     * empty.
     */
    public static final Integer readStateValue(MutableState state) {
        return (Integer) state.getValue();
    }

    /**
     * defaultBits bits 1 through 1024 mark onClick through dividerContent as omitted. changed
     * holds three-bit slots for the first ten parameters, with bit 0 as the force flag, and
     * changed1 holds dividerContent's slot.
     */
    public static final void TicketShapeCard(Function0 onClick, final Function3 header, final Function3 content, Modifier modifier, long containerColor, boolean shuffleSide, BorderStroke focusRequester, CardElevation elevation, MutableInteractionSource commandSink, float earSize, Function2 dividerContent, Composer composer, int changed, int changed1, final int defaultBits) {
        int mask0;
        Modifier modifier2;
        BorderStroke focusRequester2;
        CardElevation elevation2;
        MutableInteractionSource commandSink2;
        Function2 dividerContent2;
        // Only these three are checked for null; the other object parameters are either defaulted
        // through defaultBits or passed on as they are.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = composer.startRestartGroup(-1374640931);
        if ((defaultBits & 1) != 0) {
            mask0 = changed | 6;
        } else if ((changed & 6) == 0) {
            mask0 = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            mask0 = changed;
        }
        if ((defaultBits & 2) != 0) {
            mask0 |= 48;
        } else if ((changed & 48) == 0) {
            mask0 |= composerImpl.changedInstance(header) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            mask0 |= 384;
        } else if ((changed & 384) == 0) {
            mask0 |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            mask0 |= 3072;
        } else if ((changed & 3072) == 0) {
            mask0 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // containerColor's default is computed in composition, so when it is defaulted the slot is
        // set to 8192 (same) without calling changed(), instead of getting both bits like the
        // other defaults.
        if ((changed & 24576) == 0) {
            mask0 |= (defaultBits & 16) == 0 && composerImpl.changed(containerColor) ? 16384 : 8192;
        }
        if ((defaultBits & 32) != 0) {
            mask0 |= 196608;
        } else if ((196608 & changed) == 0) {
            mask0 |= composerImpl.changed(shuffleSide) ? 131072 : 65536;
        }
        if ((defaultBits & 64) != 0) {
            mask0 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            mask0 |= composerImpl.changed(focusRequester) ? 1048576 : 524288;
        }
        // elevation is handled like containerColor: a defaulted value records 4194304 (same)
        // without calling changed().
        if ((changed & 12582912) == 0) {
            mask0 |= (defaultBits & 128) == 0 && composerImpl.changed(elevation) ? 8388608 : 4194304;
        }
        if ((defaultBits & 256) != 0) {
            mask0 |= 100663296;
        } else if ((changed & 100663296) == 0) {
            mask0 |= composerImpl.changed(commandSink) ? 67108864 : 33554432;
        }
        if ((defaultBits & 512) != 0) {
            mask0 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            mask0 |= composerImpl.changed(earSize) ? 536870912 : 268435456;
        }
        // dividerContent is the eleventh parameter, so its slot starts again at bit 1 of the
        // second mask.
        int mask1 = changed1;
        if ((defaultBits & 1024) != 0) {
            mask1 |= 6;
        } else if ((changed1 & 6) == 0) {
            mask1 |= composerImpl.changedInstance(dividerContent) ? 4 : 2;
        }
        // 306783379 is bit 0 plus the lower bit of all ten slots (2, 16, 128, … 268435456, summing
        // to 306783378). Together with mask1 & 3 == 2, the body is skipped only when nothing is
        // forced and every parameter reads same or defaulted.
        if ((306783379 & mask0) == 306783378 && (mask1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            focusRequester2 = focusRequester;
            dividerContent2 = dividerContent;
            elevation2 = elevation;
            commandSink2 = commandSink;
        } else {
            // Defaults are resolved inside a defaults group so that a restart can skip past them
            // and keep the values computed on the earlier run.
            composerImpl.startDefaults();
            // On a restart (bit 0 set by TicketShapeCardUpdate) with defaults still valid, the
            // arguments already hold the resolved defaults handed to the restart lambda, so they
            // are reused rather than recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultBits & 16) != 0) {
                    // -57345 is the complement of 57344, containerColor's slot, so the mask drops
                    // any change state for a value the caller did not pass; -29360129 does the
                    // same for elevation's slot, 29360128.
                    mask0 &= -57345;
                }
                if ((defaultBits & 128) != 0) {
                    mask0 &= -29360129;
                }
                modifier2 = modifier;
                focusRequester2 = focusRequester;
                elevation2 = elevation;
                commandSink2 = commandSink;
                dividerContent2 = dividerContent;
            } else {
                modifier2 = (defaultBits & 8) != 0 ? Modifier.Companion : modifier;
                if ((defaultBits & 16) != 0) {
                    // The default container color is the surface color of the MaterialTheme color
                    // scheme read through this composer.
                    containerColor = app.compose.bridge.ColorSchemeBridge.getSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    mask0 &= -57345;
                }
                if ((defaultBits & 32) != 0) {
                    shuffleSide = true;
                }
                if ((defaultBits & 64) != 0) {
                    focusRequester2 = null;
                } else {
                    focusRequester2 = focusRequester;
                }
                if ((defaultBits & 128) != 0) {
                    // The default elevation is CardDefaults' card elevation at 0 dp.
                    elevation2 = app.compose.bridge.UtilComposeKtBridge.cardElevation(CardDefaults.INSTANCE, DpKt.getDp(0), composerImpl, CardDefaults.$stable | 48);
                    mask0 &= -29360129;
                } else {
                    elevation2 = elevation;
                }
                if ((defaultBits & 256) != 0) {
                    // A defaulted interaction source is remembered, so the same instance survives
                    // recomposition and reaches DefaultCard each time.
                    composerImpl.startReplaceableGroup(-528968802);
                    Object value = composerImpl.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = InteractionSourceKt.MutableInteractionSource();
                        composerImpl.updateRememberedValue(value);
                    }
                    commandSink2 = (MutableInteractionSource) value;
                    composerImpl.endReplaceableGroup();
                } else {
                    commandSink2 = commandSink;
                }
                if ((defaultBits & 512) != 0) {
                    // The default ear size equals the fixed 10 dp first corner size given to
                    // EaredShape below.
                    earSize = DpKt.getDp(10);
                }
                if ((defaultBits & 1024) != 0) {
                    dividerContent2 = TicketShapeCardSingletons.INSTANCE.getLambda1();
                } else {
                    dividerContent2 = dividerContent;
                }
            }
            composerImpl.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1374640931, mask0, mask1, "at.mobility.ui.compose.TicketShapeCard (TicketShapeCard.kt:58)");
            }
            composerImpl.startReplaceableGroup(-528959656);
            Object value = composerImpl.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                // The measured divider center lives in a remembered state that starts as null. It
                // is the only state shared between the positioning callback and the shape.
                value = SnapshotStateKtBridge.mutableStateOf$default(null, null, 2, null);
                composerImpl.updateRememberedValue(value);
            }
            final MutableState measuredWidth = (MutableState) value;
            composerImpl.endReplaceableGroup();
            // Reading measuredWidth here, during composition, subscribes this scope, so the
            // callback's later write recomposes TicketShapeCard and rebuilds the shape with the
            // new value; on the first pass the shape receives null.
            EaredShape earedShape = new EaredShape(app.compose.bridge.GeometryBridge.CornerSize(DpKt.getDp(10)), app.compose.bridge.GeometryBridge.CornerSize(earSize), readStateValue(measuredWidth));
            // Copied to a final local so the content lambda captures the resolved divider rather
            // than the possibly defaulted parameter.
            final Function2 divider = dividerContent2;
            ComposableLambda cardContent = ComposableLambdaKt.composableLambda(composerImpl, 1389815819, true, new Function3() {
                // Stores the horizontal center of the divider row, in its parent's coordinates.
                public static final Unit onDividerPositioned(MutableState measuredWidthState, LayoutCoordinates coordinates) {
                    Intrinsics.checkNotNullParameter(coordinates, "it");
                    long position = LayoutCoordinatesKt.positionInParent(coordinates);
                    // Example: a divider at parent x=40 with a width of 200 gives 40 + 100 = 140.
                    // The value is rounded to whole pixels and is meaningful in the card's own
                    // coordinates.
                    TicketShapeCardKt.updateStateValue(measuredWidthState, (app.compose.bridge.GeometryBridge.getIntOffsetX(IntOffsetKt.IntOffset(MathKt.roundToInt(app.compose.bridge.CanvasDrawBridge.getX(position)), MathKt.roundToInt(app.compose.bridge.CanvasDrawBridge.getY(position)))) + app.compose.bridge.GeometryBridge.getIntSizeWidth(app.compose.bridge.GeometryBridge.getSize(coordinates)) / 2));
                    return Unit.INSTANCE;
                }

                // Runs inside DefaultCard's column and emits, top to bottom, the header row, the
                // divider strip and then the caller's content.
                public final void composeContent(ColumnScope $this$DefaultCard, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$DefaultCard, "$this$DefaultCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed($this$DefaultCard) ? 4 : 2;
                    }
                    // The lambda body is skipped only when changed & 19 equals 18, meaning the
                    // force bit is clear and the scope slot reads same.
                    if ((changed & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1389815819, changed, -1, "at.mobility.ui.compose.TicketShapeCard.<anonymous> (TicketShapeCard.kt:75)");
                        }
                        composer.startReplaceableGroup(693286680);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                        Alignment.Companion alignment = Alignment.Companion;
                        // A start-arranged, top-aligned Row with no modifier of its own hosts the
                        // header.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion layoutNodeInit = ComposeUiNode.Companion;
                        Function0 factory = layoutNodeInit.getConstructor();
                        Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Composer actualComposer = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
                        app.compose.bridge.UpdaterBridge.set(actualComposer, rowMeasurePolicy, layoutNodeInit.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(actualComposer, localMap, layoutNodeInit.getSetResolvedCompositionLocals());
                        Function2 it = layoutNodeInit.getSetCompositeKeyHash();
                        if (actualComposer.getInserting() || !Intrinsics.areEqual(actualComposer.rememberedValue(), compoundKey)) {
                            actualComposer.updateRememberedValue(compoundKey);
                            actualComposer.apply(compoundKey, it);
                        }
                        materializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // header is invoked with RowScopeInstance as its receiver, so whatever it
                        // emits is laid out horizontally in this row.
                        header.invoke(RowScopeInstance.INSTANCE, composer, 6);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // requiredHeight fixes the strip at 16 dp whatever the divider requests,
                        // and fillMaxWidth stretches it across the column, so its measured width
                        // is the column's width.
                        Modifier dividerModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.SizeKtBridge.requiredHeight(modifierCompanion, DpKt.getDp(16)), 0.0f, 1, null);
                        composer.startReplaceableGroup(231641352);
                        Object callback = composer.rememberedValue();
                        if (callback == Composer.Companion.getEmpty()) {
                            // Remembered so the same Function1 instance is handed to
                            // onGloballyPositioned on every recomposition; it captures
                            // measuredWidth, which is remembered as well.
                            callback = (Function1) coordinates -> onDividerPositioned(measuredWidth, (LayoutCoordinates) coordinates);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 onPositioned = (Function1) callback;
                        composer.endReplaceableGroup();
                        // onGloballyPositioned runs after layout and again when the strip's
                        // position changes, feeding onDividerPositioned each time.
                        Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(dividerModifier, onPositioned);
                        Alignment center = alignment.getCenter();
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKey2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Function0 factory2 = layoutNodeInit.getConstructor();
                        Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(positionedModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        Composer boxComposer = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
                        app.compose.bridge.UpdaterBridge.set(boxComposer, boxMeasurePolicy, layoutNodeInit.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(boxComposer, localMap2, layoutNodeInit.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = layoutNodeInit.getSetCompositeKeyHash();
                        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), compoundKey2)) {
                            boxComposer.updateRememberedValue(compoundKey2);
                            boxComposer.apply(compoundKey2, setCompositeKeyHash);
                        }
                        materializerOf2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The divider is centered inside the 16 dp strip by the Box's center
                        // alignment.
                        divider.invoke(composer, 0);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // content receives DefaultCard's column scope and only the scope slot bits
                        // (changed & 14) of this lambda's mask.
                        content.invoke($this$DefaultCard, composer, changed & 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    composeContent((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
            int shifted = mask0 >> 6;
            // Repacks mask0 into DefaultCard's slot order. onClick stays in slot 0 (& 14).
            // modifier moves from slot 3 to 1, containerColor from 4 to 2 and shuffleSide from 5
            // to 3 (each >> 6). elevation moves from 7 to 4 (>> 9 & 57344). focusRequester stays
            // in slot 6 (& 3670016). commandSink moves from 8 to 7 (>> 3 & 29360128). earedShape's
            // slot 5 stays 0, and cardContent's slot 8 gets 100663296, both of its bits set.
            DefaultCardKt.DefaultCard(onClick, modifier2, containerColor, shuffleSide, elevation2, earedShape, focusRequester2, commandSink2, cardContent, composerImpl,
                    mask0 & 14 | 100663296 | shifted & 112 | shifted & 896 | shifted & 7168 | mask0 >> 9 & 57344 | 3670016 & mask0
                    | mask0 >> 3 & 29360128, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved values, including containerColor,
            // shuffleSide and earSize as reassigned above, plus the original changed, changed1 and
            // defaultBits.
            endRestartGroup.updateScope(new SheetContentLambda(onClick, header, content, modifier2, containerColor, shuffleSide, focusRequester2, elevation2, commandSink2, earSize, dividerContent2, changed, changed1, defaultBits));
        }
    }

    public static final void writeStateValue(MutableState state, Integer value) {
        // Writing a new Integer invalidates every scope that read this state during composition,
        // here TicketShapeCard itself.
        state.setValue(value);
    }

    public static final Unit TicketShapeCardUpdate(Function0 onClick, Function3 header, Function3 content, Modifier modifier, long containerColor, boolean shuffleSide, BorderStroke focusRequester, CardElevation elevation, MutableInteractionSource commandSink, float earSize, Function2 dividerContent, int changed, int changed1, int defaultBits, Composer composer, int restartChanged) {
        // Sets the force bit on changed before re-running, so the skip test fails and the (changed
        // & 1) branch keeps the defaults already resolved; changed1 only passes through
        // updateChangedFlags.
        TicketShapeCard(onClick, header, content, modifier, containerColor, shuffleSide, focusRequester, elevation, commandSink, earSize, dividerContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultBits);
        return Unit.INSTANCE;
    }

    /**
     * The positioning callback writes the divider center through this wrapper.
     */
    public static final void updateStateValue(MutableState state, Integer width) {
        TicketShapeCardKt.writeStateValue(state, width);
    }

    /**
     * {@link #TicketShapeCard} under the name the offer summary card calls (its texts and images are the redactable
     * ones, so the card itself draws as is); the arguments and masks are the same.
     */
    public static final void RedactableTicketShapeCard(Function0 onClick, Function3 header, Function3 content, Modifier modifier, long containerColor, boolean shuffleSide, BorderStroke focusRequester, CardElevation elevation, MutableInteractionSource commandSink, float earSize, Function2 dividerContent, Composer composer, int changed, int changed1, int defaultBits) {
        TicketShapeCard(onClick, header, content, modifier, containerColor, shuffleSide, focusRequester, elevation, commandSink, earSize, dividerContent, composer, changed, changed1, defaultBits);
    }
}
