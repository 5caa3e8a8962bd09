/*
 * Draws a full-width, 48dp-tall clickable row with a GPS icon followed by a label, for picking the
 * current location. CurrentLocationItem works directly with the Compose runtime. It records which
 * arguments changed in a bit mask and skips the body when none did. Otherwise it emits a Row
 * layout node that holds an Icon and a Text. When the row must be redrawn later, the restart scope
 * calls renderCurrentLocationItem, which calls CurrentLocationItem again with the same arguments.
 */
package app.search.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.TextKt;
import app.compose.bridge.UtilComposeKtBridge;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import app.compose.bridge.RippleKtBridge;

import app.compose.bridge.IconKtBridge;

import ui.style.TextStylesKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

import androidx.compose.ui.unit.DpKt;

public abstract class CurrentLocationItemKt {
    /**
     * i carries the caller's change flags, one 3-bit slot per argument starting at bit value 2. i2
     * has a bit for each argument left at its default: 1 for text, 2 for modifier and 4 for
     * clickAction.
     */
    public static final void CurrentLocationItem(
            Text text,
            Modifier modifier,
            Function0 clickAction,
            Composer composer,
            int i,
            int i2
    ) {
        Modifier modifier2;
        int i3 = i;

        // Only clickAction is checked for null here; text may be null and falls back to a string
        // resource below.
        Intrinsics.checkNotNullParameter(clickAction, "onClick");
        // The group opened here is closed by endRestartGroup on both the run and the skip path,
        // which keeps the composer's groups balanced.
        Composer restartComposer = composer.startRestartGroup(1358022873);
        // Each slot ends up as same, changed or static: text 2/4/6, modifier 16/32/48, clickAction
        // 128/256/384. A defaulted argument counts as static, and flags the caller already set are
        // kept. Otherwise the composer compares the argument with its last value.
        if ((i2 & 1) != 0) {
            i3 |= 6;
        } else if ((i & 6) == 0) {
            i3 |= restartComposer.changed(text) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= restartComposer.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            // clickAction is compared by instance, so a new lambda object on each call counts as
            // changed even if it does the same thing.
            i3 |= restartComposer.changedInstance(clickAction) ? 256 : 128;
        }
        // 147 masks the force bit 1 plus the "same" bits 2, 16 and 128, so the body is skipped
        // only when nothing is forced, every argument is same or static, and the composer allows
        // skipping. Example: a changed text puts 4 rather than 2 in its slot, so (i3 & 147) is 144
        // and the body runs.
        if ((i3 & 147) != 146 || !restartComposer.getSkipping()) {
            // The default modifier is filled in only when the body runs; in the skip branch
            // modifier2 keeps the passed value.
            if ((i2 & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1358022873, i3, -1, "at.mobility.locationsearch.ui.CurrentLocationItem (CurrentLocationItem.kt:30)");
            }
            // Row modifier order: fill the width, fix the height to 48dp, then add the debounced
            // click with a ripple that runs clickAction.
            Modifier modifierClickable = UtilComposeKtBridge.debounceClickable$default(app.compose.bridge.SizeKtBridge.height(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifier2, 0.0f, 1, null), DpKt.getDp(48)), 0L, false, null, null,
                    RippleKtBridge.rememberRipple(false, 0.0f, 0L, restartComposer, 0, 7), null, clickAction, 47, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Children are placed from the start edge and centred vertically in the 48dp height.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifierClickable);
            // Node emission: check the applier, then create a node on first composition or reuse
            // the existing one on recomposition. After that, write the measure policy, composition
            // locals and key hash into the node.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = UpdaterBridge.constructorImpl(restartComposer);
            UpdaterBridge.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterBridge.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, which avoids a node update on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The clickable, sized modifier is applied to the node before its children are
            // composed.
            materializer.invoke(SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is sized to 20dp after 16dp of horizontal padding, so it takes 16 + 20 + 16
            // = 52dp of the row's width.
            IconKtBridge.Icon(PainterResources_androidKt.painterResource(DrawableIds.map_action_gps, restartComposer, 0), "",
                    app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, DpKt.getDp(16), 0.0f, 2, null), DpKt.getDp(20)), 0L,
                    restartComposer, 432, 8);
            // A null text falls back to the current-location action string; the style is the
            // display text style with heading line breaking.
            TextKt.text(text == null ? TextViewKt.resourceText(StringResourceIds.action_use_current_location) : text, null, false, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null,
                    app.compose.bridge.TextStyleBridge.copy(TextStylesKt.displayTextStyle(TextStyle.Companion), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            null, 0, 0, 0L, null, null, null, app.compose.bridge.LineBreakBridge.getHeading(), 0, null, 14680063, null), false, restartComposer, 0, 0, 393214);
            // Groups close in reverse order of opening: the row content group, the node, then the
            // two layout groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifier2, 0.0f, 1, null);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope is returned only when this call can be restarted; the lambda replays the
        // original arguments and flags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier modifier3 = modifier2;
            scopeUpdateScope.updateScope((nextComposer, changed) -> renderCurrentLocationItem(text, modifier3, clickAction, i, i2, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Restart entry that reruns CurrentLocationItem with the same arguments and default mask. It
     * ignores i3 and passes i with its low bit set through updateChangedFlags, which forces the
     * body to run.
     */
    public static final Unit renderCurrentLocationItem(Text text, Modifier modifier, Function0 clickAction, int i, int i2, Composer composer, int i3) {
        CurrentLocationItem(text, modifier, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

}
