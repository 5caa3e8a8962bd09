/*
 * Draws a ticket preview bottom sheet. zalraBexScreen resolves its modifier and screen view model,
 * collects the view model's UI state and copies its content into remembered mutable state. It then
 * lays out a sheet with a title, a body drawn by mainContent, and a footer button that opens the
 * ticket PDF through the partner action executor. mainContent renders banner messages, then each
 * group's route header and tickets, with separators between tickets. Both composables use change
 * flags to decide whether to skip, and register a restart lambda that re-enters them with the same
 * arguments.
 */
package app.zalrabex;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.compose.bridge.ColorBridge;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import action.ActionStyle;
import action.LinkAction;

import app.compose.bridge.ClickableKtBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.device.util.StringResolver;
import app.model.Message;
import app.model.Target;
import app.model.TargetList;
import app.model.ZalraBex;
import app.model.ZalraBexGroup;
import app.model.ZalraBexTicket;
import app.model2.RouteInfo;
import app.resources2.StringResourceIds;
import app.steps.StepCompositionLocals;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.tracking.TrackingData;
import app.ui.compose.BannerKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.ButtonsKt;
import app.ui.compose.RouteSummaryKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.SheetScaffoldKt;
import app.ui.compose.TextKt;
import app.ui.compose.ZalraBexKt;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.List;

import androidx.compose.ui.text.TextStyle;

import partner.PartnerActionExecutor;

import ui.style.Colors;
import ui.style.ComponentSizes;
import ui.style.TextStylesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.compose.bridge.SnapshotStateKtBridge;

import androidx.compose.ui.unit.DpKt;

public abstract class ZalraBexScreenKt {
    /**
     * Casts the collected state's current value, so the flow must emit BaseScreen.UiState or the
     * cast throws ClassCastException.
     */
    public static final BaseScreen.UiState unwrapUiState(State state) {
        return (BaseScreen.UiState) state.getValue();
    }

    /**
     * Returns whatever value the remembered content state holds at the moment of the call; the
     * lambdas below read through this each time they run.
     */
    public static final ZalraBex unwrapContent(final MutableState mutableState) {
        return (ZalraBex) mutableState.getValue();
    }

    public static final ZalraBex readContent(MutableState mutableState) {
        return unwrapContent(mutableState);
    }

    /**
     * Pass-through to mainContent so the sheet body lambda can call it with the same arguments and
     * flags.
     */
    public static final void showMainContent(ZalraBex zalraBex, PartnerActionExecutor partnerActionExecutor, StringResolver stringResolver, Composer composer, int i) {
        mainContent(zalraBex, partnerActionExecutor, stringResolver, composer, i);
    }

