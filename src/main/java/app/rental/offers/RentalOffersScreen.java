/*
 * Composable entry point for the rental offers sheet, plus the helpers its content lambdas call.
 * RentalOffersScreen collects the view model's offers request as state and remembers the price
 * text, loading flag and choices list. It takes an action executor and an event sink from
 * composition locals and registers handlers for retry and adapt-time actions and for fragment
 * results. It then builds a SheetScaffold whose header, body and footer are the content classes of
 * this package, each given the captured state. Those classes call back into the static helpers
 * here to read state, draw car lists and provider buttons, and send selections or retries to the
 * view model.
 */
package app.rental.offers;

import action.Action;
import action.ActionButtonConfiguration;
import action.ActionName;
import action.ActionUtils;
import action.ButtonStyle;
import action.IntentAction;
import action.PartnerActions;

import android.content.res.Configuration;

import app.compose.bridge.PaddingKtBridge;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import rental.epoxy.RentalCard;

import kotlin.collections.CollectionsKt;

import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.BottomSheetHeaderKt;
import app.ui.compose.LoadableContentKt;
import components.PartnerActionsKt;
import app.ui.compose.SheetScaffoldKt;
import app.ui.compose.SectionHeader;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;
import app.ui.compose.UtilComposeKt;

import app.device.EventSink;

import executor.Callback;
import partner.PartnerActionExecutor;

import app.model2.Feature;

import app.flow5.FlowEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import app.loading.Resource;

import rental.data.Group;
import rental.data.Offer;

import app.fragment.ResponseRelay;

import app.resources2.StringResourceIds;

import app.ui.result.PermissionFlow;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.steps.StepCompositionLocals;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import ui.style.Colors;

import app.tracking.Screen;
import app.tracking.TrackingData;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

/**
 * Holds only static members; being abstract keeps it from being instantiated.
 */
public abstract class RentalOffersScreen {
    /**
     * Reads the boolean held in the view model's loading state. LoadedOffersContent uses it to
     * choose between the collapsed and the full group layout.
     */
    public static final boolean isExpanded(MutableState mutableState) {
        return getExpandedFlag(mutableState);
    }

