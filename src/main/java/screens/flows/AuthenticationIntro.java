/*
 * Describes a navigation screen that shows the account-creation introduction and carries only the
 * name of the screen that opened it. Its Compose content delegates to AuthenticationIntroScreen
 * with default arguments. getScreenData supplies the artwork, title and description resources as
 * GenericUiData. The fragment and tag come from ComposeScreen's default implementations. As a
 * Parcelable it writes originScreen alone, and AuthenticationIntroCreator rebuilds the screen from
 * it.
 */
package screens.flows;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import error.ui.GenericUiData;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import compose.screen.ComposeScreen;
import app.onboarding.AuthenticationIntroScreenKt;

import kotlin.jvm.internal.Intrinsics;

import shared.R;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AuthenticationIntro implements ComposeScreen {

    /**
     * Name of the originating screen. It is checked non-null in the constructor and is the only
     * field written to the parcel.
     */
    public final String originScreen;

    public static final Parcelable.Creator<AuthenticationIntro> CREATOR = new AuthenticationIntroCreator();

    public AuthenticationIntro(String originScreen) {
        Intrinsics.checkNotNullParameter(originScreen, "originScreen");
        this.originScreen = originScreen;
    }

    /**
     * Restart entry point for screen(): it sets the lowest bit of changed and ignores force.
     */
    public static final Unit renderScreen(AuthenticationIntro screen, int changed, Composer composer, int force) {
        screen.screen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void screen(Composer composer, final int changed) {
        Composer restartable = composer.startRestartGroup(1754701762);
        // The screen has no parameters of its own, so it skips whenever the lowest bit of changed
        // is clear and the composer is skipping.
        if ((changed & 1) == 0 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1754701762, changed, -1, "at.mobility.shared_screens.flows.SharedScreenFlows.AuthenticationIntro.Screen (SharedScreenFlows.kt:164)");
            }
            // Both optional arguments are passed as null with defaults mask 3 (bits 1 and 2), so
            // AuthenticationIntroScreen uses its own defaults for both.
            AuthenticationIntroScreenKt.AuthenticationIntroScreen(null, null, restartable, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope((composer2, force) -> AuthenticationIntro.renderScreen(this, changed, (Composer) composer2, (Integer) force));
    }

    @Override
    public String getOriginScreen() {
        return this.originScreen;
    }

    @Override
    public Fragment getFragment() {
        return ComposeScreen.DefaultImpls.getFragment(this);
    }

    @Override
    public GenericUiData getScreenData() {
        // An empty plain text fills GenericUiData's first slot. The trailing 48 (16+32) marks the
        // two nulls after artwork, at argument positions 4 and 5, as defaulted.
        Text emptyText = TextViewKt.plainText("");
        // Mask 3 leaves both middle arguments of resourceImage at their defaults.
        UIImage artwork = ImageExtensionsKt.resourceImage$default(R.drawable.artwork_account_in_profile, 0, null, 3, null);
        Text title = TextViewKt.resourceText(R.string.create_account_intro_title);
        Text description = TextViewKt.resourceText(R.string.create_account_intro_description);
        return new GenericUiData(emptyText, title, description, artwork, null, null, 48, null);
    }

    @Override
    public String tag() {
        return ComposeScreen.DefaultImpls.tag(this);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only originScreen is written, and createFromParcel reads it back in the same position.
        dest.writeString(this.originScreen);
    }

    public static final class AuthenticationIntroCreator implements Parcelable.Creator<AuthenticationIntro> {
        @Override // android.os.Parcelable.Creator
        public final AuthenticationIntro createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The string read here goes straight into the constructor, whose null check throws if
            // the parcel held null.
            return new AuthenticationIntro(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final AuthenticationIntro[] newArray(int size) {
            return new AuthenticationIntro[size];
        }
    }
}
