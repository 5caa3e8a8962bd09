/*
 * Holds the ways a lock can be opened: an automatic payload, per-bike combination codes and lock
 * parameters. It is decoded from JSON by kotlinx serialization and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order: automatic,
 * then a presence flag and count for the codes, then moqo. The codes can also be shown as an alert
 * dialog with one row per bike.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.AlertDialogContent
import at.mobility.core.data.model.AlertFeature
import at.mobility.core.util.ParcelableJson
import at.mobility.lock_manager.api.IlockItLockParameters
import at.mobility.lock_manager.api.LockParametersBase
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LockInformation(
    val automatic: ParcelableJson? = null,
    @SerialName("combination") val unlockCodes: List<UnlockCode>? = null,
    val moqo: IlockItLockParameters? = null,
) : Parcelable {

    /**
     * Only moqo is exposed as generic lock parameters, so this is null whenever moqo is absent,
     * even if automatic or codes are set.
     */
    val parametersOrNull: LockParametersBase?
        get() = moqo

    override fun describeContents(): Int = 0

    /**
     * When unlockCodes is null, the dialog still builds, with an empty feature list.
     */
    fun toAlertDialogContent(): AlertDialogContent =
        AlertDialogContent(
            image = UIImage.Resource(at.mobility.core.R.drawable.artwork_nextbike_combination_lock),
            title = null,
            description =
                UIText.ResourceWithPlaceholder(
                    at.mobility.core.R.string.active_ride_nextbike_combination_lock_description_open,
                ),
            primaryButtonText = UIText.ResourceWithPlaceholder(at.mobility.core.R.string.action_ok),
            features =
                unlockCodes?.map {
                    // Each code becomes one row titled with its bike and valued with its code, so
                    // two codes give two rows.
                    AlertFeature(
                        icon = UIImage.Resource(at.mobility.core.R.drawable.bikes),
                        title = UIText.PlainText(it.bike),
                        description = UIImage.Resource(at.mobility.core.R.drawable.feature_active_ride_lock),
                        value = UIText.PlainText(it.code),
                    )
                }.orEmpty(),
        )

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeParcelable(automatic, flags)
        // The 0/1 flag separates a null list from an empty one: an empty list writes 1 then size 0
        // and reads back as empty, not null.
        if (unlockCodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unlockCodes.size)
            // Codes are written inline without a class tag, so the reader must build them with
            // UnlockCode.CREATOR directly.
            unlockCodes.forEach { it.writeToParcel(out, flags) }
        }
        out.writeParcelable(moqo, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<LockInformation> {
                // Reads mirror writeToParcel step by step, and any change in order would shift
                // every later field.
                override fun createFromParcel(parcel: Parcel): LockInformation =
                    LockInformation(
                        automatic = parcel.readParcelable(LockInformation::class.java.classLoader),
                        unlockCodes =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                ArrayList<UnlockCode>(
                                    size,
                                ).apply { repeat(size) { add(UnlockCode.CREATOR.createFromParcel(parcel)) } }
                            },
                        moqo = parcel.readParcelable(LockInformation::class.java.classLoader),
                    )

                override fun newArray(size: Int): Array<LockInformation?> = arrayOfNulls(size)
            }
    }
}