    /**
     * i carries the caller's change bits, and i2 has one bit per argument left to its default: 1
     * for viewModel, 2 for modifier.
     */
    public static final void RentalOffersScreen(final OfferPickerViewModel viewModel, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composerR2 = composer.startRestartGroup(-114597346);
        // An omitted argument is marked with 6. Otherwise, if the caller gave no bits, an instance
        // comparison sets 4 for changed or 2 for the same.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerR2.changedInstance(viewModel) ? 4 : 2) | i;
        }
        int i4 = i2 & 2;
        Modifier modifier2;
        // A defaulted modifier gets 48; otherwise, if no bits were given, an equality check sets
        // 32 or 16.
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= composerR2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // With both inputs unchanged and skipping allowed, the whole sheet is skipped, but the
        // restart scope below is still registered.
        if ((i3 & 19) == 18 && composerR2.getSkipping()) {
            composerR2.skipToGroupEnd();
        } else {
            // The default Modifier is substituted only after the skip check, so a skipped call
            // never needs it.
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-114597346, i3, -1, "at.mobility.rental.screens.offers.RentalOffersScreen (RentalOffersScreen.kt:59)");
            }
            // Collecting the request as State makes every reader of readScreenState recompose when
            // a new Resource is emitted.
            final State stateE = viewModel.getOffersRequest().collectAsState(composerR2, 0);
            composerR2.startReplaceableGroup(-2014724015);
            Object objF = composerR2.rememberedValue();
            Composer.Companion companion4 = Composer.Companion;
            // These three values are remembered without keys. They are taken from the view model
            // on first composition and kept for every later recomposition.
            if (objF == companion4.getEmpty()) {
                objF = viewModel.getPriceText();
                composerR2.updateRememberedValue(objF);
            }
            final MutableState mutableState = (MutableState) objF;
            composerR2.endReplaceableGroup();
            composerR2.startReplaceableGroup(-2014722048);
            Object objF2 = composerR2.rememberedValue();
            if (objF2 == companion4.getEmpty()) {
                objF2 = viewModel.getLoading();
                composerR2.updateRememberedValue(objF2);
            }
            final MutableState mutableState2 = (MutableState) objF2;
            composerR2.endReplaceableGroup();
            composerR2.startReplaceableGroup(-2014719813);
            Object objF3 = composerR2.rememberedValue();
            if (objF3 == companion4.getEmpty()) {
                objF3 = viewModel.getChoices();
                composerR2.updateRememberedValue(objF3);
            }
            final SnapshotStateList choices = (SnapshotStateList) objF3;
            composerR2.endReplaceableGroup();
            // Both locals must be provided by an enclosing step; a missing value stops composition
            // with IllegalArgumentException.
            Object objM = composerR2.consume(StepCompositionLocals.getLocalStepStatus());
            if (objM == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            final PartnerActionExecutor partnerActionExecutor = (PartnerActionExecutor) objM;
            Object objM2 = composerR2.consume(StepCompositionLocals.getLocalDismissOptions());
            if (objM2 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            final EventSink eventSink = (EventSink) objM2;
            composerR2.startReplaceableGroup(-2014712786);
            // The registration lambda is rebuilt only when the view model instance changes;
            // otherwise the remembered one is reused.
            boolean zL = composerR2.changedInstance(viewModel);
            Object objF4 = composerR2.rememberedValue();
            if (zL || objF4 == companion4.getEmpty()) {
                objF4 = (Function1) obj -> setupFragmentResults(viewModel, (PermissionFlow) obj);
                composerR2.updateRememberedValue(objF4);
            }
            composerR2.endReplaceableGroup();
            // The fragment results block registers a PermissionFlow whose relay is the view
            // model's choice dialog.
            UtilComposeKt.fragmentResults(null, (Function1) objF4, composerR2, 0, 1);
            composerR2.startReplaceableGroup(-2014709225);
            boolean zL2 = composerR2.changedInstance(viewModel);
            Object objF5 = composerR2.rememberedValue();
            if (zL2 || objF5 == companion4.getEmpty()) {
                // Actions named RETRY get a button whose click retries the offers request.
                objF5 = (Callback) action -> withRetry(viewModel, (IntentAction) action);
                composerR2.updateRememberedValue(objF5);
            }
            composerR2.endReplaceableGroup();
            PartnerActionsKt.partnerActions(ActionName.RETRY, null, (Callback) objF5, composerR2, 6, 2);
            composerR2.startReplaceableGroup(-2014704234);
            boolean zL3 = composerR2.changedInstance(eventSink);
            Object objF6 = composerR2.rememberedValue();
            if (zL3 || objF6 == companion4.getEmpty()) {
                // Actions named ADAPT_TIME get a button that sends CancelStep to the event sink.
                // This handler is keyed on the sink, not on the view model.
                objF6 = (Callback) action -> withSortSelection(eventSink, (IntentAction) action);
                composerR2.updateRememberedValue(objF6);
            }
            composerR2.endReplaceableGroup();
            PartnerActionsKt.partnerActions(ActionName.ADAPT_TIME, null, (Callback) objF6, composerR2, 6, 2);
            // The screen height in dp becomes the height LoadingContent uses for its top padding.
            final float fDp = (float) (((Configuration) composerR2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp);
            // System-bar insets are padded on top of the caller's modifier.
            Modifier modifierC = WindowInsetsPaddingKt.windowInsetsPadding(modifier2, androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerR2, 6));
            TrackingData trackingData = new TrackingData(new Screen("car_rental/car_list", null, null, 6, null), "route", null, 4, null);
            SheetScaffoldKt.SheetScaffold(trackingData, ComposableLambdaKt.composableLambda(composerR2, 1799260487, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer8, int i8) {
                    if ((i8 & 3) == 2 && composer8.getSkipping()) {
                        composer8.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1799260487, i8, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.<anonymous> (RentalOffersScreen.kt:134)");
                    }
                    // The header shows the remembered price text state through OfferLogoContent.
                    BottomSheetHeaderKt.BottomSheetHeaderLayout(null, null, false, false, ComposableLambdaKt.composableLambda(composer8, -106627819, true, new OfferLogoContent(mutableState)), composer8, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), ComposableLambdaKt.composableLambda(composerR2, 1053559699, true, new Function4() {
                public final void content(ColumnScope SheetScaffold, PaddingValues it, Composer composer8, int i8) {
                    Intrinsics.checkNotNullParameter(SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    if ((i8 & 129) == 128 && composer8.getSkipping()) {
                        composer8.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1053559699, i8, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.<anonymous> (RentalOffersScreen.kt:146)");
                    }
                    PartnerActionExecutor partnerActionExecutor4 = partnerActionExecutor;
                    State state = stateE;
                    SnapshotStateList markupAction = choices;
                    OfferPickerViewModel offerPickerViewModel = viewModel;
                    MutableState mutableState3 = mutableState2;
                    // LoadableContent is given the current Resource together with the loaded,
                    // loading and error bodies. The loading body gets the screen height, and the
                    // error body gets the same executor and request state as the footer.
                    LoadableContentKt.LoadableContent(RentalOffersScreen.readScreenState(state), ComposableLambdaKt.composableLambda(composer8, -300807669, true, new LoadedOffersContent(partnerActionExecutor4, markupAction, offerPickerViewModel, mutableState3)), ComposableLambdaKt.composableLambda(composer8, 137794351, true, new LoadingContent(fDp)), Modifier.Companion, false, ComposableLambdaKt.composableLambda(composer8, -1116897877, true, new OffersErrorContent(partnerActionExecutor, stateE)), composer8, Resource.$stable | 200112, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    content((ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(composerR2, 2137548037, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer8, int i8) {
                    if ((i8 & 3) == 2 && composer8.getSkipping()) {
                        composer8.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2137548037, i8, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.<anonymous> (RentalOffersScreen.kt:213)");
                    }
                    // The footer is built from the same executor and request state, so its retry
                    // buttons follow the error currently stored.
                    BottomSheetFooterKt.BottomSheetFooter(null, Boolean.TRUE, false, null, ComposableLambdaKt.composableLambda(composer8, -143326059, true, new FooterErrorContent(partnerActionExecutor, stateE)), composer8, 24624, 13);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), modifierC, null, null, false, composerR2, TrackingData.$stable | 3504, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it is given a lambda that reruns the screen with the same
        // arguments on recomposition.
        ScopeUpdateScope recomposeScope = composerR2.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier modifier3 = modifier2;
            recomposeScope.updateScope((obj, obj2) -> restartRentalOffersScreen(viewModel, modifier3, i, i2, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Draws one RentalCard per offer of the group, in list order; an empty group draws nothing.
     * The whole list sits inside one replaceable group.
     */
    public static final void buildGroupCarList(final OfferPickerViewModel viewModel, Group group, Composer composer, int i) {
        composer.startReplaceableGroup(-288344878);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-288344878, i, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.buildGroupCarList (RentalOffersScreen.kt:83)");
        }
        Iterator<Offer> it = group.getOffers().iterator();
        while (it.hasNext()) {
            final Offer next = it.next();
            // Each card gets the same padding of 16 and 8 dp.
            Modifier modifierJ = PaddingKtBridge.padding(Modifier.Companion, 16f, 8f);
            Text textJ = TextViewKt.plainText(next.getTitle());
            Text textJ2 = TextViewKt.plainText(next.getPrice());
            String priceDetails = next.getPriceDetails();
            // Price details are optional; when they are absent, null is passed to the card.
            Text textPlainText = priceDetails != null ? TextViewKt.plainText(priceDetails) : null;
            ImmutableList immutableList = ExtensionsKt.toImmutableList(next.getFeatures());
            UIImage uIImageJ = ImageExtensionsKt.urlImage$default(next.getImageUrl(), null, 1, null);
            composer.startReplaceableGroup(169878378);
            // The single | makes both changedInstance calls run every time, so each keeps its
            // slot. The click lambda is rebuilt when either the view model or the offer instance
            // differs.
            boolean zL = composer.changedInstance(viewModel) | composer.changedInstance(next);
            Object objF = composer.rememberedValue();
            if (zL || objF == Composer.Companion.getEmpty()) {
                objF = (Function0) () -> selectCar(viewModel, next);
                composer.updateRememberedValue(objF);
            }
            composer.endReplaceableGroup();
            RentalCard.rentalCard(textJ, textJ2, textPlainText, immutableList, uIImageJ, modifierJ, (Function0) objF, composer, (Feature.$stable << 9) | 196608, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    /**
     * Shows the other-providers section. Only actions the executor can configure and whose style
     * is Plain are kept, and the header appears only when at least one remains.
     */
    public static final void buildOthers(final PartnerActionExecutor partnerActionExecutor, PartnerActions partnerActions, Composer composer, int i) {
        composer.startReplaceableGroup(-1691537214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1691537214, i, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.buildOthers (RentalOffersScreen.kt:98)");
        }
        // A null PartnerActions is treated as an empty list.
        Iterable iterable = (Iterable) (partnerActions == null ? CollectionsKt.emptyList() : partnerActions);
        ArrayList arrayList = new ArrayList();
        for (Action action : (Iterable<Action>) iterable) {
            ActionButtonConfiguration actionButtonConfiguration = partnerActionExecutor.configure(action);
            // An action for which configure returns null is dropped.
            if (actionButtonConfiguration != null) {
                arrayList.add(actionButtonConfiguration);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (Intrinsics.areEqual(((ActionButtonConfiguration) obj).getStyle(), ButtonStyle.Plain.INSTANCE)) {
                arrayList2.add(obj);
            }
        }
        // The early return still closes the trace and the replaceable group opened above, keeping
        // each start paired with its end.
        if (arrayList2.isEmpty()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return;
        }
        SectionHeader.SectionHeaderWithSlot(new Text.ResourceTitle(StringResourceIds.car_list_more_providers, null, 2, null), null, null, null, composer, 0, 14);
        int i2 = 0;
        for (Object obj2 : arrayList2) {
            int i3 = i2 + 1;
            // Guards against the int counter wrapping to a negative index.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TertiaryActionKt.tertiaryAction((ActionButtonConfiguration) obj2, null, composer, ActionButtonConfiguration.STATE_BITS, 2);
            // The separator has its own group because it appears for only one item.
            composer.startReplaceableGroup(321545790);
            // separator after the last provider only
            if (i2 == arrayList2.size() - 1) {
                // Only the top padding of 8 dp is set, and the style uses the divider colour from
                // Colors.
                SeparatorKt.Separator(PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, 8f, 0.0f, 0.0f, 13, null), new SeparatorStyle(4f, false, Colors.instance.getDivider(), 0.0f, 8, null), composer, (SeparatorStyle.$stable << 3) | 6, 0);
            }
            composer.endReplaceableGroup();
            i2 = i3;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    /**
     * Returns the Resource the request state holds now; reading it inside a composable subscribes
     * that composable to changes.
     */
    public static final Resource readScreenState(State state) {
        return (Resource) state.getValue();
    }

    public static final ActionButtonConfiguration withRetry(final OfferPickerViewModel viewModel, IntentAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the click handler is supplied; the other button settings keep their defaults.
        return ActionUtils.createButton$default(it, null, null, null, null, null, obj -> onRetry(viewModel, (Action) obj), 31, null);
    }

    public static final Unit onRetry(OfferPickerViewModel offerPickerViewModel, Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The click ignores the action passed in and retries the offers request, which emits new
        // Resources into the collected state.
        offerPickerViewModel.getOffersRequest().retry();
        return Unit.INSTANCE;
    }

    public static final ActionButtonConfiguration withSortSelection(final EventSink eventSink, IntentAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the click handler is supplied, as in withRetry.
        return ActionUtils.createButton$default(it, null, null, null, null, null, obj -> onSortSelected(eventSink, (Action) obj), 31, null);
    }

    public static final Unit onSortSelected(EventSink eventSink, Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any click sends CancelStep, whatever action is passed in.
        eventSink.handleEvent(FlowEvent.CancelStep.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Text getStationLogo(MutableState mutableState) {
        // Reads the price text state handed to OfferLogoContent, which applies orEmpty to the
        // result.
        return (Text) mutableState.getValue();
    }

    public static final Unit restartRentalOffersScreen(OfferPickerViewModel offerPickerViewModel, Modifier modifier, int i, int i2, Composer composer, int i3) {
        // Rerun target for the restart scope. i | 1 marks the call as forced before
        // updateChangedFlags adjusts the bits, and the i3 passed in is not used.
        RentalOffersScreen(offerPickerViewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final boolean getExpandedFlag(MutableState mutableState) {
        // Unboxes the stored Boolean, so the state is expected to hold a non-null value.
        return (Boolean) mutableState.getValue();
    }

    public static final Unit setupFragmentResults(OfferPickerViewModel offerPickerViewModel, PermissionFlow FragmentResults) {
        Intrinsics.checkNotNullParameter(FragmentResults, "$this$FragmentResults");
        // The relay is supplied through a lambda, so the choice dialog is looked up when
        // PermissionFlow asks for it, not at registration.
        PermissionFlow.register(FragmentResults, null, () -> getNavigationEntry(offerPickerViewModel), 1, null);
        return Unit.INSTANCE;
    }

    public static final ResponseRelay getNavigationEntry(OfferPickerViewModel offerPickerViewModel) {
        return offerPickerViewModel.getChoiceDialog();
    }

    public static final Unit selectCar(OfferPickerViewModel offerPickerViewModel, Offer offer) {
        // Passes the tapped offer to the view model; this is the click target remembered per card
        // in buildGroupCarList.
        offerPickerViewModel.handleOfferChoices(offer);
        return Unit.INSTANCE;
    }
}
