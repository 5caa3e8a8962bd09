/*
 * Converts OAuth2AccessToken to and from a flat serializable surrogate so that
 * kotlinx.serialization can handle its Calendar field. serialize maps the token through fromToken
 * and encodes the surrogate. deserialize decodes the surrogate and rebuilds the token with
 * toToken, which fills in an expiration date when none was stored. The descriptor is the
 * surrogate's, so the stored shape is exactly the surrogate's named fields.
 */
package app.auth

import app.serialization.CalendarData
import java.util.Calendar
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AccessTokenSerializer : KSerializer<OAuth2AccessToken> {
    override val descriptor: SerialDescriptor
        get() = SerializableAccessToken.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OAuth2AccessToken) {
        encoder.encodeSerializableValue(
            SerializableAccessToken.serializer(),
            SerializableAccessToken.fromToken(value)
        )
    }

    override fun deserialize(decoder: Decoder): OAuth2AccessToken {
        return decoder.decodeSerializableValue(SerializableAccessToken.serializer()).toToken()
    }

    /**
     * Every field defaults to null, so JSON that is missing a key still decodes. The serial names
     * fix the stored keys, and changing them stops data written under the old keys from loading.
     */
    @Serializable
    @SerialName("at.mobility.core.auth.IMobOAuth2AccessTokenSerializer.SerializableIMobOAuth2AccessToken")
    data class SerializableAccessToken constructor(
        @SerialName("token_type") val tokenType: String? = null,
        @SerialName("access_token") val accessToken: String? = null,
        @SerialName("refresh_token") val refreshToken: String? = null,
        @SerialName("expires_in") val expiresIn: Int? = null,
        @SerialName("heimdall_expiration_date") @Serializable(with = CalendarData.CalendarDataSerializer::class) val expirationDate: CalendarData? = null
    ) {
        // Without a stored date, the token expires expiresIn seconds (or 300) from now.
        fun toToken(): OAuth2AccessToken {
            return OAuth2AccessToken(
                tokenType,
                accessToken,
                refreshToken,
                expiresIn,
                expirationDate?.toGregorianCalendar()
                    ?: ((Calendar.getInstance().clone() as Calendar).apply {
                        // For example, expiresIn 3600 with no stored date gives now plus one hour,
                        // and both null gives now plus 300 seconds.
                        add(Calendar.SECOND, expiresIn ?: 300)
                    })
            )
        }

        override fun toString(): String =
            "SerializableIMobOAuth2AccessToken(tokenType=$tokenType, accessToken=$accessToken, refreshToken=$refreshToken, expiresIn=$expiresIn, expirationDate=$expirationDate)"

        companion object {
            /**
             * Only year through second are copied into CalendarData, so milliseconds are dropped,
             * and a null expirationDate stays null.
             */
            fun fromToken(value: OAuth2AccessToken) = SerializableAccessToken(
                value.tokenType,
                value.accessToken,
                value.refreshToken,
                value.expiresIn,
                value.expirationDate?.let { CalendarData(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH), it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE), it.get(Calendar.SECOND)) }
            )
        }
    }
}
