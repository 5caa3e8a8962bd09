/*
 * Renders a bottom sheet where the user picks one of the offers on viewModel's item and confirms
 * it. SheetScaffold gets three composable slots. The header shows the item title or a fallback.
 * The body shows the top messages, the offers grouped by picker type and the bottom messages. The
 * footer's primary button calls viewModel.confirm and is enabled only while some offer is
 * selected. An offer click either calls selectOffer directly or first sends a confirmation dialog
 * through the EventSink taken from LocalDismissOptions, and a details click pushes a BundleDetails
 * step on the same sink. The restart group stores recompose so Compose can rerun the screen with
 * the same arguments.
 */
package dravoTix;

import app.device.EventSink;

import app.flow5.FlowEvent;
import app.flow5.FlowHelpers;

import app.fragment.FragmentParcelable;

import app.loading.AsyncActionHandler;

import app.model.Message;
import app.model.Messages;

import app.model2.Feature;

import app.ui.compose.BottomSheetFooter;

import app.product.BundleOffer;
import app.product.Features;
import app.product.Item;

import app.pushnotifications.BundleDetails;

import app.resources2.StringResourceIds;

import app.steps.StepCompositionLocals;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ui.compose.BannerKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.BottomSheetHeaderKt;
import app.ui.compose.ButtonsKt;
import app.ui.compose.SectionHeader;
import app.ui.compose.SheetScaffoldKt;

import androidx.compose.foundation.layout.PaddingKt;
import app.compose.bridge.SizeKtBridge;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import app.compose.bridge.PaddingKtBridge;

