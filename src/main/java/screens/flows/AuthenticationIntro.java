package screens.flows;

import Rg.H_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import error.ui.GenericUiData;
import app.ticketing.Image;
import app.ticketing.ImageKt;
import app.ticketing.Text;
import app.ticketing.TextKt;

import compose.screen.ComposeScreen;
import compose.screen.IntroContentKt;

import gh.t_2;

import shared.R;

import v0.E0_2;
import v0.O0_2;
import v0.k_2;
import v0.n_2;

public final class AuthenticationIntro implements ComposeScreen {

    public final String originScreen;

    public static final Parcelable.Creator<AuthenticationIntro> CREATOR = new AuthenticationIntroCreator();

    public AuthenticationIntro(String originScreen) {
        t_2.f(originScreen, "originScreen");
        this.originScreen = originScreen;
    }

    /**
     * Restart entry point. OR-ing 1 into changed forces this screen to recompose.
     */
    public static final H_2 renderScreen(AuthenticationIntro screen, int changed, k_2 composer, int force) {
        screen.screen(composer, E0_2.a(changed | 1));
        return H_2.a;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void screen(k_2 composer, final int changed) {
        k_2 restartable = composer.r(1754701762);
        // Bit 1 clear means no forced recomposition, so the previous output is kept when skipping
        // is allowed.
        if ((changed & 1) == 0 && restartable.v()) {
            restartable.B();
        } else {
            if (n_2.G()) {
                n_2.S(1754701762, changed, -1, "at.mobility.shared_screens.flows.SharedScreenFlows.AuthenticationIntro.Screen (SharedScreenFlows.kt:164)");
            }
            // Both intro arguments are left at their defaults (mask 3); the content comes from
            // getScreenData.
            IntroContentKt.introContent(null, null, restartable, 0, 3);
            if (n_2.G()) {
                n_2.R();
            }
        }
        O0_2 scope = restartable.y();
        if (scope == null) {
            return;
        }
        // The lambda captures this screen so a restart recomposes the same instance with the same
        // changed flags.
        scope.a((composer2, force) -> AuthenticationIntro.renderScreen(this, changed, (k_2) composer2, (Integer) force));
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
        // The first text slot is filled with an empty string. Mask 48 leaves the last two optional
        // arguments at their defaults.
        Text emptyText = TextKt.ofString("");
        Image artwork = ImageKt.ofResource$default(R.drawable.artwork_account_in_profile, 0, null, 3, null);
        Text title = TextKt.ofResource(R.string.create_account_intro_title);
        Text description = TextKt.ofResource(R.string.create_account_intro_description);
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
        t_2.f(dest, "dest");
        // Only originScreen is written, so it is the only state that survives a parcel round trip.
        // createFromParcel reads it back in the same position.
        dest.writeString(this.originScreen);
    }

    public static final class AuthenticationIntroCreator implements Parcelable.Creator<AuthenticationIntro> {
        @Override // android.os.Parcelable.Creator
        public final AuthenticationIntro createFromParcel(Parcel parcel) {
            t_2.f(parcel, "parcel");
            return new AuthenticationIntro(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final AuthenticationIntro[] newArray(int size) {
            return new AuthenticationIntro[size];
        }
    }
}
