/*
 * Describes a help step as an immutable value with optional title and error text, required help
 * markup, up to two optional actions and a back-button flag. The values travel through a Parcel in
 * a fixed order that writeToParcel and HelpCreator must both follow, with a presence int written
 * before each optional action. equals, hashCode and toString cover all six fields. getFragment
 * binds the step to a new TicketingStepFragment. Two extra constructors supply defaults: one is
 * driven by a bit mask, and the other omits the secondary action and clears the flag.
 */
package app.screens;

import app.ticketing.Text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.ticketing3.TicketingStepFragment;

import app.result.ParcelableResult;

import app.fragment.RideStepFragmentable;

import content.blocks.Markup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Help implements RideStepFragmentable {
    public static final Parcelable.Creator<Help> CREATOR = new HelpCreator();
    public static final int STABLE = Markup.stability;
    public final Text errorText;
    public final Markup help;
    public final boolean ignoreBackButtonAction;
    public final ParcelableResult primaryAction;
    public final ParcelableResult secondaryAction;
    public final Text title;

    public static final class HelpCreator implements Parcelable.Creator<Help> {
        @Override
        public final Help createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the written order: three
            // parcelables, then each action's presence int and body, then the flag int. A zero
            // presence int yields null and reads nothing more for that action.
            Help help = new Help((Text) parcel.readParcelable(Help.class.getClassLoader()), (Text) parcel.readParcelable(Help.class.getClassLoader()), (Markup) parcel.readParcelable(Help.class.getClassLoader()), (ParcelableResult) (parcel.readInt() == 0 ? null : ParcelableResult.CREATOR.createFromParcel(parcel)), (ParcelableResult) (parcel.readInt() == 0 ? null : ParcelableResult.CREATOR.createFromParcel(parcel)), parcel.readInt() == 0 ? false : true);
            return help;
        }

        @Override
        public final Help[] newArray(int i10) {
            return new Help[i10];
        }
    }

    public Help(Text text, Text text2, Markup markup, ParcelableResult parcelableResult, ParcelableResult parcelableResult2, boolean z10) {
        // Only the help markup is required; title, error text and both actions may be null and are
        // handled null-safely everywhere else.
        Intrinsics.checkNotNullParameter(markup, "help");
        this.title = text;
        this.errorText = text2;
        this.help = markup;
        this.primaryAction = parcelableResult;
        this.secondaryAction = parcelableResult2;
        this.ignoreBackButtonAction = z10;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Help)) {
            return false;
        }
        Help help2 = (Help) obj;
        // All six fields take part, and the nullable ones go through areEqual, which treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.title, help2.title) || !Intrinsics.areEqual(this.errorText, help2.errorText) || !Intrinsics.areEqual(this.help, help2.help) || !Intrinsics.areEqual(this.primaryAction, help2.primaryAction) || !Intrinsics.areEqual(this.secondaryAction, help2.secondaryAction) || this.ignoreBackButtonAction != help2.ignoreBackButtonAction) {
            return false;
        }
        return true;
    }

    public final Text getErrorText() {
        return this.errorText;
    }

    public final Markup getHelp() {
        return this.help;
    }

    public final boolean getIgnoreBackButtonAction() {
        return this.ignoreBackButtonAction;
    }

    public final ParcelableResult getPrimaryAction() {
        return this.primaryAction;
    }

    public final ParcelableResult getSecondaryAction() {
        return this.secondaryAction;
    }

    public final Text getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        Text text = this.title;
        // Builds the usual multiply-by-31 hash in the order title, errorText, help, primaryAction,
        // secondaryAction, flag, and each null field adds 0.
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        Text text2 = this.errorText;
        int hashCode1 = ((hashCode + (text2 == null ? 0 : text2.hashCode())) * 31 + this.help.hashCode()) * 31;
        ParcelableResult parcelableResult = this.primaryAction;
        int i10 = 0;
        int hashCode2 = (hashCode1 + (parcelableResult == null ? 0 : parcelableResult.hashCode())) * 31;
        ParcelableResult parcelableResult2 = this.secondaryAction;
        if (parcelableResult2 != null) {
            i10 = parcelableResult2.hashCode();
        }
        return ((hashCode2 + i10) * 31) + Boolean.hashCode(this.ignoreBackButtonAction);
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a new TicketingStepFragment and attaches this step to it through
        // withFlowStep.
        return FlowSequenceFragmentKt.withFlowStep(new TicketingStepFragment(), this);
    }

    @Override
    public String toString() {
        Text text = this.title;
        Text text2 = this.errorText;
        Markup markup = this.help;
        ParcelableResult parcelableResult = this.primaryAction;
        ParcelableResult parcelableResult2 = this.secondaryAction;
        boolean z10 = this.ignoreBackButtonAction;
        return "Help(title=" + text + ", errorText=" + text2 + ", help=" + markup + ", primaryAction=" + parcelableResult + ", secondaryAction=" + parcelableResult2 + ", ignoreBackButtonAction=" + z10 + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeParcelable records a null itself, so the title and the error text need no presence
        // int, unlike the two actions below.
        parcel.writeParcelable(this.title, i10);
        parcel.writeParcelable(this.errorText, i10);
        parcel.writeParcelable(this.help, i10);
        // Optional actions are preceded by a presence flag
        ParcelableResult parcelableResult = this.primaryAction;
        // A 0 tells the creator to skip this action; a 1 is followed by the action's own fields,
        // which ParcelableResult.CREATOR reads back.
        if (parcelableResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelableResult.writeToParcel(parcel, i10);
        }
        ParcelableResult parcelableResult2 = this.secondaryAction;
        if (parcelableResult2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelableResult2.writeToParcel(parcel, i10);
        }
        // The flag is stored as 1 or 0, and the creator treats any non-zero value as true.
        parcel.writeInt(this.ignoreBackButtonAction ? 1 : 0);
    }

    public Help(Text text, Text text2, Markup markup, ParcelableResult parcelableResult, ParcelableResult parcelableResult2, boolean z10, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 8, 16 and 32 of i10 replace the fourth, fifth and sixth arguments with null, null
        // and false. For example, i10 = 24 clears both actions but keeps z10 as passed. The first
        // three arguments are always taken as given.
        this(text, text2, markup, (i10 & 8) != 0 ? null : parcelableResult, (i10 & 16) != 0 ? null : parcelableResult2, (i10 & 32) != 0 ? false : z10);
    }

    /** A help step without a second action that the back button leaves. */
    public Help(Text title, Text errorText, Markup help, ParcelableResult primaryAction) {
        this(title, errorText, help, primaryAction, null, false);
    }
}
