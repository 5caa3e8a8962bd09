/*
 * Immutable state of one ticketing flow: a non-null id, a resumable flag, an optional stash and
 * eight nullable screen slots, of which currentScreen reports the first set one in a fixed
 * priority order. withStep moves the flow to a new step by rebuilding the model with at most one
 * slot filled, while copy and copyDefault can replace any field. getCurrentStepId,
 * analyticsScreenName, getCurrentScreen and getCurrentStep all read through currentScreen. The
 * model crosses process boundaries through writeToParcel and FlowModelCreator, which must agree on
 * field order, and kotlinx serialization goes through FlowModelSerializer.
 */
package app.product;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.state.Stateful;

import E3.SelectionItem;

import app.model2.Stashed;

import app.ticketing.screens.ActiveRideScreen;
import app.ticketing.screens.DamagesScreen;
import app.ticketing.screens.ErrorScreen;
import app.ticketing.screens.PendingScreen;
import app.ticketing.screens.ScannerScreen;
import app.ticketing.screens.BaseScreen;
import app.ticketing.screens.SuccessScreen;
import app.ticketing.screens.SummaryScreen;
import app.ticketing.screens.GallaRexScreen;

import app.tracking.Screens;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ticketing.flow.ui.FlowModelSerializer;

/**
 * Serializing with kotlinx goes through FlowModelSerializer, the same instance that
 * Companion.serializer returns.
 */
@Serializable(with = FlowModelSerializer.class)
public final class FlowModel implements Parcelable, Stateful, SelectionItem {
    public static final Companion Companion = new Companion(null);
    public static final int MASK_SIZE;
    /**
     * Android locates this creator by the field name CREATOR when unparceling a FlowModel.
     */
    public static final Parcelable.Creator<FlowModel> CREATOR;
    /**
     * Never null: both the constructor and copy check it.
     */
    public final String flowId;
    /**
     * Carried over unchanged by withStep; parceled as an int.
     */
    public final boolean resumable;
    /**
     * May be null; it is parceled through writeParcelable, so it carries no separate presence
     * flag.
     */
    public final Stashed unstash;
    /**
     * Each screen slot is nullable; which one counts as current is decided by currentScreen, not
     * by field order.
     */
    public final SummaryScreen summaryScreen;
    public final DamagesScreen damagesScreen;
    public final PendingScreen pendingScreen;
    public final GallaRexScreen gallaRexScreen;
    public final SuccessScreen successScreen;
    /**
     * FlowErrorMapperKt.toFlowModel builds models with this slot alone set.
     */
    public final ErrorScreen errorScreen;
    public final ActiveRideScreen activeRideScreen;
    /**
     * Lowest priority in currentScreen, and the only screen whose analytics name is a literal
     * string.
     */
    public final ScannerScreen scannerScreen;

    static {
        MASK_SIZE = 8;
        CREATOR = new FlowModelCreator();
    }

