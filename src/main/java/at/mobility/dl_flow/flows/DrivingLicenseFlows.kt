/*
 * Defines the flow's steps as parcelable values, each building a new fragment for its screen
 * through createFragment. Every step except Declined is a singleton object that writes one marker
 * int and restores to that same object, so identity checks survive a parcel round trip. Declined
 * is a class carrying an optional reason string and restores as a new instance.
 */
package at.mobility.dl_flow.flows

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import steps.DebitCardIntroStepBase
import approved.ApprovedFragment
import consents.ConsentsFragment
import declined.DeclinedFragment
import intro.IntroDescriptionFragment
import intro.IntroFragment
import notifications.NotificationPermissionsFragment
import photo.PhotoFragment
import photo.PhotoIntroFragment
import scanner.ScannerFragment
import submitted.SubmittedFragment
import upload.UploadFragment

/**
 * Holds no state; it only groups the step types.
 */
object DrivingLicenseFlows {
  object Intro : DebitCardIntroStepBase {
    /**
     * Returns a new fragment on each call, never a cached one.
     */
    override fun createFragment(): Fragment = IntroFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      // createFromParcel reads this int and ignores it; writing and reading exactly one int keeps
      // any data parceled after this step aligned.
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Intro> {
      override fun createFromParcel(parcel: Parcel): Intro {
        // Consumes the marker to advance the parcel position; returning the object keeps a single
        // Intro instance after restore.
        parcel.readInt()
        return Intro
      }

      // Entries of the returned array start as null.
      override fun newArray(size: Int): Array<out Intro?>? = arrayOfNulls(size)
    }
  }

  object IntroDescription : DebitCardIntroStepBase {
    /**
     * Parceled and restored exactly like Intro: one ignored int, then the same singleton.
     */
    override fun createFragment(): Fragment = IntroDescriptionFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<IntroDescription> {
      override fun createFromParcel(parcel: Parcel): IntroDescription {
        parcel.readInt()
        return IntroDescription
      }

      override fun newArray(size: Int): Array<out IntroDescription?>? = arrayOfNulls(size)
    }
  }
  object NotificationPermissions : DebitCardIntroStepBase {
    /**
     * Same single-int layout as the other singletons.
     */
    override fun createFragment(): Fragment = NotificationPermissionsFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NotificationPermissions> {
      override fun createFromParcel(parcel: Parcel): NotificationPermissions {
        parcel.readInt()
        return NotificationPermissions
      }

      override fun newArray(size: Int): Array<out NotificationPermissions?>? = arrayOfNulls(size)
    }
  }

  object Consents : DebitCardIntroStepBase {
    /**
     * Returns the shared object on restore, so comparing against Consents by identity stays valid.
     */
    override fun createFragment(): Fragment = ConsentsFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Consents> {
      override fun createFromParcel(parcel: Parcel): Consents {
        parcel.readInt()
        return Consents
      }

      override fun newArray(size: Int): Array<out Consents?>? = arrayOfNulls(size)
    }
  }

  object Scanner : DebitCardIntroStepBase {
    /**
     * A new ScannerFragment is made on each call even though the step itself is shared.
     */
    override fun createFragment(): Fragment = ScannerFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Scanner> {
      override fun createFromParcel(parcel: Parcel): Scanner {
        parcel.readInt()
        return Scanner
      }

      override fun newArray(size: Int): Array<out Scanner?>? = arrayOfNulls(size)
    }
  }

  object PhotoIntro : DebitCardIntroStepBase {
    override fun createFragment(): Fragment = PhotoIntroFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      // Any value would restore the same result, since the read int is discarded.
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PhotoIntro> {
      override fun createFromParcel(parcel: Parcel): PhotoIntro {
        parcel.readInt()
        return PhotoIntro
      }

      override fun newArray(size: Int): Array<out PhotoIntro?>? = arrayOfNulls(size)
    }
  }

  object Photo : DebitCardIntroStepBase {
    override fun createFragment(): Fragment = PhotoFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Photo> {
      override fun createFromParcel(parcel: Parcel): Photo {
        parcel.readInt()
        return Photo
      }

      override fun newArray(size: Int): Array<out Photo?>? = arrayOfNulls(size)
    }
  }

  object Upload : DebitCardIntroStepBase {
    /**
     * Same parcel layout as the other singleton steps.
     */
    override fun createFragment(): Fragment = UploadFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Upload> {
      override fun createFromParcel(parcel: Parcel): Upload {
        parcel.readInt()
        return Upload
      }

      override fun newArray(size: Int): Array<out Upload?>? = arrayOfNulls(size)
    }
  }

  object Submitted : DebitCardIntroStepBase {
    /**
     * Restores to the Submitted singleton regardless of what the int holds.
     */
    override fun createFragment(): Fragment = SubmittedFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Submitted> {
      override fun createFromParcel(parcel: Parcel): Submitted {
        parcel.readInt()
        return Submitted
      }

      override fun newArray(size: Int): Array<out Submitted?>? = arrayOfNulls(size)
    }
  }

  object Approved : DebitCardIntroStepBase {
    /**
     * Parceled like the other objects; the int carries no state.
     */
    override fun createFragment(): Fragment = ApprovedFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Approved> {
      override fun createFromParcel(parcel: Parcel): Approved {
        parcel.readInt()
        return Approved
      }

      override fun newArray(size: Int): Array<out Approved?>? = arrayOfNulls(size)
    }
  }

  /**
   * The only step holding data; as a plain class it compares by reference, so two Declined with
   * the same reason are not equal.
   */
  class Declined(
    val reason: String?,
  ) : DebitCardIntroStepBase {
    /**
     * Creates the fragment with no arguments; the reason stays on this step object.
     */
    override fun createFragment(): Fragment = DeclinedFragment()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
      // writeString accepts null, so a missing reason round-trips as null; no marker int is
      // written here, unlike the singletons.
      out.writeString(reason)
    }
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Declined> {
        override fun createFromParcel(parcel: Parcel): Declined {
          // The string is read without a non-null assertion, so a null reason is accepted.
          return Declined(parcel.readString())
        }

        override fun newArray(size: Int): Array<out Declined?>? = arrayOfNulls(size)
      }
    }
  }
}
