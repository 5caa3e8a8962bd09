/*
 * A parcelable step that carries an optional PaymentValidity, a membership flag and the
 * PaymentOptionsScreen to continue with, and draws itself through createDebitCardIntroScreen
 * inside Compose. Content opens a restart group and uses the change flags to decide whether to
 * draw again. It registers restartContent so the runtime can call Content again later.
 * writeToParcel and CreateDebitCardIntroCreator must keep the same field order: a presence int
 * with the validity, then the membership int, then the editor step. equals, hashCode and toString
 * cover all three fields.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.fragment.app.Fragment;

import createCreditCard.CreateDebitCardIntroScreenKt;
import createCreditCard.PaymentOptionsScreen;

import app.fragment.FragmentParcelable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import payment2.PaymentValidity;

import app.steps.ComposeStepHost;

public final class CreateDebitCardIntro implements ComposeStepHost, FragmentParcelable {
    /**
     * Android finds this creator through the static CREATOR field when it reads this class back
     * from a parcel.
     */
    public static final Parcelable.Creator<CreateDebitCardIntro> CREATOR = new CreateDebitCardIntroCreator();
    public final PaymentOptionsScreen createCCEditorStep;
    public final PaymentValidity paymentValidity;
    public final boolean withMembership;

    public CreateDebitCardIntro(PaymentValidity paymentValidity, boolean withMembership, PaymentOptionsScreen createCCEditorStep) {
        // paymentValidity may be null, but the editor step is required; hashCode and
        // writeParcelable use it without a further check.
        Intrinsics.checkNotNullParameter(createCCEditorStep, "createCCEditorStep");
        this.paymentValidity = paymentValidity;
        this.withMembership = withMembership;
        this.createCCEditorStep = createCCEditorStep;
    }

    // Re-runs Content when the restart scope is recomposed.
    public static final Unit restartContent(CreateDebitCardIntro intro, int changed, Composer composer, int ignored) {
        // OR-ing 1 sets the lowest flag bit, and Content's (dirty & 3) != 2 test treats that bit
        // as forcing the body to run, so a restart does not skip.
        intro.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public final PaymentOptionsScreen getCreateCCEditorStep() {
        return this.createCCEditorStep;
    }

    @Override // app.steps.ComposeStepHost
    public void Content(Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-947934023);
        int dirty;
        // When bits 1 and 2 are both zero, the caller has not said whether this object changed, so
        // the composer is asked: 4 marks it different, 2 marks it the same. Example: changed 0 and
        // an unchanged instance give dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs when the lowest bit forces it, when this object is not known to be
        // unchanged, or when the composer is not skipping; with dirty 2 and a skipping composer it
        // jumps to the group end instead.
        if ((dirty & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-947934023, dirty, -1, "at.mobility.payment.screens.PaymentSteps.CreateDebitCardIntro.Screen (PaymentSteps.kt:105)");
            }
            // dirty & 14 passes on only this object's change bits; the null second argument
            // together with mask 2 leaves that parameter at its default under Kotlin's
            // default-argument convention.
            CreateDebitCardIntroScreenKt.createDebitCardIntroScreen(this, null, composerStartRestartGroup, dirty & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup must run on every path, the skipping path included, to balance
        // startRestartGroup; it returns null when the group has nothing to restart.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The lambda keeps the original changed value and passes the runtime's flags to
            // restartContent's last parameter, which it does not use.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, restartChanged) -> restartContent(this, changed, restartComposer, restartChanged));
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateDebitCardIntro)) {
            return false;
        }
        CreateDebitCardIntro createDebitCardIntro = (CreateDebitCardIntro) other;
        if (!Intrinsics.areEqual(this.paymentValidity, createDebitCardIntro.paymentValidity)) {
            return false;
        }
        if (this.withMembership != createDebitCardIntro.withMembership) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createCCEditorStep, createDebitCardIntro.createCCEditorStep)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PaymentValidity paymentValidity = this.paymentValidity;
        // A null validity hashes as 0, and true hashes as 1231, false as 1237. Example: null
        // validity, membership true and an editor step hashing to 5 give (0*31 + 1231)*31 + 5 =
        // 38166.
        return ((paymentValidity == null ? 0 : paymentValidity.hashCode()) * 31 + Boolean.hashCode(this.withMembership)) * 31 + this.createCCEditorStep.hashCode();
    }

    @Override // app.steps.ComposeStepHost
    public Fragment getFragment() {
        return ComposeStepHost.DefaultImpls.getFragment(this);
    }

    @Override // app.steps.ComposeStepHost
    public String tag() {
        return ComposeStepHost.DefaultImpls.tag(this);
    }

    @Override
    public String toString() {
        PaymentValidity paymentValidity = this.paymentValidity;
        boolean withMembership = this.withMembership;
        PaymentOptionsScreen createCCEditorStep = this.createCCEditorStep;
        return "CreateDebitCardIntro(paymentValidity=" + paymentValidity + ", withMembership=" + withMembership + ", createCCEditorStep=" + createCCEditorStep + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        PaymentValidity paymentValidity = this.paymentValidity;
        // The leading int records whether a validity follows; createFromParcel reads it first and
        // calls PaymentValidity.CREATOR only when the int is not 0.
        if (paymentValidity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            paymentValidity.writeToParcel(dest, flags);
        }
        dest.writeInt(this.withMembership ? 1 : 0);
        // writeParcelable stores the step's class name, so readParcelable in the creator can
        // rebuild the concrete PaymentOptionsScreen with this class's loader.
        dest.writeParcelable(this.createCCEditorStep, flags);
    }

    public static final class CreateDebitCardIntroCreator implements Parcelable.Creator<CreateDebitCardIntro> {
        @Override // android.os.Parcelable.Creator
        public CreateDebitCardIntro createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the parcel is read in the order
            // writeToParcel wrote it; reordering the arguments would mix up the fields.
            return new CreateDebitCardIntro((PaymentValidity) (parcel.readInt() == 0 ? null : PaymentValidity.CREATOR.createFromParcel(parcel)), parcel.readInt() != 0, (PaymentOptionsScreen) parcel.readParcelable(CreateDebitCardIntro.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public CreateDebitCardIntro[] newArray(int size) {
            return new CreateDebitCardIntro[size];
        }
    }
}
