/*
 * Shows a screen's area services as a selectable list framed by top and bottom banner messages,
 * and drives a primary action button from the chosen service. Services and the current selection
 * live in state delegates. buildModels reads both, passing each item a ProviderListContent whose
 * click writes back through setSelectedAreaService. The actions delegate runs configureActions,
 * which asks resolveCurrentArea for the first service action that PartnerActionExecutor can turn
 * into a button. Factory lets a caller build the model from a ServicesScreen step and an executor.
 */
package app.flow.provider;

import partner.PartnerActionExecutor;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;
import app.compose.bridge.UtilComposeKtBridge;

import app.model.Message;
import app.model.Messages;

import app.ui.models.StateExtensionsKt;

import app.flow5.BaseScreenViewModel;

import app.area.AreaService;

import app.resources2.StringResourceIds;

import action.Action;
import action.ActionButtonConfiguration;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import screens.flows.ServicesScreen;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ElroNexViewModel extends BaseScreenViewModel {
    public static final int STABILITY = 8;
    /**
     * Property descriptors handed to the delegates: index 0 reads the service list, 1 the
     * selection and 2 the actions, and the getters rely on that order.
     */
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(
            ElroNexViewModel.class,
            "areaServices",
            "getAreaServices()Ljava/util/List;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    ElroNexViewModel.class,
                    "selectedAreaService",
                    "getSelectedAreaService()Lat/mobility/mapkit/model/AreaService;", 0)),
            Reflection.property1(new PropertyReference1Impl(
                    ElroNexViewModel.class,
                    "actions",
                    "getActions()Lat/mobility/resources/util/Actions;", 0))
    };
    public final PartnerActionExecutor partnerActionExecutor;
    public final ReadWriteProperty areaServices;
    /**
     * State delegate for the chosen service; it starts empty and changes only through
     * setSelectedAreaService.
     */
    public final ReadWriteProperty selectedAreaService;
    public final TrackingData routeNavigator;
    public final ServicesScreen step;
    public final ReadOnlyProperty actionsDelegate;

    public ElroNexViewModel(ServicesScreen servicesScreen,
            PartnerActionExecutor partnerActionExecutor) {
        super(null);
        Intrinsics.checkNotNullParameter(servicesScreen, "step");
        Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");

        this.step = servicesScreen;
        this.partnerActionExecutor = partnerActionExecutor;

        // The page title comes from a fixed resource and the content text from the step's message,
        // cleared when the step has none.
        updateUiErrorText(new Text.ResourceTitle(StringResourceIds.taxiservices_pagetitle, null, 2, null));
        String message = servicesScreen.getMessage();
        setContentErrorText(message != null ? TextViewKt.plainText(message) : null);

        this.areaServices = StateExtensionsKt.stateDelegate(this, servicesScreen.getServices());
        this.selectedAreaService = StateExtensionsKt.stateDelegate(this, null);

        // Tracking context reported by getTrackingContext, built once for the whole lifetime of
        // the model.
        this.routeNavigator = new TrackingData(Screens.INSTANCE.getElroNex(), "route", null, 4, null);
        // The actions provider builds the dialog actions through configureActions, which reads the
        // selection and resolveCurrentArea.
        this.actionsDelegate = actionsProvider(null, null,
                dialogActions -> configureActions(this, (DialogActions) dialogActions));
    }

    public static final Unit configureActions(ElroNexViewModel viewModel, DialogActions dialogActions) {
        Intrinsics.checkNotNullParameter(dialogActions, "$this$actionsProvider");
        // The primary button is enabled only once a service is selected, but its title and action
        // come from resolveCurrentArea, which falls back to the first service.
        // With no service to offer, the button keeps its default title.
        boolean z = viewModel.getSelectedAreaService() != null;
        ActionButtonConfiguration current = viewModel.resolveCurrentArea();
        Text title = current != null ? current.getTitle() : null;
        Function0 onClick = current != null ? current.getOnClick() : null;
        // Without a resolvable action the button still gets a callback, one that does nothing.
        if (onClick == null) {
            onClick = () -> noOpAction();
        }
        // The last mask marks which arguments take their defaults: 124 keeps the given title,
        // while 125 also sets the lowest bit so a null title falls back to the default one.
        DialogActionsKt.setPrimaryAction$default(dialogActions, title, z, false, 0, null, null, false, onClick, title != null ? 124 : 125, null);
        return Unit.INSTANCE;
    }

    public static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    @Override // app.flow5.BaseScreenViewModel
    public TrackingData getTrackingContext() {
        return this.routeNavigator;
    }

    @Override // app.flow5.BaseScreenViewModel
    public DialogActions getActions() {
        return (DialogActions) this.actionsDelegate.getValue(this, PROPERTIES[2]);
    }

    @Override
    public void buildModels(EpoxyController epoxyController) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Messages messages = this.step.getProvider();
        int i = 0;
        // Top banners come first, then one row per service, then bottom banners; each banner row
        // is keyed by its position, so two top messages give keys top_message_0 and top_message_1.
        if (messages != null) {
            List topMessages = messages.getTopMessages();
            if (topMessages != null) {
                int i2 = 0;
                for (Object obj : topMessages) {
                    int i3 = i2 + 1;
                    // The counter is checked for wrap-around past Integer.MAX_VALUE, which throws
                    // instead of producing negative keys.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    Message message = (Message) obj;
                    String str = "top_message_" + i2;
                    Text text = message.getText();
                    ButtonStyle buttonStyleMapStyle = BannerKt.mapStyle(message.getType());
                    Action action = message.getAction();
                    // Passes the executor's resolution of the message action, or null when the
                    // message has none.
                    BannerKt.bannerWithDefaults(epoxyController, str, buttonStyleMapStyle, text, action != null ? this.partnerActionExecutor.resolveAction(action) : null, null, 16, null);
                    i2 = i3;
                }
            }
        }
        for (final AreaService areaService : getAreaServices()) {
            AreaService selectedAreaService = getSelectedAreaService();
            // Selection is decided by id, not identity, so a service equal in id to the selected
            // one is marked selected.
            boolean zAreEqual = Intrinsics.areEqual(areaService.getId(), selectedAreaService != null ? selectedAreaService.getId() : null);
            final boolean z = zAreEqual;
            // Each service row is keyed by its id, and the row content receives the service, its
            // selected flag and this model so a click can change the selection.
            UtilComposeKtBridge.composableInterop$default(epoxyController, areaService.getId(), new Object[]{areaService, Boolean.valueOf(z)}, null,
                    ComposableLambdaKt.composableLambdaInstance(1643426365, true, new ProviderListContent(areaService, z, this)), 4, null);
        }
        Messages messages2 = this.step.getProvider();
        if (messages2 != null) {
            List bottomMessages = messages2.getBottomMessages();
            if (bottomMessages != null) {
                for (Object obj2 : bottomMessages) {
                    // Bottom banners number from zero with their own counter, independent of the
                    // top ones.
                    int i4 = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    Message message2 = (Message) obj2;
                    String str2 = "bottom_message_" + i;
                    Text text2 = message2.getText();
                    ButtonStyle buttonStyleMapStyle2 = BannerKt.mapStyle(message2.getType());
                    Action action2 = message2.getAction();
                    BannerKt.bannerWithDefaults(epoxyController, str2, buttonStyleMapStyle2, text2, action2 != null ? this.partnerActionExecutor.resolveAction(action2) : null, null, 16, null);
                    i = i4;
                }
            }
        }
    }

    // Uses the selected service, or the first one, and returns its first action that has a button configuration.
    public final ActionButtonConfiguration resolveCurrentArea() {
        // Beyond the null cases noted below, a service whose action list exists but has no
        // resolvable action, including an empty list, makes this throw NoSuchElementException.
        List<Action> actions;
        AreaService selectedAreaService = getSelectedAreaService();
        if (selectedAreaService == null) {
            // The fallback reads the step's original list, not the state delegate behind
            // getAreaServices.
            selectedAreaService = (AreaService) CollectionsKt.firstOrNull(this.step.getServices());
        }
        ActionButtonConfiguration actionButtonConfiguration = null;
        if (selectedAreaService != null && (actions = selectedAreaService.getActions()) != null) {

            Iterator<Action> iterator = actions.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // Actions are tried in list order and the first non-null configuration wins; later
                // actions are not resolved.
                ActionButtonConfiguration buttonConfiguration = this.partnerActionExecutor.resolveAction(iterator.next());
                if (buttonConfiguration != null) {
                    actionButtonConfiguration = buttonConfiguration;
                    break;
                }
            }
            if(actionButtonConfiguration == null) {
                throw new NoSuchElementException("No element of the collection was transformed to a non-null value.");
            }
        }
        // Null when no service exists, or when the service's action list is null.
        return actionButtonConfiguration;
    }

    public final List<AreaService> getAreaServices() {
        return (List) this.areaServices.getValue(this, PROPERTIES[0]);
    }

    public final AreaService getSelectedAreaService() {
        return (AreaService) this.selectedAreaService.getValue(this, PROPERTIES[1]);
    }

    /**
     * Picks the first service whose id equals the given one; an unknown id leaves the current
     * selection unchanged, so this never clears it.
     */
    public final void selectAreaServiceById(String id) {
        AreaService areaService;
        Iterator<AreaService> iterator = getAreaServices().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                areaService = null;
                break;
            }
            areaService = iterator.next();
            if (Intrinsics.areEqual(((AreaService)areaService).getId(), id)) {
                break;
            }
        }
        AreaService areaService2 = areaService;
        if (areaService2 != null) {
            setSelectedAreaService(areaService2);
        }
    }

    /**
     * Writing null clears the selection, which configureActions treats as no chosen service.
     */
    public final void setSelectedAreaService(AreaService areaService) {
        this.selectedAreaService.setValue(this, PROPERTIES[1], areaService);
    }

    /**
     * Builds the model from a screen step and an executor, matching the constructor's two
     * arguments.
     */
    public interface Factory {
        ElroNexViewModel create(ServicesScreen step, PartnerActionExecutor partnerActionExecutor);
    }
}
