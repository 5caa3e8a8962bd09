/*
 * Shows the app preferences screen as a Compose-backed settings flow step. Content opens a restart
 * group and skips its body when bit 0 of $changed is clear and the composer allows skipping.
 * Otherwise it calls AppPreferencesScreen and registers recompose so the runtime can re-run it.
 * The step has no fields. It parcels as a single int marker, and Creator unparcels it to the
 * shared INSTANCE.
 */
package app.settings.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.settings.flow.AppPreferencesScreenKt;
import app.steps.ComposeStepHost;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class AppPreferencesFlowStep implements ComposeStepHost {
    /**
     * Creator returns this object, so every copy restored from a parcel is this same instance.
     */
    public static final AppPreferencesFlowStep INSTANCE = new AppPreferencesFlowStep();
    public static final Parcelable.Creator<AppPreferencesFlowStep> CREATOR = new Creator();

    // Re-invokes the screen when the recompose scope is updated.
    public static final Unit recompose(AppPreferencesFlowStep step, int changed, Composer composer, int force) {
        // Forcing bit 0 with changed | 1 makes the skip test in Content fail, so the screen is
        // redrawn. For example, a changed of 0 becomes 1.
        step.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void Content(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1244650511);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1244650511, $changed, -1, "at.mobility.settings.flows.SettingsFlows.AppPreferences.Screen (SettingsFlows.kt:441)");
            AppPreferencesScreenKt.AppPreferencesScreen(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // The restart lambda is registered only when endRestartGroup returns a scope. The lambda
        // keeps the original $changed value.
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
        public final AppPreferencesFlowStep createFromParcel(Parcel parcel) {
            parcel.readInt();
            // The marker is read only to advance the parcel. Its value is not checked before the
            // singleton is returned.
            return AppPreferencesFlowStep.INSTANCE;
        }

        @Override
        public final AppPreferencesFlowStep[] newArray(int size) {
            return new AppPreferencesFlowStep[size];
        }
    }
}
