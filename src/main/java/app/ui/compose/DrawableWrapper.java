/*
 * Composes a ConstraintLayout that holds one content slot and up to four optional images around
 * it, each tinted black and kept off the content by a shared padding. layoutWithSides first folds
 * the caller's change flags and default flags into a dirty mask, and it skips the whole body when
 * nothing changed. Otherwise it fills in defaults, remembers a Measurer, a ConstraintLayoutScope
 * and a remeasure flag, and gets a measure policy from them. Inside the layout, SideConstraints
 * constrains the content box and an aligned-constraints block constrains each present image. A
 * restart lambda re-enters later through layoutWithSidesAt.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import app.ticketing.UIImage;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ColorRes;

import app.compose.bridge.ConstraintLayoutKtBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.SnapshotStateKtBridge;
import app.compose.bridge.UpdaterBridge;

/**
 * Holds only static members and no state, and it is abstract, so it is used without an instance.
 */
public abstract class DrawableWrapper {
    /**
     * Lays out the content with optional black-tinted images above, at the start, below and at the end of it,
     * each separated from the content by the given padding.
     */
    public static final void layoutWithSides(Modifier modifier, UIImage topImage, UIImage startImage, UIImage bottomImage, UIImage endImage, float padding, Function2 content, Composer parentComposer, int changed, int defaults) {
        // dirty gains a three-bit slot per parameter starting at bit 1, in the order modifier,
        // topImage, startImage, bottomImage, endImage, padding, content. In each slot the low
        // value means unchanged and the next one up means changed, for example 2 or 4 for modifier
        // and 16 or 32 for topImage.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // run path.
        Composer composer = parentComposer.startRestartGroup(-618308806);
        // defaults has one bit per argument the caller omitted: 1 modifier, 2 top, 4 start, 8
        // bottom, 16 end, 32 padding, 64 content.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier gets both slot bits (6). That includes the unchanged bit, so a
        // defaulted argument never blocks skipping. The real default value is applied only after
        // the skip test.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int topDefault = defaults & 2;
        UIImage currentTop;
        if (topDefault != 0) {
            dirty |= 48;
            currentTop = topImage;
        } else if ((changed & 48) == 0) {
            currentTop = topImage;
            dirty |= composer.changed(topImage) ? 32 : 16;
        } else {
            currentTop = topImage;
        }
        int startDefault = defaults & 4;
        UIImage currentStart;
        if (startDefault != 0) {
            dirty |= 384;
            currentStart = startImage;
        } else if ((changed & 384) == 0) {
            currentStart = startImage;
            dirty |= composer.changed(startImage) ? 256 : 128;
        } else {
            currentStart = startImage;
        }
        int bottomDefault = defaults & 8;
        UIImage currentBottom;
        if (bottomDefault != 0) {
            dirty |= 3072;
            currentBottom = bottomImage;
        } else if ((changed & 3072) == 0) {
            currentBottom = bottomImage;
            dirty |= composer.changed(bottomImage) ? 2048 : 1024;
        } else {
            currentBottom = bottomImage;
        }
        int endDefault = defaults & 16;
        UIImage currentEnd;
        if (endDefault != 0) {
            dirty |= 24576;
            currentEnd = endImage;
        } else if ((changed & 24576) == 0) {
            currentEnd = endImage;
            dirty |= composer.changed(endImage) ? 16384 : 8192;
        } else {
            currentEnd = endImage;
        }
        // padding is a primitive dp float, so it needs no current variable: a defaulted padding is
        // overwritten in place further down.
        int paddingDefault = defaults & 32;
        if (paddingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(padding) ? 131072 : 65536;
        }
        // content is compared by instance, so a new lambda object counts as a change even if it
        // draws the same thing.
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 599187 selects bit 0 plus the low bit of every slot (2, 16, 128, 1024, 8192, 65536,
        // 524288), and 599186 is the same value without bit 0. The body is skipped only when every
        // parameter reads unchanged or defaulted and bit 0 is clear. For example, a changed
        // topImage sets 32 instead of 16, so bit 16 is missing and the body runs.
        if ((dirty & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the run path. When the body is skipped, the current
            // values still hold the caller's arguments, which the restart lambda then captures.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (topDefault != 0) {
                currentTop = null;
            }
            if (startDefault != 0) {
                currentStart = null;
            }
            if (bottomDefault != 0) {
                currentBottom = null;
            }
            if (endDefault != 0) {
                currentEnd = null;
            }
            if (paddingDefault != 0) {
                // An omitted padding becomes 0 dp, so the images then sit directly against the
                // content.
                padding = DpKt.getDp(0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-618308806, dirty, -1, "at.mobility.ui.compose.DrawableWrapper (DrawableWrapper.kt:20)");
            }
            // The Measurer, the scope and the remeasure flag are each created only while their
            // slot still holds the empty marker. Later recompositions reuse the stored objects.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object measurerValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
                // The density is read only when the Measurer is first created. Because the
                // remembered value has no key, a later density change does not replace it here.
                measurerValue = new Measurer((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(measurerValue);
            }
            composer.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerValue;
            composer.startReplaceableGroup(-3687241);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeValue);
            }
            composer.endReplaceableGroup();
            final ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeValue;
            composer.startReplaceableGroup(-3687241);
            Object remeasureValue = composer.rememberedValue();
            if (remeasureValue == composerCompanion.getEmpty()) {
                // The remeasure flag starts false and goes to the measure policy together with the
                // scope and the measurer.
                remeasureValue = SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(remeasureValue);
            }
            composer.endReplaceableGroup();
            // The pair holds the layout's measure policy and a callback for helper changes.
            // ContentBlock invokes that callback at its end, after comparing helper hashes.
            Pair measureState = ConstraintLayoutKtBridge.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) remeasureValue, measurer, composer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureState.component1();
            final Function0 onHelpersChanged = (Function0) measureState.component2();

            // Publishes the remembered measurer as design info on the layout's semantics node.
            final class SemanticsBlock extends Lambda implements Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void invoke(SemanticsPropertyReceiver receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }
            }

