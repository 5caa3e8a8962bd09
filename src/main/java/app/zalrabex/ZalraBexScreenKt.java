package app.zalrabex;

import D0.ComposableLambdaKt;

import I0.Modifier;

import I2.FlowExtKt;

import K2.CreationExtras;

import L2.LocalViewModelStoreOwner;
import L2.ViewModelKt;

import O0.Color;

import Rg.Unit;

import Sg.CollectionsKt;
import Sg.q_2;

import action.ActionStyle;
import action.LinkAction;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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

import d0.X_2;

import fh.Function0;
import fh.Function2;
import fh.Function3;
import fh.Function4;

import gh.Intrinsics;
import gh.Reflection;

import java.util.Collection;
import java.util.List;

import l1.TextStyle;

import partner.PartnerActionExecutor;

import ui.style.Colors;
import ui.style.ComponentSizes;
import ui.style.TextStylesKt;

import v0.Composer;
import v0.ComposerKt;
import v0.MutableState;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.State;
import v0.f1_2;

import x1.Dp;

public abstract class ZalraBexScreenKt {
    public static final BaseScreen.UiState unwrapUiState(State state) {
        return (BaseScreen.UiState) state.getValue();
    }

    public static final ZalraBex unwrapContent(final MutableState mutableState) {
        return (ZalraBex) mutableState.getValue();
    }

    public static final ZalraBex readContent(MutableState mutableState) {
        return unwrapContent(mutableState);
    }

    public static final void showMainContent(ZalraBex zalraBex, PartnerActionExecutor partnerActionExecutor, StringResolver stringResolver, Composer composer, int i) {
        mainContent(zalraBex, partnerActionExecutor, stringResolver, composer, i);
    }