public abstract class DravoTixScreenKt {
    /**
     * $changed carries the caller's per-argument flags: viewModel uses values 4 (changed) and 2
     * (unchanged), and modifier uses 32 and 16. In $default, value 1 marks viewModel and value 2
     * marks modifier as omitted. $dirty collects the resolved flags for the skip test below.
     */
    public static final void DravoTixScreen(AlertAction viewModel, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer2 = $composer.startRestartGroup(1112128831);
        // If viewModel is marked as defaulted, its slot is set to 6 and not compared; otherwise,
        // when the caller left it unknown, the instance is compared.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Mask 19 is 1 + 2 + 16, the force bit plus the unchanged bits of both slots. A result of
        // 18 means no force and both arguments unchanged, so the body is skipped if the composer
        // allows it. A changed viewModel puts 4 in its slot and fails the test.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default modifier is applied only when the body runs; a skipped pass never needs
            // it.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1112128831, $dirty, -1, "at.mobility.ticketing_flow.subflows.dravoTix.DravoTixScreen (DravoTixScreen.kt:30)");
            }
            final EventSink eventSink = (EventSink) $composer2.consume(StepCompositionLocals.getLocalDismissOptions());
            // The body and footer lambdas use this captured item, while the header reads
            // viewModel.getItem() again each time it runs.
            final Item item = viewModel.getItem();
            SheetScaffoldKt.SheetScaffold(new TrackingData(Screens.INSTANCE.getFlowSummaryOfferPicker(), "ticket", null, 4, null), ComposableLambdaKt.composableLambda($composer2, 1627406070, true, new Function2() {
                public final void content(Composer $composer3, int $changed) {
                    if (($changed & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1627406070, $changed, -1, "at.mobility.ticketing_flow.subflows.dravoTix.DravoTixScreen.<anonymous> (DravoTixScreen.kt:41)");
                    }
                    Text text = viewModel.getItem().getTitle();
                    // A null item title falls back to the generic ticket options title.
                    BottomSheetHeaderKt.BottomSheetTitleHeader(text == null ? TextViewKt.resourceText(StringResourceIds.ticketing_flow_ticket_options_title) : text, null, null, false, false, $composer3, 384, 26);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda($composer2, 1808554794, true, new Function4() {
                // Clicking the offer that is already selected does nothing, not even tracking. For
                // any other offer the selection is tracked first, so it is counted even if the
                // user then backs out of the warning dialog.
                public static final Unit onOfferClick(BundleOffer offer, AlertAction viewModel, EventSink eventSink) {
                    if (offer.isSelected()) {
                        return Unit.INSTANCE;
                    }
                    viewModel.getTracker().trackOfferSelected();
                    // Only an explicit Boolean.TRUE warning asks first; a null or false warning
                    // selects at once.
                    if (Intrinsics.areEqual(offer.getWarning(), Boolean.TRUE)) {
                        // Ask for confirmation before the upgrade gets dropped
                        eventSink.send(new FlowEvent.ShowDialog(TextViewKt.resourceText(StringResourceIds.select_ticket_dismiss_upgrade_headline),
                                TextViewKt.resourceText(StringResourceIds.select_ticket_dismiss_upgrade_description), TextViewKt.resourceText(StringResourceIds.action_select),
                                TextViewKt.resourceText(StringResourceIds.action_back), () -> onUpgradeDismissConfirmed(viewModel, offer), null, 32, null));
                    } else {
                        viewModel.selectOffer(offer.getId());
                    }
                    return Unit.INSTANCE;
                }

                // Runs from the dialog's positive action, so the selection waits for the user's
                // confirmation.
                public static final Unit onUpgradeDismissConfirmed(AlertAction viewModel, BundleOffer offer) {
                    viewModel.selectOffer(offer.getId());
                    return Unit.INSTANCE;
                }

                public static final Unit onShowDetails(EventSink eventSink, ImmutableList it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Pushes one step holding the offer details list, leaving showSteps' remaining
                    // argument at its default.
                    FlowHelpers.showSteps$default(eventSink, new FragmentParcelable[]{new BundleDetails(it)}, null, 2, null);
                    return Unit.INSTANCE;
                }

                public final void drawContent(ColumnScope $this$SheetScaffold, PaddingValues it, Composer $composer3, int $changed) {
                    Intrinsics.checkNotNullParameter($this$SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // 0x81 keeps the force bit and bit 7; a value of 128 with a skipping composer
                    // lets the whole body be skipped.
                    if (($changed & 0x81) == 128 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1808554794, $changed, -1, "at.mobility.ticketing_flow.subflows.dravoTix.DravoTixScreen.<anonymous> (DravoTixScreen.kt:47)");
                    }
                    Messages messages = item.getMessages();
                    List topMessageList;
                    ImmutableList topMessages;
                    // Missing messages or a missing top list pass null to Messages.
                    if (messages != null && (topMessageList = messages.getTopMessages()) != null) {
                        topMessages = ExtensionsKt.toImmutableList((Iterable) topMessageList);
                    } else {
                        topMessages = null;
                    }
                    BannerKt.Messages(topMessages, null, $composer3, Message.$stable, 2);
                    // Every startReplaceableGroup in this body is paired with an
                    // endReplaceableGroup, which keeps the composer's groups balanced around the
                    // conditional header and the loops.
                    $composer3.startReplaceableGroup(1231389426);
                    // Group the offers by their picker type, keeping the original order
                    Iterable offers = (Iterable) item.getOffers();
                    // Offers with no picker or a null type share the null key. For offers A (type
                    // X), B (no picker) and C (type X) the map becomes X → [A, C], then null →
                    // [B], and the groups are drawn in that order.
                    Map grouped = new LinkedHashMap<>();
                    for (Object element : offers) {
                        BundleOffer.Picker picker = ((BundleOffer) element).getPicker();
                        Text type;
                        if (picker != null) {
                            type = picker.getType();
                        } else {
                            type = null;
                        }
                        Object group = grouped.get(type);
                        if (group == null) {
                            group = new ArrayList<>();
                            grouped.put(type, group);
                        }
                        ((List) group).add(element);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                        Text key = (Text) entry.getKey();
                        List value = (List) entry.getValue();
                        $composer3.startReplaceableGroup(1231389862);
                        // The null group is drawn without a section header.
                        if (key != null) {
                            SectionHeader.SectionHeaderWithSlot(key, PaddingKtBridge.padding$default(PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, DpKt.getDp((float)4), 1, null), 0.0f, DpKt.getDp((float)8), 0.0f, 0.0f, 13, null), null, null, $composer3, 48, 12);
                        }
                        $composer3.endReplaceableGroup();
                        $composer3.startReplaceableGroup(1231400696);
                        for (BundleOffer selectable : (List<BundleOffer>) value) {
                            Modifier itemModifier = PaddingKtBridge.padding(Modifier.Companion, DpKt.getDp((float)16), DpKt.getDp((float)8));
                            Text nameLabel = selectable.getNameLabel();
                            Text priceLabel = selectable.getPriceLabel();
                            List productList = selectable.getProducts();
                            // Null products and null picker features become empty lists, so each
                            // item gets non-null immutable lists.
                            if (productList == null) {
                                productList = CollectionsKt.emptyList();
                            }
                            ImmutableList products = ExtensionsKt.toImmutableList((Iterable) productList);
                            boolean isSelected = selectable.isSelected();
                            Features features = selectable.getFeatures();
                            List featureList;
                            if (features != null) {
                                featureList = features.getPickerFeatures();
                            } else {
                                featureList = null;
                            }
                            if (featureList == null) {
                                featureList = CollectionsKt.emptyList();
                            }
                            ImmutableList pickerFeatures = ExtensionsKt.toImmutableList((Iterable) featureList);
                            $composer3.startReplaceableGroup(-1669889783);
                            // The click lambda is rebuilt only on first composition or when the
                            // offer, viewModel or eventSink instance changes; otherwise the item
                            // receives the same Function0.
                            boolean clickInvalid = $composer3.changedInstance(selectable) | $composer3.changedInstance(viewModel) | $composer3.changedInstance(eventSink);
                            Object rememberedClick = $composer3.rememberedValue();
                            if (clickInvalid || rememberedClick == Composer.Companion.getEmpty()) {
                                rememberedClick = (Function0) () -> onOfferClick(selectable, viewModel, eventSink);
                                $composer3.updateRememberedValue(rememberedClick);
                            }
                            Function0 clickAction = (Function0) rememberedClick;
                            $composer3.endReplaceableGroup();
                            $composer3.startReplaceableGroup(-1669855120);
                            // The details lambda depends only on eventSink, because the details
                            // list arrives as its argument.
                            boolean detailsInvalid = $composer3.changedInstance(eventSink);
                            Object rememberedDetails = $composer3.rememberedValue();
                            if (detailsInvalid || rememberedDetails == Composer.Companion.getEmpty()) {
                                rememberedDetails = (Function1) details -> onShowDetails(eventSink, (ImmutableList) details);
                                $composer3.updateRememberedValue(rememberedDetails);
                            }
                            Function1 function1 = (Function1) rememberedDetails;
                            $composer3.endReplaceableGroup();
                            BottomSheetFooter.Item(nameLabel, priceLabel, isSelected, pickerFeatures, products, clickAction, function1, itemModifier, true, $composer3, Feature.$stable << 9 | 0x6C00000, 0);
                        }
                        $composer3.endReplaceableGroup();
                    }
                    $composer3.endReplaceableGroup();
                    Messages bottom = item.getMessages();
                    List<Message> keys;
                    if (bottom != null) {
                        keys = bottom.getBottomMessages();
                    } else {
                        keys = null;
                    }
                    // A null bottom list draws nothing. An empty list still calls Messages but
                    // gets no 8dp spacer above it.
                    if (keys != null) {
                        $composer3.startReplaceableGroup(1231461924);
                        if (!((Collection) keys).isEmpty()) {
                            SpacerKt.Spacer(SizeKtBridge.height(Modifier.Companion, DpKt.getDp((float)8)), $composer3, 6);
                        }
                        $composer3.endReplaceableGroup();
                        BannerKt.Messages(ExtensionsKt.toImmutableList((Iterable) keys), null, $composer3, Message.$stable, 2);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                    this.drawContent((ColumnScope) p1, (PaddingValues) p2, (Composer) p3, ((Number) p4).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda($composer2, -2000179336, true, new Function2() {
                public final void content(Composer $composer3, int $changed) {
                    if (($changed & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2000179336, $changed, -1, "at.mobility.ticketing_flow.subflows.dravoTix.DravoTixScreen.<anonymous> (DravoTixScreen.kt:102)");
                    }
                    BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda($composer3, -233439768, true, new Function3() {
                        public static final Unit onConfirmClick(AlertAction viewModel) {
                            viewModel.confirm();
                            return Unit.INSTANCE;
                        }

                        public final void drawFooter(ColumnScope $this$BottomSheetFooter, Composer $composer4, int $changed) {
                            Intrinsics.checkNotNullParameter($this$BottomSheetFooter, "$this$BottomSheetFooter");
                            if (($changed & 0x11) == 16 && $composer4.getSkipping()) {
                                $composer4.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-233439768, $changed, -1, "at.mobility.ticketing_flow.subflows.dravoTix.DravoTixScreen.<anonymous>.<anonymous> (DravoTixScreen.kt:103)");
                            }
                            Text buttonLabel = item.getButtonLabel();
                            // A missing button label falls back to the OK text.
                            Text text = buttonLabel == null ? TextViewKt.resourceText(StringResourceIds.action_ok) : buttonLabel;
                            // The confirm action handler supplies the state passed to
                            // PrimaryButton.
                            DialogState dialogState = viewModel.getConfirmAction().rememberButtonState(null, null, $composer4, AsyncActionHandler.$stable << 6, 3);
                            // The button is enabled once any offer is selected
                            Iterable offers = (Iterable) item.getOffers();
                            boolean isSelectionAvailable = false;
                            // An empty collection skips the loop and stays false, and
                            // non-collection iterables are scanned directly. For offers
                            // [unselected, selected] the loop stops at the second offer and
                            // enables the button.
                            if (!(offers instanceof Collection) || !((Collection) offers).isEmpty()) {
                                for (Object element : offers) {
                                    if (((BundleOffer) element).isSelected()) {
                                        isSelectionAvailable = true;
                                        break;
                                    }
                                }
                            }
                            $composer4.startReplaceableGroup(519293277);
                            boolean bl = $composer4.changedInstance(viewModel);
                            Object object = $composer4.rememberedValue();
                            // Rebuilt only when viewModel changes, so the button keeps the same
                            // click lambda across passes.
                            if (bl || object == Composer.Companion.getEmpty()) {
                                object = (Function0) () -> onConfirmClick(viewModel);
                                $composer4.updateRememberedValue(object);
                            }
                            Function0 clickAction = (Function0) object;
                            $composer4.endReplaceableGroup();
                            ButtonsKt.PrimaryButton(text, null, dialogState, isSelectionAvailable, null, clickAction, $composer4, 0, 18);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object p1, Object p2, Object p3) {
                            this.drawFooter((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                            return Unit.INSTANCE;
                        }
                    }), $composer3, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier2, null, null, false, $composer2, TrackingData.$stable | 0xDB0 | $dirty << 9 & 0xE000, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // stored lambda reruns the screen with the same viewModel, the resolved modifier and the
        // original flags.
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            Modifier modifier3 = modifier2;
            recomposeScope.updateScope((p1, p2) -> recompose(viewModel, modifier3, $changed, $default, (Composer) p1, (Integer) p2));
        }
    }

    public static final Unit recompose(AlertAction viewModel, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        // OR-ing in 1 sets the force bit, so $dirty & 19 can no longer equal 18 and the rerun
        // draws instead of skipping.
        DravoTixScreen(viewModel, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
