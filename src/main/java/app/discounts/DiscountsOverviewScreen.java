/*
 * Composes the discounts overview sheet and wires its parts together. showScreen reads an event
 * sink and a partner action executor from composition locals, collects the editor's selection
 * state, and remembers two boolean states that start false. It registers the editor's two result
 * relays for fragment results, then builds a sheet scaffold. The scaffold's content shows the
 * loaded discounts through DiscountsListContent, and its bottom bar is BottomSheetFooterContent.
 * Both receive the same two states, so the list writes them and the footer reads them. The other
 * static methods are thin read and write wrappers over those states, plus the restart entry that
 * recomposes the screen.
 */
package app.discounts;

import app.device.EventSink;

import app.fragment.ResponseRelay;

import app.loading.Resource;

import app.steps.StepCompositionLocals;

import app.tracking.TrackingData;

import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.LoadableContentKt;
import app.ui.compose.SheetScaffoldKt;
import app.ui.compose.UtilComposeKt;

import app.ui.result.PermissionFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import partner.PartnerActionExecutor;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import ui.style.Colors;

public abstract class DiscountsOverviewScreen {
    public static final boolean getEmptyFlag(MutableState<Boolean> mutableState) {
        return readEmptyFlag(mutableState);
    }

    /**
     * Reading the state value during composition subscribes the calling scope, so the footer
     * recomposes when the list stores a different value.
     */
    public static final boolean getSelectionFlag(MutableState<Boolean> mutableState) {
        return readSelectionFlag(mutableState);
    }

    /**
     * Reads the collected Resource; it is called inside the content lambda, so the read happens
     * within that lambda's scope.
     */
    public static final Resource<DiscountsContent> getDiscountsContent(State<? extends Resource<DiscountsContent>> state) {
        return unwrapDiscounts(state);
    }

