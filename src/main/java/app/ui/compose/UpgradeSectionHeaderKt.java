/*
 * Renders a full-width header inside a ConstraintLayout: a row of section items on the start side,
 * a 50dp horizontal gradient box just before the label, and the label pinned to the end.
 * UpgradeSectionHeader reads Compose's changed and defaults bit flags to decide whether to skip,
 * then resolves the default modifier and the empty section list. It remembers a Measurer, a
 * ConstraintLayoutScope and a Boolean state, which feed the measure policy. The content lambda
 * rebuilds three references on each pass and ties them together through the three constraint
 * classes. The restart lambda re-enters the function through restart and
 * restartUpgradeSectionHeader.
 */
package app.ui.compose;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.Pair;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import androidx.compose.ui.text.TextStyle;

import app.model2.UpgradeSection;

import app.resources2.DrawableIds;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import ui.style.Colors;
import ui.style.TextStylesKt;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.RentalAction;
import app.ticketing.UIImage;

import app.transit.TransportIcons;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SnapshotStateKtBridge;

public abstract class UpgradeSectionHeaderKt {
    /**
     * Called by the recompose scope registered at the end of UpgradeSectionHeader; it forwards
     * every argument to restartUpgradeSectionHeader, which does not use force and marks the call
     * as forced through the changed flags instead.
     */
    public static Unit restart(Text label, Modifier modifier, ImmutableList upgradeSectionList, int changed, int defaults, Composer composer, int force) {
        return restartUpgradeSectionHeader(label, modifier, upgradeSectionList, changed, defaults, composer, force);
    }

