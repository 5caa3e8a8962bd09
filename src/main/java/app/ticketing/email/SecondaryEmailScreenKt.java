/*
 * Builds the secondary-email bottom sheet by handing SheetScaffold three composable lambdas: a
 * title header, a body column and a footer with the submit button. A single BooleanRef carries
 * email validity between them. It is seeded from EmailValidator on each composition of the screen,
 * rewritten by the email input's change callback, and read by BottomSheetFooterContent to set up
 * the button. The body column stacks an animated message banner fed through a remembered
 * ValueHolder, optional top messages, the email input, a separator and optional bottom messages.
 * When composition ends, the function registers a restart lambda that calls
 * renderSecondaryEmailScreen, which re-enters SecondaryEmailScreen with the original arguments.
 */
package app.ticketing.email;

import app.compose.bridge.EnterExitTransitionKtBridge;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.compose.bridge.PaddingKtBridge;

import androidx.compose.animation.AnimatedVisibilityKt;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.BannerKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.BottomSheetHeaderKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.SheetScaffoldKt;
import app.ui.compose.ValueHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import ui.compose.input.EmailInputKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.model.Message;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources2.StringResourceIds;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

import app.ticketing.screens.SecondaryEmail;

import app.tracking.TrackingData;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.DpKt;

import app.device.util.EmailValidator;

public abstract class SecondaryEmailScreenKt {

