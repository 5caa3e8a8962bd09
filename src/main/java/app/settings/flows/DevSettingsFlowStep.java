/*
 * Shows the developer settings screen as a Compose-backed flow step. Content opens a restart group
 * and skips its body when the changed flags and the composer allow it. Otherwise it calls
 * DevSettingsScreen and registers recompose so the runtime can re-run Content. Having no fields,
 * the step parcels as an int marker, and Creator returns a new instance for each unparcel.
 */
package app.settings.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.settings.flow.DevSettingsScreenKt;
import app.steps.ComposeStepHost;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class DevSettingsFlowStep implements ComposeStepHost {
    public static final Parcelable.Creator<DevSettingsFlowStep> CREATOR = new Creator();

    // Re-invokes the screen when the recompose scope is updated.
    public static final Unit recompose(DevSettingsFlowStep step, int changed, Composer composer, int force) {
        // Setting bit 0 through changed | 1 makes the check in Content fail, so the body runs
        // instead of being skipped. For example, a changed of 0 is passed on as 1 before
        // updateChangedFlags.
        step.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void Content(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-990822050);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-990822050, $changed, -1, "at.mobility.settings.flows.SettingsFlows.DevSettingsFlowStep.Screen (SettingsFlows.kt:407)");
            DevSettingsScreenKt.DevSettingsScreen(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // The lambda is attached only when endRestartGroup returns a scope, and it reuses the
        // $changed value of this call.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> recompose(this, $changed, nextComposer, force));
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        return ComposeStepHost.DefaultImpls.getFragment(this);
    }

    @Override
    public String tag() {
        return ComposeStepHost.DefaultImpls.tag(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final DevSettingsFlowStep createFromParcel(Parcel parcel) {
            // The marker's value is ignored, and a fresh instance is returned because the class
            // has no shared INSTANCE.
            parcel.readInt();
            return new DevSettingsFlowStep();
        }

        @Override
        public final DevSettingsFlowStep[] newArray(int size) {
            return new DevSettingsFlowStep[size];
        }
    }
}
