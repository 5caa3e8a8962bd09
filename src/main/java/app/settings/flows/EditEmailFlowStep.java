/*
 * Builds the settings step for editing the user's email address. It holds the current email, the
 * user, a title and whether a verification step follows. The host creates a SaveStepFragment, gets
 * its item source through a Hilt entry point on the application context, and takes the initial
 * Email state from getLocationState. When an email is submitted, createProvider returns a
 * follow-up VerifyEmailFlow only if withVerificationStep is set, and returns null otherwise.
 * equals, hashCode, toString and the parcel layout all cover the same four fields.
 */
package app.settings.flows;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.EntryPointAccessors;

import app.fragment.FragmentParcelable;
import app.flow7.ContainerScreen;
import app.flow7.ItemSource;
import app.flow7.NavigationHost;
import app.flow7.SaveStepFragment;
import app.flow7.ScreenFactory;
import app.model.Email;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.user.model.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class EditEmailFlowStep implements ContainerScreen {
    public static final int stableMask = User.stableMask;
    public static final Parcelable.Creator<EditEmailFlowStep> CREATOR = new Creator();
    /**
     * May be null, because hashCode uses Objects.hashCode for it and equals uses
     * Intrinsics.areEqual. user and title, by contrast, must be non-null, since hashCode calls
     * them directly.
     */
    public final String email;
    public final Text title;
    public final User user;
    public final boolean withVerificationStep;

    public EditEmailFlowStep(String email, User user, boolean withVerificationStep, Text title) {
        this.email = email;
        this.user = user;
        this.withVerificationStep = withVerificationStep;
        this.title = title;
    }

    // Default-arguments constructor: bits 4 and 8 of mask select the defaults.
    public EditEmailFlowStep(String email, User user, boolean withVerificationStep, Text title, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read, so email and user are always taken as passed. With mask 12
        // the call gets withVerificationStep false and the edit_email_top_bar title whatever
        // arguments were given. With mask 0 every argument is kept as it is.
        this(email, user, (mask & 4) != 0 ? false : withVerificationStep,
                (mask & 8) != 0 ? new Text.ResourceTitle(StringResourceIds.edit_email_top_bar, null, 2, null) : title);
    }

    @Override
    public ItemSource createDelegate(Fragment fragment) {
        // requireContext means this may only run while the fragment has a context. The application
        // context is used for the entry-point lookup.
        Context applicationContext = fragment.requireContext().getApplicationContext();
        NavigationHost navigationHost = EntryPointAccessors.fromApplication(applicationContext, NavigationHost.class);
        // Builds the item source from the navigation object exposed by the NavigationHost entry
        // point.
        return ScreenFactory.ScreenFactoryDefaults.createScreenWithDefaults(navigationHost.getNavigation(), null, 1, null);
    }

    @Override
    public Fragment createFragment() {
        return new SaveStepFragment();
    }

    @Override
    public boolean isTicketingEnabled() {
        return true;
    }

    @Override
    public FragmentParcelable createProvider(Email email) {
        // A null email fails immediately with an exception that names the parameter, before
        // withVerificationStep is checked.
        Intrinsics.checkNotNullParameter(email, "email");
        if (this.withVerificationStep) {
            // The verification flow gets the email that was just submitted, not this.email,
            // together with the same user and a third argument of false.
            return new VerifyEmailFlow(email, this.user, false);
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public TrackingData getNavigator() {
        return new TrackingData(Screens.INSTANCE.getSettingsEmail(), "settings", null, 4, null);
    }

    @Override
    public Email getLocationState() {
        String str = this.email;
        // Wraps this.email, which may be null, with the flag true and this step's title to form
        // the initial state for the screen.
        return new Email(str, true, this.title, null);
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order email, user, withVerificationStep,
        // title. A null email contributes 0 through Objects.hashCode.
        return (((Objects.hashCode(this.email) * 31 + this.user.hashCode()) * 31) + Boolean.hashCode(this.withVerificationStep)) * 31 + this.title.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditEmailFlowStep)) {
            return false;
        }
        EditEmailFlowStep editEmailFlowStep = (EditEmailFlowStep) other;
        // Compares the same four fields that hashCode uses, so equal steps always hash alike.
        return Intrinsics.areEqual(this.email, editEmailFlowStep.email) && Intrinsics.areEqual(this.user, editEmailFlowStep.user) && this.withVerificationStep == editEmailFlowStep.withVerificationStep && Intrinsics.areEqual(this.title, editEmailFlowStep.title);
    }

    @Override
    public String toString() {
        return "EditEmail(email=" + this.email + ", user=" + this.user + ", withVerificationStep=" + this.withVerificationStep + ", title=" + this.title + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeParcelable(this.user, flags);
        // The boolean is written as 1 or 0 and read back with != 0. Creator must read the fields
        // in the same order: string, user, int, title.
        dest.writeInt(this.withVerificationStep ? 1 : 0);
        dest.writeParcelable(this.title, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final EditEmailFlowStep createFromParcel(Parcel parcel) {
            // Java evaluates the arguments from left to right, which matches the write order. Both
            // Parcelables use this class's class loader.
            return new EditEmailFlowStep(parcel.readString(), (User) parcel.readParcelable(EditEmailFlowStep.class.getClassLoader()),
                    parcel.readInt() != 0, (Text) parcel.readParcelable(EditEmailFlowStep.class.getClassLoader()));
        }

        @Override
        public final EditEmailFlowStep[] newArray(int size) {
            return new EditEmailFlowStep[size];
        }
    }
}