    /**
     * changed carries per-argument change flags from the caller, and defaults marks which
     * arguments were omitted. Both are folded into dirty, which decides whether the whole sheet
     * can be skipped.
     */
    public static final void SecondaryEmailScreen(final BaseScreen viewModel, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer3 = composer.startRestartGroup(-1653759729);
        // When bit 1 of defaults is set, the viewModel slot is forced to 6. If the caller left
        // bits 6 empty, changedInstance decides instead, writing 4 for a different instance and 2
        // for the same one.
        int viewModelMask = defaults & 1;
        if (viewModelMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer3.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier follows the same pattern in the next slot: 48 when defaulted, otherwise 32
        // if it changed and 16 if it is equal.
        int modifierMask = defaults & 2;
        if (modifierMask != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer3.changed(modifier) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        // Example: the same viewModel (2) and an equal modifier (16) give dirty & 19 = 18, so a
        // composer that allows skipping jumps past the body. A new viewModel (4) gives 20 and the
        // sheet is rebuilt.
        if ((dirty & 19) == 18 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            // Bit 2 of defaults means the caller omitted modifier, so plain Modifier.Companion is
            // used in its place.
            if (modifierMask != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1653759729, dirty, -1, "at.mobility.ticketing_flow.subflows.email.SecondaryEmailScreen (SecondaryEmailScreen.kt:27)");
            }
            // The content is read once here and captured by the body lambda. The header, by
            // contrast, re-reads viewModel.getScreen() each time it composes.
            SecondaryEmail secondaryEmail = viewModel.getScreen().getContent();
            // A new holder is made on every composition of this function, so validity restarts
            // from the current email. The body's input callback and the footer share this one
            // object until the next composition replaces it.
            BooleanRef menuState = new BooleanRef();
            menuState.element = EmailValidator.INSTANCE.isValid(viewModel.getEmail());
            // Each lambda is registered under its own fixed key. In the flags passed to
            // SheetScaffold, the modifier's change bits are shifted left by 9 and masked with
            // 57344; for example, 16 << 9 = 8192, which falls inside that mask.
            SheetScaffoldKt.SheetScaffold(viewModel.getScreen().getSheetState(), ComposableLambdaKt.composableLambda(composer3, 1133808760, true, new Function2() {
                public final void header(Composer composer4, int value) {
                    // Skips the title only when value & 3 equals 2 and the composer allows
                    // skipping.
                    if ((value & 3) == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1133808760, value, -1, "at.mobility.ticketing_flow.subflows.email.SecondaryEmailScreen.<anonymous> (SecondaryEmailScreen.kt:35)");
                        }
                        BottomSheetHeaderKt.BottomSheetTitleHeader(viewModel.getScreen().getHeader().getTitle(), null, null, false, false, composer4, 384, 26);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    header((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(composer3, 1970936260, true, new Function4() {
                // Runs on every edit. It first stores the text in the view model, then overwrites
                // the shared validity flag with EmailValidator's verdict for that same text, so
                // the footer sees validity for the text just stored.
                public static final Unit onEmailChanged$lambda$0(BaseScreen baseScreen, BooleanRef menuState2, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    baseScreen.setEmail(it);
                    menuState2.element = EmailValidator.INSTANCE.isValid(it);
                    return Unit.INSTANCE;
                }

                public final void content(ColumnScope SheetScaffold, PaddingValues it, Composer composer4, int changed) {
                    Intrinsics.checkNotNullParameter(SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // For this four-argument lambda, 128 marks unchanged input. Example: changed =
                    // 128 with a skipping composer returns early, while a set low bit (129) forces
                    // the body to run.
                    if ((changed & 129) == 128 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1970936260, changed, -1, "at.mobility.ticketing_flow.subflows.email.SecondaryEmailScreen.<anonymous> (SecondaryEmailScreen.kt:41)");
                    }
                    BaseScreen baseScreen = viewModel;
                    SecondaryEmail secondaryEmail2 = secondaryEmail;
                    BooleanRef menuState2 = menuState;
                    // Column: message banner, top messages, email input, separator, bottom messages.
                    composer4.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    // Children are placed top to bottom and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    composer4.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0 constructor = companion3.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
                    // Guards the node emission below: an applier that fails the instanceof check
                    // goes to invalidApplier before any node is started.
                    if (!(composer4.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    // On first insertion, a new layout node is created with the constructor. On
                    // recomposition the existing node is reused, which is why the updater calls
                    // below run in both cases.
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    Composer updater = UpdaterBridge.constructorImpl(composer4);
                    UpdaterBridge.set(updater, measurePolicy, companion3.getSetMeasurePolicy());
                    UpdaterBridge.set(updater, localMap, companion3.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, which avoids a repeated apply on each recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdaterBridge.boxImpl(composer4), composer4, 0);
                    composer4.startReplaceableGroup(2058660585);
                    ColumnScopeInstance boxScope = ColumnScopeInstance.INSTANCE;
                    Message message = baseScreen.getMessage();
                    int messageStable = Message.$stable;
                    // Builds the change flags for the AnimatedVisibility call from
                    // Message.$stable. The same value goes to AnimatedVisibilityContent and,
                    // shifted left by 3, is masked into the call's flags below.
                    int animationChanged = messageStable << 3 | 6;
                    composer4.startReplaceableGroup(-770570996);
                    // On enter the banner fades in while expanding vertically; on exit it fades
                    // out while shrinking. Its height change is therefore animated rather than
                    // abrupt.
                    EnterTransition enter = EnterExitTransitionKtBridge.fadeIn$default(null, 0.0f, 3, null).plus(EnterExitTransitionKtBridge.expandVertically$default(null, null, false, null, 11, null));
                    ExitTransition exit = EnterExitTransitionKtBridge.fadeOut$default(null, 0.0f, 3, null).plus(EnterExitTransitionKtBridge.shrinkVertically$default(null, null, false, null, 11, null));
                    composer4.startReplaceableGroup(-204188025);
                    Object remembered = composer4.rememberedValue();
                    // The holder is created only on the first composition of this slot. Later
                    // compositions reuse the same holder, which is what lets it keep the previous
                    // message.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ValueHolder(null, 1, null);
                        composer4.updateRememberedValue(remembered);
                    }
                    ValueHolder valueHolder = (ValueHolder) remembered;
                    composer4.endReplaceableGroup();
                    // Keeps the last message while the banner animates out.
                    valueHolder.setValue(message == null ? valueHolder.getValue() : message);
                    // Visibility follows the live message, not the holder. Example: message A
                    // followed by null gives visible false while the holder still returns A, so A
                    // fades out; a later message B replaces it.
                    boolean visible = message != null;
                    int shiftedChanged = animationChanged << 3;
                    AnimatedVisibilityKt.AnimatedVisibility(boxScope, visible, null, enter, exit, null, (Function3) ComposableLambdaKt.composableLambda(composer4, -1260611276, true, new AnimatedVisibilityContent(valueHolder, animationChanged)), composer4, (animationChanged & 14) | 1572864 | (shiftedChanged & 7168) | (shiftedChanged & 57344), 18);
                    composer4.endReplaceableGroup();
                    List topList = secondaryEmail2.getMessages().getTop();
                    ImmutableList topMessages;
                    // A null top list means no top banner. The group below still opens and closes
                    // either way, so the slot layout stays the same.
                    if (topList != null) {
                        topMessages = ExtensionsKt.toImmutableList((Iterable) topList);
                    } else {
                        topMessages = null;
                    }
                    composer4.startReplaceableGroup(1088610267);
                    if (topMessages != null) {
                        BannerKt.Messages(topMessages, null, composer4, messageStable, 2);
                    }
                    composer4.endReplaceableGroup();
                    // Two chained padding calls, each given 16 dp, set the spacing around the
                    // email input.
                    Modifier modifier3 = PaddingKtBridge.padding$default(PaddingKtBridge.padding$default(companion, DpKt.getDp(16), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DpKt.getDp(16), 7, null);
                    String email = baseScreen.getEmail();
                    Text localizedText = TextViewKt.resourceText(StringResourceIds.ticketing_flow_edit_email_email_hint);
                    // This callback closes over baseScreen and the BooleanRef from the current
                    // composition. It is created afresh each time the body composes.
                    EmailInputKt.EmailInput(email, input -> onEmailChanged$lambda$0(baseScreen, menuState2, (String) input), modifier3, null, localizedText, null, composer4, 384, 40);
                    SeparatorKt.Separator(null, SeparatorStyle.Companion.getDefault(), composer4, SeparatorStyle.$stable << 3, 1);
                    // Bottom messages follow the same rule as the top list: a null list shows no
                    // banner.
                    List bottomList = secondaryEmail2.getMessages().getBottom();
                    ImmutableList bottomMessages;
                    if (bottomList != null) {
                        bottomMessages = ExtensionsKt.toImmutableList((Iterable) bottomList);
                    } else {
                        bottomMessages = null;
                    }
                    composer4.startReplaceableGroup(1088634593);
                    if (bottomMessages != null) {
                        BannerKt.Messages(bottomMessages, null, composer4, messageStable, 2);
                    }
                    composer4.endReplaceableGroup();
                    // Closes the groups and the node in the reverse order they were opened. Adding
                    // a start call above without its matching end here would leave the composer's
                    // group nesting unbalanced.
                    composer4.endReplaceableGroup();
                    composer4.endNode();
                    composer4.endReplaceableGroup();
                    composer4.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                    content((ColumnScope) p1, (PaddingValues) p2, (Composer) p3, ((Number) p4).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(composer3, -1061420106, true, new Function2() {
                public final void footer(Composer composer4, int changed) {
                    if ((changed & 3) == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1061420106, changed, -1, "at.mobility.ticketing_flow.subflows.email.SecondaryEmailScreen.<anonymous> (SecondaryEmailScreen.kt:69)");
                        }
                        // The footer content receives the same BooleanRef and view model that the
                        // body uses. This is how an edit in the input reaches the submit button.
                        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer4, 103950150, true, new BottomSheetFooterContent(menuState, viewModel)), composer4, 24576, 15);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    footer((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier2, null, null, false, composer3, TrackingData.STABILITY | 3504 | ((dirty << 9) & 57344), 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a restart lambda. It captures the resolved modifier and the
        // caller's original changed and defaults values.
        ScopeUpdateScope scopeUpdate = composer3.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier modifier4 = modifier2;
            scopeUpdate.updateScope((scopeComposer, scopeChanged) -> renderSecondaryEmailScreen(viewModel, modifier4, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * ORs 1 into the caller's flags and passes them through updateChangedFlags. It then re-enters
     * SecondaryEmailScreen with the composer and the arguments captured by the restart lambda.
     */
    public static final Unit renderSecondaryEmailScreen(BaseScreen viewModel, Modifier modifier, int $force, int $default, Composer composer, int changed) {
        SecondaryEmailScreen(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($force | 1), $default);
        return Unit.INSTANCE;
    }
}