    /**
     * i holds the caller's change flags, three bits per parameter: the modifier's slot lies within
     * 14 and the screen's within 112. i2 marks defaulted parameters, with value 1 for the modifier
     * and value 2 for the screen.
     */
    public static final void zalraBexScreen(Modifier modifier, BaseScreen baseScreen, Composer composer, final int i, final int i2) {
        int dirty = i;
        Composer startedComposer = composer.startRestartGroup(-155754051);
        int i3 = i2 & 1;
        Modifier modifier2;
        // A defaulted modifier's slot is filled with 6 without comparing anything. Otherwise the
        // composer compares it with the last value and records 4 when it differs or 2 when it is
        // the same.
        if (i3 != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        BaseScreen baseScreen2;
        // For the screen, 32 means a different instance from last time and 16 means the same one.
        // A defaulted screen is always recorded as 16 because it is fetched below rather than
        // passed in.
        if ((i & 48) == 0) {
            int screenChanged;
            if ((i2 & 2) == 0) {
                baseScreen2 = baseScreen;
                if (startedComposer.changedInstance(baseScreen)) {
                    screenChanged = 32;
                } else {
                    screenChanged = 16;
                }
            } else {
                baseScreen2 = baseScreen;
                screenChanged = 16;
            }
            dirty |= screenChanged;
        } else {
            baseScreen2 = baseScreen;
        }
        // 19 covers the force bit plus one bit of each slot. With i = 0 and both arguments
        // unchanged, dirty = 2 | 16 = 18, and 18 & 19 = 18, so the whole sheet is skipped if the
        // composer is skipping.
        if ((dirty & 19) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            startedComposer.startDefaults();
            // The force bit is set on every restart from zalraBexScreenRecomposed. If the stored
            // defaults are still valid, default computation is skipped and the modifier and screen
            // already resolved by the restart lambda are kept.
            if ((i & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    // -113 is the complement of 112, so this clears the screen's flag bits, which
                    // for a defaulted screen did not come from a caller comparison.
                    dirty &= -113;
                }
            } else {
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 2) != 0) {
                    startedComposer.startReplaceableGroup(1729797275);
                    // The screen comes from the nearest ViewModelStoreOwner, so repeated
                    // compositions under the same owner get the same instance. Composing without
                    // an owner throws IllegalStateException.
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, 6);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // Uses the owner's default creation extras when it offers a default factory,
                    // and empty extras otherwise.
                    CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BaseScreen.class), viewModelStoreOwner, null, null, creationExtras, startedComposer, 0, 0);
                    startedComposer.endReplaceableGroup();
                    baseScreen2 = (BaseScreen) viewModel;
                    dirty &= -113;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-155754051, dirty, -1, "at.mobility.rental.screens.ticket_preview.ZalraBexScreen (ZalraBexScreen.kt:58)");
            }
            // The step-status composition local must hold a PartnerActionExecutor. A null value
            // throws IllegalArgumentException, and a value of another type fails at the cast
            // below.
            Object localValue = startedComposer.consume(StepCompositionLocals.getLocalStepStatus());
            if (localValue == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            final PartnerActionExecutor partnerActionExecutor = (PartnerActionExecutor) localValue;
            // Collects the view model's UI state flow into Compose state with the library's
            // default lifecycle handling, because every optional argument is left at its default.
            State uiStateState = FlowExtKt.collectAsStateWithLifecycle(baseScreen2.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, startedComposer, 0, 7);
            BaseScreen.UiState uiState = unwrapUiState(uiStateState);
            startedComposer.startReplaceableGroup(1924577271);
            // The content state is remembered with the current UI state as its key. A changed UI
            // state reseeds it with that state's content, while recompositions with an equal UI
            // state keep the existing MutableState and any value written to it.
            boolean zR = startedComposer.changed(uiState);
            Object objF = startedComposer.rememberedValue();
            if (zR || objF == Composer.Companion.getEmpty()) {
                objF = SnapshotStateKtBridge.mutableStateOf$default(unwrapUiState(uiStateState).getContent(), null, 2, null);
                startedComposer.updateRememberedValue(objF);
            }
            final MutableState mutableState = (MutableState) objF;
            startedComposer.endReplaceableGroup();
            // Rebuilt each time this function composes: a PRIMARY link action with an empty label,
            // id show-pdf and one URL target taken from the content's PDF URL at that moment.
            final LinkAction linkAction = new LinkAction(TextViewKt.plainText(""), ActionStyle.PRIMARY, "show-pdf", null, new TargetList(CollectionsKt.listOf(new Target.TargetUrl(unwrapContent(mutableState).getPdfUrl()))), null, null, null, false, 488, null);
            long surfaceDimAlt = Colors.INSTANCE.getSurfaceDimAlt();
            TrackingData trackingData = TrackingData.COMPANION.empty();
            Function2 titleLambda = ZalraBexComposables.INSTANCE.getTitleLambda();
            final BaseScreen screen = baseScreen2;
            // The scaffold gets the shared title lambda, a body lambda, a footer lambda, the
            // resolved modifier and the dim surface colour. dirty << 12 & 57344 moves the
            // modifier's flag bits (1 to 3) into bits 13 to 15, which is the slot of the
            // scaffold's fifth parameter.
            SheetScaffoldKt.SheetScaffold(trackingData, titleLambda, ComposableLambdaKt.composableLambda(startedComposer, -1217155800, true, new Function4() {
                public final void a(androidx.compose.foundation.layout.ColumnScope SheetScaffold, androidx.compose.foundation.layout.PaddingValues it, Composer composer2, int $changed) {
                    Intrinsics.checkNotNullParameter(SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (($changed & 129) == 128 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1217155800, $changed, -1, "at.mobility.rental.screens.ticket_preview.ZalraBexScreen.<anonymous> (ZalraBexScreen.kt:83)");
                        }
                        // Reads the content state inside this lambda, so a new value written to it
                        // invalidates this body's scope.
                        ZalraBexScreenKt.showMainContent(ZalraBexScreenKt.readContent(mutableState), partnerActionExecutor, screen.getStringResolver(), composer2, ZalraBex.$stable);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    a((androidx.compose.foundation.layout.ColumnScope) obj, (androidx.compose.foundation.layout.PaddingValues) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(startedComposer, 1827756150, true, new Function2() {
                public final void a(Composer composer2, int $changed) {
                    if (($changed & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1827756150, $changed, -1, "at.mobility.rental.screens.ticket_preview.ZalraBexScreen.<anonymous> (ZalraBexScreen.kt:90)");
                        }
                        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer2, 1594384102, true, new Function3() {
                            public final void bottomSheetFooter(androidx.compose.foundation.layout.ColumnScope BottomSheetFooter, Composer composer3, int $changed2) {
                                Intrinsics.checkNotNullParameter(BottomSheetFooter, "$this$BottomSheetFooter");
                                if (($changed2 & 17) == 16 && composer3.getSkipping()) {
                                    composer3.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(1594384102, $changed2, -1, "at.mobility.rental.screens.ticket_preview.ZalraBexScreen.<anonymous>.<anonymous> (ZalraBexScreen.kt:91)");
                                    }
                                    // A primary button is shown only when the content reports
                                    // neither all groups visible nor all groups enabled. In every
                                    // other case the same PDF action is offered as a secondary
                                    // button.
                                    if (!ZalraBexScreenKt.readContent(mutableState).allGroupsVisible() && !ZalraBexScreenKt.readContent(mutableState).allGroupsEnabled()) {
                                        // Each branch has its own group key, so one branch's
                                        // remembered click handler is never reused by the other.
                                        composer3.startReplaceableGroup(995394216);
                                        Text textResourceText = TextViewKt.resourceText(StringResourceIds.action_ticket_pdf);
                                        composer3.startReplaceableGroup(-799170079);
                                        // The click handler is rebuilt only when the executor or
                                        // the link action instance differs from the last
                                        // composition; otherwise the remembered one is reused.
                                        boolean zL = composer3.changedInstance(partnerActionExecutor) | composer3.changedInstance(linkAction);
                                        Object objF2 = composer3.rememberedValue();
                                        if (zL || objF2 == Composer.Companion.getEmpty()) {
                                            objF2 = (Function0) () -> ZalraBexScreenKt.sendPdfActionEnabled(partnerActionExecutor, linkAction);
                                            composer3.updateRememberedValue(objF2);
                                        }
                                        Function0 onClick = (Function0) objF2;
                                        composer3.endReplaceableGroup();
                                        ButtonsKt.PrimaryButton(textResourceText, null, null, false, null, onClick, composer3, 0, 30);
                                        composer3.endReplaceableGroup();
                                    } else {
                                        composer3.startReplaceableGroup(995096678);
                                        Text textResourceText2 = TextViewKt.resourceText(StringResourceIds.action_ticket_pdf);
                                        composer3.startReplaceableGroup(-799179615);
                                        boolean zL2 = composer3.changedInstance(partnerActionExecutor) | composer3.changedInstance(linkAction);
                                        Object objF3 = composer3.rememberedValue();
                                        if (zL2 || objF3 == Composer.Companion.getEmpty()) {
                                            objF3 = (Function0) () -> ZalraBexScreenKt.sendPdfAction(partnerActionExecutor, linkAction);
                                            composer3.updateRememberedValue(objF3);
                                        }
                                        Function0 onClick2 = (Function0) objF3;
                                        composer3.endReplaceableGroup();
                                        ButtonsKt.SecondaryButton(textResourceText2, null, false, null, null, onClick2, composer3, 0, 30);
                                        composer3.endReplaceableGroup();
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2, Object obj3) {
                                bottomSheetFooter((androidx.compose.foundation.layout.ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                                return Unit.INSTANCE;
                            }
                        }), composer2, 24576, 15);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    a((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier2, null, ColorBridge.box(surfaceDimAlt), false, startedComposer, TrackingData.$stable | 3504 | dirty << 12 & 57344, 160);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the body can be invalidated. Otherwise the
        // restart lambda captures the resolved modifier and screen plus the original i and i2, so
        // a later invalidation re-enters with the same inputs.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier modifier4 = modifier2;
            final BaseScreen baseScreen4 = baseScreen2;
            scopeUpdateScope.updateScope((given0, given1) -> zalraBexScreenRecomposed(modifier4, baseScreen4, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Sets the force bit, normalises the flags with updateChangedFlags and keeps the original
     * defaults mask before re-entering zalraBexScreen.
     */
    public static final Unit zalraBexScreenRecomposed(Modifier modifier, BaseScreen baseScreen, int i, int defaults, Composer composer, int i2) {
        zalraBexScreen(modifier, baseScreen, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Renders the sheet body for one content value. Change flags use three-bit slots: zalraBex
     * within 14, the executor within 112 and the string resolver within 896, where 2, 16 or 128
     * means unchanged.
     */
    public static final void mainContent(final ZalraBex zalraBex, final PartnerActionExecutor partnerActionExecutor, final StringResolver stringResolver, Composer composer, final int i) {
        int changed = i;
        Composer composer2 = composer.startRestartGroup(-2062844979);
        if ((i & 6) == 0) {
            // When value 8 of the incoming flags is set, the content is compared by instance
            // instead of by equality.
            changed = (((i & 8) == 0 ? composer2.changed(zalraBex) : composer2.changedInstance(zalraBex)) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            changed |= composer2.changedInstance(partnerActionExecutor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer2.changedInstance(stringResolver) ? 256 : 128;
        }
        // 147 covers the force bit plus one bit of each slot. Flags 2 | 16 | 128 = 146 mean all
        // three parameters are unchanged and nothing is forced, so the body is skipped.
        if ((changed & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2062844979, changed, -1, "at.mobility.rental.screens.ticket_preview.MainContent (ZalraBexScreen.kt:116)");
            }
            // A null message list draws no banners. The surrounding group is opened either way, so
            // the body's group structure does not change with the banner count.
            List messages = zalraBex.getMessages().getItems();
            composer2.startReplaceableGroup(588929532);
            if (messages != null) {
                for (Message message : (List<Message>) messages) {
                    BannerKt.BannerMessage(message, null, null, composer2, Message.$stable, 6);
                }
            }
            composer2.endReplaceableGroup();
            int i2 = 0;
            // Groups are walked with an explicit index; throwIndexOverflow fires only if the
            // counter wraps negative past Integer.MAX_VALUE.
            for (Object groupItem : zalraBex.getGroups()) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ZalraBexGroup zalraBexGroup = (ZalraBexGroup) groupItem;
                RouteInfo routeInfo = zalraBexGroup.getRouteInfo();
                composer2.startReplaceableGroup(588934333);
                // Groups without route info skip the whole header: time-range text, route summary
                // and the wide spacer below them.
                if (routeInfo != null) {
                    composer2.startReplaceableGroup(2002421634);
                    // A small spacer separates the banners from the route header, added only for
                    // group 0 and only when at least one message exists.
                    if (i2 == 0 && zalraBex.getMessages().getItems() != null && !((Collection) zalraBex.getMessages().getItems()).isEmpty()) {
                        SpacerKt.Spacer(SizeKtBridge.height(Modifier.Companion, ComponentSizes.INSTANCE.getSm()), composer2, 0);
                    }
                    composer2.endReplaceableGroup();
                    // The time-range text is padded by 16 dp and styled as navigation text.
                    TextKt.text(TextViewKt.plainText(routeInfo.getTimeRangeText()), PaddingKtBridge.padding$default(Modifier.Companion, DpKt.getDp(16), 0.0f, 2, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.navigationTextStyle(TextStyle.Companion), true, composer2, 48, 100663296, 131068);
                    RouteSummaryKt.RouteSummary(routeInfo, null, composer2, RouteInfo.$stable, 2);
                    SpacerKt.Spacer(SizeKtBridge.height(Modifier.Companion, ComponentSizes.INSTANCE.getWide()), composer2, 0);
                }
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(588951109);
                Collection collectionC2 = (Collection) zalraBex.getMessages().getItems();
                // A 2 dp spacer is drawn instead when there are no messages and this group has no
                // route info. This applies to every such group, not only the first.
                if ((collectionC2 == null || collectionC2.isEmpty()) && zalraBexGroup.getRouteInfo() == null) {
                    SpacerKt.Spacer(SizeKtBridge.height(Modifier.Companion, DpKt.getDp(2)), composer2, 6);
                }
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(588958811);
                int i6 = 0;
                // Tickets get their own index, which decides below whether a separator follows.
                for (Object ticketItem : zalraBexGroup.getTickets()) {
                    int i7 = i6 + 1;
                    if (i6 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ZalraBexTicket zalraBexTicket = (ZalraBexTicket) ticketItem;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierK = PaddingKtBridge.padding$default(companion, DpKt.getDp(16), 0.0f, 2, null);
                    composer2.startReplaceableGroup(-876535056);
                    // The no-op handler is remembered once with no key, so the clickable modifier
                    // gets the same function on every recomposition.
                    Object objF = composer2.rememberedValue();
                    if (objF == Composer.Companion.getEmpty()) {
                        objF = (Function0) () -> noOp();
                        composer2.updateRememberedValue(objF);
                    }
                    Function0 onClick = (Function0) objF;
                    composer2.endReplaceableGroup();
                    // Forwards flag bits into ZalraBex's slots. changed >> 3 & 112 moves the
                    // resolver's bits 7 to 9 into bits 4 to 6, the second slot. changed << 6 &
                    // 7168 moves the executor's bits 4 to 6 into bits 10 to 12, the fourth slot.
                    // Both match the argument order.
                    ZalraBexKt.ZalraBex(zalraBexTicket, stringResolver, ClickableKtBridge.clickable$default(modifierK, false, null, null, onClick, 6, null), partnerActionExecutor, composer2, ZalraBexTicket.STABILITY | changed >> 3 & 112 | changed << 6 & 7168, 0);
                    composer2.startReplaceableGroup(588970674);
                    // A separator follows every ticket except the last ticket of the last group.
                    // With groups of 2 and 1 tickets, separators follow both tickets of the first
                    // group but not the single ticket of the second.
                    if (i6 < zalraBexGroup.getTickets().size() - 1 || i2 < zalraBex.getGroups().size() - 1) {
                        ComponentSizes componentSizes = ComponentSizes.INSTANCE;
                        SpacerKt.Spacer(SizeKtBridge.height(companion, componentSizes.getSm()), composer2, 0);
                        // The separator copies the default style with only its colour changed to
                        // the bright alternate surface, and a small spacer sits above and below
                        // it.
                        SeparatorKt.Separator(null, SeparatorStyle.copy(SeparatorStyle.Companion.getDefault(), 0.0f, false, Colors.INSTANCE.getSurfaceBrightAlt(), 0.0f, 11, null), composer2, SeparatorStyle.$stable << 3, 1);
                        SpacerKt.Spacer(SizeKtBridge.height(companion, componentSizes.getSm()), composer2, 0);
                    }
                    composer2.endReplaceableGroup();
                    i6 = i7;
                }
                composer2.endReplaceableGroup();
                i2 = i3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda with the same content, executor, resolver and original flags,
        // so an invalidated scope re-runs mainContent with those inputs.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((given0, given1) -> mainContentRecomposed(zalraBex, partnerActionExecutor, stringResolver, i, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Re-enters mainContent with the force bit set and the flags normalised by updateChangedFlags.
     */
    public static final Unit mainContentRecomposed(ZalraBex zalraBex, PartnerActionExecutor partnerActionExecutor, StringResolver stringResolver, int i, Composer composer, int i2) {
        mainContent(zalraBex, partnerActionExecutor, stringResolver, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs the link action through the executor and returns Unit, so it can back a Function0 click
     * handler; the secondary button uses it.
     */
    public static final Unit sendPdfAction(PartnerActionExecutor partnerActionExecutor, LinkAction linkAction) {
        partnerActionExecutor.execute(linkAction);
        return Unit.INSTANCE;
    }

    /**
     * Runs the same link action through the executor; the primary button's click handler calls it.
     */
    public static final Unit sendPdfActionEnabled(PartnerActionExecutor partnerActionExecutor, LinkAction linkAction) {
        partnerActionExecutor.execute(linkAction);
        return Unit.INSTANCE;
    }

    /**
     * Click handler for ticket rows: it does nothing, yet still gives each row a clickable
     * modifier.
     */
    public static final Unit noOp() {
        return Unit.INSTANCE;
    }
}
