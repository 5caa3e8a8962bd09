/*
 * Carries a required title, an optional subtitle and an optional Markup action for a ticket-flow
 * step. The step is shown by a TicketFlowFragment that withFlowStep binds to this screen. The
 * three fields are parceled in declaration order. A second, mask-taking constructor lets callers
 * leave subtitle and action at null.
 */
package screens.flows;

import app.ticketing.Text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;

import app.markup2.TicketFlowFragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import content.blocks.Markup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitledScreen implements FragmentParcelable {

    /**
     * Required: it is checked non-null in the constructor. subtitle and action may be null.
     */
    public final Text title;
    public final String subtitle;
    public final Markup action;

    public static final Parcelable.Creator<TitledScreen> CREATOR = new TitledScreenCreator();
    public static final int stability = Markup.stability;

    public TitledScreen(Text title, String subtitle, Markup action) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    public final Markup getAction() {
        return this.action;
    }

    public final Text getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Fragment getFragment() {
        // Each call creates a new fragment and attaches this screen to it.
        TicketFlowFragment fragment = new TicketFlowFragment();
        return FlowSequenceFragmentKt.withFlowStep(fragment, this);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is title, subtitle, action; TitledScreenCreator reads in the same sequence.
        dest.writeParcelable(this.title, flags);
        dest.writeString(this.subtitle);
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Kotlin default-argument constructor: mask bit 2 nulls subtitle and bit 4 nulls action. For
     * example, mask 6 builds a title-only screen whatever values were passed.
     */
    public TitledScreen(Text title, String subtitle, Markup action, int mask, DefaultConstructorMarker marker) {
        this(title, (mask & 2) != 0 ? null : subtitle, (mask & 4) != 0 ? null : action);
    }

    public static final class TitledScreenCreator implements Parcelable.Creator<TitledScreen> {
        @Override // android.os.Parcelable.Creator
        public final TitledScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null title read from the parcel makes the constructor's check throw.
            Text text = (Text) parcel.readParcelable(TitledScreen.class.getClassLoader());
            String string = parcel.readString();
            Markup markup = (Markup) parcel.readParcelable(TitledScreen.class.getClassLoader());
            return new TitledScreen(text, string, markup);
        }

        @Override // android.os.Parcelable.Creator
        public final TitledScreen[] newArray(int size) {
            return new TitledScreen[size];
        }
    }

    /** The stability mask its callers (EmailPresenter) read. */
    public static final int VERSION = 0;
}
