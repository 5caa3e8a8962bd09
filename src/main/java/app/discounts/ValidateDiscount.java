/*
 * Holds the data for a step that checks one discount card and shows a validation screen through
 * Compose. The four fields are fixed at construction and drive equals, hashCode, toString and the
 * Parcelable round trip, where writeToParcel and ValidateDiscountCreator must keep the same field
 * order. Screen shows ValidateDiscountScreen.Content with its default arguments and reads none of
 * the fields, and the step's fragment comes from the ComposeStepHost defaults.
 */
package app.discounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;

import app.steps.ComposeStepHost;

import kotlin.Unit;

import discounts.model.Validation;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateDiscount implements ComposeStepHost, RideStepFragmentable {
  public final java.lang.String discountId;
  public final Validation discountValidation;
  public final boolean validationRequired;
  public final java.lang.String trackingCategory;
  /**
   * Parcelable requires this static CREATOR, which rebuilds instances written by writeToParcel.
   */
  public static final android.os.Parcelable.Creator<ValidateDiscount> CREATOR = new ValidateDiscountCreator();

  public ValidateDiscount(java.lang.String discountId, Validation discountValidation, boolean validationRequired,
      java.lang.String trackingCategory) {
    // The id and tracking category must be non-null, while the validation may be null, so a parcel
    // whose strings read back as null fails here on restore.
    Intrinsics.checkNotNullParameter(discountId, "discountId");
    Intrinsics.checkNotNullParameter(trackingCategory, "trackingCategory");
    this.discountId = discountId;
    this.discountValidation = discountValidation;
    this.validationRequired = validationRequired;
    this.trackingCategory = trackingCategory;
  }

  public static final Unit restartScreen(ValidateDiscount step, int changed, Composer composer, int force) {
    step.Screen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  @java.lang.Override()
  public void Screen(Composer composer, int i) {
    Composer restartComposer = composer.startRestartGroup(-1566164864);
    // The step is the receiver, not a parameter, so only bit 0, the force flag, is checked: when
    // it is clear and the composer is skipping, the previous output is kept.
    if ((i & 1) == 0 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1566164864, i, -1,
            "at.mobility.ui.discounts.ValidateDiscount.Screen (DiscountsEnvironment.kt:79)");
      }
      // Both leading arguments are null, and the mask 3 marks them as defaulted, so the screen
      // uses its own defaults.
      ValidateDiscountScreen.Content(null, null, restartComposer, 0, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      // Captures this step and the original flags, and restartScreen adds bit 0 so the recomposed
      // body runs.
      scope.updateScope((nextComposer, force) -> restartScreen(this, i, nextComposer, force));
    }
  }

  public final java.lang.String getDiscountId() {
    return discountId;
  }

  public final Validation getDiscountValidation() {
    return discountValidation;
  }

  public final boolean isValidationRequired() {
    return validationRequired;
  }

  public final java.lang.String getTrackingCategory() {
    return trackingCategory;
  }

  @java.lang.Override()
  public final int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @java.lang.Override()
  public final void writeToParcel(android.os.Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The order is string, parcelable, int, string, and createFromParcel reads in the same order,
    // so changing one side alone breaks restored steps; the boolean is stored as 1 or 0.
    dest.writeString(discountId);
    dest.writeParcelable(discountValidation, flags);
    dest.writeInt(validationRequired ? 1 : 0);
    dest.writeString(trackingCategory);
  }

  @java.lang.Override()
  public boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ValidateDiscount)) {
      return false;
    }
    ValidateDiscount that = (ValidateDiscount) other;
    if (!Intrinsics.areEqual(discountId, that.discountId)) {
      return false;
    }
    // areEqual also handles a null validation on either side.
    if (!Intrinsics.areEqual(discountValidation, that.discountValidation)) {
      return false;
    }
    if (validationRequired != that.validationRequired) {
      return false;
    }
    if (!Intrinsics.areEqual(trackingCategory, that.trackingCategory)) {
      return false;
    }
    return true;
  }

  @java.lang.Override()
  public int hashCode() {
    // Combines the same fields as equals, multiplying by 31 at each step and counting a null
    // validation as 0; with id hash h and no validation, the first partial sum is h * 31 + 0.
    int result = discountId.hashCode() * 31;
    Validation validation = this.discountValidation;
    return ((result + (validation == null ? 0 : validation.hashCode())) * 31 + Boolean.hashCode(validationRequired)) * 31
        + trackingCategory.hashCode();
  }

  @java.lang.Override()
  public Fragment createFragment() {
    return ComposeStepHost.ComposeStepHostDefaults.createFragment(this);
  }

  @java.lang.Override()
  public java.lang.String tag() {
    return ComposeStepHost.DefaultImpls.tag(this);
  }

  @java.lang.Override()
  public java.lang.String toString() {
    String discountId = this.discountId;
    Validation discountValidation = this.discountValidation;
    boolean validationRequired = this.validationRequired;
    String trackingCategory = this.trackingCategory;
    return "ValidateDiscount(discountId=" + discountId + ", discountValidation=" + discountValidation
        + ", isValidationRequired=" + validationRequired + ", trackingCategory=" + trackingCategory + ")";
  }

  public static final class ValidateDiscountCreator implements android.os.Parcelable.Creator<ValidateDiscount> {

    @java.lang.Override()
    public final ValidateDiscount createFromParcel(android.os.Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the reads follow the write order. Any nonzero
      // int reads as true, and the class's own loader is used to resolve the Validation class.
      return new ValidateDiscount(parcel.readString(),
          (Validation) parcel.readParcelable(ValidateDiscount.class.getClassLoader()),
          parcel.readInt() != 0, parcel.readString());
    }

    @java.lang.Override()
    public final ValidateDiscount[] newArray(int size) {
      return new ValidateDiscount[size];
    }
  }

  /**
   * ComposeStepHost and RideStepFragmentable both bring a getFragment; the step's fragment is the
   * compose step fragment that createFragment makes.
   */
  @java.lang.Override()
  public Fragment getFragment() {
    return createFragment();
  }

  /** The discount's id, the id of the card this step answers. */
  public final java.lang.String getId() {
    return discountId;
  }

  /** The validation the discount asks for (its fields and messages). */
  public final Validation getValidation() {
    return discountValidation;
  }

  /** The tracking category the validation screen is tracked under. */
  public final java.lang.String getDefaultDimensions() {
    return trackingCategory;
  }

  /**
   * Whether the validation must be done now: a required discount can't be added without it, so
   * its screen offers no "validate later".
   */
  public final boolean isValidationComplete() {
    return validationRequired;
  }
}