    /**
     * changed packs three bits per parameter after bit 0: label at bits 1-3, modifier at bits 4-6
     * and upgradeSectionList at bits 7-9. defaults uses the values 2 and 4 to mark an omitted
     * modifier and an omitted list. label must be non-null.
     */
    public static final void UpgradeSectionHeader(Text label, Modifier modifier, ImmutableList upgradeSectionList, Composer composer, int changed, int defaults) {
        ImmutableList sections = upgradeSectionList;
        int size = changed;
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerStartRestartGroup = composer.startRestartGroup(525720682);
        // In the label slot, 4 means changed since the last composition and 2 means unchanged;
        // when the caller already filled the slot (changed & 6 non-zero), the composer is not
        // asked.
        if ((defaults & 1) != 0) {
            size = changed | 6;
        } else if ((changed & 6) == 0) {
            size = (composerStartRestartGroup.changed(label) ? 4 : 2) | changed;
        }
        // An omitted modifier marks its slot 0x30 (static); the actual default,
        // Modifier.Companion, is only picked later in the defaults block.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            size |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            size |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Bit 0x200 of changed marks the list argument as unstable, so it is compared by identity
        // through changedInstance rather than through changed; a defaulted list counts as
        // unchanged (128).
        if ((changed & 0x180) == 0) {
            size |= (defaults & 4) == 0 && ((changed & 0x200) == 0 ? composerStartRestartGroup.changed(upgradeSectionList) : composerStartRestartGroup.changedInstance(upgradeSectionList)) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of each slot, and 146 requires every parameter
        // to be unchanged or static with no forced call. Example: label unchanged (2), modifier
        // defaulted (0x30) and list unchanged (128) give 0xB2, and 0xB2 & 0x93 = 146, so the body
        // is skipped if the composer allows it.
        if ((size & 0x93) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            // Bit 0 is set on restarts through restartUpgradeSectionHeader. While the stored
            // defaults are still valid, the defaults block is skipped and the modifier and list
            // captured on the previous run are kept.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing the list slot makes its change state uncertain; from here on, size
                    // is only passed to the trace call.
                    size &= ~0x380;
                }
            } else {
                // Defaults are resolved only on a fresh call or when the stored defaults are
                // invalid: an omitted modifier becomes Modifier.Companion and an omitted list
                // becomes an empty immutable list.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 4) != 0) {
                    sections = ExtensionsKt.toImmutableList((Iterable) CollectionsKt.emptyList());
                    size &= ~0x380;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(525720682, size, -1, "at.mobility.ui.compose.UpgradeSectionHeader (UpgradeSectionHeader.kt:38)");
            }
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // True while rendering in inspection mode, where each item shows a fixed drawable
            // instead of an icon built from the context.
            boolean objConsumeLocal = (Boolean) composerStartRestartGroup.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());
            Modifier fillWidthModifier = SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            float horizontalPadding = 16;
            // Padding mask 10 keeps only start and end, giving 16dp on each side; the caller's
            // modifier is chained after the padding, so it acts inside the padded full-width area.
            Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding$default(fillWidthModifier, DpKt.getDp(horizontalPadding), 0.0F, DpKt.getDp(horizontalPadding), 0.0F, 10, null).then(modifier2);
            // The Measurer, the scope and the Boolean state are each remembered in their own
            // group, so each is created once per position and survives recomposition; the Measurer
            // takes its density from the first composition.
            composerStartRestartGroup.startReplaceableGroup(-270267587);
            composerStartRestartGroup.startReplaceableGroup(-3687241);
            Object rememberedState = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedState == companion.getEmpty()) {
                rememberedState = new Measurer((androidx.compose.ui.unit.Density) composerStartRestartGroup.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composerStartRestartGroup.updateRememberedValue(rememberedState);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Measurer constraintLayoutStateRememberConstraintLayoutState = (Measurer) rememberedState;
            composerStartRestartGroup.startReplaceableGroup(-3687241);
            Object rememberedScope = composerStartRestartGroup.rememberedValue();
            if (rememberedScope == companion.getEmpty()) {
                rememberedScope = new ConstraintLayoutScope();
                composerStartRestartGroup.updateRememberedValue(rememberedScope);
            }
            composerStartRestartGroup.endReplaceableGroup();
            ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
            composerStartRestartGroup.startReplaceableGroup(-3687241);
            Object rememberedFlag = composerStartRestartGroup.rememberedValue();
            if (rememberedFlag == companion.getEmpty()) {
                rememberedFlag = SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(rememberedFlag);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Returns the measure policy for MultiMeasureLayout and a reset callback that
            // ContentBlock calls when the constraint helpers change between passes; both are built
            // from the remembered Measurer, scope and state.
            Pair measurePolicyPair = app.compose.bridge.ConstraintLayoutKtBridge.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) rememberedFlag, constraintLayoutStateRememberConstraintLayoutState, composerStartRestartGroup, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyPair.component1();
            Function0 onReset = (Function0) measurePolicyPair.component2();
            // A second name for the list is needed because sections is reassigned above, and the
            // local classes below may only capture effectively final locals.
            ImmutableList sectionItems = sections;
            // Publishes the Measurer as design info on the layout's semantics, where
            // ConstraintLayout tooling can read it.
            final class SemanticsBlock extends Lambda implements Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void invoke2(SemanticsPropertyReceiver semantics2) {
                    Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics2, constraintLayoutStateRememberConstraintLayoutState);
                }

                @Override
                public Object invoke(Object arg) {
                    invoke2((SemanticsPropertyReceiver) arg);
                    return Unit.INSTANCE;
                }
            }
            // Each pass resets the scope and creates three references. It emits the row and the
            // box as layout nodes, then the label, and requests a new measure if the helpers
            // changed.
            final class ContentBlock extends Lambda implements Function2 {
                public ContentBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // & binds tighter than ^, so this tests changed2 & 0xb == 2: bits 0 and 3
                    // clear and bit 1 set. Example: 2 may skip, while 3 (forced) never does.
                    if ((changed2 & 0xb ^ 2) == 0 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The helpers hash is read before reset so that it can be compared with
                        // the value left at the end of this pass.
                        int hashCode = constraintLayoutScope.getHelpersHashCode();
                        constraintLayoutScope.reset();
                        ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                        composer2.startReplaceableGroup(1663690736);
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope2.createRefs();
                        // component1 is the item row, component2 the label and component3 the
                        // gradient box; the row and the box both anchor their end to the label's
                        // start.
                        ConstrainedLayoutReference component1 = refs.component1();
                        ConstrainedLayoutReference component2 = refs.component2();
                        ConstrainedLayoutReference component3 = refs.component3();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        float verticalPadding = 10;
                        // Padding mask 5 keeps top and bottom, so the row is 10dp + 24dp + 10dp =
                        // 44dp tall, with its content limited to the inner 24dp.
                        Modifier rowModifier = SizeKtBridge.height(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, 0.0F, DpKt.getDp(verticalPadding), 0.0F, DpKt.getDp(verticalPadding), 5, null), DpKt.getDp(24));
                        composer2.startReplaceableGroup(53672744);
                        // Keyed on component2, a new HeaderStartConstraints is built only on the
                        // first pass or when the label reference differs; otherwise constrainAs
                        // gets the same instance.
                        boolean refChanged = composer2.changed(component2);
                        Object startConstraints = composer2.rememberedValue();
                        if (refChanged || startConstraints == Composer.Companion.getEmpty()) {
                            startConstraints = new HeaderStartConstraints(component2);
                            composer2.updateRememberedValue(startConstraints);
                        }
                        Function1 startBlock = (Function1) startConstraints;
                        composer2.endReplaceableGroup();
                        Modifier jVarConstrainAs = constraintLayoutScope2.constrainAs(rowModifier, component1, startBlock);
                        composer2.startReplaceableGroup(693286680);
                        // Row policy: items are laid out from the start edge and aligned to the
                        // top.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        // The block below emits the Row's layout node. On first insertion a node
                        // is created and on recomposition the existing one is reused; then the
                        // measure policy, composition locals and key hash are written to it.
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        Function3 modifierContent = LayoutKt.modifierMaterializerOf(jVarConstrainAs);
                        // Emitting a layout node needs the applier type the platform uses. Any
                        // other applier is reported through ComposablesKt.invalidApplier().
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
                        app.compose.bridge.UpdaterBridge.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is only written when the node is new or the stored hash
                        // differs, so an unchanged hash is not applied again on every
                        // recomposition.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                            updater.updateRememberedValue(currentCompositeKeyHash);
                            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        // Materializes the constrained row modifier onto the node before the
                        // children are emitted.
                        modifierContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        composer2.startReplaceableGroup(-216885310);
                        // index only drives the padding below; the negative check catches int
                        // wraparound past Integer.MAX_VALUE items and throws through
                        // throwIndexOverflow.
                        Iterator it = sectionItems.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            UpgradeSection section = (UpgradeSection) next;
                            // Padding mask 14 keeps only start: 0dp for the first item and 8dp for
                            // every later one. Example: three sections give start paddings of 0, 8
                            // and 8dp.
                            Modifier itemModifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, DpKt.getDp(index == 0 ? (float) 0 : 8), 0.0F, 0.0F, 0.0F, 14, null);
                            // Outside inspection mode, the icon is built by TransportIcons from a
                            // RentalAction on the context and a one-element list holding the
                            // section's provider; the text comes from section.getLabel().
                            UpgradeHeaderSectionItem.upgradeHeaderSectionItem(objConsumeLocal ? ImageExtensionsKt.resourceImage(DrawableIds.chip_image_oebb_bike_tirol, 0, null, 3, null)
                                    : new UIImage.ImageBitmap(TransportIcons.routingChipIconForTypes(new RentalAction(context), CollectionsKt.listOf(section.getProvider()))), TextViewKt.plainText(section.getLabel()), itemModifier,
                                    composer2, 0, 0);
                            index = nextIndex;
                        }
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The groups opened for the row close in reverse of their start order,
                        // with endNode closing the Row node between them.
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        Modifier.Companion modifierCompanion2 = Modifier.Companion;
                        Brush.Companion brushCompanion = Brush.Companion;
                        Color[] gradientColors = new Color[2];
                        Colors palette = Colors.instance;
                        gradientColors[0] = app.compose.bridge.ColorBridge.box(palette.gradientStart());
                        gradientColors[1] = app.compose.bridge.ColorBridge.box(palette.gradientEnd());
                        // A 50dp-wide box is filled with a horizontal gradient between the
                        // palette's two gradient colors. HeaderEndConstraints stretches it to the
                        // parent's height and ends it at the label's start, so it overlaps the
                        // last 50dp of the row and, being emitted later, draws above it.
                        Modifier gradientModifier = SizeKtBridge.width(app.compose.bridge.BackgroundKtBridge.background$default(modifierCompanion2,
                                app.compose.bridge.BrushBridge.horizontalGradient$default(brushCompanion, CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null),
                                DpKt.getDp(50));
                        composer2.startReplaceableGroup(53711546);
                        // Same keying as the row's constraints: it is rebuilt only when component2
                        // changes.
                        boolean refChanged2 = composer2.changed(component2);
                        Object endConstraints = composer2.rememberedValue();
                        if (refChanged2 || endConstraints == Composer.Companion.getEmpty()) {
                            endConstraints = new HeaderEndConstraints(component2);
                            composer2.updateRememberedValue(endConstraints);
                        }
                        Function1 endBlock = (Function1) endConstraints;
                        composer2.endReplaceableGroup();
                        Modifier jVarConstrainAs2 = constraintLayoutScope2.constrainAs(gradientModifier, component3, endBlock);
                        composer2.startReplaceableGroup(733328855);
                        // Box policy with top-start alignment and without propagating minimum
                        // constraints; the box has no children, so only its background is drawn.
                        MeasurePolicy measurePolicyRememberBoxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                        Function0 constructor2 = nodeCompanion2.getConstructor();
                        Function3 modifierContent2 = LayoutKt.modifierMaterializerOf(jVarConstrainAs2);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater2 = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                        app.compose.bridge.UpdaterBridge.set(updater2, measurePolicyRememberBoxPolicy, nodeCompanion2.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(updater2, compositionLocalMap2, nodeCompanion2.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash2 = nodeCompanion2.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), currentCompositeKeyHash2)) {
                            updater2.updateRememberedValue(currentCompositeKeyHash2);
                            updater2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
                        }
                        modifierContent2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The label uses the header text style with an 8dp start padding (mask 14
                        // keeps only start).
                        TextStyle labelStyle = TextStylesKt.headerStyle(TextStyle.Companion);
                        Modifier labelModifier = app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion2, DpKt.getDp(8), 0.0F, 0.0F, 0.0F, 14, null);
                        composer2.startReplaceableGroup(53726301);
                        Object centerConstraints = composer2.rememberedValue();
                        // No key is used: CenterConstraints holds no state, so the singleton is
                        // stored once and reused.
                        if (centerConstraints == Composer.Companion.getEmpty()) {
                            centerConstraints = CenterConstraints.INSTANCE;
                            composer2.updateRememberedValue(centerConstraints);
                        }
                        Function1 centerBlock = (Function1) centerConstraints;
                        composer2.endReplaceableGroup();
                        // component2 is the reference that both earlier blocks point at, so the
                        // row and the gradient end where the label begins.
                        Modifier jVarConstrainAs3 = constraintLayoutScope2.constrainAs(labelModifier, component2, centerBlock);
                        AppTextKt.AppText(label, jVarConstrainAs3, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null,
                                labelStyle, false, composer2, 0, 24576, 376828);
                        composer2.endReplaceableGroup();
                        // Helpers changed during this pass, so the layout has to be measured again
                        if (constraintLayoutScope.getHelpersHashCode() != hashCode) {
                            onReset.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The semantics modifier wraps the padded modifier, and the content is wrapped with
            // composableLambda so it can be recomposed on its own; measurement goes through the
            // remembered policy.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(paddedModifier, false, new SemanticsBlock()), (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819894182, true, new ContentBlock()), measurePolicy, composerStartRestartGroup, 48, 0);
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the lambda re-runs this function with the resolved modifier
        // and list. These are copied to new locals because modifier2 and sections are reassigned.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier4 = modifier2;
            ImmutableList sections2 = sections;
            endRestartGroup.updateScope((nextComposer, force) -> restart(label, modifier4, sections2, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit restartUpgradeSectionHeader(Text label, Modifier modifier, ImmutableList upgradeSectionList, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets the forced bit, so the defaults block reuses the previous modifier and
        // list for as long as the stored defaults stay valid.
        UpgradeSectionHeader(label, modifier, upgradeSectionList, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
