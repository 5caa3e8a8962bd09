/*
 * Draws two full-width action buttons, one filled and one outlined, whose label is replaced by a
 * Lottie loading or success animation according to a DialogState. PrimaryButton and
 * SecondaryButton wrap a bold 14sp title in a content lambda and pass it, with the click handler
 * and their other arguments, to PrimaryButtonLayout or SecondaryButtonLayout. Each layout reads an
 * AnalyticsOwner from StepCompositionLocals and remembers a click lambda that tracks the optional
 * TrackingEvent before running the caller's handler. Each layout then puts an AnimatedContent
 * keyed on the dialog state inside a Material 3 button, and PrimaryButtonStateContent or
 * SecondaryButtonStateContent fills it. The four button composables share one protocol: a changed
 * mask with three bits per argument, a defaults mask with one bit per argument, a restart group,
 * and a restart lambda that re-invokes them with the same masks.
 */
package app.ui.compose;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.steps.AnalyticsOwner;
import app.steps.StepCompositionLocals;

import app.ticketing.DialogState;
import app.ticketing.Text;

import app.tracking.Analytics;
import app.tracking.TrackingEvent;

import kotlin.Unit;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.style.Colors;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.bridge.BackgroundKtBridge;
import app.compose.bridge.BorderStrokeKtBridge;
import app.compose.bridge.ButtonDefaultsBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.MaterialColorsBridge;
import app.compose.bridge.RoundedCornerShapeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;
import app.compose.bridge.SizeKtBridge;

