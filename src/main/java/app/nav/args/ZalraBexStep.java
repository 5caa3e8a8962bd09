/*
 * Wraps a ZalraBex value as a flow step that draws a Compose screen and can be sent through an
 * Android Parcel. Content runs inside a restartable Compose group: it draws the screen when forced
 * or when the composer is not skipping, and registers a callback so the group can be run again
 * later. getFragment and tag come from ComposeStepHostDefaults.
 */
package app.nav.args;

import kotlin.Unit;

import app.model.ZalraBex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.steps.ComposeStepHost;
import app.zalrabex.ZalraBexScreenKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ZalraBexStep implements ComposeStepHost {

    public static final Parcelable.Creator<ZalraBexStep> CREATOR = new ZalraBexStepCreator();
    public final ZalraBex zalraBex;

    public static final class ZalraBexStepCreator implements Parcelable.Creator {
        @Override
        public final ZalraBexStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ZalraBexStep((ZalraBex) parcel.readParcelable(ZalraBexStep.class.getClassLoader()));
        }

        @Override
        public final ZalraBexStep[] newArray(int i) {
            return new ZalraBexStep[i];
        }
    }

    public ZalraBexStep(ZalraBex zalraBex) {
        Intrinsics.checkNotNullParameter(zalraBex, "zalraBex");
        this.zalraBex = zalraBex;
    }

    @Override
    public void Content(Composer composer, int i) {
        composer = composer.startRestartGroup(272028055);
        // Bit 0 of i forces drawing; without it, a skipping composer jumps to the group's end
        // instead.
        if ((i & 1) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(272028055, i, -1, "at.mobility.rental.flows.RentalFlows.ZalraBex.Screen (RentalFlows.kt:176)");
            }
            // Both leading arguments are null with default mask 3, so both of those parameters
            // take their default values.
            ZalraBexScreenKt.zalraBexScreen(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The returned scope may be null; the callback is registered only when one exists.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this content on recomposition
            scope.updateScope((recomposer, changed) -> renderPreview(this, i, recomposer, changed));
        }
    }

    public static final Unit renderPreview(ZalraBexStep this$0, int $changed, Composer composer, int $force) {
        // ORs in bit 0, the bit Content checks to force drawing, so the re-run takes the drawing
        // branch instead of skipping.
        this$0.Content(composer, RecomposeScopeImplKt.updateChangedFlags(($changed | 1)));
        return Unit.INSTANCE;
    }

    public final ZalraBex getZalraBex() {
        return this.zalraBex;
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
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The value is the only field, so it is the only thing written here and read back by the
        // creator.
        parcel.writeParcelable(this.zalraBex, flags);
    }
}
