/*
 * Serves as the abstract base view model for camera screens. It tracks a system-enabled flag in
 * LiveData and exposes the header state. Construction creates a relay whose handler writes the
 * value it receives into systemEnabled, seeds that flag from the device info, sets the header text
 * (the camera page title when none is given), and fires the relay once. Subclasses supply
 * showMessage, and processing is a plain flag they set and read.
 */
package app.prerequisite.emailcode;

import androidx.lifecycle.MutableLiveData;

import app.device.DeviceInfo;
import app.flow5.BaseScreenViewModel;
import app.fragment.ResponseRelay;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.tracking.Analytics;

import at.mobility.ui.widget.ActionHandlerKt;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCameraFragment2 extends BaseScreenViewModel {

    public final MutableLiveData<Boolean> systemEnabled;
    public final ResponseRelay refreshTrigger;
    public boolean processing;

    public BaseCameraFragment2(Analytics analytics, DeviceInfo systemProvider, Text errorText) {
        super(analytics);
        // The relay is created before systemEnabled is assigned, and its handler writes to that
        // field. It must not fire until the constructor has set the field, which is why
        // triggerRefresh comes last.
        this.refreshTrigger = ActionHandlerKt.createBoundActionHandler(this, enabled -> {
            getSystemEnabled().setValue((Boolean) enabled);
            return Unit.INSTANCE;
        });

        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(systemProvider, "systemProvider");
        // The flag starts from whether the camera permission is granted (isAirplaneModeOn reports it).
        this.systemEnabled = new MutableLiveData<>(systemProvider.isAirplaneModeOn());
        // A null errorText falls back to the camera page title resource.
        if (errorText == null) {
            errorText = new Text.ResourceTitle(StringResourceIds.camera_pagetitle, null, 2, null);
        }
        updateUiErrorText(errorText);
        // Fires the relay once at the end of construction, after systemEnabled and the header text
        // exist.
        triggerRefresh();
    }

    public /* synthetic */ BaseCameraFragment2(
            Analytics analytics, DeviceInfo systemProvider, Text errorText, int mask, DefaultConstructorMarker defaultConstructorMarker
    ) {
        // The constructor keeps errorText only when bit 4 of mask is clear. For example, mask 4
        // passes null, and the main constructor then substitutes the camera page title.
        this(analytics, systemProvider, (mask & 4) == 0 ? errorText : null);
    }

    public final ResponseRelay getRefreshTrigger() {
        return this.refreshTrigger;
    }

    public final void triggerRefresh() {
        // Each call sends Unit through the relay, and the relay's handler is the only place that
        // updates systemEnabled.
        this.refreshTrigger.exchange(Unit.INSTANCE);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.EpoxyController controller) {
        // Adds no models beyond the receiver check; subclasses that show list content override
        // this.
        Intrinsics.checkNotNullParameter(controller, "<this>");
    }

    public final MutableLiveData<Boolean> getSystemEnabled() {
        return this.systemEnabled;
    }

    public abstract void showMessage(String message);
    public final boolean isProcessing() {
        return this.processing;
    }

    public final void setProcessing(boolean z) {
        this.processing = z;
    }

    /** The screen header as it changes, for the scanner's header view. */
    public final kotlinx.coroutines.flow.StateFlow<at.mobility.ui.widget.HeaderData> getHeaderState() {
        // Returns the base class's UI state flow directly, with no mapping.
        return getUiStateFlow();
    }

    /** With the camera page title as its title. */
    public BaseCameraFragment2(Analytics analytics, DeviceInfo systemProvider) {
        // Passes a null text, which the main constructor replaces with the camera page title.
        this(analytics, systemProvider, null);
    }
}
