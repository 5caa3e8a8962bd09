/*
 * Exposes one shared, stateless step object that renders the upload info screen through Compose
 * and can cross parcel boundaries without changing identity. Content draws uploadInfoScreen inside
 * a restart group. It then registers restartContent so Compose can run it again later. getFragment
 * and tag hand the object to ComposeStepHostDefaults. The creator reads back the one int that
 * writeToParcel writes and returns INSTANCE, so every unparceled copy is the same object.
 */
package app.screens;

import app.steps.ComposeStepHost;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.Fragment;

import drivinglicense.UploadInfoScreenKt;

import kotlin.jvm.internal.Intrinsics;

public final class DlUploadInfoScreen implements ComposeStepHost {
    /**
     * This is the instance callers use; CREATOR hands it back instead of building a new one.
     */
    public static final DlUploadInfoScreen INSTANCE = new DlUploadInfoScreen();
    public static final Parcelable.Creator<DlUploadInfoScreen> CREATOR = new DlUploadInfoCreator();

    public static final class DlUploadInfoCreator implements Parcelable.Creator<DlUploadInfoScreen> {
        @Override
        public final DlUploadInfoScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker int from writeToParcel so the parcel position stays aligned for
            // anything that follows; its value is ignored.
            parcel.readInt();
            return DlUploadInfoScreen.INSTANCE;
        }

        @Override
        public final DlUploadInfoScreen[] newArray(int i10) {
            return new DlUploadInfoScreen[i10];
        }
    }

    public static final Unit restartContent(DlUploadInfoScreen dlUploadInfoScreen, int i10, Composer composer, int i) {
        // Setting bit 0 of the change flags forces Content to run its body, because the test at
        // the top of Content treats that bit as a forced recomposition.
        dlUploadInfoScreen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void Content(Composer composer, int i10) {
        Composer h10 = composer.startRestartGroup(-1596315849);
        // The body runs when bit 0 forces it or when the composer is not skipping; otherwise
        // skipToGroupEnd keeps the previous output.
        if ((i10 & 1) != 0 || !h10.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1596315849, i10, -1, "at.mobility.ticketing_flow.flows.TicketingFlows.DLUploadInfo.Screen (TicketingFlows.kt:55)");
            }
            UploadInfoScreenKt.uploadInfoScreen(null, h10, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            h10.skipToGroupEnd();
        }
        // endRestartGroup may return null, and a restart lambda is registered only when a scope
        // comes back.
        ScopeUpdateScope k10 = h10.endRestartGroup();
        if (k10 != null) {
            k10.updateScope((composer2, changed) -> restartContent(this, i10, composer2, changed));
        }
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
    public final void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Stateless singleton: only a marker is written
        parcel.writeInt(1);
    }
}