    /**
     * Screen entry point. Bit 1 of i2 means the modifier was not supplied and Modifier.Companion
     * is used. Bit 2 means the screen was not supplied and is obtained from the ViewModel store.
     */
    public static final void zalraBexScreen(Modifier modifier, BaseScreen baseScreen, Composer composer, final int i, final int i2) {
        int dirty = i;
        Composer startedComposer = composer.r(-155754051);
        int i3 = i2 & 1;
        Modifier modifier2;
        if (i3 != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (startedComposer.R(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        BaseScreen baseScreen2;
        if ((i & 48) == 0) {
            int screenChanged;
            if ((i2 & 2) == 0) {
                baseScreen2 = baseScreen;
                if (startedComposer.l(baseScreen)) {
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
        // Both parameters are known to be unchanged, so the whole body is skipped.
        if ((dirty & 19) == 18 && startedComposer.v()) {
            startedComposer.B();
        } else {
            startedComposer.q();
            // Defaults were already resolved in an earlier pass, so only the skip is recorded. The
            // screen's changed bits are then cleared.
            if ((i & 1) != 0 && !startedComposer.G()) {
                startedComposer.B();
                if ((i2 & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                if (i3 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 2) != 0) {
                    startedComposer.e(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.a(startedComposer, 6);
                    // The screen model can only be obtained when an owner is provided in the
                    // composition; otherwise this fails fast.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).I() : CreationExtras.Empty.b;
                    ViewModel viewModel = ViewModelKt.b(Reflection.b(BaseScreen.class), viewModelStoreOwner, null, null, creationExtras, startedComposer, 0, 0);
                    startedComposer.N();
                    baseScreen2 = (BaseScreen) viewModel;
                    // Clears the screen parameter's changed bits, because its value now comes from
                    // the store rather than from the caller.
                    dirty &= -113;
                }
            }
            startedComposer.P();
            if (ComposerKt.G()) {
                ComposerKt.S(-155754051, dirty, -1, "at.mobility.rental.screens.ticket_preview.ZalraBexScreen (ZalraBexScreen.kt:58)");
            }
            Object localValue = startedComposer.m(StepCompositionLocals.getLocalStepStatus());
            // A PartnerActionExecutor must be provided through the step status local; otherwise
            // this throws.
            if (localValue == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            final PartnerActionExecutor partnerActionExecutor = (PartnerActionExecutor) localValue;
            State uiStateState = FlowExtKt.c(baseScreen2.getUiState(), null, null, null, startedComposer, 0, 7);
            BaseScreen.UiState uiState = unwrapUiState(uiStateState);
            startedComposer.e(1924577271);
            boolean zR = startedComposer.R(uiState);
            Object objF = startedComposer.f();
            // The content state is recreated only when the UI state changes. Otherwise the
            // remembered state is reused across recompositions.
            if (zR || objF == Composer.a.a()) {
                objF = f1_2.j(unwrapUiState(uiStateState).getContent(), null, 2, null);
                startedComposer.I(objF);
            }
            final MutableState mutableState = (MutableState) objF;
            startedComposer.N();
            // The PDF action targets the URL of the content read at this composition. It is
            // rebuilt on every pass of this function.
            final LinkAction linkAction = new LinkAction(TextViewKt.plainText(""), ActionStyle.PRIMARY, "show-pdf", null, new TargetList(q_2.e(new Target.TargetUrl(unwrapContent(mutableState).getPdfUrl()))), null, null, null, false, 488, null);
            long surfaceDimAlt = Colors.INSTANCE.getSurfaceDimAlt();
            TrackingData trackingData = TrackingData.COMPANION.empty();
            Function2 titleLambda = ZalraBexComposables.INSTANCE.getTitleLambda();
            final BaseScreen screen = baseScreen2;
            SheetScaffoldKt.SheetScaffold(trackingData, titleLambda, ComposableLambdaKt.b(startedComposer, -1217155800, true, new Function4() {
                public final void a(d0.i_2 SheetScaffold, d0.J_2 it, Composer composer2, int $changed) {
                    Intrinsics.f(SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.f(it, "it");
                    if (($changed & 129) == 128 && composer2.v()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-1217155800, $changed, -1, "at.mobility.rental.screens.ticket_preview.ZalraBexScreen.<anonymous> (ZalraBexScreen.kt:83)");
                        }
                        ZalraBexScreenKt.showMainContent(ZalraBexScreenKt.readContent(mutableState), partnerActionExecutor, screen.getStringResolver(), composer2, ZalraBex.$stable);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
                    a((d0.i_2) obj, (d0.J_2) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.a;
                }
            }), ComposableLambdaKt.b(startedComposer, 1827756150, true, new Function2() {
                public final void a(Composer composer2, int $changed) {
                    if (($changed & 3) == 2 && composer2.v()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(1827756150, $changed, -1, "at.mobility.rental.screens.ticket_preview.ZalraBexScreen.<anonymous> (ZalraBexScreen.kt:90)");
                        }
                        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.b(composer2, 1594384102, true, new Function3() {
                            public final void bottomSheetFooter(d0.i_2 BottomSheetFooter, Composer composer3, int $changed2) {
                                Intrinsics.f(BottomSheetFooter, "$this$BottomSheetFooter");
                                if (($changed2 & 17) == 16 && composer3.v()) {
                                    composer3.B();
                                } else {
                                    if (ComposerKt.G()) {
                                        ComposerKt.S(1594384102, $changed2, -1, "at.mobility.rental.screens.ticket_preview.ZalraBexScreen.<anonymous>.<anonymous> (ZalraBexScreen.kt:91)");
                                    }
                                    // The primary button is used only when groups are neither all
                                    // visible nor all enabled; otherwise it is secondary. Both
                                    // buttons run the same action.
                                    if (!ZalraBexScreenKt.readContent(mutableState).allGroupsVisible() && !ZalraBexScreenKt.readContent(mutableState).allGroupsEnabled()) {
                                        composer3.e(995394216);
                                        Text textResourceText = TextViewKt.resourceText(StringResourceIds.action_ticket_pdf);
                                        composer3.e(-799170079);
                                        // The click lambda is rebuilt only when the executor or
                                        // the action changes identity.
                                        boolean zL = composer3.l(partnerActionExecutor) | composer3.l(linkAction);
                                        Object objF2 = composer3.f();
                                        if (zL || objF2 == Composer.a.a()) {
                                            objF2 = (Function0) () -> ZalraBexScreenKt.sendPdfActionEnabled(partnerActionExecutor, linkAction);
                                            composer3.I(objF2);
                                        }
                                        Function0 onClick = (Function0) objF2;
                                        composer3.N();
                                        ButtonsKt.PrimaryButton(textResourceText, null, null, false, null, onClick, composer3, 0, 30);
                                        composer3.N();
                                    } else {
                                        composer3.e(995096678);
                                        Text textResourceText2 = TextViewKt.resourceText(StringResourceIds.action_ticket_pdf);
                                        composer3.e(-799179615);
                                        boolean zL2 = composer3.l(partnerActionExecutor) | composer3.l(linkAction);
                                        Object objF3 = composer3.f();
                                        if (zL2 || objF3 == Composer.a.a()) {
                                            objF3 = (Function0) () -> ZalraBexScreenKt.sendPdfAction(partnerActionExecutor, linkAction);
                                            composer3.I(objF3);
                                        }
                                        Function0 onClick2 = (Function0) objF3;
                                        composer3.N();
                                        ButtonsKt.SecondaryButton(textResourceText2, null, false, null, null, onClick2, composer3, 0, 30);
                                        composer3.N();
                                    }
                                    if (ComposerKt.G()) {
                                        ComposerKt.R();
                                    }
                                }
                            }

                            @Override
                            public Object g(Object obj, Object obj2, Object obj3) {
                                bottomSheetFooter((d0.i_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                                return Unit.a;
                            }
                        }), composer2, 24576, 15);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object r(Object obj, Object obj2) {
                    a((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }), modifier2, null, Color.h(surfaceDimAlt), false, startedComposer, TrackingData.$stable | 3504 | dirty << 12 & 57344, 160);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.y();
        if (scopeUpdateScope != null) {
            final Modifier modifier4 = modifier2;
            final BaseScreen baseScreen4 = baseScreen2;
            // Restarting re-enters with bit 1 set in the flags, so already resolved defaults are
            // not recomputed.
            scopeUpdateScope.a((given0, given1) -> zalraBexScreenRecomposed(modifier4, baseScreen4, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit zalraBexScreenRecomposed(Modifier modifier, BaseScreen baseScreen, int i, int defaults, Composer composer, int i2) {
        zalraBexScreen(modifier, baseScreen, composer, RecomposeScopeImplKt.a(i | 1), defaults);
        return Unit.a;
    }

    /**
     * Renders the message banners, then each group's route header and its tickets, with separators
     * between items.
     */
    public static final void mainContent(final ZalraBex zalraBex, final PartnerActionExecutor partnerActionExecutor, final StringResolver stringResolver, Composer composer, final int i) {
        int changed = i;
        Composer composer2 = composer.r(-2062844979);
        if ((i & 6) == 0) {
            // Bit 8 selects an identity comparison instead of an equality comparison for the
            // preview.
            changed = (((i & 8) == 0 ? composer2.R(zalraBex) : composer2.l(zalraBex)) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            changed |= composer2.l(partnerActionExecutor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer2.l(stringResolver) ? 256 : 128;
        }
        if ((changed & 147) == 146 && composer2.v()) {
            composer2.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-2062844979, changed, -1, "at.mobility.rental.screens.ticket_preview.MainContent (ZalraBexScreen.kt:116)");
            }
            List messages = zalraBex.getMessages().getItems();
            composer2.e(588929532);
            if (messages != null) {
                for (Message message : (List<Message>) messages) {
                    BannerKt.BannerMessage(message, null, null, composer2, Message.$stable, 6);
                }
            }
            composer2.N();
            int i2 = 0;
            for (Object groupItem : zalraBex.getGroups()) {
                int i3 = i2 + 1;
                // Guards against index overflow; the index can only go negative after wrapping
                // past Integer.MAX_VALUE.
                if (i2 < 0) {
                    CollectionsKt.w();
                }
                ZalraBexGroup zalraBexGroup = (ZalraBexGroup) groupItem;
                RouteInfo routeInfo = zalraBexGroup.getRouteInfo();
                composer2.e(588934333);
                if (routeInfo != null) {
                    composer2.e(2002421634);
                    // Adds a gap above the first route header only when messages exist above it.
                    if (i2 == 0 && zalraBex.getMessages().getItems() != null) {
                        X_2.a(SizeKt.i(Modifier.Companion, ComponentSizes.INSTANCE.getSm()), composer2, 0);
                    }
                    composer2.N();
                    TextKt.text(TextViewKt.plainText(routeInfo.getTimeRangeText()), PaddingKt.k(Modifier.Companion, Dp.l(16), 0.0f, 2, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.getNavigationTextStyle(TextStyle.Companion), true, composer2, 48, 100663296, 131068);
                    RouteSummaryKt.RouteSummary(routeInfo, null, composer2, RouteInfo.$stable, 2);
                    X_2.a(SizeKt.i(Modifier.Companion, ComponentSizes.INSTANCE.getWide()), composer2, 0);
                }
                composer2.N();
                composer2.e(588951109);
                Collection collectionC2 = (Collection) zalraBex.getMessages().getItems();
                // Adds a 2 dp top gap when there are no messages and no route header.
                if ((collectionC2 == null || collectionC2.isEmpty()) && zalraBexGroup.getRouteInfo() == null) {
                    X_2.a(SizeKt.i(Modifier.Companion, Dp.l(2)), composer2, 6);
                }
                composer2.N();
                composer2.e(588958811);
                int i6 = 0;
                for (Object ticketItem : zalraBexGroup.getTickets()) {
                    int i7 = i6 + 1;
                    if (i6 < 0) {
                        CollectionsKt.w();
                    }
                    ZalraBexTicket zalraBexTicket = (ZalraBexTicket) ticketItem;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierK = PaddingKt.k(companion, Dp.l(16), 0.0f, 2, null);
                    composer2.e(-876535056);
                    Object objF = composer2.f();
                    // The no-op click is remembered once and never replaced.
                    if (objF == Composer.a.a()) {
                        objF = (Function0) () -> noOp();
                        composer2.I(objF);
                    }
                    Function0 onClick = (Function0) objF;
                    composer2.N();
                    ZalraBexKt.ZalraBex(zalraBexTicket, stringResolver, ClickableKt.e(modifierK, false, null, null, onClick, 6, null), partnerActionExecutor, composer2, ZalraBexTicket.$stable | changed >> 3 & 112 | changed << 6 & 7168, 0);
                    composer2.e(588970674);
                    // A separator follows every ticket except the last ticket of the last group.
                    // For example, with 2 groups of 2 tickets each, 3 separators are drawn.
                    if (i6 < zalraBexGroup.getTickets().size() - 1 || i2 < zalraBex.getGroups().size() - 1) {
                        ComponentSizes componentSizes = ComponentSizes.INSTANCE;
                        X_2.a(SizeKt.i(companion, componentSizes.getSm()), composer2, 0);
                        SeparatorKt.Separator(null, SeparatorStyle.copy(SeparatorStyle.Companion.getDefault(), 0.0f, false, Colors.INSTANCE.getSurfaceBrightAlt(), 0.0f, 11, null), composer2, SeparatorStyle.$stable << 3, 1);
                        X_2.a(SizeKt.i(companion, componentSizes.getSm()), composer2, 0);
                    }
                    composer2.N();
                    i6 = i7;
                }
                composer2.N();
                i2 = i3;
            }
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer2.y();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((given0, given1) -> mainContentRecomposed(zalraBex, partnerActionExecutor, stringResolver, i, (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit mainContentRecomposed(ZalraBex zalraBex, PartnerActionExecutor partnerActionExecutor, StringResolver stringResolver, int i, Composer composer, int i2) {
        mainContent(zalraBex, partnerActionExecutor, stringResolver, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.a;
    }

    public static final Unit sendPdfAction(PartnerActionExecutor partnerActionExecutor, LinkAction linkAction) {
        partnerActionExecutor.execute(linkAction);
        return Unit.a;
    }

    public static final Unit sendPdfActionEnabled(PartnerActionExecutor partnerActionExecutor, LinkAction linkAction) {
        partnerActionExecutor.execute(linkAction);
        return Unit.a;
    }

    public static final Unit noOp() {
        return Unit.a;
    }
}
