/*
 * Draws eleven selectable rating buttons, labelled 0 to 10, with Jetpack Compose. ratingSelector
 * emits a flow-row layout node that fills the width and centers its children. For each value it
 * remembers a click callback that passes that value to onSelectionChange. ratingButton renders
 * each value as a 50 dp tall, rounded Material 3 button whose container and text colors depend on
 * whether it is selected. Both functions follow Compose's restartable-group protocol: they fold
 * the changed and defaults masks into dirty flags, skip when nothing changed, and register a
 * lambda that re-invokes them with the same arguments; a null selectedRating selects no button.
 */
package ratings.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.Material3TextKtBridge;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;

import ui.style.Colors;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.bridge.UpdaterBridge;
import androidx.compose.runtime.CompositionLocalMap;

import app.compose.bridge.TextAlignBridge;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class RatingSelectorKt {
    /**
     * Each parameter owns a bit group in dirty: text 6, selected 48, modifier 384, onClick 3072.
     * When the caller's changed bits already fill a group, they are reused. Otherwise the composer
     * is asked: the higher bit (4, 32, 256, 2048) means changed and the lower bit (2, 16, 128,
     * 1024) means same.
     */
    public static final void ratingButton(final String text, final boolean selected, Modifier modifier, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartable = composer.startRestartGroup(-1602384085);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartable.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartable.changed(selected) ? 32 : 16;
        }
        // Only modifier gets a real default value, further down; for the other parameters a set
        // defaults bit only fills their dirty group.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= restartable.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartable.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1, the "same" bit of every parameter plus the lowest bit of
        // changed. Equality with 1170 therefore means all four parameters are unchanged and no
        // forced recomposition was requested. For example, dirty 2|16|128|1024 skips whenever the
        // composer is skipping.
        if ((dirty & 1171) == 1170 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            // The default modifier is substituted only after the skip check, and the substituted
            // value is what the restart lambda later captures through modifier2.
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1602384085, dirty, -1, "at.mobility.ratings.ui.RatingButton (RatingSelector.kt:29)");
            }
            // A fixed 50 dp height and a 10 dp corner radius give every rating button the same
            // size and shape.
            Modifier sizedModifier = SizeKtBridge.height(modifier2, DpKt.getDp(50));
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(10));
            androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
            // The container color reads the theme through the composer inside its own replaceable
            // group. Selected buttons use the theme's primary color and the others use the app's
            // button background.
            restartable.startReplaceableGroup(1404046515);
            long containerColor = selected ? app.compose.bridge.ColorSchemeBridge.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartable, MaterialTheme.$stable)) : Colors.instance.getButtonBackground();
            restartable.endReplaceableGroup();
            // The content padding is zero. (dirty >> 9) & 14 moves onClick's change bits into the
            // low slot Button expects; for example, 2048 >> 9 is 4, and 4 & 14 is 4.
            ButtonKt.Button(onClick, sizedModifier, false, shape, app.compose.bridge.ButtonDefaultsBridge.buttonColors(containerColor, 0L, 0L, 0L, buttonDefaults, restartable, androidx.compose.material3.ButtonDefaults.$stable << 12, 14), null, null, PaddingKtBridge.paddingValues(0.0f, 0.0f), null, (Function3) ComposableLambdaKt.composableLambda(restartable, -853788901, true, new Function3() {
                // Draws the label inside the button. When (contentChanged & 17) equals 16 and the
                // composer is skipping, nothing this lambda depends on is marked changed, so it
                // returns early.
                public final void invoke(RowScope Button, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(Button, "$this$Button");
                    if ((contentChanged & 17) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-853788901, contentChanged, -1, "at.mobility.ratings.ui.RatingButton.<anonymous> (RatingSelector.kt:39)");
                    }
                    // The text color mirrors the container choice: onPrimary when selected,
                    // otherwise the app's button content color. It is wrapped in its own
                    // replaceable group.
                    contentComposer.startReplaceableGroup(-1381759721);
                    long textColor = selected ? app.compose.bridge.ColorSchemeBridge.getOnPrimary(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable)) : Colors.instance.getButtonContent();
                    contentComposer.endReplaceableGroup();
                    // Centered 20 sp text; the trailing ints are Text's changed and defaults
                    // masks.
                    Material3TextKtBridge.Text(text, null, textColor, TextUnitKt.getSp(20), null, null, null, 0L, null, TextAlignBridge.center(), 0L, 0, false, 0, 0, null, null, contentComposer, 3072, 0, 130546);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    invoke((RowScope) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), restartable, ((dirty >> 9) & 14) | 817889280, 356);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this group cannot be invalidated. Otherwise the
        // registered lambda re-runs ratingButton with the captured arguments when Compose
        // recomposes this scope.
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier2;
            scope.updateScope((composer2, force) -> ratingButton$lambda$0(text, selected, scopeModifier, onClick, changed, defaults, (Composer) composer2, (Integer) force));
        }
    }

    /**
     * Restart entry point: it sets the lowest bit of changed, passes the result through
     * updateChangedFlags and calls ratingButton again. The force argument from the scope is not
     * used.
     */
    public static final Unit ratingButton$lambda$0(String text, boolean selected, Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        ratingButton(text, selected, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bit groups in dirty here: selectedRating 6, modifier 48, onSelectionChange 384.
     * selectedRating may be null.
     */
    public static final void ratingSelector(final Integer selectedRating, Modifier modifier, final Function1 onSelectionChange, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onSelectionChange, "onSelectionChange");
        Composer restartable = composer.startRestartGroup(1936358915);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartable.changed(selectedRating) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= restartable.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartable.changedInstance(onSelectionChange) ? 256 : 128;
        }
        // 147 is 128+16+2+1, so the group is skipped only when all three parameters report "same"
        // and the lowest bit of changed is clear.
        if ((dirty & 147) == 146 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1936358915, dirty, -1, "at.mobility.ratings.ui.RatingSelector (RatingSelector.kt:54)");
            }
            // The row fills the available width, centers its buttons horizontally and aligns them
            // to the top.
            Modifier rowModifier = SizeKtBridge.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getCenter();
            restartable.startReplaceableGroup(1098475987);
            // Expands a layout node inline. The node is created on first insertion or reused
            // otherwise, then it receives the measure policy, the composition locals and the
            // composite key hash.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.FlowLayoutKt.rowMeasurementHelper(horizontalArrangement, arrangement.getTop(), 6, restartable, 390);
            restartable.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartable, 0);
            CompositionLocalMap localMap = restartable.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            // If the composer's applier is not a Compose Applier, this is reported through
            // invalidApplier before any node work.
            if (!(restartable.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartable.startReusableNode();
            if (restartable.getInserting()) {
                restartable.createNode(constructor);
            } else {
                restartable.useNode();
            }
            Composer updater = UpdaterBridge.constructorImpl(restartable);
            UpdaterBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            UpdaterBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so unchanged recompositions skip that update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Materializes rowModifier onto the node before its children are composed.
            skippableUpdate.invoke(SkippableUpdaterBridge.boxImpl(restartable), restartable, 0);
            restartable.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.FlowRowScopeInstance rowScope = androidx.compose.foundation.layout.FlowRowScopeInstance.INSTANCE;
            restartable.startReplaceableGroup(26547110);
            // Ratings 0 through 10 inclusive. Each button gets 3 dp padding and its own number as
            // label.
            for (int rating = 0; rating < 11; rating++) {
                Modifier buttonModifier = PaddingKtBridge.padding(Modifier.Companion, DpKt.getDp(3));
                String label = String.valueOf(rating);
                // With a null selectedRating nothing is selected; for example, selectedRating 7
                // marks only the button labelled "7".
                boolean isSelected = selectedRating != null && selectedRating.intValue() == rating;
                restartable.startReplaceableGroup(-303078099);
                // The cached click lambda is rebuilt when onSelectionChange is known changed
                // ((dirty & 896) == 256) or when rating differs from what this slot saw. The
                // non-short-circuit | ensures changed(rating) is always called, which keeps the
                // composer's stored value in step.
                boolean invalid = (dirty & 896) == 256 | restartable.changed(rating);
                Object cached = restartable.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    // Copies the loop variable into an effectively final local so that each lambda
                    // captures its own rating.
                    final int value = rating;
                    cached = (Function0) () -> ratingSelector$lambda$2$lambda$1$lambda$0(onSelectionChange, value);
                    restartable.updateRememberedValue(cached);
                }
                restartable.endReplaceableGroup();
                // 384 fills ratingButton's modifier bit group, so it never asks the composer about
                // buttonModifier. It still checks the label, the selection and the callback
                // itself.
                ratingButton(label, isSelected, buttonModifier, (Function0) cached, restartable, 384, 0);
            }
            // These calls close the groups in reverse order of opening. Dropping or reordering an
            // end call breaks the composer's group structure.
            restartable.endReplaceableGroup();
            restartable.endReplaceableGroup();
            restartable.endNode();
            restartable.endReplaceableGroup();
            restartable.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier2;
            scope.updateScope((composer2, force) -> ratingSelector$lambda$3(selectedRating, scopeModifier, onSelectionChange, changed, defaults, (Composer) composer2, (Integer) force));
        }
    }

    /**
     * Click handler for one button: it boxes the rating and passes it to onSelectionChange.
     */
    public static final Unit ratingSelector$lambda$2$lambda$1$lambda$0(Function1 onSelectionChange, int rating) {
        onSelectionChange.invoke(Integer.valueOf(rating));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for ratingSelector: it sets the lowest bit of changed and ignores force.
     */
    public static final Unit ratingSelector$lambda$3(Integer selectedRating, Modifier modifier, Function1 onSelectionChange, int changed, int defaults, Composer composer, int force) {
        ratingSelector(selectedRating, modifier, onSelectionChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
