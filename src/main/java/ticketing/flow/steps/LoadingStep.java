package ticketing.flow.steps;

import app.steps.ComposeStepHost;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ticketing.loading.ui.LoadingPlaceholderScreenKt;

import kotlin.jvm.internal.Intrinsics;

import runtime.BitmaskUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import runtime.RecomposeScope;

/**
 * Step that shows only the loading placeholder; it holds no state, so any two instances render the
 * same.
 */
public final class LoadingStep implements ComposeStepHost {
    public static final Parcelable.Creator<LoadingStep> CREATOR = new LoadingStep.Creator();

    public static Unit restartContent(LoadingStep step, int n, Composer composer, int changed) {
        return recomposeContent(step, n, composer, changed);
    }

    /**
     * Sets bit 0 of the forwarded flags so the replayed call never takes the skip path.
     */
    public static final Unit recomposeContent(LoadingStep step, int n, Composer composer, int changed) {
        step.Content(composer, BitmaskUtil.a(n | 1));
        return Unit.a;
    }

    @Override
    public void Content(Composer composer, int n) {
        Composer Composer2 = composer.r(79806221);
        String str = "at.mobility.ticketing_flow.steps.LoadingStep.Screen (TicketingFlowSteps.kt:10)";
        // Skips the content when nothing changed and the composer allows skipping
        if ((n & 1) == 0 && Composer2.v()) {
            Composer2.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(79806221, n, -1, str);
            }
            LoadingPlaceholderScreenKt.showLoadingPlaceholder(null, Composer2, 0, 1);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // Registers a restart so the composer can rerun this content alone, reusing the original
        // flags n.
        RecomposeScope scope = Composer2.y();
        if (scope != null) {
            scope.a((composer1, changed) -> restartContent(this, n, (Composer) composer1, (Integer) changed));
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        return ComposeStepHost.ComposeStepHostDefaults.createFragment(this);
    }

    @Override
    public String tag() {
        return ComposeStepHost.ComposeStepHostDefaults.defaultTag(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int n) {
        Intrinsics.f(dest, "dest");
        // Writes a single int only so the parcel is not empty; the creator reads it back and
        // ignores it.
        final int i = 1;
        dest.writeInt(i);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final LoadingStep createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            // Consumes the int written by writeToParcel so the parcel position stays aligned for
            // later reads.
            parcel.readInt();
            return new LoadingStep();
        }

        @Override
        public final LoadingStep[] newArray(int size) {
            return new LoadingStep[size];
        }
    }
}