public abstract class ActionButtonKt {
        /**
         * Filled button labelled with text. In changed, bits 1-3 belong to title, 4-6 to modifier,
         * 7-9 to dialogState, 10-12 to enabled, 13-15 to trackingEvent and 16-18 to clickAction;
         * within a group 0b001 means same as last time, 0b010 different and 0b011 static, and bit
         * 0 forces a full run. Defaults bits 0-5 mark the same arguments as omitted; omitted
         * modifier, dialogState, enabled and trackingEvent become Modifier, DEFAULT, true and
         * null.
         */
        public static final void PrimaryButton(Text text, Modifier modifier, DialogState dialogState, boolean enabled, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
                TrackingEvent trackingEvent2 = trackingEvent;
                int dirty = changed;
                // A null title or onClick fails here, before any group is opened, so the
                // composer's group stack is not left half-built.
                Intrinsics.checkNotNullParameter(text, "title");
                Intrinsics.checkNotNullParameter(clickAction, "onClick");
                // Every path below reaches endRestartGroup, which keeps the composer's group stack
                // balanced whether the body runs or is skipped.
                Composer restartComposer = composer.startRestartGroup(-1771334948);
                // Fills dirty for the title. An omitted argument counts as static (6), flags the
                // caller already set are kept, and otherwise the composer compares the value with
                // the one stored last time, giving 4 when it changed and 2 when it is equal.
                if ((defaults & 1) != 0) {
                        dirty = changed | 6;
                } else if ((changed & 6) == 0) {
                        dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
                }
                int modifierDefault = defaults & 2;
                Modifier modifier2;
                if (modifierDefault != 0) {
                        dirty |= 0x30;
                        modifier2 = modifier;
                } else if ((changed & 0x30) == 0) {
                        modifier2 = modifier;
                        dirty |= restartComposer.changed(modifier) ? 32 : 16;
                } else {
                        modifier2 = modifier;
                }
                int stateDefault = defaults & 4;
                DialogState dialogState2;
                if (stateDefault != 0) {
                        dirty |= 0x180;
                        dialogState2 = dialogState;
                } else if ((changed & 0x180) == 0) {
                        dialogState2 = dialogState;
                        dirty |= restartComposer.changed(dialogState) ? 256 : 128;
                } else {
                        dialogState2 = dialogState;
                }
                int enabledDefault = defaults & 8;
                if (enabledDefault != 0) {
                        dirty |= 0xc00;
                } else if ((changed & 0xc00) == 0) {
                        dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
                }
                int eventDefault = defaults & 0x10;
                if (eventDefault != 0) {
                        dirty |= 0x6000;
                } else if ((changed & 0x6000) == 0) {
                        // Bit 15 of the caller's flags picks identity comparison through
                        // changedInstance instead of equals through changed; either way the result
                        // is stored as 16384 (different) or 8192 (same).
                        dirty |= ((0x8000 & changed) == 0 ? restartComposer.changed(trackingEvent) : restartComposer.changedInstance(trackingEvent)) ? 16384 : 8192;
                }
                if ((defaults & 0x20) != 0) {
                        dirty |= 0x30000;
                } else if ((changed & 0x30000) == 0) {
                        // clickAction is compared by identity, so passing a new lambda instance on
                        // each composition marks it different every time and stops this composable
                        // from skipping.
                        dirty |= restartComposer.changedInstance(clickAction) ? 131072 : 65536;
                }
                // 0x12493 keeps bit 0 and the low bit of each argument's group; matching 74898
                // (0x12492) means force is off and every argument is same or static. Example: an
                // unchanged title gives 2, an omitted modifier gives 0x30 with bit 4 set, but a
                // new clickAction gives 131072 (bit 17), which lacks bit 16, so the body runs.
                if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
                        restartComposer.skipToGroupEnd();
                } else {
                        // Defaults are substituted only after the skip test, so an omitted
                        // argument is judged static by its defaults bit and never compared through
                        // its substituted value.
                        if (modifierDefault != 0) {
                                modifier2 = Modifier.Companion;
                        }
                        if (stateDefault != 0) {
                                dialogState2 = DialogState.DEFAULT;
                        }
                        if (enabledDefault != 0) {
                                enabled = true;
                        }
                        if (eventDefault != 0) {
                                trackingEvent2 = null;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1771334948, dirty, -1, "at.mobility.ui.compose.PrimaryButton (ActionButton.kt:62)");
                        }
                        // alpha is passed as a placeholder 0 with defaults 32 (bit 5), so
                        // PrimaryButtonLayout substitutes 1.0 and the button is drawn fully
                        // opaque. The label lambda is created with tracking on under a fixed key,
                        // so the composer keeps the same instance across recompositions.
                        PrimaryButtonLayout(clickAction, modifier2, dialogState2, enabled, trackingEvent2, 0.0F, ComposableLambdaKt.composableLambda(restartComposer, -2110201407, true, new Function3() {
                                // Renders the title at 14sp, bold and sans-serif; this is the
                                // content PrimaryButtonStateContent shows for DEFAULT and ERROR.
                                public final void render(RowScope $this$PrimaryButton, Composer composer2, int changed2) {
                                        Intrinsics.checkNotNullParameter($this$PrimaryButton, "$this$PrimaryButton");
                                        if ((changed2 & 0x11) == 16 && composer2.getSkipping()) {
                                                composer2.skipToGroupEnd();
                                        } else {
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventStart(-2110201407, changed2, -1, "at.mobility.ui.compose.PrimaryButton.<anonymous> (ActionButton.kt:70)");
                                                }
                                                long fontSize = TextUnitKt.getSp(14);
                                                GenericFontFamily fontFamily = FontFamily.Companion.getSansSerif();
                                                FontWeight fontWeight = FontWeight.Companion.getBold();
                                                TextKt.text(text, null, false, 0L, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer2, 1597440, 0, 524078);
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventEnd();
                                                }
                                        }
                                }

                                @Override
                                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                                        render((RowScope) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                                        return Unit.INSTANCE;
                                }
                        }), restartComposer, dirty >> 15 & 0xe | 0x180000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | TrackingEvent.$stable << 12 | dirty & 0xe000, 32);
                        if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                        }
                }
                // endRestartGroup returns null when nothing read in this group can invalidate it;
                // otherwise the lambda registered below lets the runtime re-run only this
                // composable.
                ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
                if (scopeUpdate != null) {
                        // The locals are copied because a lambda can capture only effectively
                        // final variables. The original changed and defaults masks travel with
                        // them, so omitted arguments are substituted again on restart.
                        Modifier modifier3 = modifier2;
                        DialogState dialogState3 = dialogState2;
                        boolean enabled2 = enabled;
                        TrackingEvent trackingEvent3 = trackingEvent2;
                        scopeUpdate.updateScope((updatedComposer, force) -> PrimaryButton$lambda$0(text, modifier3, dialogState3, enabled2, trackingEvent3, clickAction, changed, defaults, (Composer) updatedComposer, (Integer) force));
                }
        }

        /**
         * Uses the same changed layout with onClick in bits 1-3, then modifier, dialogState,
         * enabled and trackingEvent, then alpha in bits 16-18 (default 1.0) and content, a
         * RowScope composable, in bits 19-21. The button sits in a Box, is 50dp high, fills the
         * width and has 5dp corners, and an AnimatedContent swaps its label area by dialog state.
         */
        public static final void PrimaryButtonLayout(Function0 clickAction, Modifier modifier, DialogState dialogState, boolean enabled, TrackingEvent trackingEvent, float alpha, Function3 content, Composer composer, int changed, int defaults) {
                TrackingEvent trackingEvent2 = trackingEvent;
                int dirty = changed;
                Intrinsics.checkNotNullParameter(clickAction, "onClick");
                Intrinsics.checkNotNullParameter(content, "content");
                Composer restartComposer = composer.startRestartGroup(1899948203);
                if ((defaults & 1) != 0) {
                        dirty = changed | 6;
                } else if ((changed & 6) == 0) {
                        // Here the first argument is the click lambda, so it is compared by
                        // identity, while the title in PrimaryButton's first slot goes through
                        // equals.
                        dirty = (restartComposer.changedInstance(clickAction) ? 4 : 2) | changed;
                }
                int modifierDefault = defaults & 2;
                Modifier modifier2;
                if (modifierDefault != 0) {
                        dirty |= 0x30;
                        modifier2 = modifier;
                } else if ((changed & 0x30) == 0) {
                        modifier2 = modifier;
                        dirty |= restartComposer.changed(modifier) ? 32 : 16;
                } else {
                        modifier2 = modifier;
                }
                int stateDefault = defaults & 4;
                DialogState dialogState2;
                if (stateDefault != 0) {
                        dirty |= 0x180;
                        dialogState2 = dialogState;
                } else if ((changed & 0x180) == 0) {
                        dialogState2 = dialogState;
                        dirty |= restartComposer.changed(dialogState) ? 256 : 128;
                } else {
                        dialogState2 = dialogState;
                }
                int enabledDefault = defaults & 8;
                if (enabledDefault != 0) {
                        dirty |= 0xc00;
                } else if ((changed & 0xc00) == 0) {
                        dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
                }
                int eventDefault = defaults & 0x10;
                if (eventDefault != 0) {
                        dirty |= 0x6000;
                } else if ((changed & 0x6000) == 0) {
                        dirty |= ((changed & 0x8000) == 0 ? restartComposer.changed(trackingEvent) : restartComposer.changedInstance(trackingEvent)) ? 16384 : 8192;
                }
                int alphaDefault = defaults & 0x20;
                if (alphaDefault != 0) {
                        dirty |= 0x30000;
                } else if ((0x30000 & changed) == 0) {
                        // alpha is compared by value. For example, 0.5 against a stored 0.5 counts
                        // as same (65536), and 0.5 against a stored 1.0 counts as different
                        // (131072).
                        dirty |= restartComposer.changed(alpha) ? 131072 : 65536;
                }
                if ((defaults & 0x40) != 0) {
                        dirty |= 0x180000;
                } else if ((changed & 0x180000) == 0) {
                        dirty |= restartComposer.changedInstance(content) ? 1048576 : 524288;
                }
                // With seven argument groups the mask gains bit 19 (0x92493) and the expected
                // value becomes 599186 (0x92492), so the content lambda must also be same or
                // static before the body can be skipped.
                if ((dirty & 0x92493) == 599186 && restartComposer.getSkipping()) {
                        restartComposer.skipToGroupEnd();
                } else {
                        if (modifierDefault != 0) {
                                modifier2 = Modifier.Companion;
                        }
                        if (stateDefault != 0) {
                                dialogState2 = DialogState.DEFAULT;
                        }
                        if (enabledDefault != 0) {
                                enabled = true;
                        }
                        if (eventDefault != 0) {
                                trackingEvent2 = null;
                        }
                        if (alphaDefault != 0) {
                                alpha = 1.0F;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1899948203, dirty, -1, "at.mobility.ui.compose.PrimaryButton (ActionButton.kt:89)");
                        }
                        // Reads the composition local as an AnalyticsOwner; the click lambda
                        // checks it for null before tracking. Reading it here subscribes this
                        // group, so a newly provided value recomposes the button.
                        AnalyticsOwner analyticsOwner = (AnalyticsOwner) restartComposer.consume(StepCompositionLocals.getLocalDeeplink());
                        // Shifting right by three moves enabled's flags from bits 10-12 down to
                        // bits 7-9, the enabled slot in Button's changed mask.
                        int shiftedDirty = dirty >> 3;
                        // Box node that hosts the button and applies the caller's modifier
                        restartComposer.startReplaceableGroup(733328855);
                        // The Box layout is expanded inline: a top-start measure policy without
                        // propagated minimum constraints, a layout node, and the caller's modifier
                        // materialized onto it, all inside the two replaceable groups opened
                        // around here.
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
                        restartComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 nodeFactory = nodeCompanion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier2);
                        // Composing this layout node under an applier of the wrong type stops here
                        // with an error instead of failing later while the node is inserted.
                        if (!(restartComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        // On the first composition the factory builds a new node; on later passes
                        // the existing node is reused, and only the updates that follow change it.
                        if (restartComposer.getInserting()) {
                                restartComposer.createNode(nodeFactory);
                        } else {
                                restartComposer.useNode();
                        }
                        Composer nodeComposer = UpdaterBridge.constructorImpl(restartComposer);
                        UpdaterBridge.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        UpdaterBridge.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is written only on insertion or when it differs
                        // from the remembered one, so a recomposition with the same hash leaves
                        // the node untouched.
                        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                                nodeComposer.updateRememberedValue(compositeKeyHash);
                                nodeComposer.apply(compositeKeyHash, setKeyHash);
                        }
                        // Applies modifier2 to the Box node before its children are composed.
                        materializer.invoke(SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
                        restartComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        restartComposer.startReplaceableGroup(1154958669);
                        // Chains alpha, then a 50dp height, then full width; mask 1 leaves
                        // fillMaxWidth's fraction at its default, so the button spans the Box. An
                        // alpha of 1.0 draws the button opaque, and 0.5 draws it half transparent.
                        Modifier sizedModifier = SizeKtBridge.fillMaxWidth$default(SizeKtBridge.height(AlphaKt.alpha(Modifier.Companion, alpha), DpKt.getDp(50)), 0.0F, 1, null);
                        // The shimmer call runs only for top-level use, so it sits in its own
                        // replaceable group; the slots that shimmerBrush remembers then stay
                        // aligned when LocalIsTopLevel flips between true and false.
                        restartComposer.startReplaceableGroup(1154961162);
                        Modifier backgroundModifier = ((Boolean) restartComposer.consume(StepCompositionLocals.getLocalIsTopLevel())).booleanValue()
                                        ? BackgroundKtBridge.background$default(sizedModifier, ShimmerKt.shimmerBrush(false, 0.0F, restartComposer, 0, 3), null, 0.0F, 6, null) : sizedModifier;
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                        Modifier buttonModifier = backgroundModifier.then(modifier2);
                        RoundedCornerShape shape = RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(5));
                        ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                        // Top-level use gets the accent fill over the shimmer background;
                        // otherwise the container is transparent. LocalIsTopLevel is read again
                        // here with the same result as above.
                        long containerColor = ((Boolean) restartComposer.consume(StepCompositionLocals.getLocalIsTopLevel())).booleanValue() ? Colors.instance.getAccent() : ColorBridge.getTransparent();
                        Colors colors = Colors.instance;
                        // Mask 2 leaves contentColor at the Material default, and 0xd80 marks the
                        // disabled container and content colors static. containerColor carries no
                        // flags, so it is compared each time, which matters because it depends on
                        // LocalIsTopLevel.
                        ButtonColors buttonColors = ButtonDefaultsBridge.buttonColors(containerColor, 0L, colors.getDisabled(), colors.getDisabledContent(), restartComposer, ButtonDefaults.$stable << 12 | 0xd80, 2);
                        restartComposer.startReplaceableGroup(1154947507);
                        // The click lambda is rebuilt when trackingEvent, analyticsOwner or
                        // clickAction changed, for example when dirty & 0xe equals 4 because a new
                        // clickAction arrived. The bitwise | instead of || makes
                        // changedInstance(analyticsOwner) run on every pass; each changed call
                        // occupies a slot, so skipping one would misalign the slots after it.
                        boolean invalid = ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && restartComposer.changedInstance(trackingEvent2)) | restartComposer.changedInstance(analyticsOwner) | (dirty & 0xe) == 4;
                        Object remembered = restartComposer.rememberedValue();
                        // getEmpty() marks a slot that was never written, so the first composition
                        // builds the lambda. Reusing the remembered instance afterwards gives
                        // Button an identical onClick between passes, which lets Button skip.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                                // This copy is effectively final, so the lambda captures the value
                                // left after default substitution, which is null when the argument
                                // was omitted.
                                TrackingEvent clickEvent = trackingEvent2;
                                remembered = (Function0) () -> PrimaryButtonLayout$lambda$5$0$0(clickEvent, analyticsOwner, clickAction);
                                restartComposer.updateRememberedValue(remembered);
                        }
                        Function0 onButtonClick = (Function0) remembered;
                        restartComposer.endReplaceableGroup();
                        // Captured by the Button content lambda and handed to AnimatedContent as
                        // its target state. A change of state animates from the old content to the
                        // new one.
                        DialogState animatedState = dialogState2;
                        // The content lambda has a fixed key and tracking on, so the same instance
                        // is reused. Inside it a centered AnimatedContent, whose label string is
                        // used by tooling, gets its content for each state from
                        // PrimaryButtonStateContent, built with the caller's content and this
                        // RowScope.
                        ButtonKt.Button(onButtonClick, buttonModifier, enabled, shape, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 452052129, true, new Function3() {
                                public final void render(RowScope $this$Button, Composer composer2, int changed2) {
                                        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                                        // The RowScope receiver is forwarded to
                                        // PrimaryButtonStateContent, so unlike in the title lambda
                                        // it is compared whenever the caller left its bits unset.
                                        if ((changed2 & 6) == 0) {
                                                changed2 |= composer2.changed($this$Button) ? 4 : 2;
                                        }
                                        if ((changed2 & 0x13) == 18 && composer2.getSkipping()) {
                                                composer2.skipToGroupEnd();
                                        } else {
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventStart(452052129, changed2, -1, "at.mobility.ui.compose.PrimaryButton.<anonymous>.<anonymous> (ActionButton.kt:116)");
                                                }
                                                Alignment contentAlignment = Alignment.Companion.getCenter();
                                                // 1600512 is 0x186C00, which marks contentAlignment,
                                                // the label and the content lambda static. Mask 38
                                                // (0x26) leaves modifier, transitionSpec and
                                                // contentKey at their defaults, and the target state
                                                // gets no flags, so AnimatedContent compares it
                                                // itself.
                                                AnimatedContentKt.AnimatedContent(animatedState, null, null, contentAlignment, "PrimaryButtonContentAnimation", null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambda(composer2, -1656702965, true, new PrimaryButtonStateContent(content, $this$Button)), composer2, 1600512, 38);
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventEnd();
                                                }
                                        }
                                }

                                @Override
                                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                                        render((RowScope) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                                        return Unit.INSTANCE;
                                }
                        }), restartComposer, shiftedDirty & 0x380 | 0x30000000, 480);
                        // Closes in reverse order of opening: the Box content group, the layout
                        // node, then the two groups opened around the measure policy. Any other
                        // order would corrupt the slot table.
                        restartComposer.endReplaceableGroup();
                        restartComposer.endNode();
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                        }
                }
                ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
                if (scopeUpdate != null) {
                        // alpha is captured after substitution too, and on restart the defaults
                        // mask replaces it with 1.0 again if it was omitted.
                        Modifier modifier3 = modifier2;
                        DialogState dialogState3 = dialogState2;
                        boolean enabled2 = enabled;
                        TrackingEvent trackingEvent3 = trackingEvent2;
                        float alpha2 = alpha;
                        scopeUpdate.updateScope((updatedComposer, force) -> PrimaryButtonLayoutRecompose(clickAction, modifier3, dialogState3, enabled2, trackingEvent3, alpha2, content, changed, defaults, (Composer) updatedComposer,
                                        (Integer) force));
                }
        }

        /**
         * Restart entry for PrimaryButton. ORing 1 into changed sets the force bit, so the re-run
         * does not skip, and updateChangedFlags adapts the saved flags for a call made outside the
         * parent.
         */
        public static final Unit PrimaryButton$lambda$0(Text text, Modifier modifier, DialogState dialogState, boolean enabled, TrackingEvent trackingEvent, Function0 clickAction, int changed, int defaults, Composer composer, int force) {
                PrimaryButton(text, modifier, dialogState, enabled, trackingEvent, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }

        // Reports the tracking event, when both it and an analytics owner exist, then runs the click handler.
        public static final Unit PrimaryButtonLayout$lambda$5$0$0(TrackingEvent trackingEvent, AnalyticsOwner analyticsOwner, Function0 clickAction) {
                // Tracking happens before the handler, so the event is recorded even if
                // clickAction throws. A missing event, owner or Analytics skips only the tracking;
                // the handler still runs.
                if (trackingEvent != null && analyticsOwner != null) {
                        Analytics analytics = analyticsOwner.getAnalytics();
                        if (analytics != null) {
                                analytics.track(trackingEvent);
                        }
                }
                clickAction.invoke();
                return Unit.INSTANCE;
        }

        public static final Unit PrimaryButtonLayoutRecompose(Function0 clickAction, Modifier modifier, DialogState dialogState, boolean enabled, TrackingEvent trackingEvent, float alpha, Function3 content, int changed, int defaults, Composer composer,
                        int force) {
                // Restart entry for PrimaryButtonLayout, with the same force bit and flag update
                // as PrimaryButton's.
                PrimaryButtonLayout(clickAction, modifier, dialogState, enabled, trackingEvent, alpha, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }

        /**
         * Outlined counterpart of PrimaryButton with a different argument order: enabled comes
         * third (changed bits 7-9, defaults bit 2) and dialogState fourth (bits 10-12, defaults
         * bit 3). SecondaryActionButton adapts callers that use the primary order.
         */
        public static final void SecondaryButton(Text text, Modifier modifier, boolean enabled, DialogState dialogState, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
                TrackingEvent trackingEvent2 = trackingEvent;
                int dirty = changed;
                Intrinsics.checkNotNullParameter(text, "title");
                Intrinsics.checkNotNullParameter(clickAction, "onClick");
                Composer restartComposer = composer.startRestartGroup(-1224892758);
                if ((defaults & 1) != 0) {
                        dirty = changed | 6;
                } else if ((changed & 6) == 0) {
                        dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
                }
                int modifierDefault = defaults & 2;
                Modifier modifier2;
                if (modifierDefault != 0) {
                        dirty |= 0x30;
                        modifier2 = modifier;
                } else if ((changed & 0x30) == 0) {
                        modifier2 = modifier;
                        dirty |= restartComposer.changed(modifier) ? 32 : 16;
                } else {
                        modifier2 = modifier;
                }
                int enabledDefault = defaults & 4;
                if (enabledDefault != 0) {
                        dirty |= 0x180;
                } else if ((changed & 0x180) == 0) {
                        dirty |= restartComposer.changed(enabled) ? 256 : 128;
                }
                int stateDefault = defaults & 8;
                DialogState dialogState2;
                if (stateDefault != 0) {
                        dirty |= 0xc00;
                        dialogState2 = dialogState;
                } else if ((changed & 0xc00) == 0) {
                        dialogState2 = dialogState;
                        dirty |= restartComposer.changed(dialogState) ? 2048 : 1024;
                } else {
                        dialogState2 = dialogState;
                }
                int eventDefault = defaults & 0x10;
                if (eventDefault != 0) {
                        dirty |= 0x6000;
                } else if ((changed & 0x6000) == 0) {
                        dirty |= ((0x8000 & changed) == 0 ? restartComposer.changed(trackingEvent) : restartComposer.changedInstance(trackingEvent)) ? 16384 : 8192;
                }
                if ((defaults & 0x20) != 0) {
                        dirty |= 0x30000;
                } else if ((changed & 0x30000) == 0) {
                        dirty |= restartComposer.changedInstance(clickAction) ? 131072 : 65536;
                }
                if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
                        restartComposer.skipToGroupEnd();
                } else {
                        if (modifierDefault != 0) {
                                modifier2 = Modifier.Companion;
                        }
                        if (enabledDefault != 0) {
                                enabled = true;
                        }
                        if (stateDefault != 0) {
                                dialogState2 = DialogState.DEFAULT;
                        }
                        if (eventDefault != 0) {
                                trackingEvent2 = null;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1224892758, dirty, -1, "at.mobility.ui.compose.SecondaryButton (ActionButton.kt:154)");
                        }
                        // The label lambda matches PrimaryButton's, with the title at 14sp, bold
                        // and sans-serif, and SecondaryButtonStateContent shows it for DEFAULT and
                        // ERROR.
                        SecondaryButtonLayout(clickAction, modifier2, enabled, dialogState2, trackingEvent2, ComposableLambdaKt.composableLambda(restartComposer, 816733788, true, new Function3() {
                                public final void render(RowScope $this$SecondaryButton, Composer composer2, int changed2) {
                                        Intrinsics.checkNotNullParameter($this$SecondaryButton, "$this$SecondaryButton");
                                        if ((changed2 & 0x11) == 16 && composer2.getSkipping()) {
                                                composer2.skipToGroupEnd();
                                        } else {
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventStart(816733788, changed2, -1, "at.mobility.ui.compose.SecondaryButton.<anonymous> (ActionButton.kt:162)");
                                                }
                                                long fontSize = TextUnitKt.getSp(14);
                                                GenericFontFamily fontFamily = FontFamily.Companion.getSansSerif();
                                                FontWeight fontWeight = FontWeight.Companion.getBold();
                                                TextKt.text(text, null, false, 0L, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer2, 1597440, 0, 524078);
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventEnd();
                                                }
                                        }
                                }

                                @Override
                                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                                        render((RowScope) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                                        return Unit.INSTANCE;
                                }
                        }), restartComposer, dirty >> 15 & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | TrackingEvent.$stable << 12 | dirty & 0xe000, 0);
                        if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                        }
                }
                ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
                if (scopeUpdate != null) {
                        Modifier modifier3 = modifier2;
                        boolean enabled2 = enabled;
                        DialogState dialogState3 = dialogState2;
                        TrackingEvent trackingEvent3 = trackingEvent2;
                        scopeUpdate.updateScope((updatedComposer, force) -> SecondaryButton$lambda$0(text, modifier3, enabled2, dialogState3, trackingEvent3, clickAction, changed, defaults, (Composer) updatedComposer, (Integer) force));
                }
        }

        /**
         * Outlined button with no Box, alpha or shimmer: 50dp high, full width, 5dp corners and a
         * 1dp border. Content occupies bits 16-18, so with six groups the skip mask is the same
         * 0x12493 as in PrimaryButton.
         */
        public static final void SecondaryButtonLayout(Function0 clickAction, Modifier modifier, boolean enabled, DialogState dialogState, TrackingEvent trackingEvent, Function3 content, Composer composer, int changed, int defaults) {
                TrackingEvent trackingEvent2 = trackingEvent;
                int dirty = changed;
                Intrinsics.checkNotNullParameter(clickAction, "onClick");
                Intrinsics.checkNotNullParameter(content, "content");
                Composer restartComposer = composer.startRestartGroup(1975299565);
                if ((defaults & 1) != 0) {
                        dirty = changed | 6;
                } else if ((changed & 6) == 0) {
                        dirty = (restartComposer.changedInstance(clickAction) ? 4 : 2) | changed;
                }
                int modifierDefault = defaults & 2;
                Modifier modifier2;
                if (modifierDefault != 0) {
                        dirty |= 0x30;
                        modifier2 = modifier;
                } else if ((changed & 0x30) == 0) {
                        modifier2 = modifier;
                        dirty |= restartComposer.changed(modifier) ? 32 : 16;
                } else {
                        modifier2 = modifier;
                }
                int enabledDefault = defaults & 4;
                if (enabledDefault != 0) {
                        dirty |= 0x180;
                } else if ((changed & 0x180) == 0) {
                        dirty |= restartComposer.changed(enabled) ? 256 : 128;
                }
                int stateDefault = defaults & 8;
                DialogState dialogState2;
                if (stateDefault != 0) {
                        dirty |= 0xc00;
                        dialogState2 = dialogState;
                } else if ((changed & 0xc00) == 0) {
                        dialogState2 = dialogState;
                        dirty |= restartComposer.changed(dialogState) ? 2048 : 1024;
                } else {
                        dialogState2 = dialogState;
                }
                int eventDefault = defaults & 0x10;
                if (eventDefault != 0) {
                        dirty |= 0x6000;
                } else if ((changed & 0x6000) == 0) {
                        dirty |= ((changed & 0x8000) == 0 ? restartComposer.changed(trackingEvent) : restartComposer.changedInstance(trackingEvent)) ? 16384 : 8192;
                }
                if ((defaults & 0x20) != 0) {
                        dirty |= 0x30000;
                } else if ((changed & 0x30000) == 0) {
                        dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
                }
                if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
                        restartComposer.skipToGroupEnd();
                } else {
                        if (modifierDefault != 0) {
                                modifier2 = Modifier.Companion;
                        }
                        if (enabledDefault != 0) {
                                enabled = true;
                        }
                        if (stateDefault != 0) {
                                dialogState2 = DialogState.DEFAULT;
                        }
                        if (eventDefault != 0) {
                                trackingEvent2 = null;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1975299565, dirty, -1, "at.mobility.ui.compose.SecondaryButton (ActionButton.kt:179)");
                        }
                        AnalyticsOwner analyticsOwner = (AnalyticsOwner) restartComposer.consume(StepCompositionLocals.getLocalDeeplink());
                        // Fixed height and full width come before the caller's modifier in the
                        // chain, and mask 1 keeps fillMaxWidth's fraction at its default.
                        Modifier buttonModifier = SizeKtBridge.fillMaxWidth$default(SizeKtBridge.height(Modifier.Companion, DpKt.getDp(50)), 0.0F, 1, null).then(modifier2);
                        RoundedCornerShape shape = RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(5));
                        ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                        Colors colors = Colors.instance;
                        long disabledColor = colors.getDisabled();
                        int colorsChanged = ButtonDefaults.$stable << 12 | 0xc00;
                        DialogState animatedState = dialogState2;
                        // Mask 7 keeps the container, content and disabled container colors at the
                        // outlined defaults. Only the disabled content color comes from Colors,
                        // and 0xc00 flags it static.
                        ButtonColors buttonColors = ButtonDefaultsBridge.outlinedButtonColors(0L, 0L, 0L, disabledColor, restartComposer, colorsChanged, 7);
                        float borderWidth = DpKt.getDp(1);
                        // The theme is read only when enabled is true, so the read sits in its own
                        // group, and toggling enabled cannot shift the slots composed after it.
                        // Enabled borders use the primary color of the androidx.compose.material
                        // theme, and disabled ones use Colors.getDisabled().
                        restartComposer.startReplaceableGroup(115465179);
                        long borderColor = enabled ? MaterialColorsBridge.getPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)) : colors.getDisabled();
                        restartComposer.endReplaceableGroup();
                        BorderStroke border = BorderStrokeKtBridge.BorderStroke(borderWidth, borderColor);
                        restartComposer.startReplaceableGroup(115449330);
                        // Same rule as in PrimaryButtonLayout: the lambda is rebuilt when
                        // trackingEvent, analyticsOwner or clickAction changed, and every changed
                        // call runs on each pass so the slots stay aligned.
                        boolean invalid = ((0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && restartComposer.changedInstance(trackingEvent2)) | restartComposer.changedInstance(analyticsOwner) | (dirty & 0xe) == 4;
                        Object remembered = restartComposer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                                TrackingEvent clickEvent = trackingEvent2;
                                remembered = (Function0) () -> SecondaryButtonLayout$lambda$2$0(clickEvent, analyticsOwner, clickAction);
                                restartComposer.updateRememberedValue(remembered);
                        }
                        Function0 onButtonClick = (Function0) remembered;
                        restartComposer.endReplaceableGroup();
                        // Built before OutlinedButton so it can be passed as an argument. It
                        // captures animatedState and content, and SecondaryButtonStateContent
                        // picks the label or an animation for each state.
                        ComposableLambda buttonContent = ComposableLambdaKt.composableLambda(restartComposer, -1348516001, true, new Function3() {
                                public final void render(RowScope $this$OutlinedButton, Composer composer2, int changed2) {
                                        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                                        if ((changed2 & 6) == 0) {
                                                changed2 = (composer2.changed($this$OutlinedButton) ? 4 : 2) | changed2;
                                        }
                                        if ((changed2 & 0x13) == 18 && composer2.getSkipping()) {
                                                composer2.skipToGroupEnd();
                                        } else {
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventStart(-1348516001, changed2, -1, "at.mobility.ui.compose.SecondaryButton.<anonymous> (ActionButton.kt:199)");
                                                }
                                                AnimatedContentKt.AnimatedContent(animatedState, null, null, Alignment.Companion.getCenter(), "SecondaryButton", null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambda(composer2, 1050918729, true, new SecondaryButtonStateContent(content, $this$OutlinedButton)), composer2, 1600512, 38);
                                                if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventEnd();
                                                }
                                        }
                                }

                                @Override
                                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                                        render((RowScope) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                                        return Unit.INSTANCE;
                                }
                        });
                        dialogState2 = animatedState;
                        // In this layout enabled already sits in bits 7-9, OutlinedButton's
                        // enabled slot, so dirty & 0x380 needs no shift. Defaults 416 (0x1A0, bits
                        // 5, 7 and 8) keep elevation, contentPadding and interactionSource at
                        // their defaults while the border (bit 6) is supplied.
                        ButtonKt.OutlinedButton(onButtonClick, buttonModifier, enabled, shape, buttonColors, null, border, null, null, (Function3) buttonContent, restartComposer, dirty & 0x380 | 0x30000000, 416);
                        if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                        }
                }
                ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
                if (scopeUpdate != null) {
                        Modifier modifier3 = modifier2;
                        boolean enabled2 = enabled;
                        DialogState dialogState3 = dialogState2;
                        TrackingEvent trackingEvent3 = trackingEvent2;
                        scopeUpdate.updateScope((updatedComposer, force) -> SecondaryButtonLayoutRecompose(clickAction, modifier3, enabled2, dialogState3, trackingEvent3, content, changed, defaults, (Composer) updatedComposer, (Integer) force));
                }
        }

        /**
         * Restart entry for SecondaryButton; bit 0 forces the re-run, as for the primary variant.
         */
        public static final Unit SecondaryButton$lambda$0(Text text, Modifier modifier, boolean enabled, DialogState dialogState, TrackingEvent trackingEvent, Function0 clickAction, int changed, int defaults, Composer composer, int force) {
                SecondaryButton(text, modifier, enabled, dialogState, trackingEvent, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }

        // Reports the tracking event, when both it and an analytics owner exist, then runs the click handler.
        public static final Unit SecondaryButtonLayout$lambda$2$0(TrackingEvent trackingEvent, AnalyticsOwner analyticsOwner, Function0 clickAction) {
                // As in the primary variant, the event is tracked before the handler runs, and a
                // missing piece skips only the tracking.
                if (trackingEvent != null && analyticsOwner != null) {
                        Analytics analytics = analyticsOwner.getAnalytics();
                        if (analytics != null) {
                                analytics.track(trackingEvent);
                        }
                }
                clickAction.invoke();
                return Unit.INSTANCE;
        }

        /**
         * Restart entry for SecondaryButtonLayout, with the same force bit and flag update.
         */
        public static final Unit SecondaryButtonLayoutRecompose(Function0 clickAction, Modifier modifier, boolean enabled, DialogState dialogState, TrackingEvent trackingEvent, Function3 content, int changed, int defaults, Composer composer, int force) {
                SecondaryButtonLayout(clickAction, modifier, enabled, dialogState, trackingEvent, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }

        /** The primary button under the name the footers call: PrimaryButton with the same arguments and masks. */
        public static final void ActionButton(Text text, Modifier modifier, DialogState dialogState, boolean enabled, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
                // Passes both masks through unchanged, which works only because the argument order
                // matches PrimaryButton exactly.
                PrimaryButton(text, modifier, dialogState, enabled, trackingEvent, clickAction, composer, changed, defaults);
        }

        /**
         * [PrimaryButton] with enabled before the dialog state, as the developer settings call it; the
         * defaults bits of those two swap places (the changed bits are left for the button to compare).
         */
        public static final void PrimaryActionButton(Text text, Modifier modifier, boolean enabled, DialogState dialogState, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
                // Example: a caller that omits only enabled sets defaults 4, which swapDefaults23
                // turns into 8, PrimaryButton's enabled bit, so enabled becomes true there.
                PrimaryButton(text, modifier, dialogState, enabled, trackingEvent, clickAction, composer, 0, swapDefaults23(defaults));
        }

        /** [SecondaryButton] with the dialog state before enabled, as the developer settings call it; see [PrimaryActionButton]. */
        public static final void SecondaryActionButton(Text text, Modifier modifier, DialogState dialogState, boolean enabled, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
                // Example: omitting only dialogState here sets bit 2 (4), which becomes 8,
                // SecondaryButton's dialogState bit, so the state falls back to DEFAULT.
                SecondaryButton(text, modifier, enabled, dialogState, trackingEvent, clickAction, composer, 0, swapDefaults23(defaults));
        }

        /** Swaps the defaults bits of the third and fourth arguments. */
        private static int swapDefaults23(int defaults) {
                // Clears bits 2 and 3, moves bit 2 up and bit 3 down, and passes all other bits
                // through. Example: 0x16 (bits 1, 2 and 4) becomes 0x12 | 0x8 = 0x1A, and 0xC maps
                // to itself.
                return (defaults & ~0xc) | ((defaults & 4) << 1) | ((defaults & 8) >> 1);
        }
}
