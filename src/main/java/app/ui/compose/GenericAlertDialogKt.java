/*
 * Shows a modal alert dialog with Jetpack Compose: a header with an image, a title and a message,
 * then a column holding a secondary (negative) button and a primary (positive) button, all on a
 * rounded dialog-background panel. Callers reach alertDialogContent through genericAlertDialog,
 * genericAlertDialog$default or alertDialogWithFlags, and the last of these sets the force bit in
 * the changed flags before delegating. alertDialogContent packs each argument's change state into
 * a dirty bitmask and skips all work when nothing changed. Otherwise it remembers wrapped
 * callbacks and emits the Dialog with nested column layout nodes. After each pass it registers a
 * restart lambda so Compose can rerun the same call with the same arguments.
 */
package app.ui.compose;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.Unit;

import ui.style.Colors;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.BackgroundKtBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.RoundedCornerShapeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

/**
 * Holds no state of its own, and every member is static.
 */
public abstract class GenericAlertDialogKt {
    /**
     * Composable body. `changed` carries three bits per argument from the caller, with bit 0 used
     * as a force flag. `defaultsReason` has one bit per argument, and bit 8 (256) means the
     * modifier was omitted. The null checks run first, so a null for any argument other than the
     * modifier and the composer throws before any composition group opens.
     */
    public static final void alertDialogContent(final UIImage image, final Text title, final Text message, final Text positiveButtonText, final Text negativeButtonText, final Function0 onPositiveClick, final Function0 onNegativeClick, final Function0 onDismiss, Modifier modifier, Composer composer, final int changed, final int defaultsReason) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        Intrinsics.checkNotNullParameter(onNegativeClick, "onNegativeClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Opens the restart group that is closed at the bottom of this method. Every path must
        // reach endRestartGroup so that the groups stay balanced.
        Composer changed2 = composer.startRestartGroup(638507552);
        int flags = defaultsReason;
        int dirty = changed;
        // For each argument, a set default bit fills that argument's whole slot. Otherwise, if the
        // caller left the slot empty, the composer compares the argument with the last value and
        // records 4 (changed) or 2 (same), shifted into that slot. Example for title: the slot
        // mask is 48, so changed gives 32 and same gives 16.
        if ((flags & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= changed2.changed(image) ? 4 : 2;
        }
        if ((flags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= changed2.changed(title) ? 32 : 16;
        }
        if ((flags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= changed2.changed(message) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= changed2.changed(positiveButtonText) ? 2048 : 1024;
        }
        if ((flags & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= changed2.changed(negativeButtonText) ? 16384 : 8192;
        }
        if ((flags & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= changed2.changedInstance(onPositiveClick) ? 131072 : 65536;
        }
        if ((flags & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= changed2.changedInstance(onNegativeClick) ? 1048576 : 524288;
        }
        if ((flags & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= changed2.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        Modifier modifier2 = modifier;
        if ((flags & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= changed2.changed(modifier2) ? 67108864 : 33554432;
        }
        // The mask 38347923 picks bit 0 plus the low bit of each of the nine slots. The result
        // equals 38347922 only when every slot holds a "same" value or a default fill and the
        // force bit is clear; in that case, if the composer is skipping, the whole body is
        // skipped. Example: a changed title sets 32 but not 16, so bit 4 is missing and the body
        // runs.
        if ((38347923 & dirty) != 38347922 || !changed2.getSkipping()) {
            if ((flags & 256) != 0) {
                // An omitted modifier becomes the empty Modifier, so the panel adds only its own
                // background.
                modifier2 = Modifier.Companion;
            }
            final Modifier composeModifier = modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(638507552, dirty, -1, "at.mobility.ui.compose.GenericUiAlertDialog (GenericUiAlertDialog.kt:31)");
            }
            // Remembers one dismiss wrapper at this position, so Dialog gets a stable instance
            // across recompositions. The wrapper is rebuilt only when onDismiss was judged changed
            // or nothing is stored yet.
            changed2.startReplaceableGroup(90059606);
            // 29360128 masks the three bits of onDismiss's slot (bits 22 to 24). Only the
            // "changed" code 8388608 yields true; any other code keeps the stored wrapper.
            boolean changedDismiss = (dirty & 29360128) == 8388608;
            Object localDismiss = changed2.rememberedValue();
            if (changedDismiss || localDismiss == Composer.Companion.getEmpty()) {
                localDismiss = (Function0) new Function0() {
                    @Override
                    public final Unit invoke() {
                        return GenericAlertDialogKt.invokeCallback(onDismiss);
                    }
                };
                changed2.updateRememberedValue(localDismiss);
            }
            final Function0 finalClickDismiss = (Function0) localDismiss;
            changed2.endReplaceableGroup();
            // Dialog receives the wrapped dismiss and a null second argument. The default mask 2
            // makes that second parameter fall back to its default. The third argument is the
            // content lambda below, wrapped as a tracked composable lambda keyed 1678623785.
            AndroidDialog_androidKt.Dialog((Function0) finalClickDismiss, null, (Function2) ComposableLambdaKt.composableLambda(changed2, 1678623785, true, new Function2() {
                // Runs the given button callback and returns Unit so it can act as a Function0
                // body. The remembered negative click lambda calls this method, and invokePositive
                // below does the same for the positive button.
                private Unit invokeNegative(Function0 onClick) {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }

                private Unit invokePositive(Function0 onClick) {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }

                // Content body run by Dialog. If the low two bits of changed3 read 2 and the
                // composer may skip, it jumps past the whole panel. Otherwise it builds the outer
                // column node, the header, the inner button column and its two buttons.
                public final void content(Composer composer2, int changed3) {
                    if ((changed3 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1678623785, changed3, -1, "at.mobility.ui.compose.GenericUiAlertDialog.<anonymous> (GenericUiAlertDialog.kt:33)");
                        }
                        // The background is chained after the caller's modifier, so the 10 dp
                        // rounded dialog colour fills whatever area that modifier leaves.
                        Modifier columnModifier = BackgroundKtBridge.background(composeModifier, Colors.instance.dialogBackground(), RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(10)));
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // The outer column stacks its children from the top, aligned to the start,
                        // with no spacing between them.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0 constructor = nodeFactory.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
                        // Layout nodes need a composer with a valid applier, and invalidApplier
                        // reports it when that check fails.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // On first composition a new layout node is created. On later passes the
                        // existing node is reused, and only the properties set below are
                        // refreshed.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = UpdaterBridge.constructorImpl(composer2);
                        UpdaterBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                        UpdaterBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
                        // The composite key hash is pushed to the node only on insertion or when
                        // it differs from the remembered hash. This avoids setting it again on
                        // every recomposition.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        // Applies the panel modifier to the node just emitted. This must run after
                        // the node exists and before its children are composed.
                        materializer.invoke(SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        // The header gets the image, title and message. 248 (bits 3 to 7) marks
                        // its five remaining parameters as defaulted, so the nulls and zeros
                        // passed for them give way to the header's own defaults.
                        DialogContentKt.dialogHeader(image, title, message, null, 0, null, 0.0F, null, composer2, 0, 248);
                        // Inside the panel and below the header, the buttons are spaced 8 dp apart
                        // vertically and padded 16 dp on every side.
                        Arrangement.HorizontalOrVertical spacing = ArrangementBridge.spacedBy(arrangement, DpKt.getDp(8));
                        Modifier buttonsModifier = PaddingKtBridge.padding(Modifier.Companion, DpKt.getDp(16));
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy buttonsMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing, alignment.getStart(), composer2, 6);
                        composer2.startReplaceableGroup(-1323940314);
                        int buttonsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap buttonsLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function0 buttonsConstructor = nodeFactory.getConstructor();
                        Function3 buttonsMaterializer = LayoutKt.modifierMaterializerOf(buttonsModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(buttonsConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer buttonsUpdater = UpdaterBridge.constructorImpl(composer2);
                        UpdaterBridge.set(buttonsUpdater, buttonsMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                        UpdaterBridge.set(buttonsUpdater, buttonsLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 setButtonsKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), buttonsKeyHash)) {
                            buttonsUpdater.updateRememberedValue(buttonsKeyHash);
                            buttonsUpdater.apply(buttonsKeyHash, setButtonsKeyHash);
                        }
                        buttonsMaterializer.invoke(SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // Each click handler is remembered in its own keyed group, which keeps the
                        // negative and positive wrappers in separate slots. A wrapper is rebuilt
                        // only when composer2.changed reports a new callback or the slot is empty.
                        composer2.startReplaceableGroup(946637725);
                        boolean negativeChanged = composer2.changed(onNegativeClick);
                        Object negativeAction = composer2.rememberedValue();
                        if (negativeChanged || negativeAction == Composer.Companion.getEmpty()) {
                            negativeAction = (Function0) () -> invokeNegative(onNegativeClick);
                            composer2.updateRememberedValue(negativeAction);
                        }
                        Function0 negativeClick = (Function0) negativeAction;
                        composer2.endReplaceableGroup();
                        // The negative button comes first, above the positive one. The mask 30
                        // (bits 1 to 4) lets secondaryButton use defaults for its four middle
                        // parameters, while the click is passed explicitly.
                        ButtonsKt.secondaryButton(negativeButtonText, null, false, null, null, negativeClick, composer2, 0, 30);
                        composer2.startReplaceableGroup(946642685);
                        boolean positiveChanged = composer2.changed(onPositiveClick);
                        Object positiveAction = composer2.rememberedValue();
                        if (positiveChanged || positiveAction == Composer.Companion.getEmpty()) {
                            positiveAction = (Function0) () -> invokePositive(onPositiveClick);
                            composer2.updateRememberedValue(positiveAction);
                        }
                        Function0 positiveClick = (Function0) positiveAction;
                        composer2.endReplaceableGroup();
                        // primaryButton gets the same default mask 30, so only the text and the
                        // click are set here.
                        ButtonsKt.primaryButton(positiveButtonText, null, null, false, null, positiveClick, composer2, 0, 30);
                        // These closing calls mirror the openings in reverse: the inner content
                        // group, the inner node and the inner two layout groups, then the same
                        // four for the outer column. Dropping or reordering any one of them
                        // unbalances the composer's groups.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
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
                public Object invoke(Object composer2, Object changed3) {
                    content((Composer) composer2, ((Number) changed3).intValue());
                    return Unit.INSTANCE;
                }
            }), changed2, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer keeps everything recorded
            // for this group.
            changed2.skipToGroupEnd();
        }
        // Captures the resolved modifier, which is Modifier.Companion when the caller omitted it,
        // so a rerun passes that value. defaultsReason still carries bit 256 on the rerun.
        final Modifier restartModifier = modifier2;
        // endRestartGroup may return null, and then no rerun is registered. Otherwise the lambda
        // reruns this call with the captured arguments and the composer supplied by Compose.
        ScopeUpdateScope endRestartGroup = changed2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The rerun goes through alertDialogWithFlags, which adds bit 0 to the
                    // original changed flags. Per the mask check above, the body then runs instead
                    // of being skipped.
                    return GenericAlertDialogKt.alertDialogWithFlags(image, title, message, positiveButtonText, negativeButtonText, onPositiveClick, onNegativeClick, onDismiss, restartModifier, changed, defaultsReason, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Passes every argument straight to alertDialogWithFlags, so callers of this entry also get
     * the force bit set.
     */
    public static Unit genericAlertDialog(UIImage image, Text title, Text message, Text positiveButtonText, Text negativeButtonText, Function0 onPositiveClick, Function0 onNegativeClick, Function0 onDismiss, Modifier modifier, int $completed$, int i, Composer $composer, int i2) {
        return alertDialogWithFlags(image, title, message, positiveButtonText, negativeButtonText, onPositiveClick, onNegativeClick, onDismiss, modifier, $completed$, i, $composer, i2);
    }

    /**
     * Runs onDismiss and returns Unit, so the remembered dismiss wrapper has a result that fits
     * Function0.
     */
    public static final Unit invokeCallback(Function0 $onDismiss) {
        $onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * ORs bit 0 into $changed and passes the result through updateChangedFlags to
     * alertDialogContent, so the body runs rather than skips. $default passes through unchanged,
     * and the trailing int is not forwarded.
     */
    public static final Unit alertDialogWithFlags(UIImage image, Text title, Text message, Text positiveButtonText, Text negativeButtonText, Function0 onPositiveClick, Function0 onNegativeClick, Function0 onDismiss, Modifier modifier, int $changed, int $default, Composer composer, int i) {
        alertDialogContent(image, title, message, positiveButtonText, negativeButtonText, onPositiveClick, onNegativeClick, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /** genericAlertDialog under the name the dialog's restart lambda (GenericAlertDialogLambda) calls. */
    public static Unit genericAlertDialog$default(UIImage image, Text title, Text message, Text positiveButtonText, Text negativeButtonText, Function0 onPositiveClick, Function0 onNegativeClick, Function0 onDismiss, Modifier modifier, int $completed$, int i, Composer $composer, int i2) {
        // The call chain runs from here to genericAlertDialog, then alertDialogWithFlags, then
        // alertDialogContent, with the arguments unchanged until the force bit is added.
        return genericAlertDialog(image, title, message, positiveButtonText, negativeButtonText, onPositiveClick, onNegativeClick, onDismiss, modifier, $completed$, i, $composer, i2);
    }
}
