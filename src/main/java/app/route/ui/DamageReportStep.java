/*
 * Holds the inputs of a damage-report step (launch data, provider and provider id, a list of
 * existing damages, pricing, the origin screen and a step counter) and renders it as a Compose
 * screen. Content draws DamageReportScreen inside a restartable group, while getFragment and tag
 * defer to the ComposeStepHost defaults. createSuccessStep bumps the counter and then wraps this
 * same object in a DamageReportSuccessStep, so the two share state. writeToParcel and
 * ParcelCreator.createFromParcel must keep one field order, since the parcel carries no field
 * names.
 */
package app.route.ui;

import app.device.util.JsonPayload;

import app.steps.ComposeStepHost;

import app.ticketing.Text;

import app.damage.report.DamageReportScreenKt;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import error.ui.GenericUiData;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DamageReportStep implements ComposeStepHost {
    /**
     * Android finds this static field by name to rebuild the step from a Parcel;
     * DamageReportSuccessStep also calls it directly, because it nests a step without a type
     * header.
     */
    public static final Parcelable.Creator<DamageReportStep> CREATOR = new DamageReportStep.ParcelCreator();
    public final Text launchData;
    public final String provider;
    public final String providerId;
    /**
     * Raw list: writeToParcel casts every element to Parcelable, so any other element type makes
     * parceling fail with a ClassCastException.
     */
    public final List existingDamages;
    public final JsonPayload pricing;
    public final String originScreen;
    /**
     * The only mutable field, advanced by createSuccessStep; it survives parceling as the last int
     * written.
     */
    public int stepIndex;

    /**
     * provider, providerId, existingDamages and originScreen must be non-null or the checks throw;
     * launchData and pricing may be null and are stored as given.
     */
    public DamageReportStep(Text launchData, String provider, String providerId, List existingDamages, JsonPayload pricing, String originScreen, int stepIndex) {
        super();
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(existingDamages, "existingDamages");
        Intrinsics.checkNotNullParameter(originScreen, "originScreen");
        this.launchData = launchData;
        this.provider = provider;
        this.providerId = providerId;
        this.existingDamages = existingDamages;
        this.pricing = pricing;
        this.originScreen = originScreen;
        this.stepIndex = stepIndex;
    }

    public DamageReportStep(Text launchData, String provider, String providerId, List existingDamages, JsonPayload pricing, String originScreen, int stepIndex, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 0x40 of the mask selects the default step index of 0.
        this(launchData, provider, providerId, existingDamages, pricing, originScreen, (mask & 0x40) != 0 ? 0 : stepIndex);
    }

    public @Override void Content(Composer composer, int flags) {
        composer = composer.startRestartGroup(-126793107);
        // Bit 1 of flags forces the body to run; otherwise it is skipped only when the composer
        // reports nothing to recompose, and skipToGroupEnd() skips to the group end.
        if ((flags & 1) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-126793107, flags, -1, "at.mobility.routing.RoutingFlows.DamageReport.Screen (RoutingFlows.kt:105)");
            }
            // None of this step's fields reach the screen here: it gets null for its first two
            // arguments.
            DamageReportScreenKt.DamageReportScreen(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this screen with the same flags when the scope is invalidated.
            scope.updateScope((restartComposer, changed) -> { var code = this;
                code.Content((Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final Text getLaunchData() {
        return this.launchData;
    }

    public final List getExistingDamages() {
        return this.existingDamages;
    }

    public final JsonPayload getPricing() {
        return this.pricing;
    }

    public final String getOriginScreen() {
        return this.originScreen;
    }

    public final int getStepIndex() {
        return this.stepIndex;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final DamageReportSuccessStep createSuccessStep(GenericUiData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Side effect on this object: a step at index 0 becomes 1 before the success step is
        // built, and because the success step keeps this same instance, its
        // getNextStep().getStepIndex() also reads 1.
        this.stepIndex = (this.stepIndex + 1);
        return new DamageReportSuccessStep(data, this);
    }

    public @Override Fragment getFragment() {
        return ComposeStepHost.ComposeStepHostDefaults.createFragment(this);
    }

    public @Override String tag() {
        return ComposeStepHost.ComposeStepHostDefaults.defaultTag(this);
    }

    /**
     * Writes launchData, provider, providerId, the damage count, each damage, pricing,
     * originScreen and stepIndex in that order; createFromParcel reads them back in the same
     * order, so adding or moving a field means changing both.
     */
    public @Override void writeToParcel(Parcel dest, int flags) {
        Text launchData = this.launchData;
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(launchData, flags);
        dest.writeString(provider);
        dest.writeString(providerId);
        List damages = existingDamages;
        // The count comes first so the reader knows how many damage entries follow; an empty list
        // writes 0 and no entries.
        dest.writeInt(damages.size());
        for (Object o : damages) {
            dest.writeParcelable((Parcelable)o, flags);
        }
        dest.writeParcelable(pricing, flags);
        dest.writeString(originScreen);
        dest.writeInt(stepIndex);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final DamageReportStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Text launchData = (Text) parcel.readParcelable(DamageReportStep.class.getClassLoader());
            String provider = parcel.readString();
            String providerId = parcel.readString();
            int size = parcel.readInt();
            // A negative count from a corrupt parcel makes the ArrayList constructor throw before
            // the loop runs; a count of 0 yields an empty list.
            ArrayList existingDamages = new ArrayList(size);
            for (int index = 0; index != size; ++index) {
                existingDamages.add(parcel.readParcelable(DamageReportStep.class.getClassLoader()));
            }
            JsonPayload pricing = (JsonPayload) parcel.readParcelable(DamageReportStep.class.getClassLoader());
            String originScreen = parcel.readString();
            int stepIndex = parcel.readInt();
            // A missing provider, providerId or originScreen string fails the constructor's
            // non-null checks instead of producing a partial step.
            return new DamageReportStep(launchData, provider, providerId, existingDamages, pricing, originScreen, stepIndex);
        }

        @Override
        public final DamageReportStep[] newArray(int size) {
            return new DamageReportStep[size];
        }
    }
}