    /**
     * Only id is null-checked. Nothing here stops several screen slots being set at once; when
     * that happens, currentScreen decides which one counts.
     */
    public FlowModel(String id, boolean isResumable, Stashed unstash, SummaryScreen summaryScreen, DamagesScreen damagesScreen, PendingScreen pendingScreen, GallaRexScreen gallaRex, SuccessScreen successScreen, ErrorScreen errorScreen, ActiveRideScreen activeRideScreen, ScannerScreen scannerScreen) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.flowId = id;
        this.resumable = isResumable;
        this.unstash = unstash;
        this.summaryScreen = summaryScreen;
        this.damagesScreen = damagesScreen;
        this.pendingScreen = pendingScreen;
        this.gallaRexScreen = gallaRex;
        this.successScreen = successScreen;
        this.errorScreen = errorScreen;
        this.activeRideScreen = activeRideScreen;
        this.scannerScreen = scannerScreen;
    }

    // Each set bit of the mask keeps this model's value for the field at that position instead of the given one.
    public static FlowModel copyDefault(FlowModel flowModel, String str, boolean z, Stashed stashed, SummaryScreen summaryScreen, DamagesScreen damagesScreen, PendingScreen pendingScreen, GallaRexScreen gallaRexScreen, SuccessScreen successScreen, ErrorScreen errorScreen, ActiveRideScreen activeRideScreen, ScannerScreen scannerScreen, int i, Object obj) {
        // Bit values by field: 1 flowId, 2 resumable, 4 unstash, 8 summary, 16 damages, 32
        // pending, 64 gallaRex, 128 success, 256 error, 512 activeRide, 1024 scanner. For
        // example, mask 6 keeps resumable and unstash from flowModel and takes every other field
        // from the arguments.
        return flowModel.copy((i & 1) != 0 ? flowModel.flowId : str, (i & 2) != 0 ? flowModel.resumable : z, (i & 4) != 0 ? flowModel.unstash : stashed, (i & 8) != 0 ? flowModel.summaryScreen : summaryScreen, (i & 16) != 0 ? flowModel.damagesScreen : damagesScreen, (i & 32) != 0 ? flowModel.pendingScreen : pendingScreen, (i & 64) != 0 ? flowModel.gallaRexScreen : gallaRexScreen, (i & 128) != 0 ? flowModel.successScreen : successScreen, (i & 256) != 0 ? flowModel.errorScreen : errorScreen, (i & 512) != 0 ? flowModel.activeRideScreen : activeRideScreen, (i & 1024) != 0 ? flowModel.scannerScreen : scannerScreen);
    }

    public final String getFlowId() {
        return this.flowId;
    }

    public final boolean isResumable() {
        return this.resumable;
    }

    public final Stashed getUnstash() {
        return this.unstash;
    }

    public final SummaryScreen getSummaryScreen() {
        return this.summaryScreen;
    }

    public final DamagesScreen getDamagesScreen() {
        return this.damagesScreen;
    }

    public final PendingScreen getPendingScreen() {
        return this.pendingScreen;
    }

    public final GallaRexScreen getGallaRexScreen() {
        return this.gallaRexScreen;
    }

    public final SuccessScreen getSuccessScreen() {
        return this.successScreen;
    }

    public final ErrorScreen getErrorScreen() {
        return this.errorScreen;
    }

    public final ActiveRideScreen getActiveRideScreen() {
        return this.activeRideScreen;
    }

    public final ScannerScreen getScannerScreen() {
        return this.scannerScreen;
    }

    /**
     * Takes every field explicitly: id must be non-null and every other field may be null.
     * copyDefault is the variant that keeps fields selected by a mask.
     */
    public final FlowModel copy(String id, boolean isResumable, Stashed unstash2, SummaryScreen summaryScreen2, DamagesScreen damagesScreen2, PendingScreen pendingScreen2, GallaRexScreen gallaRex, SuccessScreen successScreen2, ErrorScreen errorScreen2, ActiveRideScreen activeRideScreen2, ScannerScreen scannerScreen2) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Builds a fresh model and leaves the receiver unchanged.
        return new FlowModel(id, isResumable, unstash2, summaryScreen2, damagesScreen2, pendingScreen2, gallaRex, successScreen2, errorScreen2, activeRideScreen2, scannerScreen2);
    }

    // Keeps id, resumable flag and unstash; only the screen slot matching the step's type is filled.
    public final FlowModel withStep(BaseScreen step) {
        Intrinsics.checkNotNullParameter(step, "step");
        FlowModel flowModel;
        // A step that is none of the eight screen types leaves every slot null, so currentScreen
        // of the result returns null. Example: withStep(errorScreen) on a model showing summary
        // yields a model with only errorScreen set.
        flowModel = new FlowModel(this.flowId, this.resumable, this.unstash,
                step instanceof SummaryScreen ? (SummaryScreen) step : null,
                step instanceof DamagesScreen ? (DamagesScreen) step : null,
                step instanceof PendingScreen ? (PendingScreen) step : null,
                step instanceof GallaRexScreen ? (GallaRexScreen) step : null,
                step instanceof SuccessScreen ? (SuccessScreen) step : null,
                step instanceof ErrorScreen ? (ErrorScreen) step : null,
                step instanceof ActiveRideScreen ? (ActiveRideScreen) step : null,
                step instanceof ScannerScreen ? (ScannerScreen) step : null);
        return flowModel;
    }

    @Override
    public final int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order here is the wire format that FlowModelCreator reads back: id, resumable as an int,
        // unstash, then each screen in field order behind an int flag of 1 when present and 0 when
        // null. Example: a model with only errorScreen writes the flags 0,0,0,0,0, then 1 and the
        // error screen's data, then 0,0.
        dest.writeString(this.flowId);
        // Encoded as 1 or 0; the creator treats any nonzero int as true.
        dest.writeInt(this.resumable ? 1 : 0);
        dest.writeParcelable(this.unstash, flags);
        SummaryScreen summaryScreen2 = this.summaryScreen;
        // The same flag-then-data pattern repeats for all eight screens. A new screen slot needs
        // the same pair here and in createFromParcel, in the same position.
        if (summaryScreen2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            summaryScreen2.writeToParcel(dest, flags);
        }
        DamagesScreen damagesScreen2 = this.damagesScreen;
        if (damagesScreen2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            damagesScreen2.writeToParcel(dest, flags);
        }
        PendingScreen pendingScreen2 = this.pendingScreen;
        if (pendingScreen2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            pendingScreen2.writeToParcel(dest, flags);
        }
        GallaRexScreen gallaRexScreen2 = this.gallaRexScreen;
        if (gallaRexScreen2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            gallaRexScreen2.writeToParcel(dest, flags);
        }
        SuccessScreen successScreen2 = this.successScreen;
        if (successScreen2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            successScreen2.writeToParcel(dest, flags);
        }
        ErrorScreen errorScreen2 = this.errorScreen;
        if (errorScreen2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            errorScreen2.writeToParcel(dest, flags);
        }
        ActiveRideScreen activeRideScreen2 = this.activeRideScreen;
        if (activeRideScreen2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            activeRideScreen2.writeToParcel(dest, flags);
        }
        ScannerScreen scannerScreen2 = this.scannerScreen;
        if (scannerScreen2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            scannerScreen2.writeToParcel(dest, flags);
        }
    }

    // The first screen that is set, checked with the damages screen first.
    /** currentScreen under the name the flow container and its steps read it by. */
    public final BaseScreen getCurrentScreen() {
        return currentScreen();
    }

    public final BaseScreen currentScreen() {
        // Priority order differs from field order: damages outranks summary. Example: with
        // summaryScreen and errorScreen both set the result is the summary screen; with
        // damagesScreen also set it is the damages screen; with no slot set it is null.
        BaseScreen it = this.damagesScreen;
        if (it == null) {
            it = this.summaryScreen;
        }
        if (it == null) {
            it = this.pendingScreen;
        }
        if (it == null) {
            it = this.gallaRexScreen;
        }
        if (it == null) {
            it = this.successScreen;
        }
        if (it == null) {
            it = this.errorScreen;
        }
        if (it == null) {
            it = this.activeRideScreen;
        }
        // Scanner is checked last, so it is returned only when all seven other slots are null.
        return it != null ? it : this.scannerScreen;
    }

    /**
     * The step id is the current screen's description, or null when no screen slot is set.
     */
    public final String getCurrentStepId() {
        BaseScreen currentScreen = currentScreen();
        if (currentScreen != null) {
            return currentScreen.getDescription();
        }
        return null;
    }

    /**
     * Follows currentScreen's priority, so it names the same screen the flow shows. Each type maps
     * to a name from Screens, except the scanner, which uses a fixed string.
     */
    public final String analyticsScreenName() {
        BaseScreen currentScreen = currentScreen();
        if (currentScreen instanceof DamagesScreen) {
            return Screens.INSTANCE.getFlowDamages().getName();
        }
        if (currentScreen instanceof SummaryScreen) {
            return Screens.INSTANCE.getFlowSummary().getName();
        }
        if (currentScreen instanceof PendingScreen) {
            return Screens.INSTANCE.getFlowPending().getName();
        }
        if (currentScreen instanceof GallaRexScreen) {
            return Screens.INSTANCE.getFlowGallaRex().getName();
        }
        if (currentScreen instanceof SuccessScreen) {
            return Screens.INSTANCE.getFlowSuccess().getName();
        }
        if (currentScreen instanceof ErrorScreen) {
            return Screens.INSTANCE.getFlowError().getName();
        }
        if (currentScreen instanceof ActiveRideScreen) {
            return Screens.INSTANCE.getFlowActiveRide().getName();
        }
        if (currentScreen instanceof ScannerScreen) {
            return "flow/scanner";
        }
        // Reached when currentScreen returns null.
        return null;
    }

    @Override
    public String toString() {
        String str = this.flowId;
        boolean z = this.resumable;
        Stashed stashed = this.unstash;
        SummaryScreen summaryScreen2 = this.summaryScreen;
        DamagesScreen damagesScreen2 = this.damagesScreen;
        PendingScreen pendingScreen2 = this.pendingScreen;
        GallaRexScreen gallaRexScreen2 = this.gallaRexScreen;
        SuccessScreen successScreen2 = this.successScreen;
        ErrorScreen errorScreen2 = this.errorScreen;
        ActiveRideScreen activeRideScreen2 = this.activeRideScreen;
        // Labels use the constructor parameter names id, isResumable and gallaRex, not the field
        // names.
        return "FlowModel(id=" + str + ", isResumable=" + z + ", unstash=" + stashed + ", summaryScreen=" + summaryScreen2 + ", damagesScreen=" + damagesScreen2 + ", pendingScreen=" + pendingScreen2 + ", gallaRex=" + gallaRexScreen2 + ", successScreen=" + successScreen2 + ", errorScreen=" + errorScreen2 + ", activeRideScreen=" + activeRideScreen2 + ", scannerScreen=" + this.scannerScreen + ")";
    }

    @Override
    public int hashCode() {
        // Combines all eleven fields in declaration order with the usual multiply-by-31 scheme,
        // and a null field adds 0, so models that equals treats as equal hash alike.
        int result = ((this.flowId.hashCode() * 31) + Boolean.hashCode(this.resumable)) * 31;
        Stashed stashed = this.unstash;
        // Holds the scanner screen's hash, left at 0 when that slot is null.
        int i = 0;
        int hashCode = (result + (stashed == null ? 0 : stashed.hashCode())) * 31;
        SummaryScreen summaryScreen2 = this.summaryScreen;
        hashCode = (hashCode + (summaryScreen2 == null ? 0 : summaryScreen2.hashCode())) * 31;
        DamagesScreen damagesScreen2 = this.damagesScreen;
        hashCode = (hashCode + (damagesScreen2 == null ? 0 : damagesScreen2.hashCode())) * 31;
        PendingScreen pendingScreen2 = this.pendingScreen;
        hashCode = (hashCode + (pendingScreen2 == null ? 0 : pendingScreen2.hashCode())) * 31;
        GallaRexScreen gallaRexScreen2 = this.gallaRexScreen;
        hashCode = (hashCode + (gallaRexScreen2 == null ? 0 : gallaRexScreen2.hashCode())) * 31;
        SuccessScreen successScreen2 = this.successScreen;
        hashCode = (hashCode + (successScreen2 == null ? 0 : successScreen2.hashCode())) * 31;
        ErrorScreen errorScreen2 = this.errorScreen;
        hashCode = (hashCode + (errorScreen2 == null ? 0 : errorScreen2.hashCode())) * 31;
        ActiveRideScreen activeRideScreen2 = this.activeRideScreen;
        hashCode = (hashCode + (activeRideScreen2 == null ? 0 : activeRideScreen2.hashCode())) * 31;
        ScannerScreen scannerScreen2 = this.scannerScreen;
        if (scannerScreen2 != null) {
            i = scannerScreen2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits before any field comparison.
        if (this == other) {
            return true;
        }
        // Any object that is not a FlowModel, including null, is unequal.
        if (!(other instanceof FlowModel)) {
            return false;
        }
        FlowModel flowModel = (FlowModel) other;
        // Compares the same eleven fields as hashCode; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) this.flowId, (Object) flowModel.flowId) || this.resumable != flowModel.resumable || !Intrinsics.areEqual((Object) this.unstash, (Object) flowModel.unstash) || !Intrinsics.areEqual((Object) this.summaryScreen, (Object) flowModel.summaryScreen) || !Intrinsics.areEqual((Object) this.damagesScreen, (Object) flowModel.damagesScreen) || !Intrinsics.areEqual((Object) this.pendingScreen, (Object) flowModel.pendingScreen) || !Intrinsics.areEqual((Object) this.gallaRexScreen, (Object) flowModel.gallaRexScreen) || !Intrinsics.areEqual((Object) this.successScreen, (Object) flowModel.successScreen) || !Intrinsics.areEqual((Object) this.errorScreen, (Object) flowModel.errorScreen) || !Intrinsics.areEqual((Object) this.activeRideScreen, (Object) flowModel.activeRideScreen) || !Intrinsics.areEqual((Object) this.scannerScreen, (Object) flowModel.scannerScreen)) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the active-ride slot alone, not at currentScreen: a model with both damagesScreen
     * and an active-ride screen with stash info still returns true, though damages is the screen
     * shown.
     */
    public final boolean isActiveRide() {
        ActiveRideScreen activeRideScreen2 = this.activeRideScreen;
        // A missing active-ride screen gives false without calling getHasStashInfo.
        return activeRideScreen2 != null && activeRideScreen2.getHasStashInfo();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same serializer named in the class's Serializable annotation.
         */
        public final KSerializer serializer() {
            return FlowModelSerializer.INSTANCE;
        }
    }

    /**
     * Holds no state; the single instance in CREATOR serves all reads.
     */
    public static final class FlowModelCreator implements Parcelable.Creator<FlowModel> {
        @Override
        public final FlowModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            FlowModel flowModel;
            // Java evaluates these arguments left to right, so each read happens in the order
            // writeToParcel wrote the value, and each screen is built only when its presence flag
            // is nonzero. A null id read here fails the constructor's check.
            flowModel = new FlowModel(parcel.readString(), parcel.readInt() != 0,
                    (Stashed) parcel.readParcelable(FlowModel.class.getClassLoader()),
                    (SummaryScreen) (parcel.readInt() == 0 ? null : SummaryScreen.CREATOR.createFromParcel(parcel)),
                    (DamagesScreen) (parcel.readInt() == 0 ? null : DamagesScreen.CREATOR.createFromParcel(parcel)),
                    (PendingScreen) (parcel.readInt() == 0 ? null : PendingScreen.CREATOR.createFromParcel(parcel)),
                    (GallaRexScreen) (parcel.readInt() == 0 ? null : GallaRexScreen.CREATOR.createFromParcel(parcel)),
                    (SuccessScreen) (parcel.readInt() == 0 ? null : SuccessScreen.CREATOR.createFromParcel(parcel)),
                    (ErrorScreen) (parcel.readInt() == 0 ? null : ErrorScreen.CREATOR.createFromParcel(parcel)),
                    (ActiveRideScreen) (parcel.readInt() == 0 ? null : ActiveRideScreen.CREATOR.createFromParcel(parcel)),
                    (ScannerScreen) (parcel.readInt() != 0 ? ScannerScreen.CREATOR.createFromParcel(parcel) : null));
            return flowModel;
        }

        @Override
        public final FlowModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new FlowModel[size];
        }
    }

    /** currentScreen under the name the scanner step's view model reads it by. */
    public final BaseScreen getCurrentStep() {
        return currentScreen();
    }
}