    /**
     * i carries the packed change flags for viewModel and modifier, and i2 is the defaults mask,
     * where the value 2 marks modifier as defaulted.
     */
    public static final void showScreen(final UserDiscountsEditor viewModel, Modifier modifier, Composer composer, final int i, final int i2) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer started = composer.startRestartGroup(1634319856);
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (started.changedInstance(viewModel) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= started.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low change bits of both parameters. Example: the same
        // viewModel (2) and the same modifier (16), with bit 0 clear, give 18, so a skipping
        // composer keeps the old output. A new viewModel gives 4|16=20, which masks to 16, so the
        // body runs.
        if ((dirty & 19) == 18 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            // The default modifier is filled in only after the skip test, when the body actually
            // composes.
            if ((i2 & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1634319856, dirty, -1, "at.mobility.ui.discounts.DiscountsOverviewScreen (DiscountsOverviewScreen.kt:41)");
            }
            // The event sink comes from the local returned by getLocalDismissOptions and the
            // executor from getLocalStepStatus; the content and footer lambdas below capture both.
            final EventSink eventSink = (EventSink) started.consume(StepCompositionLocals.getLocalDismissOptions());
            // The state is collected here, but its value is read only inside the content lambda,
            // through getDiscountsContent.
            final State collectState = viewModel.getSelectionState().collectState(started, 0);
            final PartnerActionExecutor partnerActionExecutor = (PartnerActionExecutor) started.consume(StepCompositionLocals.getLocalStepStatus());
            started.startReplaceableGroup(1294512587);
            Object remembered = started.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // This state is created once with false and has no key, so it lives as long as this
            // composition position. It becomes emptyFlag for both the list and the footer.
            if (remembered == companion.getEmpty()) {
                remembered = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                started.updateRememberedValue(remembered);
            }
            final MutableState mutableState = (MutableState) remembered;
            started.endReplaceableGroup();
            started.startReplaceableGroup(1294514891);
            Object remembered2 = started.rememberedValue();
            // The second state also starts false and is passed as selectionFlag to both the list
            // and the footer.
            if (remembered2 == companion.getEmpty()) {
                remembered2 = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                started.updateRememberedValue(remembered2);
            }
            final MutableState mutableState2 = (MutableState) remembered2;
            started.endReplaceableGroup();
            started.startReplaceableGroup(1294516770);
            boolean changed = started.changedInstance(viewModel);
            Object remembered3 = started.rememberedValue();
            // The registration lambda is rebuilt only for a new editor instance, so the relays it
            // registers belong to the current editor.
            if (changed || remembered3 == companion.getEmpty()) {
                remembered3 = (Function1) flow -> handleFragmentResults(viewModel, (PermissionFlow) flow);
                started.updateRememberedValue(remembered3);
            }
            Function1 fragmentResults = (Function1) remembered3;
            started.endReplaceableGroup();
            UtilComposeKt.fragmentResults(null, fragmentResults, started, 0, 1);
            long surfaceDimAlt = Colors.instance.getSurfaceDimAlt();
            SheetScaffoldKt.SheetScaffold(viewModel.getStep().getSheetState(), DiscountsOverviewComposables.INSTANCE.getTopBarLambda(), ComposableLambdaKt.composableLambda(started, 425769893, true, new Function4() {
                public final void invoke(ColumnScope SheetScaffold, PaddingValues it, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    if ((i3 & 129) == 128 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(425769893, i3, -1, "at.mobility.ui.discounts.DiscountsOverviewScreen.<anonymous> (DiscountsOverviewScreen.kt:64)");
                        }
                        // The list body receives mutableState2 as selectionFlag and mutableState
                        // as emptyFlag, the same pairing the footer receives below.
                        LoadableContentKt.LoadableContent(DiscountsOverviewScreen.getDiscountsContent(collectState), ComposableLambdaKt.composableLambda(composer2, 1853742820, true, new DiscountsListContent(viewModel, partnerActionExecutor, eventSink, mutableState2, mutableState)), DiscountsOverviewComposables.INSTANCE.getContentLambda(), null, false, null, composer2, Resource.STABILITY | 432, 56);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o, (PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(started, 236763031, true, new Function2() {
                public final void invoke(Composer composer2, int i3) {
                    if ((i3 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(236763031, i3, -1, "at.mobility.ui.discounts.DiscountsOverviewScreen.<anonymous> (DiscountsOverviewScreen.kt:149)");
                        }
                        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer2, 225930023, true, new BottomSheetFooterContent(viewModel, eventSink, mutableState2, mutableState)), composer2, 24576, 15);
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
            }), modifier, null, app.compose.bridge.ColorBridge.box(surfaceDimAlt), false, started, 0x1b0db0 | TrackingData.STABILITY | ((dirty << 9) & 57344), 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a restart scope, that scope gets a lambda calling
        // restartScreen with the same editor, the modifier actually used, and the original flags
        // and mask.
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            final Modifier modifier2 = modifier;
            scope.updateScope((composer2, changed2) -> restartScreen(viewModel, modifier2, i, i2, (Composer) composer2, (Integer) changed2));
        }
    }

    public static final Resource<DiscountsContent> unwrapDiscounts(State<? extends Resource<DiscountsContent>> state) {
        return state.getValue();
    }

    /**
     * Registers two result relays on the permission flow, the editor's discount selector and its
     * selection flow, each supplied through a lambda.
     */
    public static final Unit handleFragmentResults(UserDiscountsEditor viewModel, PermissionFlow FragmentResults) {
        Intrinsics.checkNotNullParameter(FragmentResults, "$this$FragmentResults");
        PermissionFlow.register(FragmentResults, null, () -> getDiscountsResultA(viewModel), 1, null);
        PermissionFlow.register(FragmentResults, null, () -> getDiscountsResultB(viewModel), 1, null);
        return Unit.INSTANCE;
    }

    public static final ResponseRelay getDiscountsResultA(UserDiscountsEditor viewModel) {
        return viewModel.getDiscountSelector();
    }

    public static final ResponseRelay getDiscountsResultB(UserDiscountsEditor viewModel) {
        return viewModel.getSelectionFlow();
    }

    /**
     * Re-enters showScreen for a recomposition, passing the original i with bit 0 set through
     * updateChangedFlags, together with the original defaults mask.
     */
    public static final Unit restartScreen(UserDiscountsEditor viewModel, Modifier modifier, int i, int i2, Composer composer, int i3) {
        showScreen(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final boolean readEmptyFlag(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    public static final void writeEmptyFlag(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final boolean readSelectionFlag(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    public static final void writeSelectionFlag(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Called by the list on every composition of its loaded content; readers of this state are
     * recomposed when the stored value changes.
     */
    public static final void setEmptyFlag(MutableState<Boolean> mutableState, boolean z) {
        writeEmptyFlag(mutableState, z);
    }

    public static final void setSelectionFlag(MutableState<Boolean> mutableState, boolean z) {
        writeSelectionFlag(mutableState, z);
    }
}
