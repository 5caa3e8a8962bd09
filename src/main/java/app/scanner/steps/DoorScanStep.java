/*
 * Describes a scan step made of a required Scanner and an optional Markup help block, opened as a
 * HelpFragment together with this step. The Parcel form writes the scanner and then the help, and
 * the creator reads them back in that order. Equality, hashing and the text form all use both
 * fields.
 */
package app.scanner.steps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.inject.HelpFragment;
import app.model2.Scanner;
import at.mobility.ui.widget.FlowSequenceFragmentKt;
import content.blocks.Markup;

import kotlin.jvm.internal.Intrinsics;

public final class DoorScanStep implements RideStepFragmentable {
    public static final Parcelable.Creator<DoorScanStep> CREATOR = new DoorScanStepCreator();

    /**
     * Bitwise OR of the two constants, so any bit set in either one is set here.
     */
    public static final int scannerFlags = (Scanner.DEFAULT_FLAGS | Markup.stability);
    public final Markup help;
    public final Scanner scanner;

    public static final class DoorScanStepCreator implements Parcelable.Creator {
        @Override
        public final DoorScanStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in the order writeToParcel writes them; reading them the other
            // way round would cast a Markup to Scanner and fail.
            return new DoorScanStep((Scanner) parcel.readParcelable(DoorScanStep.class.getClassLoader()), (Markup) parcel.readParcelable(DoorScanStep.class.getClassLoader()));
        }

        @Override
        public final DoorScanStep[] newArray(int i) {
            return new DoorScanStep[i];
        }
    }

    public DoorScanStep(Scanner scanner, Markup markup) {
        Intrinsics.checkNotNullParameter(scanner, "scanner");
        this.scanner = scanner;
        // help is not checked and may be null; scanner must not be.
        this.help = markup;
    }

    public final Markup getHelp() {
        return this.help;
    }

    public final Scanner getScanner() {
        return this.scanner;
    }

    @Override
    public Fragment createFragment() {
        return FlowSequenceFragmentKt.withFlowStep(new HelpFragment(), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.scanner, flags);
        parcel.writeParcelable(this.help, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoorScanStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scanner, ((DoorScanStep) other).scanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.help, ((DoorScanStep) other).help)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Scanner hash times 31, plus the help hash or 0 when help is null; a step with no help
        // hashes to 31 times its scanner's hash.
        return (this.scanner.hashCode() * 31) + (this.help == null ? 0 : this.help.hashCode());
    }

    @Override
    public String toString() {
        Scanner scanner = this.scanner;
        Markup markup = this.help;
        return "DoorScan(scanner=" + scanner + ", help=" + markup + ')';
    }
}