            Modifier semanticsModifier = SemanticsModifierKt.semantics(currentModifier, false, new SemanticsBlock());
            // Final copies of the resolved arguments, so ContentBlock can capture them.
            final UIImage topSide = currentTop;
            final UIImage bottomSide = currentBottom;
            final UIImage startSide = currentStart;
            final UIImage endSide = currentEnd;
            final float spacing = padding;

            // Body of the ConstraintLayout. Each run rebuilds every reference and constraint, then
            // composes the content box followed by whichever images are present.
            final class ContentBlock extends Lambda implements Function2 {
                public ContentBlock() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int groupChanged) {
                    // The body is skipped only when, of the bits 1, 2 and 8 of groupChanged, just
                    // 2 is set and the composer allows skipping.
                    if (((groupChanged & 11) ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The hash is read before reset so that it can be compared once the new
                        // constraints are declared.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        // reset runs before createRefs, so the references made below replace those
                        // of the previous run.
                        constraintScope.reset();
                        innerComposer.startReplaceableGroup(1881275608);
                        // The five references come out in the order start, top, bottom, end,
                        // content. References for absent images are still created, which keeps
                        // that order fixed.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
                        ConstrainedLayoutReference startRef = refs.component1();
                        ConstrainedLayoutReference topRef = refs.component2();
                        ConstrainedLayoutReference bottomRef = refs.component3();
                        ConstrainedLayoutReference endRef = refs.component4();
                        ConstrainedLayoutReference contentRef = refs.component5();
                        Modifier.Companion companion = Modifier.Companion;
                        innerComposer.startReplaceableGroup(1307614498);
                        // The non-short-circuit | makes every changed call run, so each one
                        // records its value. SideConstraints is rebuilt when any image or
                        // reference changed, or on first composition.
                        boolean refsChanged = innerComposer.changed(topSide) | innerComposer.changed(topRef) | innerComposer.changed(bottomSide) | innerComposer.changed(bottomRef) | innerComposer.changed(startSide) | innerComposer.changed(startRef) | innerComposer.changed(endSide) | innerComposer.changed(endRef);
                        Object sideValue = innerComposer.rememberedValue();
                        if (refsChanged || sideValue == Composer.Companion.getEmpty()) {
                            sideValue = new SideConstraints(topSide, bottomSide, startSide, endSide, topRef, bottomRef, startRef, endRef);
                            innerComposer.updateRememberedValue(sideValue);
                        }
                        Function1 sideConstraints = (Function1) sideValue;
                        innerComposer.endReplaceableGroup();
                        // The content box is tagged so that it sits between the present images, or
                        // against the parent where an image is missing.
                        Modifier contentModifier = constraintScope.constrainAs(companion, contentRef, sideConstraints);
                        innerComposer.startReplaceableGroup(733328855);
                        // The content goes in a Box aligned top-start, and the false argument
                        // stops minimum constraints from being passed on to the children.
                        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 constructor = node.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(contentModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        // A layout node is created only while inserting. On later runs useNode
                        // keeps the existing node.
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(constructor);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer updater = UpdaterBridge.constructorImpl(innerComposer);
                        // The measure policy and the composition locals are set on every run. The
                        // composite key hash is written only when inserting or when it differs
                        // from the stored value.
                        UpdaterBridge.set(updater, boxMeasurePolicy, node.getSetMeasurePolicy());
                        UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = node.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                        }
                        // Applies contentModifier, which carries the constrainAs tag, to the Box
                        // node.
                        materializer.invoke(SkippableUpdaterBridge.boxImpl(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The caller's content is composed inside the Box with changed flags 0, so
                        // no state of it is asserted from here.
                        content.invoke(innerComposer, 0);
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        // Each side image has its own replaceable group. An image can appear or
                        // disappear between runs without shifting the slots of the others.
                        innerComposer.startReplaceableGroup(1307627920);
                        // Top image: spacing fills the bottom slot of padding(start, top, end,
                        // bottom), which puts the gap between the image and the content below it.
                        // TopAlignedConstraints is remembered per content reference.
                        if (topSide != null) {
                            UIImage tintedTop = topSide.withDefaultTintColor(ColorRes.black, null);
                            Modifier topModifier = PaddingKtBridge.padding$default(companion, 0.0f, 0.0f, 0.0f, spacing, 7, null);
                            innerComposer.startReplaceableGroup(-1344434827);
                            boolean contentChanged = innerComposer.changed(contentRef);
                            Object topValue = innerComposer.rememberedValue();
                            if (contentChanged || topValue == Composer.Companion.getEmpty()) {
                                topValue = new TopAlignedConstraints(contentRef);
                                innerComposer.updateRememberedValue(topValue);
                            }
                            Function1 topConstraints = (Function1) topValue;
                            innerComposer.endReplaceableGroup();
                            ImageComposables.Image(tintedTop, constraintScope.constrainAs(topModifier, topRef, topConstraints), null, null, null, 0.0f, null, false, innerComposer, 384, 248);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(1307644373);
                        // Start image: spacing becomes end padding, facing the content.
                        // StartAlignedConstraints matches the image's top and bottom to the
                        // content.
                        if (startSide != null) {
                            UIImage tintedStart = startSide.withDefaultTintColor(ColorRes.black, null);
                            Modifier startModifier = PaddingKtBridge.padding$default(companion, 0.0f, 0.0f, spacing, 0.0f, 11, null);
                            innerComposer.startReplaceableGroup(-1344418405);
                            boolean contentChanged = innerComposer.changed(contentRef);
                            Object startValue = innerComposer.rememberedValue();
                            if (contentChanged || startValue == Composer.Companion.getEmpty()) {
                                startValue = new StartAlignedConstraints(contentRef);
                                innerComposer.updateRememberedValue(startValue);
                            }
                            Function1 startConstraints = (Function1) startValue;
                            innerComposer.endReplaceableGroup();
                            ImageComposables.Image(tintedStart, constraintScope.constrainAs(startModifier, startRef, startConstraints), null, null, null, 0.0f, null, false, innerComposer, 384, 248);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(1307661014);
                        // Bottom image: spacing becomes top padding, facing the content above it.
                        // BottomAlignedConstraints matches its start and end to the content.
                        if (bottomSide != null) {
                            UIImage tintedBottom = bottomSide.withDefaultTintColor(ColorRes.black, null);
                            Modifier bottomModifier = PaddingKtBridge.padding$default(companion, 0.0f, spacing, 0.0f, 0.0f, 13, null);
                            innerComposer.startReplaceableGroup(-1344401733);
                            boolean contentChanged = innerComposer.changed(contentRef);
                            Object bottomValue = innerComposer.rememberedValue();
                            if (contentChanged || bottomValue == Composer.Companion.getEmpty()) {
                                bottomValue = new BottomAlignedConstraints(contentRef);
                                innerComposer.updateRememberedValue(bottomValue);
                            }
                            Function1 bottomConstraints = (Function1) bottomValue;
                            innerComposer.endReplaceableGroup();
                            ImageComposables.Image(tintedBottom, constraintScope.constrainAs(bottomModifier, bottomRef, bottomConstraints), null, null, null, 0.0f, null, false, innerComposer, 384, 248);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(1307677585);
                        // End image: spacing becomes start padding, facing the content.
                        // EndAlignedConstraints matches its top and bottom to the content.
                        if (endSide != null) {
                            UIImage tintedEnd = endSide.withDefaultTintColor(ColorRes.black, null);
                            Modifier endModifier = PaddingKtBridge.padding$default(companion, spacing, 0.0f, 0.0f, 0.0f, 14, null);
                            innerComposer.startReplaceableGroup(-1344385193);
                            boolean contentChanged = innerComposer.changed(contentRef);
                            Object endValue = innerComposer.rememberedValue();
                            if (contentChanged || endValue == Composer.Companion.getEmpty()) {
                                endValue = new EndAlignedConstraints(contentRef);
                                innerComposer.updateRememberedValue(endValue);
                            }
                            Function1 endConstraints = (Function1) endValue;
                            innerComposer.endReplaceableGroup();
                            ImageComposables.Image(tintedEnd, constraintScope.constrainAs(endModifier, endRef, endConstraints), null, null, null, 0.0f, null, false, innerComposer, 384, 248);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        // A hash that differs from the one read before reset means the helper
                        // declarations changed during this run. Only then is the measure policy's
                        // callback invoked.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object groupChanged) {
                    invoke((Composer) innerComposer, ((Number) groupChanged).intValue());
                    return Unit.INSTANCE;
                }
            }

            // MultiMeasureLayout allows a child to be measured more than once in a pass. The
            // content block is wrapped as a tracked composable lambda so that it can recompose on
            // its own.
            LayoutKt.MultiMeasureLayout(semanticsModifier, (Function2) ComposableLambdaKt.composableLambda(composer, -819894182, true, new ContentBlock()), measurePolicy, composer, 48, 0);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda captures the resolved values together with the original changed and
            // defaults, so a restart reapplies the same defaults.
            final Modifier finalModifier = currentModifier;
            final UIImage finalTop = currentTop;
            final UIImage finalStart = currentStart;
            final UIImage finalBottom = currentBottom;
            final UIImage finalEnd = currentEnd;
            final float finalPadding = padding;
            recomposeScope.updateScope((nextComposer, nextChanged) -> layoutWithSidesAt(finalModifier, finalTop, finalStart, finalBottom, finalEnd, finalPadding, content, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry point. It calls layoutWithSides again with the saved arguments on the scope's
     * composer. Passing changed | 1 through updateChangedFlags sets bit 0, which fails the skip
     * test, so the body runs again.
     */
    public static final Unit layoutWithSidesAt(Modifier modifier, UIImage topImage, UIImage startImage, UIImage bottomImage, UIImage endImage, float padding, Function2 content, int changed, int defaults, Composer composer, int force) {
        layoutWithSides(modifier, topImage, startImage, bottomImage, endImage, padding, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
