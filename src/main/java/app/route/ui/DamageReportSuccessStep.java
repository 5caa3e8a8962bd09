/*
 * Shows the success screen after a damage report and keeps the DamageReportStep it came from, so
 * the flow can return to it. It draws DamageReportSuccessScreen in a restartable Compose group and
 * uses the ComposeStepHost defaults for its fragment and tag. Parceling writes the success data
 * first and then the nested step's own fields inline, and ParcelCreator reads them back in that
 * order.
 */
package app.route.ui;

import app.steps.ComposeStepHost;

import app.damage.report.DamageReportSuccessScreenKt;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import error.ui.GenericUiData;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DamageReportSuccessStep implements ComposeStepHost {
    public static final Parcelable.Creator<DamageReportSuccessStep> CREATOR = new DamageReportSuccessStep.ParcelCreator();
    public final GenericUiData successUiData;
    /**
     * When built through createSuccessStep this is the same instance that created it, so its
     * already advanced stepIndex is seen here; after a parcel round trip it is a separate copy.
     */
    public final DamageReportStep nextStep;

    public DamageReportSuccessStep(GenericUiData successUiData, DamageReportStep nextStep) {
        super();
        Intrinsics.checkNotNullParameter(successUiData, "successUiData");
        Intrinsics.checkNotNullParameter(nextStep, "nextStep");
        this.successUiData = successUiData;
        this.nextStep = nextStep;
    }

    public @Override void Content(Composer composer, int flags) {
        composer = composer.startRestartGroup(-1371870208);
        if ((flags & 1) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1371870208, flags, -1, "at.mobility.routing.RoutingFlows.DamageReportSuccess.Screen (RoutingFlows.kt:118)");
            }
            // Neither successUiData nor nextStep is passed to the screen here; it receives null
            // for its first two arguments.
            DamageReportSuccessScreenKt.DamageReportSuccessScreen(null, null, composer, 0, 3);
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

    public final DamageReportStep getNextStep() {
        return this.nextStep;
    }

    public final GenericUiData getSuccessUiData() {
        return this.successUiData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public @Override Fragment getFragment() {
        return ComposeStepHost.ComposeStepHostDefaults.createFragment(this);
    }

    public @Override String tag() {
        return ComposeStepHost.ComposeStepHostDefaults.defaultTag(this);
    }

    public @Override void writeToParcel(Parcel dest, int flags) {
        GenericUiData successUiData = this.successUiData;
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(successUiData, flags);
        // The nested step is written field by field with no class name in front, so it can only be
        // read back by calling DamageReportStep.CREATOR directly, as createFromParcel does.
        nextStep.writeToParcel(dest, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final DamageReportSuccessStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the success data is read before the
            // nested step, which matches the write order.
            return new DamageReportSuccessStep((GenericUiData)parcel.readParcelable(DamageReportSuccessStep.class.getClassLoader()), DamageReportStep.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DamageReportSuccessStep[] newArray(int size) {
            return new DamageReportSuccessStep[size];
        }
    }
}
