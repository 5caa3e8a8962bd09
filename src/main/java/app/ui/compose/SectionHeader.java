/*
 * Renders section headers in Compose: a title text on the start side and an optional trailing
 * slot, laid out with ConstraintLayout by SectionHeaderWithSlot. SectionHeaderWithSubtitle fills
 * the slot with a label's text, with an icon when the label type maps to one, and
 * SectionHeaderWithAction fills it with a clickable caption. The add functions register these
 * headers on an Epoxy ModelCollector through composableInterop, inside AppTheme, via
 * SectionHeaderContent and SectionTitleContent. Each composable records per-parameter change state
 * in a dirty bit mask, skips its body when nothing changed, and registers a restart lambda that
 * calls it again with the same arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.foundation.Indication;

import action.ActionButtonConfiguration;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.account.ui.StatusIconMapper;

import app.model.Label;
import app.model.LabelMapper;
import app.model.LabelType;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.ripple.RippleKt;

import ui.style.Colors;
import ui.style.ComposeTextViewStyle;
import ui.style.TextStylesKt;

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

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.ColorBridge;
import app.compose.bridge.ConstraintLayoutKtBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.RippleKtBridge;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.SnapshotStateKtBridge;
import app.compose.bridge.TextOverflowBridge;
import app.compose.bridge.UpdaterBridge;
import app.compose.bridge.UtilComposeKtBridge;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class SectionHeader {
    /**
     * Header whose slot shows the label. When the label's type maps to an icon, the icon and the
     * label text are drawn through DrawableWrapper; otherwise only the caption-styled text is
     * drawn, in the type's status color. A null label is allowed. Bits 1, 2, 4 and 8 of defaults
     * mark text, label, modifier and style as defaulted, but only modifier and style get a
     * replacement value.
     */
    public static final void SectionHeaderWithSubtitle(final Text text, final Label label, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(2035277965);
        int dirty;
        // dirty packs one 3-bit field per parameter above bit 0: text at mask 14, label at 112,
        // modifier at 896, style at 7168. In each field 2 means unchanged, 4 means changed, and 6
        // is set for a defaulted parameter. A field the caller already filled in changed is kept;
        // otherwise the composer compares the argument with the value stored last time, so an
        // equal text gives 2 and a new one gives 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // If the caller set bit 64, the label is compared with changedInstance, by instance,
            // instead of with changed.
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(label) : restartComposer.changedInstance(label)) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        int styleDefault = defaults & 8;
        if (styleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(composeTextViewStyle) ? 2048 : 1024;
        }
        // Skipping needs bit 0 clear and the unchanged bit (2, 16, 128, 1024) of every field set.
        // Example: text same (2), label same (16), modifier defaulted (384) and style same (1024)
        // give 1426, and 1426 & 1171 = 1170, so the body is skipped if the composer allows it. A
        // changed label (32 instead of 16) gives 1154, and the header recomposes.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default values are resolved only on this non-skipped path; a skipped call keeps its
            // composed output and does not need them.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (styleDefault != 0) {
                composeTextViewStyle = ComposeTextViewStyle.companion.getDefaultStyle();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2035277965, dirty, -1, "at.mobility.ui.compose.SectionHeader (SectionHeader.kt:86)");
            }
            // Shows the label's icon next to its text when an icon is available, else only the text
            ComposableLambda subtitle = ComposableLambdaKt.composableLambda(restartComposer, 368443209, true, new Function2() {
                // (changed2 & 3) == 2 means bit 1 is set and bit 0 is clear, so the slot body may
                // skip. Otherwise it reads the label captured from the enclosing call.
                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(368443209, changed2, -1, "at.mobility.ui.compose.SectionHeader.<anonymous> (SectionHeader.kt:92)");
                        }
                        Label label2 = label;
                        LabelType noType = null;
                        LabelType labelType;
                        UIImage image;
                        // An icon is looked up only when both the label and its type are non-null.
                        // getIcon may still return null, and that selects the text-only branch.
                        if (label2 != null && (labelType = label2.getType()) != null) {
                            image = LabelMapper.getIcon(labelType);
                        } else {
                            image = null;
                        }
                        if (image != null) {
                            // Each branch runs in a replaceable group with its own key, so
                            // switching between the icon and text-only layouts replaces the
                            // group's content instead of reusing the other branch's slots.
                            composer2.startReplaceableGroup(-1347798733);
                            // The label is non-null here, because a non-null image requires one,
                            // so SectionTextContent can read it without a check. The icon, a 2 dp
                            // value and SectionTextContent as inner content go to layoutWithSides.
                            DrawableWrapper.layoutWithSides(Modifier.Companion, null, null, null, image, DpKt.getDp(2), ComposableLambdaKt.composableLambda(composer2, 1563231176, true, new SectionTextContent(label)), composer2, 1769478, 14);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(-1347153344);
                            Modifier.Companion companion = Modifier.Companion;
                            Label label3 = label;
                            // With no label, orEmpty receives null, and colorFor below receives a
                            // null type.
                            Text subtitleText = TextViewKt.orEmpty(label3 != null ? label3.getText() : null);
                            Label label4 = label;
                            Color color = StatusIconMapper.colorFor(label4 != null ? label4.getType() : noType);
                            // When the type maps to no color, the fallback Color.Unspecified is
                            // used.
                            long colorValue = color != null ? ColorBridge.unboxImpl(color) : ColorBridge.getUnspecified();
                            TextStyle textStyle = TextStylesKt.captionTextStyle(TextStyle.Companion);
                            // The argument order matches the title call in SectionHeaderWithSlot:
                            // the color sits where that call passes 0L, Ellipsis is the overflow
                            // and 1 is maxLines.
                            TextKt.text(subtitleText, companion, false, colorValue, 0L, null, null, null, 0L, null, null, 0L, TextOverflowBridge.getEllipsis(), false, 1, null, null, textStyle, false, composer2, 48, 100688256, 110580);
                            composer2.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Maps the fields onto SectionHeaderWithSlot's parameter order. dirty & 14 keeps text
            // at field 0. Shifting by 3 moves modifier from 896 to 112 and style from 7168 to 896.
            // Label's field is dropped because only the slot lambda reads the label. 3072 marks
            // the slot argument with 6. Example: dirty 1426 gives 2 | 3072 | 48 | 128 = 3250.
            int shifted = dirty >> 3;
            SectionHeaderWithSlot(text, modifier, composeTextViewStyle, subtitle, restartComposer, dirty & 14 | 3072 | shifted & 112 | shifted & 896, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The resolved modifier and style are captured for the restart lambda. defaults is
        // forwarded unchanged, so a restart resolves the defaulted parameters again.
        final Modifier modifier4 = modifier;
        final ComposeTextViewStyle composeTextViewStyle3 = composeTextViewStyle;
        // endRestartGroup returns null when this group needs no restart scope; otherwise the
        // lambda lets the runtime call this composable again on its own.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, force) -> recomposeSectionHeaderWithSubtitle(text, label, modifier4, composeTextViewStyle3, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Restarts SectionHeaderWithSubtitle when its scope is recomposed
    public static final Unit recomposeSectionHeaderWithSubtitle(Text text, Label label, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, int changed, int defaults, Composer composer, int force) {
        // Sets bit 0 of changed, which every skip test in this file requires to be clear, before
        // the flags go through updateChangedFlags.
        SectionHeaderWithSubtitle(text, label, modifier, composeTextViewStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lays out the text and an optional slot with ConstraintLayout. The text runs from the
     * parent's start to the slot's start and fills that width; the slot runs from the text's end
     * to the parent's end; both span top to bottom. A null slot, or defaults bit 8, leaves the
     * slot Box empty. Bits 2 and 4 replace modifier and style. The fields use the scheme of
     * SectionHeaderWithSubtitle, with modifier, style and slot at 112, 896 and 7168.
     */
    public static final void SectionHeaderWithSlot(final Text text, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, Function2 function2, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(534144612);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int styleDefault = defaults & 4;
        ComposeTextViewStyle composeTextViewStyle2;
        if (styleDefault != 0) {
            dirty |= 384;
            composeTextViewStyle2 = composeTextViewStyle;
        } else if ((changed & 384) == 0) {
            composeTextViewStyle2 = composeTextViewStyle;
            dirty |= restartComposer.changed(composeTextViewStyle) ? 256 : 128;
        } else {
            composeTextViewStyle2 = composeTextViewStyle;
        }
        int slotDefault = defaults & 8;
        Function2 function22;
        if (slotDefault != 0) {
            dirty |= 3072;
            function22 = function2;
        } else if ((changed & 3072) == 0) {
            function22 = function2;
            dirty |= restartComposer.changedInstance(function2) ? 2048 : 1024;
        } else {
            function22 = function2;
        }
        // Uses the same mask as SectionHeaderWithSubtitle; here it covers the unchanged bits of
        // text, modifier, style and slot.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (styleDefault != 0) {
                composeTextViewStyle2 = ComposeTextViewStyle.companion.getDefaultStyle();
            }
            if (slotDefault != 0) {
                function22 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(534144612, dirty, -1, "at.mobility.ui.compose.SectionHeader (SectionHeader.kt:162)");
            }
            // Padding is applied after the size modifiers, so it lies inside the filled width and
            // the wrapped height.
            Modifier paddedModifier = PaddingKtBridge.padding(SizeKtBridge.wrapContentHeight$default(SizeKtBridge.fillMaxWidth$default(modifier2, 0.0F, 1, null), null, false, 3, null), DpKt.getDp(16), 0.0F);
            restartComposer.startReplaceableGroup(-270267587);
            // Measurer, ConstraintLayoutScope and the remeasure flag are each remembered in a
            // group of their own: created on first composition and reused afterwards. The composer
            // matches remembered values by position, so these three must keep this order.
            restartComposer.startReplaceableGroup(-3687241);
            Object measurerValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
                // The Measurer takes the current LocalDensity once, when it is created.
                measurerValue = new Measurer((androidx.compose.ui.unit.Density) restartComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                restartComposer.updateRememberedValue(measurerValue);
            }
            restartComposer.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerValue;
            restartComposer.startReplaceableGroup(-3687241);
            Object scopeValue = restartComposer.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                restartComposer.updateRememberedValue(scopeValue);
            }
            restartComposer.endReplaceableGroup();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            restartComposer.startReplaceableGroup(-3687241);
            Object remeasureValue = restartComposer.rememberedValue();
            if (remeasureValue == composerCompanion.getEmpty()) {
                // A Boolean state that starts false and is handed to the measure policy together
                // with the scope and the measurer.
                remeasureValue = SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(remeasureValue);
            }
            restartComposer.endReplaceableGroup();
            // Returns the layout's MeasurePolicy and a callback; the content invokes that callback
            // when the scope's helpers hash changes during composition.
            Pair policyAndCallback = ConstraintLayoutKtBridge.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) remeasureValue, measurer, restartComposer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyAndCallback.component1();
            final Function0 onHelpersChanged = (Function0) policyAndCallback.component2();
            // These final copies let the local classes below capture the resolved slot and style.
            final Function2 slot = function22;
            final ComposeTextViewStyle composeTextViewStyle4 = composeTextViewStyle2;
            // Semantics hook that exposes the measurer as design info for ConstraintLayout
            // tooling.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                    Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }
            }
            // Places the title text and the optional slot with ConstraintLayout
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                /**
                 * Runs each time the layout content composes. It resets the scope, creates fresh
                 * references, places the title and the slot Box with their constraints, and
                 * finally compares the helpers hash so the measure policy learns of changed
                 * helpers.
                 */
                public final void invoke(Composer composer2, int changed2) {
                    // Because & binds tighter than ^, the test is (changed2 & 11) == 2: bit 1 set,
                    // bits 0 and 3 clear. For example, 2 may skip, while 3 (bit 0 set) or 10 (bit
                    // 3 set) composes.
                    if ((changed2 & 0xb ^ 2) == 0 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The hash is read before reset so it can be compared once the content has
                        // rebuilt its helpers.
                        int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                        constraintLayoutScope.reset();
                        ConstraintLayoutScope scope = constraintLayoutScope;
                        composer2.startReplaceableGroup(-1345333612);
                        // createRefs gives two references: the first for the title, the second for
                        // the slot Box.
                        ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
                        ConstrainedLayoutReference textReference = references.component1();
                        ConstrainedLayoutReference slotReference = references.component2();
                        boolean hasSlot = slot != null;
                        Modifier.Companion companion = Modifier.Companion;
                        composer2.startReplaceableGroup(1619175977);
                        // The constraint lambda is remembered and rebuilt only when slotReference
                        // differs from last time, so constrainAs receives the same object when
                        // nothing changed.
                        boolean slotReferenceChanged = composer2.changed(slotReference);
                        Object textConstraints = composer2.rememberedValue();
                        if (slotReferenceChanged || textConstraints == Composer.Companion.getEmpty()) {
                            textConstraints = new SubtitleConstraints(slotReference);
                            composer2.updateRememberedValue(textConstraints);
                        }
                        Function1 textConstrain = (Function1) textConstraints;
                        composer2.endReplaceableGroup();
                        Modifier textModifier = scope.constrainAs(companion, textReference, textConstrain);
                        TextStyle textStyle = composeTextViewStyle4.getTextStyle();
                        int maxLines = composeTextViewStyle4.getMaxLines();
                        int overflow = composeTextViewStyle4.getTextOverflow();
                        boolean textFlag = composeTextViewStyle4.getCapitalize();
                        // maxLines, overflow and the getCapitalize flag come from the style; the
                        // color stays 0L.
                        TextKt.text(text, textModifier, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, null, null, textStyle, textFlag, composer2, 0, 0, 110588);
                        composer2.startReplaceableGroup(1619192620);
                        boolean textReferenceChanged = composer2.changed(textReference);
                        Object slotConstraints = composer2.rememberedValue();
                        if (textReferenceChanged || slotConstraints == Composer.Companion.getEmpty()) {
                            // Same remember pattern, this time keyed on the title reference.
                            slotConstraints = new ActionConstraints(textReference);
                            composer2.updateRememberedValue(slotConstraints);
                        }
                        Function1 slotConstrain = (Function1) slotConstraints;
                        composer2.endReplaceableGroup();
                        Modifier slotModifier = scope.constrainAs(companion, slotReference, slotConstrain);
                        composer2.startReplaceableGroup(733328855);
                        // The slot is wrapped in a Box with top-start alignment; the lines below
                        // emit that Box as a layout node.
                        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 nodeFactory = nodeCompanion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(slotModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // On first composition the node is created with the ComposeUiNode
                        // constructor. Later compositions reuse the existing node, and the setters
                        // below only update it.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = UpdaterBridge.constructorImpl(composer2);
                        UpdaterBridge.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is stored and applied only for a new node or a
                        // hash that differs from the remembered one, so an unchanged hash triggers
                        // no set.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // Applies slotModifier, which carries the slot's constraints, to the Box
                        // node.
                        materializer.invoke(SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        composer2.startReplaceableGroup(1699630216);
                        // Both checks read the same captured slot; with no slot, the Box gets no
                        // children.
                        if (hasSlot) {
                            Function2 slotContent = slot;
                            if (slotContent != null) {
                                slotContent.invoke(composer2, 0);
                            }
                        }
                        // These calls close the groups opened above in reverse order, down to the
                        // group started before createRefs. Each start needs its matching end, or
                        // the composer's group structure breaks.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // A different hash means the content added or removed helpers, so
                        // onHelpersChanged is invoked to let the measure policy account for them.
                        if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // MultiMeasureLayout hosts the constraint content with the remembered measure policy;
            // the semantics modifier adds the design info on top of the padded modifier.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(paddedModifier, false, new DesignInfoSemantics()), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new ConstraintContent()), measurePolicy, restartComposer, 48, 0);
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in SectionHeaderWithSubtitle, the restart lambda passes the resolved values together
        // with the original changed and defaults.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier modifier5 = modifier2;
            final ComposeTextViewStyle composeTextViewStyle5 = composeTextViewStyle2;
            final Function2 function23 = function22;
            scopeUpdateScope.updateScope((nextComposer, force) -> recomposeSectionHeaderWithSlot(text, modifier5, composeTextViewStyle5, function23, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Restarts SectionHeaderWithSlot when its scope is recomposed
    public static final Unit recomposeSectionHeaderWithSlot(Text text, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, Function2 function2, int changed, int defaults, Composer composer, int force) {
        SectionHeaderWithSlot(text, modifier, composeTextViewStyle, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Header whose slot shows actionText as a one-line caption in the given color, made clickable
     * through debounceClickable when clickAction is non-null. Defaults bits 1 to 32 cover text,
     * actionText, modifier, style, color and clickAction. Modifier, style, color and clickAction
     * get replacements: color becomes Colors.instance.getActionColor() and clickAction becomes
     * null.
     */
    public static final void SectionHeaderWithAction(final Text text, final Text actionText, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, long color, Function0 clickAction, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Composer restartComposer = composer.startRestartGroup(-1170361621);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(actionText) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int styleDefault = defaults & 8;
        ComposeTextViewStyle composeTextViewStyle2;
        if (styleDefault != 0) {
            dirty |= 3072;
            composeTextViewStyle2 = composeTextViewStyle;
        } else if ((changed & 3072) == 0) {
            composeTextViewStyle2 = composeTextViewStyle;
            dirty |= restartComposer.changed(composeTextViewStyle) ? 2048 : 1024;
        } else {
            composeTextViewStyle2 = composeTextViewStyle;
        }
        // color is a primitive long, so changed(color) compares values. Its field starts at bit
        // 12, since 24576 is 6 << 12.
        int colorDefault = defaults & 16;
        if (colorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(color) ? 16384 : 8192;
        }
        int clickDefault = defaults & 32;
        Function0 clickAction2;
        if (clickDefault != 0) {
            dirty |= 196608;
            clickAction2 = clickAction;
        } else if ((196608 & changed) == 0) {
            clickAction2 = clickAction;
            dirty |= restartComposer.changedInstance(clickAction) ? 131072 : 65536;
        } else {
            clickAction2 = clickAction;
        }
        // 74899 is 1171 plus the unchanged bits of color (8192) and click (65536); all six fields
        // must be unchanged and bit 0 clear for the body to skip.
        if ((74899 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (styleDefault != 0) {
                composeTextViewStyle2 = ComposeTextViewStyle.companion.getDefaultStyle();
            }
            if (colorDefault != 0) {
                color = Colors.instance.getActionColor();
            }
            if (clickDefault != 0) {
                clickAction2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1170361621, dirty, -1, "at.mobility.ui.compose.SectionHeader (SectionHeader.kt:132)");
            }
            final Function0 clickAction3 = clickAction2;
            final long actionColor = color;
            // Slot content that reads the resolved click action and color captured just above.
            ComposableLambda actionContent = ComposableLambdaKt.composableLambda(restartComposer, -1309056081, true, new Function2() {
                private static final Unit noop() {
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1309056081, changed2, -1, "at.mobility.ui.compose.SectionHeader.<anonymous> (SectionHeader.kt:138)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // Ripple indication for the clickable, built with default arguments.
                        Indication indication = RippleKtBridge.rememberRipple(false, 0.0F, 0L, composer2, 0, 7);
                        Function0 clickAction4 = clickAction3;
                        // Without a click action, a remembered no-op is used, so debounceClickable
                        // always gets a callback, while its enabled flag still follows
                        // clickAction3. The outer group keeps the slot layout the same whether or
                        // not the inner remember runs.
                        composer2.startReplaceableGroup(1619145591);
                        if (clickAction4 == null) {
                            composer2.startReplaceableGroup(1619146149);
                            Object remembered = composer2.rememberedValue();
                            if (remembered == Composer.Companion.getEmpty()) {
                                remembered = (Function0) () -> noop();
                                composer2.updateRememberedValue(remembered);
                            }
                            clickAction4 = (Function0) remembered;
                            composer2.endReplaceableGroup();
                        }
                        composer2.endReplaceableGroup();
                        // Clickable only when a click action was given
                        Modifier clickableModifier = UtilComposeKtBridge.debounceClickable$default(companion, 0L, clickAction3 != null, null, null, indication, null, clickAction4, 45, null);
                        TextStyle textStyle = TextStylesKt.captionTextStyle(TextStyle.Companion);
                        int overflow = TextOverflowBridge.getEllipsis();
                        // Same argument layout as the subtitle text: actionColor as the color,
                        // Ellipsis as the overflow, and one line.
                        TextKt.text(actionText, clickableModifier, false, actionColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, null, textStyle, false, composer2, 0, 100688256, 110580);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Forwards the fields as SectionHeaderWithSubtitle does. actionText, color and click
            // live inside the lambda, so their fields are dropped, and modifier and style shift
            // from 896 and 7168 to 112 and 896.
            int shifted = dirty >> 3;
            SectionHeaderWithSlot(text, modifier2, composeTextViewStyle2, actionContent, restartComposer, dirty & 14 | 3072 | shifted & 112 | shifted & 896, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier modifier4 = modifier2;
            final ComposeTextViewStyle composeTextViewStyle4 = composeTextViewStyle2;
            final long color2 = color;
            final Function0 clickAction4 = clickAction2;
            scopeUpdateScope.updateScope((nextComposer, force) -> recomposeSectionHeaderWithAction(text, actionText, modifier4, composeTextViewStyle4, color2, clickAction4, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Restarts SectionHeaderWithAction when its scope is recomposed
    public static final Unit recomposeSectionHeaderWithAction(Text text, Text actionText, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, long color, Function0 clickAction, int changed, int defaults, Composer composer, int force) {
        SectionHeaderWithAction(text, actionText, modifier, composeTextViewStyle, color, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Adds one Compose-backed model under id to the Epoxy collector. Its content is
     * SectionHeaderWithSubtitle inside AppTheme, through SectionHeaderContent. text, style and
     * modifier must be non-null; label may be null.
     */
    public static final void addSectionHeader(ModelCollector receiver, String id, final Text text, final Label label, final ComposeTextViewStyle composeTextViewStyle, final Modifier modifier) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(composeTextViewStyle, "style");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The object array carries the text and the label, with "" in place of a null label; style
        // and modifier are not in it. composableLambdaInstance builds the lambda without a
        // composer, because this code runs outside composition.
        UtilComposeKtBridge.composableInterop$default(receiver, id, new Object[]{text, label == null ? "" : label}, null, ComposableLambdaKt.composableLambdaInstance(-716978351, true, new Function2() {
            public final void invoke(Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-716978351, changed, -1, "at.mobility.ui.compose.sectionHeader.<anonymous> (SectionHeader.kt:69)");
                    }
                    // AppTheme receives the header as content; 6 sets both bits of the first
                    // field, as the forwarding code does for slots.
                    AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, -1035656088, true, new SectionHeaderContent(text, label, modifier, composeTextViewStyle)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    // Fills in the default style and modifier selected by the mask
    public static void addSectionHeaderDefault(ModelCollector receiver, String id, Text text, Label label, ComposeTextViewStyle composeTextViewStyle, Modifier modifier, int mask, Object marker) {
        // Bit 8 of mask selects the default style and bit 16 selects the plain Modifier; other
        // bits change nothing here.
        if ((mask & 8) != 0) {
            composeTextViewStyle = ComposeTextViewStyle.companion.getDefaultStyle();
        }
        if ((mask & 16) != 0) {
            modifier = Modifier.Companion;
        }
        addSectionHeader(receiver, id, text, label, composeTextViewStyle, modifier);
    }

    /**
     * Like addSectionHeader, but the content is SectionHeaderWithAction, through
     * SectionTitleContent. The configuration's title becomes the action text and its click handler
     * becomes the action. A null configuration is allowed.
     */
    public static final void addSectionHeaderWithBadge(ModelCollector receiver, String id, final Text text, final ActionButtonConfiguration actionButtonConfiguration, final long color, final Modifier modifier) {
        Intrinsics.checkNotNullParameter(receiver, "$this$sectionHeader");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Here the array holds the text, the modifier and the configuration, with "" when the
        // configuration is null; color is not in it.
        UtilComposeKtBridge.composableInterop$default(receiver, id, new Object[]{text, modifier, actionButtonConfiguration == null ? "" : actionButtonConfiguration}, null, ComposableLambdaKt.composableLambdaInstance(-2012718529, true, new Function2() {
            public final void invoke(Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2012718529, changed, -1, "at.mobility.ui.compose.sectionHeader.<anonymous> (SectionHeader.kt:45)");
                    }
                    AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, 1838715784, true, new SectionTitleContent(actionButtonConfiguration, text, modifier, color)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    // Fills in the default color and modifier selected by the mask
    public static void addSectionHeaderWithBadgeDefaults(ModelCollector receiver, String id, Text text, ActionButtonConfiguration actionButtonConfiguration, long color, Modifier modifier, int mask, Object marker) {
        // Bit 8 of mask selects Colors.instance.getActionColor() for color, and bit 16 selects the
        // plain Modifier.
        if ((mask & 8) != 0) {
            color = Colors.instance.getActionColor();
        }
        if ((mask & 16) != 0) {
            modifier = Modifier.Companion;
        }
        addSectionHeaderWithBadge(receiver, id, text, actionButtonConfiguration, color, modifier);
    }

    /** {@link #addSectionHeaderDefault} under the name the route results list calls it by. */
    public static void addSectionHeaderWithDefaults$default(ModelCollector receiver, String id, Text text, Label label, ComposeTextViewStyle composeTextViewStyle, Modifier modifier, int mask, Object marker) {
        addSectionHeaderDefault(receiver, id, text, label, composeTextViewStyle, modifier, mask, marker);
    }
}
