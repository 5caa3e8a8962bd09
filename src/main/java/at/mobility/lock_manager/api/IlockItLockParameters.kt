/*
 * Holds a lock's identifier, seed bytes, key bytes and feature list, and makes them serializable
 * (the id is named "identifier" and both byte arrays go through ByteArraySerializer) and
 * parcelable for Android. Equality and hashing compare the byte arrays by content, so two
 * instances built from equal bytes match.
 */
package at.mobility.lock_manager.api

import android.os.Parcelable
import at.mobility.core.model.Feature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.device.util.ByteArraySerializer
import bluetooth.lock.BluetoothGateInput as LockParametersBase

@Parcelize
@Serializable
class IlockItLockParameters(
    @SerialName("identifier") val id: String,
    @Serializable(with = ByteArraySerializer::class) val seed: ByteArray,
    @Serializable(with = ByteArraySerializer::class) val key: ByteArray,
    val features: List<Feature>
) : LockParametersBase(), Parcelable {

    /**
     * Mixes the id, the seed contents and the key contents with the multiplier 31. Features are
     * left out, the same as in equals, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + seed.contentHashCode()
        result = 31 * result + key.contentHashCode()
        return result
    }

    /**
     * Prints only the sizes of seed and key, not their bytes.
     */
    override fun toString(): String {
        return "IlockItLockParameters(id=$id, seed=[${seed.size} bytes], " +
                "key=[${key.size} bytes], features=$features)"
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as IlockItLockParameters

        if (id != other.id) return false
        // contentEquals is needed because == on a ByteArray compares references.
        if (!seed.contentEquals(other.seed)) return false
        if (!key.contentEquals(other.key)) return false

        return true
    }
}
