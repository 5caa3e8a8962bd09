/*
 * Backs the seat reservation screen of a ticket flow by keeping an editable copy of the step's
 * trains, rendering it as list models and writing the user's choices back as a step result.
 * buildModels lays out top messages, a header plus chip rows for each train, and then bottom
 * messages. With several trains the apply button sits in the list, and with a single train the
 * apply action goes into the dialog actions. Chip taps call toggleChoice, which rebuilds the train
 * list and stores it through setTrains. applySelection compares that list with the step's original
 * trains and either sends an updated SeatReservation or just finishes.
 */
package app.ticket.partner;

import action.Action;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpKt;

import at.mobility.ui.widget.ProviderChipsContainer;

import app.chips.ProviderChipModelBase;

import app.resources.ColorRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import app.ui.compose.ActionButtonKt;
import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.UtilComposeKt;
import app.ui.compose.SectionHeader;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.UpgradeSectionHeaderKt;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.flow5.FlowHelpers;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.model.Message;

import models.ProviderChipsModel;
import app.ui.models.StateExtensionsKt;

import partner.PartnerActionExecutor;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.model2.UpgradeSection;

import app.pushnotifications.SeatReservation;

import app.resources2.StringResourceIds;

import ui.style.Colors;
import ui.style.ComposeTextViewStyle;

