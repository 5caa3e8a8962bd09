/*
 * Shows the profile screen as a parcelable Compose step that also implements SheetEvent without
 * overriding anything from it here. Content draws ProfileScreen inside a restart group and
 * registers a callback so recomposition returns through onRecompose and invokeScreen. No state is
 * parceled: a marker int is written and read, and the shared instance comes back.
 */
package app.settings.flows;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.steps.ComposeStepHost;
import settings.profile.ProfileScreenKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Compose step host for the profile screen shown in settings.
 */
public final class ProfileFlow implements ComposeStepHost, SheetEvent {

    /**
     * Single shared object; createFromParcel returns it instead of constructing a new one.
     */
    public static final ProfileFlow instance = new ProfileFlow();
    public static final Parcelable.Creator<ProfileFlow> CREATOR = new ProfileFlow.ParcelCreator();

    public ProfileFlow() {
    }

    public static Unit onRecompose(final ProfileFlow it, final int changed, final Composer composer, final int force) {
        return invokeScreen(it, changed, composer, force);
    }

    /**
     * ORs 1 into changed so the restarted Content call has bit 0 set, then lets updateChangedFlags
     * adjust the flags before calling Content on the given flow.
     */
    public static final Unit invokeScreen(final ProfileFlow it, final int changed, final Composer composer, final int force) {
        it.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void Content(final Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-198932057);
        // ProfileScreen is skipped only when bit 0 of changed is clear and the composer reports
        // that skipping is allowed.
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-198932057, changed, -1, "at.mobility.settings.flows.SettingsFlows.Profile.Screen (SettingsFlows.kt:429)");
            }
            ProfileScreenKt.ProfileScreen(null, null, restartComposer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Must follow both branches to end the group; a non-null scope receives a lambda that
        // re-enters through onRecompose with this flow and the original changed value.
        final ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((ref, force) -> ProfileFlow.onRecompose(this, changed, (Composer) ref, (Integer) force));
        }
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator<ProfileFlow> {
        @Override
        public final ProfileFlow createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Every ProfileFlow read from a parcel is the same object as instance.
            return ProfileFlow.instance;
        }

        @Override
        public final ProfileFlow[] newArray(final int size) {
            return new ProfileFlow[size];
        }
    }
    @Override
    public String tag() {
        return ComposeStepHost.ComposeStepHostDefaults.defaultTag(this);
    }
    @Override
    public Fragment getFragment() {
        return ComposeStepHost.ComposeStepHostDefaults.createFragment(this);
    }
}
