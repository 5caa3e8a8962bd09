package app.prerequisite.emailcode;

import androidx.lifecycle.B_2;

import app.device.DeviceInfo;
import app.flow5.BaseScreenViewModel;
import app.fragment.ResponseRelay;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.tracking.Analytics;

import at.mobility.ui.widget.ActionHandlerKt;

import Rg.Unit;

import gh.DefaultConstructorMarker;
import gh.Intrinsics;

/**
 * Base view model for camera screens, keeping an enabled flag and a processing flag for
 * subclasses.
 */
public abstract class BaseCameraFragment2 extends BaseScreenViewModel {

    public final B_2<Boolean> systemEnabled;
    public final ResponseRelay refreshTrigger;
    public boolean processing;

    public BaseCameraFragment2(Analytics analytics, DeviceInfo systemProvider, Text errorText) {
        super(analytics);
        // Every value pushed through the relay is written to the enabled flag.
        this.refreshTrigger = ActionHandlerKt.createBoundActionHandler(this, enabled -> {
            getSystemEnabled().m((Boolean) enabled);
            return Unit.INSTANCE;
        });

        Intrinsics.f(analytics, "analytics");
        Intrinsics.f(systemProvider, "systemProvider");
        // The flag starts from the device's airplane-mode state.
        this.systemEnabled = new B_2<>(systemProvider.isAirplaneModeOn());
        // A null error text falls back to the camera page title.
        if (errorText == null) {
            errorText = new Text.ResourceTitle(StringResourceIds.camera_pagetitle, null, 2, null);
        }
        updateUiErrorText(errorText);
        // This runs last in the constructor, so the relay and the enabled flag already exist when
        // it fires.
        triggerRefresh();
    }

    public /* synthetic */ BaseCameraFragment2(
            Analytics analytics, DeviceInfo systemProvider, Text errorText, int mask, DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Bit 4 of the mask means the caller left out the error text, so null is passed and the
        // page title default is used.
        this(analytics, systemProvider, (mask & 4) == 0 ? errorText : null);
    }

    public final ResponseRelay getRefreshTrigger() {
        return this.refreshTrigger;
    }

    public final void triggerRefresh() {
        this.refreshTrigger.exchange(Unit.INSTANCE);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.r_2 controller) {
        // Adds no models itself; subclasses provide the screen content.
        Intrinsics.f(controller, "<this>");
    }

    public final B_2<Boolean> getSystemEnabled() {
        return this.systemEnabled;
    }

    public abstract void showMessage(String message);
    public final boolean isProcessing() {
        return this.processing;
    }

    public final void setProcessing(boolean z) {
        this.processing = z;
    }
}