import app.device.util.TimeFormats;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.product.BundleOffer.ItemChoice;
import app.product.BundleOffer.Train;
import app.product.BundleOffer.TrainItem;
import app.product.BundleOffer.UpgradeMoreOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SeatReservationViewModel extends BaseScreenViewModel {
    public static final int MAX_SPACING = 8;
    /**
     * Incoming step: its trains stay untouched and serve as the baseline for hasChanges, and its
     * blocked ids filter the offered choices.
     */
    public final SeatReservation step;
    /**
     * Turns message actions into banner click handlers.
     */
    public final PartnerActionExecutor partnerActions;
    /**
     * Tracking context returned by getTrackingContext for this screen.
     */
    public final TrackingData ticketTracking;
    /**
     * Holds the working list of trains that toggleChoice replaces; it is read and written with
     * properties[0].
     */
    public final ReadWriteProperty trainsDelegate;
    /**
     * Supplies the dialog actions built by buildActionsProvider; it is read with properties[1].
     */
    public final ReadOnlyProperty actionsDelegate;
    /**
     * Property descriptors passed to the delegates: index 0 is trains and index 1 is actions, and
     * getTrains, setTrains and getActions rely on that order.
     */
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SeatReservationViewModel.class, "trains", "getTrains()Ljava/util/List;", 0)),
            Reflection.property1(new PropertyReference1Impl(SeatReservationViewModel.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))
    };

    public SeatReservationViewModel(Analytics analytics, SeatReservation step, PartnerActionExecutor partnerActionExecutor) {
        super(analytics);
        this.step = step;
        this.partnerActions = partnerActionExecutor;
        this.ticketTracking = new TrackingData(Screens.INSTANCE.getFlowSummarySeatReservation(), "ticket", null, 4, null);
        // The step's error text is shown from the start.
        updateUiErrorText(TextViewKt.plainText(step.getData().getErrorText()));
        setBackgroundColor(ColorRes.very_light);
        // Seeds the trains state with the step's own list, so hasChanges stays false until a
        // choice is toggled.
        this.trainsDelegate = StateExtensionsKt.stateDelegate(this, step.getData().getTrains());
        // The actions are built by buildActionsProvider, which adds an apply action only when
        // there is exactly one train.
        this.actionsDelegate = createActionsBuilder$default(this, null, null, actions -> buildActionsProvider(this, (DialogActions) actions), 3, null);
    }

    @Override
    public TrackingData getTrackingContext() {
        return ticketTracking;
    }

    @Override
    public DialogActions getActions() {
        return (DialogActions) this.actionsDelegate.getValue(this, properties[1]);
    }

    @Override
    public void buildModels(EpoxyController controller) {
        List topMessages = step.getData().getMessages().getTop();
        buildTopMessages(controller, topMessages);
        Collection collection = (Collection) step.getData().getMessages().getTop();
        // The large spacer below the top messages is added only for a non-null, non-empty list,
        // just as buildTopMessages adds its medium spacer above the first message only when one
        // exists.
        if (collection != null && (collection.isEmpty() ^ true)) {
            SeparatorKt.addSeparator(controller, "top_message_space_bottom", SeparatorStyle.Companion.getLargeSpacer());
        }
        // Trains are rendered from the working copy, not from the step, so toggled choices appear
        // on the next build.
        buildTrains(controller, getTrains());
        buildBottomMessages(controller, step.getData().getMessages().getBottom());
        // With two or more trains the apply button is part of the list; with one train it appears
        // among the dialog actions instead, and with no trains neither is shown.
        if (getTrains().size() > 1) {
            SeparatorKt.addSeparator(controller, "action_button_top_space", SeparatorStyle.Companion.getMediumSpacer());

            final Text text = TextViewKt.resourceText(StringResourceIds.action_apply);
            UtilComposeKt.composableInteropWithDefaults(controller, "action_button", new Object[]{text}, null, ComposableLambdaKt.composableLambdaInstance(589107764, true, new Function2() {
                public final void content(Composer composer, int flags) {
                    // Runs the body unless the composer reports that it can skip this call, in
                    // which case the group is skipped.
                    if ((flags & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(589107764, flags, -1, "at.mobility.ticketing_flow.subflows.seat_reservation.SeatReservationViewModel.buildModels.<anonymous> (SeatReservationViewModel.kt:116)");
                        }
                        // 16 dp of padding at start and end, none at top or bottom.
                        Modifier modifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, DpKt.getDp(16), 0.0F, DpKt.getDp(16), 0.0F, 10, null);
                        // The click lambda is remembered and is recreated only when the view model
                        // instance changes or nothing is stored yet, so recompositions reuse the
                        // same handler.
                        composer.startReplaceableGroup(740432132);
                        boolean changed = composer.changedInstance(SeatReservationViewModel.this);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0) () -> {
                                onApplyClicked(SeatReservationViewModel.this);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceableGroup();
                        ActionButtonKt.PrimaryButton(text, modifier, null, false, null, (Function0) remembered, composer, 48, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), 4, null);
        }
    }

    /**
     * Adds one banner per bottom message, keyed bottom_message_0, bottom_message_1 and so on; a
     * null list adds nothing. Each banner's style comes from the message type, and a message
     * action becomes a click handler from partnerActions, otherwise the banner has no handler.
     */
    public final void buildBottomMessages(ModelCollector collector, List list) {
        if (list == null) {
            return;
        }
        int index = 0;
        for (Object value : list) {
            int nextIndex = index + 1;
            // Guards against the index wrapping negative after overflowing int.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Message msg = (Message) value;
            String key = "bottom_message_" + index;
            Text text = msg.getText();
            ButtonStyle buttonStyle = BannerKt.mapStyle(msg.getType());
            Action action = msg.getAction();
            BannerKt.bannerModel(collector, key, buttonStyle, text, action != null ? partnerActions.createHandler(action) : null, null, 16, null);
            index = nextIndex;
        }
    }

    /**
     * Works like buildBottomMessages with top_message_ keys, but first adds a medium spacer before
     * message 0, so a null or empty list adds no spacer at all.
     */
    public final void buildTopMessages(ModelCollector collector, List list) {
        if (list == null) {
            return;
        }
        int index = 0;
        for (Object value : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Message msg = (Message) value;
            if (index == 0) {
                SeparatorKt.addSeparator(collector, "top_message_space", SeparatorStyle.Companion.getMediumSpacer());
            }
            String key = "top_message_" + index;
            Text text = msg.getText();
            ButtonStyle buttonStyle = BannerKt.mapStyle(msg.getType());
            Action action = msg.getAction();
            BannerKt.bannerModel(collector, key, buttonStyle, text, action != null ? partnerActions.createHandler(action) : null, null, 16, null);
            index = nextIndex;
        }
    }

    /**
     * For each train, adds a header with its duration and sections, then a titled chip row for
     * each item that still has offerable choices, and, when several trains are listed, a separator
     * after every train, the last one included. Model ids combine the train index and the item
     * index; for train 1 and item 2 they are 1_item_top_space_2, 1_item_2 and 1_choice_2.
     */
    public final void buildTrains(ModelCollector collector, List list) {
        int index = 0;
        for (Object value : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final Train train = (Train) value;
            Integer duration = train.getDuration();
            // A null duration is formatted as 0 minutes; if formatting yields null, orEmpty turns
            // the header text into an empty text.
            String durationText = TimeFormats.formatMinutes(duration != null ? duration.intValue() : 0);
            Text durationText2 = durationText != null ? TextViewKt.plainText(durationText) : null;

            final Text headerText = TextViewKt.orEmpty(durationText2);
            UtilComposeKt.composableInteropWithDefaults(collector, "train_header_" + index, new Object[]{train.getSections(), headerText}, null, ComposableLambdaKt.composableLambdaInstance(182535395, true, new Function2() {
                public final void content(Composer composer, int flags) {
                    // Skips recomposition when the composer allows it.
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(182535395, flags, -1, "at.mobility.ticketing_flow.subflows.seat_reservation.SeatReservationViewModel.buildTrains.<anonymous>.<anonymous> (SeatReservationViewModel.kt:171)");
                    }
                    UpgradeSectionHeaderKt.UpgradeSectionHeader(headerText, null, ExtensionsKt.toImmutableList((Iterable) train.getSections()), composer, UpgradeSection.DEFAULT_VALUE << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), 4, null);
            List trainItems = train.getItems();
            // A train with null items gets only its header.
            if (trainItems != null) {
                int itemIndex = 0;
                for (Object itemValue : trainItems) {
                    int nextItemIndex = itemIndex + 1;
                    if (itemIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    final TrainItem trainItem = (TrainItem) itemValue;
                    Iterable choices = (Iterable) trainItem.getChoices();
                    // Choices that conflict with any of the step's blocked ids are not offered.
                    Collection collection = new ArrayList<>();
                    for (Object element : choices) {
                        ItemChoice itemChoice = (ItemChoice) element;
                        Iterable incompatible = (Iterable) itemChoice.getIncompatible();
                        boolean containsAny = false;
                        // An incompatible list that is an empty collection skips the scan, so a
                        // choice with no incompatible ids is always kept; otherwise the scan stops
                        // at the first id found among the step's blocked ids.
                        if (!(incompatible instanceof Collection) || !((Collection) incompatible).isEmpty()) {
                            Iterator iterator = incompatible.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                if (step.getBlockedIds().contains((String) iterator.next())) {
                                    containsAny = true;
                                    break;
                                }
                            }
                        }
                        if (!containsAny) {
                            collection.add(element);
                        }
                    }
                    // When every choice of an item is filtered out, the item gets no spacer, no
                    // title and no chip row.
                    if (!collection.isEmpty()) {
                        // Prefixing the train index keeps the ids of items from different trains
                        // distinct.
                        SeparatorKt.addSeparator(collector, index + "_item_top_space_" + itemIndex, SeparatorStyle.Companion.getLargeSpacer());
                        SectionHeader.addSectionHeader(collector, index + "_item_" + itemIndex, TextViewKt.plainText(trainItem.getTitle()), null, ComposeTextViewStyle.companion.getDefaultStyle(), app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0F, DpKt.getDp(8), 1, null));
                        ProviderChipsModel build = new ProviderChipsModel();
                        build.setId(index + "_choice_" + itemIndex);
                        // Only the filtered choices become chips, and each chip carries its
                        // choice's id, label and selected flag.
                        build.setChips(toProviderChips(collection));
                        // A tap forwards the chip id, together with the train and item captured
                        // during this build, to toggleChoice.
                        build.setOnChipSelected(chip -> invoke$onChipSelected(this, train, trainItem, (ProviderChipsContainer.ProviderChip) chip));
                        collector.add(build);
                    }
                    itemIndex = nextItemIndex;
                }
            }
            // A 45 dp separator follows every train, the last one included, but only when the list
            // holds more than one train.
            if (list.size() > 1) {
                SeparatorKt.addSeparator(collector, "train_separator_top_space_" + index, new SeparatorStyle(DpKt.getDp(45), true, Colors.instance.getSurfaceBrightAlt(), 0.0F, 8, null));
            }
            index = nextIndex;
        }
    }

    public final List getTrains() {
        return (List) this.trainsDelegate.getValue(this, properties[0]);
    }

    @Override
    public boolean hasChanges() {
        // True when the working trains are not equal, by equals, to the step's original list.
        return true ^ Intrinsics.areEqual(getTrains(), step.getData().getTrains());
    }

    /**
     * Called from both the list button and the dialog action. With changes it sends a new
     * SeatReservation whose data is the step's data with the working trains, keeping the step
     * info, flow info and blocked ids; without changes it only sends Finish.
     */
    public final void applySelection() {
        if (hasChanges()) {
            FlowHelpers.sendResult(this, step, new SeatReservation(UpgradeMoreOption.copyWith$default(step.getData(), null, null, getTrains(), 3, null), step.getStepInfo(), step.getFlowInfo(), step.getBlockedIds()));
        } else {
            sendEvent(FlowEvent.Finish.INSTANCE);
        }
    }

    // Toggles the chosen choice of the given train item and deselects the item's other choices.
    public final void toggleChoice(Train train, TrainItem trainItem, String choiceId) {
        // Looks up the train, then the item, then the choice by id in the current working list;
        // nothing changes if any of them is missing, if the train's items are null or if the
        // item's choices are null.
        Train selectedTrain = null;
        for (Object element : (Iterable) getTrains()) {
            if (Intrinsics.areEqual((Train) element, train)) {
                selectedTrain = (Train) element;
                break;
            }
        }
        if (selectedTrain == null) {
            return;
        }
        List items = selectedTrain.getItems();
        if (items == null) {
            return;
        }
        TrainItem selectedItem = null;
        for (Object element : (Iterable) items) {
            if (Intrinsics.areEqual((TrainItem) element, trainItem)) {
                selectedItem = (TrainItem) element;
                break;
            }
        }
        if (selectedItem == null) {
            return;
        }
        List choices = selectedItem.getChoices();
        if (choices == null) {
            return;
        }
        ItemChoice selectedChoice = null;
        for (Object element : (Iterable) choices) {
            if (Intrinsics.areEqual(((ItemChoice) element).getId(), choiceId)) {
                selectedChoice = (ItemChoice) element;
                break;
            }
        }
        if (selectedChoice == null) {
            return;
        }
        Iterable trains = (Iterable) getTrains();
        // Rebuilds the list instead of mutating it: every train equal to the given one gets new
        // items, and within it every equal item gets new choices, while other trains and items are
        // added back as they were.
        ArrayList newTrains = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trains, 10));
        for (Train currentTrain : (Iterable<Train>) trains) {
            if (Intrinsics.areEqual(currentTrain, train)) {
                List currentItems = currentTrain.getItems();
                ArrayList newItems;
                if (currentItems != null) {
                    Iterable itemsIterable = (Iterable) currentItems;
                    newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsIterable, 10));
                    for (TrainItem currentItem : (Iterable<TrainItem>) itemsIterable) {
                        if (Intrinsics.areEqual(currentItem, trainItem)) {
                            Iterable currentChoices = (Iterable) currentItem.getChoices();
                            ArrayList newChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentChoices, 10));
                            for (ItemChoice choice : (Iterable<ItemChoice>) currentChoices) {
                                ItemChoice newChoice;
                                if (Intrinsics.areEqual(choice, selectedChoice)) {
                                    // The chosen choice flips its selected flag, and every other
                                    // choice of the item is deselected, including choices hidden
                                    // by the blocked-id filter. With A selected and B not, tapping
                                    // B leaves A off and B on; tapping B again leaves both off.
                                    newChoice = ItemChoice.copyWith$default(selectedChoice, null, null, !selectedChoice.isSelected(), null, 11, null);
                                } else {
                                    newChoice = ItemChoice.copyWith$default(choice, null, null, false, null, 11, null);
                                }
                                newChoices.add(newChoice);
                            }
                            currentItem = TrainItem.copyWith$default(currentItem, null, newChoices, 1, null);
                        }
                        newItems.add(currentItem);
                    }
                } else {
                    // A null item list stays null in the copied train.
                    newItems = null;
                }
                currentTrain = Train.copyWith$default(currentTrain, null, null, newItems, 3, null);
            }
            newTrains.add(currentTrain);
        }
        // Stores the new list in the trains state, where hasChanges and the next buildModels read
        // it through getTrains.
        setTrains(newTrains);
    }

    public final void setTrains(List list) {
        this.trainsDelegate.setValue(this, properties[0], list);
    }

    /**
     * Chips use the seat style and show the choice's current selected flag.
     */
    public final ProviderChipsContainer.ProviderChip toProviderChip(ItemChoice itemChoice) {
        return new ProviderChipsContainer.ProviderChip(itemChoice.getId(), null, TextViewKt.plainText(itemChoice.getLabel()), itemChoice.isSelected(), null, ProviderChipModelBase.ChipStyle.SeatChipStyle.SEAT_STYLE);
    }

    public final List<ProviderChipsContainer.ProviderChip> toProviderChips(Iterable<ItemChoice> iterable) {
        // The capacity is the iterable's size when it is a collection, and 10 otherwise.
        ArrayList<ProviderChipsContainer.ProviderChip> chips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (ItemChoice it : iterable) {
            ProviderChipsContainer.ProviderChip providerChip = toProviderChip(it);
            chips.add(providerChip);
        }
        return chips;
    }

    /**
     * Entry point for the apply button in the list.
     */
    public static final void onApplyClicked(SeatReservationViewModel viewModel) {
        viewModel.applySelection();
    }

    /**
     * Adds the apply action only when exactly one train is listed; with more trains the list's own
     * button handles apply.
     */
    public static final Unit buildActionsProvider(SeatReservationViewModel viewModel, DialogActions actionsProvider) {
        if (viewModel.getTrains().size() == 1) {
            DialogActionsKt.addAction(actionsProvider, TextViewKt.resourceText(StringResourceIds.action_apply), false, false, 0, null, null, false,
                    () -> applyFromActions(viewModel), 126, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Apply action from the dialog actions; it takes the same path as the list button.
     */
    public static final Unit applyFromActions(SeatReservationViewModel viewModel) {
        viewModel.applySelection();
        return Unit.INSTANCE;
    }

    /**
     * Chip callback that passes the selected chip's id to toggleChoice.
     */
    public static final Unit invoke$onChipSelected(SeatReservationViewModel seatReservationViewModel, Train train, TrainItem trainItem, ProviderChipsContainer.ProviderChip providerChip) {
        seatReservationViewModel.toggleChoice(train, trainItem, providerChip.getId());
        return Unit.INSTANCE;
    }

    /**
     * Creates the view model for a given step and action executor; FragmentFactoryBinder stores an
     * instance of this on the fragment.
     */
    public interface Factory {
        SeatReservationViewModel create(SeatReservation seatReservation, PartnerActionExecutor partnerActionExecutor);
    }
}
