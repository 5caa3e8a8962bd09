package app.ui.compose;

import D0.ComposableLambda;
import D0.ComposableLambdaKt;

import E1.ConstrainedLayoutReference;
import E1.ConstraintLayoutKt;
import E1.ConstraintLayoutScope;
import E1.Measurer;
import E1.ToolingUtilsKt;

import I0.Alignment;
import I0.Modifier;

import O0.Color;

import Rg.Pair;
import Rg.Unit;

import Z.Indication;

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

import b1.LayoutKt;
import b1.MeasurePolicy;

import com.airbnb.epoxy.K_2;

import d0.BoxKt;

import d1.ComposeUiNode;

import fh.Function0;
import fh.Function1;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;
import gh.Lambda;

import j1.SemanticsModifierKt;
import j1.SemanticsPropertyReceiver;

import l1.TextStyle;

import s0.RippleKt;

import ui.style.Colors;
import ui.style.ComposeTextViewStyle;
import ui.style.TextStylesKt;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.MutableState;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SkippableUpdater;
import v0.SnapshotStateKt;
import v0.Updater;

import w1.TextOverflow;

import x1.Dp;

public abstract class SectionHeader {
    /**
     * Draws a section title with a one-line subtitle taken from the label; the label may be null,
     * in which case the subtitle text and color come from null inputs.
     */
    public static final void SectionHeaderWithSubtitle(final Text text, final Label label, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, Composer composer, final int changed, final int defaults) {
        Intrinsics.f(text, "text");
        // Restart group key; it must stay unique within this file so the composer can match this
        // group across recompositions.
        Composer restartComposer = composer.r(2035277965);
        int dirty;
        // Each parameter owns a pair of bits in the dirty mask: 6 for text, 48 for label, 384 for
        // modifier and 3072 for style. A set default bit marks the slot as fixed, so no comparison
        // is needed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Value 4 means the argument changed and 2 means it is the same; the caller's bits are
            // kept as they are.
            dirty = (restartComposer.R(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Bit 64 in changed tells the composer to compare the label by instance instead of by
            // equality.
            dirty |= ((changed & 64) == 0 ? restartComposer.R(label) : restartComposer.l(label)) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.R(modifier) ? 256 : 128;
        }
        int styleDefault = defaults & 8;
        if (styleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.R(composeTextViewStyle) ? 2048 : 1024;
        }
        // Mask 1171 covers the "changed" bit of every slot plus the force bit 1. A result of 1170
        // means every slot is unchanged and nothing is forced, so the body can be skipped when the
        // composer allows it.
        if ((dirty & 1171) == 1170 && restartComposer.v()) {
            restartComposer.B();
        } else {
            // Defaults are applied only when the body actually runs, which leaves a skipped call
            // with nothing to resolve.
            if (modifierDefault != 0) {
                modifier = Modifier.a_5;
            }
            if (styleDefault != 0) {
                composeTextViewStyle = ComposeTextViewStyle.Companion.getDefault();
            }
            if (ComposerKt.G()) {
                ComposerKt.S(2035277965, dirty, -1, "at.mobility.ui.compose.SectionHeader (SectionHeader.kt:86)");
            }
            // Shows the label's icon next to its text when an icon is available, else only the text
            ComposableLambda subtitle = ComposableLambdaKt.b(restartComposer, 368443209, true, new Function2() {
                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.v()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(368443209, changed2, -1, "at.mobility.ui.compose.SectionHeader.<anonymous> (SectionHeader.kt:92)");
                        }
                        Label label2 = label;
                        LabelType noType = null;
                        LabelType labelType;
                        UIImage image;
                        // There is an image only when the label and its type are both non-null and
                        // the type maps to an image.
                        if (label2 != null && (labelType = label2.getType()) != null) {
                            image = LabelMapper.toImage(labelType);
                        } else {
                            image = null;
                        }
                        if (image != null) {
                            // The two branches open different group keys so the composer never
                            // reuses one branch's slots for the other.
                            composer2.e(-1347798733);
                            DrawableWrapper.IconWithContent(Modifier.a_5, null, null, null, image, Dp.l(2), ComposableLambdaKt.b(composer2, 1563231176, true, new SectionTextContent(label)), composer2, 1769478, 14);
                            composer2.N();
                        } else {
                            composer2.e(-1347153344);
                            Modifier.Companion companion = Modifier.a_5;
                            Label label3 = label;
                            Text subtitleText = TextViewKt.textOf(label3 != null ? label3.getText() : null);
                            Label label4 = label;
                            Color color = StatusIconMapper.colorFor(label4 != null ? label4.getType() : noType);
                            // When the type maps to no color, the fallback from Color.b.f() is
                            // used.
                            long colorValue = color != null ? color.z() : Color.b.f();
                            TextStyle textStyle = TextStylesKt.getSecondary(TextStyle.d);
                            TextKt.Text(subtitleText, companion, false, colorValue, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, null, null, textStyle, false, composer2, 48, 100688256, 110580);
                            composer2.N();
                        }
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object r(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            });
            // Moves the modifier and style bits from the 384/3072 slots down to 48/384, which is
            // where SectionHeaderWithSlot expects its second and third parameters. The label bits
            // are dropped because that callee has no label.
            int shifted = dirty >> 3;
            // The value 3072 fixes the slot lambda as static; it is created with the same key on
            // every pass.
            SectionHeaderWithSlot(text, modifier, composeTextViewStyle, subtitle, restartComposer, dirty & 14 | 3072 | shifted & 112 | shifted & 896, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // The values with defaults applied are captured so that a restart reuses them and does not
        // rerun the default logic with stale arguments.
        final Modifier modifier4 = modifier;
        final ComposeTextViewStyle composeTextViewStyle3 = composeTextViewStyle;
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((nextComposer, force) -> recomposeSectionHeaderWithSubtitle(text, label, modifier4, composeTextViewStyle3, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Restarts SectionHeaderWithSubtitle when its scope is recomposed
    public static final Unit recomposeSectionHeaderWithSubtitle(Text text, Label label, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, int changed, int defaults, Composer composer, int force) {
        // Bit 1 forces the restarted call to run rather than skip.
        SectionHeaderWithSubtitle(text, label, modifier, composeTextViewStyle, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Lays out the title text with an optional slot underneath it, using ConstraintLayout. A null
     * slot draws an empty box.
     */
    public static final void SectionHeaderWithSlot(final Text text, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, Function2 function2, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.f(text, "text");
        Composer restartComposer = composer.r(534144612);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.R(modifier) ? 32 : 16;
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
            dirty |= restartComposer.R(composeTextViewStyle) ? 256 : 128;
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
            // The slot is compared by instance, because lambdas have no meaningful equality.
            dirty |= restartComposer.l(function2) ? 2048 : 1024;
        } else {
            function22 = function2;
        }
        // Same skip rule as the other overloads, here with the 2-bit slots for text, modifier,
        // style and slot.
        if ((dirty & 1171) == 1170 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.a_5;
            }
            if (styleDefault != 0) {
                composeTextViewStyle2 = ComposeTextViewStyle.Companion.getDefault();
            }
            // When the default applies, the slot resolves to null and no slot content is drawn.
            if (slotDefault != 0) {
                function22 = null;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(534144612, dirty, -1, "at.mobility.ui.compose.SectionHeader (SectionHeader.kt:162)");
            }
            // Fills the width, wraps the content height and adds 16dp of horizontal padding, in
            // that order, so the padding sits inside the full-width bounds.
            Modifier paddedModifier = PaddingKt.k(SizeKt.B(SizeKt.h(modifier2, 0.0F, 1, null), null, false, 3, null), Dp.l(16), 0.0F, 2, null);
            restartComposer.e(-270267587);
            restartComposer.e(-3687241);
            // The Measurer, the scope and the remeasure flag are each remembered once per call
            // site. Making new ones on every pass would reset the constraint state and cause the
            // layout to be measured again.
            Object measurerValue = restartComposer.f();
            Composer.Companion composerCompanion = Composer.a;
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new Measurer();
                restartComposer.I(measurerValue);
            }
            restartComposer.N();
            final Measurer measurer = (Measurer) measurerValue;
            restartComposer.e(-3687241);
            Object scopeValue = restartComposer.f();
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new ConstraintLayoutScope();
                restartComposer.I(scopeValue);
            }
            restartComposer.N();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            restartComposer.e(-3687241);
            Object remeasureValue = restartComposer.f();
            if (remeasureValue == composerCompanion.a()) {
                remeasureValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.I(remeasureValue);
            }
            restartComposer.N();
            // Returns the measure policy together with a callback that must run whenever the
            // scope's helpers change during content composition.
            Pair policyAndCallback = ConstraintLayoutKt.f(257, constraintLayoutScope, (MutableState) remeasureValue, measurer, restartComposer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyAndCallback.a();
            final Function0 onHelpersChanged = (Function0) policyAndCallback.b();
            final Function2 slot = function22;
            final ComposeTextViewStyle composeTextViewStyle4 = composeTextViewStyle2;
            // Exposes the measurer's design info through semantics for tooling.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                    Intrinsics.f(semanticsPropertyReceiver, "$this$semantics");
                    ToolingUtilsKt.a(semanticsPropertyReceiver, measurer);
                }

                @Override
                public Object h(Object o) {
                    invoke((SemanticsPropertyReceiver) o);
                    return Unit.a;
                }
            }
            // Places the title text and the optional slot with ConstraintLayout
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // The mask 0xb XOR 2 equals zero only when the bits show no change and no
                    // force, which lets the content be skipped.
                    if ((changed2 & 0xb ^ 2) == 0 && composer2.v()) {
                        composer2.B();
                    } else {
                        // The helper hash is taken before the scope is reset so that, once the
                        // content is built, any change to the constraints can be detected.
                        int helpersHashCode = constraintLayoutScope.b();
                        constraintLayoutScope.c();
                        ConstraintLayoutScope scope = constraintLayoutScope;
                        composer2.e(-1345333612);
                        ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.f();
                        ConstrainedLayoutReference textReference = references.a();
                        ConstrainedLayoutReference slotReference = references.b();
                        boolean hasSlot = slot != null;
                        Modifier.Companion companion = Modifier.a_5;
                        composer2.e(1619175977);
                        boolean slotReferenceChanged = composer2.R(slotReference);
                        Object textConstraints = composer2.f();
                        // The constraint lambda is rebuilt only when the reference it anchors to
                        // changes; otherwise the remembered one is reused.
                        if (slotReferenceChanged || textConstraints == Composer.a.a()) {
                            textConstraints = new SubtitleConstraints(slotReference);
                            composer2.I(textConstraints);
                        }
                        Function1 textConstrain = (Function1) textConstraints;
                        composer2.N();
                        Modifier textModifier = scope.d(companion, textReference, textConstrain);
                        TextStyle textStyle = composeTextViewStyle4.getTextStyle();
                        int maxLines = composeTextViewStyle4.getMaxLines();
                        int overflow = composeTextViewStyle4.getOverflow();
                        boolean textFlag = composeTextViewStyle4.getTextFlag();
                        // Style values such as max lines, overflow and flag come from the style
                        // object, and the text color is left at its default (0L).
                        TextKt.Text(text, textModifier, false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, null, null, textStyle, textFlag, composer2, 0, 0, 110588);
                        composer2.e(1619192620);
                        boolean textReferenceChanged = composer2.R(textReference);
                        Object slotConstraints = composer2.f();
                        if (textReferenceChanged || slotConstraints == Composer.a.a()) {
                            slotConstraints = new ActionConstraints(textReference);
                            composer2.I(slotConstraints);
                        }
                        Function1 slotConstrain = (Function1) slotConstraints;
                        composer2.N();
                        Modifier slotModifier = scope.d(companion, slotReference, slotConstrain);
                        composer2.e(733328855);
                        // The slot is always wrapped in a Box, even when there is no slot, so the
                        // slot reference always has a measured layout node.
                        MeasurePolicy boxMeasurePolicy = BoxKt.g(Alignment.a.o(), false, composer2, 0);
                        composer2.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap localMap = composer2.F();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.n;
                        Function0 nodeFactory = nodeCompanion.a();
                        Function3 materializer = LayoutKt.b(slotModifier);
                        // The check fails when the current applier is not a UI-node applier.
                        if (!(composer2.w() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.u();
                        // When inserting, a new node is created; otherwise the existing node is
                        // reused.
                        if (composer2.n()) {
                            composer2.t(nodeFactory);
                        } else {
                            composer2.H();
                        }
                        Composer updater = Updater.a(composer2);
                        Updater.c(updater, boxMeasurePolicy, nodeCompanion.c());
                        Updater.c(updater, localMap, nodeCompanion.e());
                        Function2 setCompositeKeyHash = nodeCompanion.b();
                        // The composite key hash is written only on insert or when it differs from
                        // the stored value, which avoids redundant node updates.
                        if (updater.n() || !Intrinsics.a(updater.f(), compositeKeyHash)) {
                            updater.I(compositeKeyHash);
                            updater.h(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.g(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                        composer2.e(1699630216);
                        if (hasSlot) {
                            Function2 slotContent = slot;
                            if (slotContent != null) {
                                slotContent.r(composer2, 0);
                            }
                        }
                        // These closing calls must exactly mirror the groups and node opened
                        // above. Any imbalance corrupts the slot table.
                        composer2.N();
                        composer2.N();
                        composer2.O();
                        composer2.N();
                        composer2.N();
                        composer2.N();
                        // When the helpers changed during this pass, the layout is told to rebuild
                        // its constraint set.
                        if (constraintLayoutScope.b() != helpersHashCode) {
                            onHelpersChanged.d();
                        }
                    }
                }

                @Override
                public Object r(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            LayoutKt.a(SemanticsModifierKt.d(paddedModifier, false, new DesignInfoSemantics(), 1, null), ComposableLambdaKt.b(restartComposer, -819894182, true, new ConstraintContent()), measurePolicy, restartComposer, 48, 0);
            restartComposer.N();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            final Modifier modifier5 = modifier2;
            final ComposeTextViewStyle composeTextViewStyle5 = composeTextViewStyle2;
            final Function2 function23 = function22;
            scopeUpdateScope.a((nextComposer, force) -> recomposeSectionHeaderWithSlot(text, modifier5, composeTextViewStyle5, function23, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Restarts SectionHeaderWithSlot when its scope is recomposed
    public static final Unit recomposeSectionHeaderWithSlot(Text text, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, Function2 function2, int changed, int defaults, Composer composer, int force) {
        SectionHeaderWithSlot(text, modifier, composeTextViewStyle, function2, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Draws the title with a one-line action text underneath it. The action text is tappable only
     * when clickAction is non-null.
     */
    public static final void SectionHeaderWithAction(final Text text, final Text actionText, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, long color, Function0 clickAction, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.f(text, "text");
        Intrinsics.f(actionText, "actionText");
        Composer restartComposer = composer.r(-1170361621);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.R(actionText) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.R(modifier) ? 256 : 128;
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
            dirty |= restartComposer.R(composeTextViewStyle) ? 2048 : 1024;
        } else {
            composeTextViewStyle2 = composeTextViewStyle;
        }
        int colorDefault = defaults & 16;
        if (colorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // Bits 8192/16384 are the change flags for color; the long is compared as a primitive.
            dirty |= restartComposer.j(color) ? 16384 : 8192;
        }
        int clickDefault = defaults & 32;
        Function0 clickAction2;
        if (clickDefault != 0) {
            dirty |= 196608;
            clickAction2 = clickAction;
        } else if ((196608 & changed) == 0) {
            clickAction2 = clickAction;
            // The click action is compared by instance.
            dirty |= restartComposer.l(clickAction) ? 131072 : 65536;
        } else {
            clickAction2 = clickAction;
        }
        // Mask 74899 adds the color and click slots to the skip check used in the other overloads.
        if ((74899 & dirty) == 74898 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.a_5;
            }
            if (styleDefault != 0) {
                composeTextViewStyle2 = ComposeTextViewStyle.Companion.getDefault();
            }
            if (colorDefault != 0) {
                // When the color argument is defaulted, the action text uses the theme's action
                // color.
                color = Colors.INSTANCE.getActionColor();
            }
            if (clickDefault != 0) {
                clickAction2 = null;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(-1170361621, dirty, -1, "at.mobility.ui.compose.SectionHeader (SectionHeader.kt:132)");
            }
            final Function0 clickAction3 = clickAction2;
            final long actionColor = color;
            ComposableLambda actionContent = ComposableLambdaKt.b(restartComposer, -1309056081, true, new Function2() {
                private static final Unit noop() {
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.v()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-1309056081, changed2, -1, "at.mobility.ui.compose.SectionHeader.<anonymous> (SectionHeader.kt:138)");
                        }
                        Modifier.Companion companion = Modifier.a_5;
                        Indication indication = RippleKt.e(false, 0.0F, 0L, composer2, 0, 7);
                        Function0 clickAction4 = clickAction3;
                        composer2.e(1619145591);
                        // The clickable modifier needs a non-null callback, so a no-op is
                        // remembered once when there is no action.
                        if (clickAction4 == null) {
                            composer2.e(1619146149);
                            Object remembered = composer2.f();
                            if (remembered == Composer.a.a()) {
                                remembered = (Function0) () -> noop();
                                composer2.I(remembered);
                            }
                            clickAction4 = (Function0) remembered;
                            composer2.N();
                        }
                        composer2.N();
                        // Clickable only when a click action was given
                        Modifier clickableModifier = InteropBridge.clickable(companion, 0L, clickAction3 != null, null, null, indication, null, clickAction4, 45, null);
                        TextStyle textStyle = TextStylesKt.getSecondary(TextStyle.d);
                        int overflow = TextOverflow.a.b();
                        TextKt.Text(actionText, clickableModifier, false, actionColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, null, textStyle, false, composer2, 0, 100688256, 110580);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object r(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            });
            // Same remapping as in SectionHeaderWithSubtitle: bits for modifier and style move
            // into the callee's slots, and the actionText, color and click bits are dropped.
            int shifted = dirty >> 3;
            SectionHeaderWithSlot(text, modifier2, composeTextViewStyle2, actionContent, restartComposer, dirty & 14 | 3072 | shifted & 112 | shifted & 896, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            final Modifier modifier4 = modifier2;
            final ComposeTextViewStyle composeTextViewStyle4 = composeTextViewStyle2;
            final long color2 = color;
            final Function0 clickAction4 = clickAction2;
            scopeUpdateScope.a((nextComposer, force) -> recomposeSectionHeaderWithAction(text, actionText, modifier4, composeTextViewStyle4, color2, clickAction4, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Restarts SectionHeaderWithAction when its scope is recomposed
    public static final Unit recomposeSectionHeaderWithAction(Text text, Text actionText, Modifier modifier, ComposeTextViewStyle composeTextViewStyle, long color, Function0 clickAction, int changed, int defaults, Composer composer, int force) {
        SectionHeaderWithAction(text, actionText, modifier, composeTextViewStyle, color, clickAction, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Adds a themed SectionHeaderWithSubtitle to the list under the given id. The text and label
     * act as the change keys.
     */
    public static final void addSectionHeader(K_2 receiver, String id, final Text text, final Label label, final ComposeTextViewStyle composeTextViewStyle, final Modifier modifier) {
        Intrinsics.f(receiver, "<this>");
        Intrinsics.f(id, "id");
        Intrinsics.f(text, "text");
        Intrinsics.f(composeTextViewStyle, "style");
        Intrinsics.f(modifier, "modifier");
        // A null label is replaced by "" because the key array needs a value in that position.
        InteropBridge.addComposable(receiver, id, new Object[]{text, label == null ? "" : label}, null, ComposableLambdaKt.c(-716978351, true, new Function2() {
            public final void invoke(Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.v()) {
                    composer.B();
                } else {
                    if (ComposerKt.G()) {
                        ComposerKt.S(-716978351, changed, -1, "at.mobility.ui.compose.sectionHeader.<anonymous> (SectionHeader.kt:69)");
                    }
                    UtilComposeKt.Themed(ComposableLambdaKt.b(composer, -1035656088, true, new SectionHeaderContent(text, label, modifier, composeTextViewStyle)), composer, 6);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object r(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.a;
            }
        }), 4, null);
    }

    // Fills in the default style and modifier selected by the mask
    public static void addSectionHeaderDefault(K_2 receiver, String id, Text text, Label label, ComposeTextViewStyle composeTextViewStyle, Modifier modifier, int mask, Object marker) {
        if ((mask & 8) != 0) {
            composeTextViewStyle = ComposeTextViewStyle.Companion.getDefault();
        }
        if ((mask & 16) != 0) {
            modifier = Modifier.a_5;
        }
        addSectionHeader(receiver, id, text, label, composeTextViewStyle, modifier);
    }

    /**
     * Adds a themed header whose action comes from actionButtonConfiguration. A null configuration
     * gives a non-clickable action text built from a null title.
     */
    public static final void addSectionHeaderWithBadge(K_2 receiver, String id, final Text text, final ActionButtonConfiguration actionButtonConfiguration, final long color, final Modifier modifier) {
        Intrinsics.f(receiver, "$this$sectionHeader");
        Intrinsics.f(id, "id");
        Intrinsics.f(text, "text");
        Intrinsics.f(modifier, "modifier");
        // The key array lists text, modifier and configuration, with "" standing in for a null
        // configuration. The color is not part of the key.
        InteropBridge.addComposable(receiver, id, new Object[]{text, modifier, actionButtonConfiguration == null ? "" : actionButtonConfiguration}, null, ComposableLambdaKt.c(-2012718529, true, new Function2() {
            public final void invoke(Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.v()) {
                    composer.B();
                } else {
                    if (ComposerKt.G()) {
                        ComposerKt.S(-2012718529, changed, -1, "at.mobility.ui.compose.sectionHeader.<anonymous> (SectionHeader.kt:45)");
                    }
                    UtilComposeKt.Themed(ComposableLambdaKt.b(composer, 1838715784, true, new SectionTitleContent(actionButtonConfiguration, text, modifier, color)), composer, 6);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object r(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.a;
            }
        }), 4, null);
    }

    // Fills in the default color and modifier selected by the mask
    public static void addSectionHeaderWithBadgeDefault(K_2 receiver, String id, Text text, ActionButtonConfiguration actionButtonConfiguration, long color, Modifier modifier, int mask, Object marker) {
        if ((mask & 8) != 0) {
            color = Colors.INSTANCE.getActionColor();
        }
        if ((mask & 16) != 0) {
            modifier = Modifier.a_5;
        }
        addSectionHeaderWithBadge(receiver, id, text, actionButtonConfiguration, color, modifier);
    }

}
