/*
 * Screen model for a combination-lock instruction step. It shows an illustration with a headline
 * and description, then one chip per unlock code giving the bike and its code. The constructor
 * wires three things in order: a state property for the current position, a main-thread
 * subscription that keeps that position updated from the location source, and lazily built dialog
 * actions. Back sends FlowEvent.Finish; Done sends a StepEvent carrying what
 * BlipHintFragment.Factory creates for the PartnerBlip.
 */
package app.flowstep;

import app.valvira.BlipHintFragment;

import app.chips.ChipModel;

import app.device.util.LocationRepository;
import app.device.util.MainThreadRxKt;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;

import app.loading.Optional2;

import quaravan.ActiveQuaraVanUseCase;

import app.model.Coordinate;

import app.resources2.R;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.ticketing.screens.UnlockCode;

import app.tracking.Analytics;
import app.tracking.TrackingData;

import app.ui.compose.GenericUiKt;

import app.ui.models.StateExtensionsKt;

import blips.PartnerBlip;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CombinationLockFragment extends BaseScreenViewModel {

    public CombinationLockFragment(
            List<UnlockCode> unlockCodes,
            PartnerBlip actionsSource,
            Analytics analytics,
            LocationRepository userLocationProvider,
            ActiveQuaraVanUseCase mapContent
    ) {
        super(analytics);
        this.unlockCodes = unlockCodes;
        this.mapContent = mapContent;

        // Created before the subscription below because the location callback writes through it,
        // and an emission delivered during subscribe would otherwise find the field unset; the
        // position starts as null.
        this.currentPositionProperty = StateExtensionsKt.stateProperty(this, null);

        // The field stays null when no PartnerBlip is given. The Done action below captures the
        // constructor argument, not this field, so reassigning the field later does not change
        // what Done sends.
        if (actionsSource != null) {
            this.actionsSource = actionsSource;
        }

        // Added to getDisposables, so the location subscription is released together with the
        // model's other disposables.
        getDisposables()
                .add(
                        MainThreadRxKt
                                .mainThreadWithFallback(userLocationProvider.getLocationSource())
                                .subscribe(p0 -> updateCurrentPosition((app.loading.Optional) p0))
                );

        this.actionsDelegate = BaseScreenViewModel.createActionsDelegate$default(
                this,
                null,
                null,
                $this$actionsProvider -> {
                    DialogActionsKt.setSecondaryAction$default(
                            (DialogActions) $this$actionsProvider,
                            TextViewKt.resourceText(R.string.action_back),
                            false,
                            false,
                            0,
                            null,
                            null,
                            () -> {
                                sendEvent(FlowEvent.Finish.INSTANCE);
                                return Unit.INSTANCE;
                            },
                            62,
                            null
                    );

                    DialogActionsKt.setPrimaryAction$default(
                            (DialogActions) $this$actionsProvider,
                            TextViewKt.resourceText(R.string.action_done2),
                            false,
                            false,
                            0,
                            null,
                            null,
                            false,
                            () -> {
                                // Builds the next step from the PartnerBlip passed to the
                                // constructor; if that argument was null, create receives null.
                                sendEvent(new FlowEvent.StepEvent(BlipHintFragment.Factory.create(actionsSource)));
                                return Unit.INSTANCE;
                            },
                            126,
                            null
                    );
                    return Unit.INSTANCE;
                },
                3,
                null
        );
    }

    public final ReadWriteProperty currentPositionProperty;

    public final List<UnlockCode> unlockCodes;

    public PartnerBlip actionsSource;

    public final ActiveQuaraVanUseCase mapContent;

    public final ReadOnlyProperty actionsDelegate;

    @Override
    public TrackingData getTrackingContext() {
        // Returns null, so this screen supplies no tracking context of its own.
        return null;
    }

    public final void setCurrentPosition(Coordinate p0) {
        // Slot 0 of delegates holds the currentPosition metadata and slot 1 holds the actions
        // metadata, so this setter and getActions must keep using different slots.
        this.currentPositionProperty.setValue(this, delegates[0], p0);
    }

    @Override
    public DialogActions getActions() {
        // Reads, through the delegate, the actions built by the constructor's actionsProvider
        // lambda, passing the metadata in slot 1.
        return (DialogActions) this.actionsDelegate.getValue(this, delegates[1]);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.ModelCollector controller) {
        // The instruction block is added first so it comes before the chips; SPACING_DP (8) is
        // passed as one of its arguments.
        GenericUiKt.addGenericUi$default(
                controller,
                "generic_ui",
                TextViewKt.resourceText(R.string.active_ride_bike_combination_lock_park_headline),
                TextViewKt.resourceText(R.string.active_ride_nextbike_combination_how_to_end_description),
                ImageExtensionsKt.tintedResourceImage$default(
                        R.drawable.artwork_nextbike_how_to_pause_combination,
                        0,
                        null,
                        3,
                        null
                ),
                0,
                null,
                SPACING_DP,
                48,
                null
        );

        List<UnlockCode> unlockCodesList = this.unlockCodes;
        // A null list adds no chips, the same as an empty list.
        if (unlockCodesList != null) {
            int index = 0;
            for (UnlockCode item : unlockCodesList) {
                int i = index;
                index++;
                // The index goes negative only after wrapping past Integer.MAX_VALUE items; at
                // that point throwIndexOverflow raises an error rather than letting ids repeat.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ChipModel chipModel = new ChipModel();

                // Ids come from position, so they stay unique even when a bike appears twice: the
                // third code gets unlock_code_2.
                chipModel.id("unlock_code_" + i);

                chipModel.icon(ImageExtensionsKt.tintedResourceImage$default(R.drawable.bikes, 0, null, 3, null));

                chipModel.title(TextViewKt.plainText(item.getBike()));

                chipModel.endIcon(
                        ImageExtensionsKt.tintedResourceImage$default(R.drawable.feature_active_ride_lock, 0, null, 3, null)
                );

                chipModel.subtitle(TextViewKt.plainText(item.getCode()));

                controller.add(chipModel);
            }
        }
    }

    private Unit updateCurrentPosition(app.loading.Optional location) {
        // An empty Optional gives getOrNull() == null, which resets the position to null.
        setCurrentPosition((Coordinate) location.getOrNull());
        return Unit.INSTANCE;
    }

    // Property metadata passed to the delegates of "currentPosition" and "actions".
    public static final KProperty[] delegates = {
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(
                            CombinationLockFragment.class,
                            "currentPosition",
                            "getCurrentPosition()Lat/mobility/core/data/model/Coordinate;",
                            0
                    )
            ),
            Reflection.property1(
                    new PropertyReference1Impl(
                            CombinationLockFragment.class,
                            "actions",
                            "getActions()Lat/mobility/resources/util/Actions;",
                            0
                    )
            )
    };

    public static final int SPACING_DP = 8;

    public interface CombinationLockFragmentFactory {
        /**
         * Takes only the unlock codes and the PartnerBlip; the analytics, location and use-case
         * arguments of the constructor are not among its parameters.
         */
        CombinationLockFragment create(List<UnlockCode> bikes, PartnerBlip headline);
    }
}
