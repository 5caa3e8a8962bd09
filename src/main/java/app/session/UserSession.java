/*
 * Pairs a User with its OAuth2AccessToken and lets the pair travel two ways: through
 * kotlinx.serialization, under the element names user and token, and through an Android Parcel.
 * Serialization delegates each field to User.Serializer and AccessTokenSerializer. Parcelling
 * writes the user and then the token, and UserSessionCreator reads them back in that same order.
 * The public constructor and copy reject null arguments, while the mask-checking constructor that
 * deserialize uses rejects input missing either element.
 */
package app.session;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.AccessTokenSerializer;
import app.auth.OAuth2AccessToken;
import app.user.model.AccountType;
import app.user.model.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class UserSession implements Parcelable {
    public static final UserSessionCompanion Companion = new UserSessionCompanion(null);
    public static final int stableMask = 8;
    /**
     * Android uses this to rebuild instances from a parcel. UserSessionStore's parcel reader also
     * calls it once for each stored session.
     */
    public static final Parcelable.Creator<UserSession> CREATOR = new UserSessionCreator();
    public final User user;
    public final OAuth2AccessToken oAuth2AccessToken;

    /**
     * Both arguments are checked before assignment, so a null user or null token throws and no
     * instance is created.
     */
    public UserSession(User user, OAuth2AccessToken oAuth2AccessToken) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(oAuth2AccessToken, "oAuth2AccessToken");
        this.user = user;
        this.oAuth2AccessToken = oAuth2AccessToken;
    }

    /**
     * Only deserialize calls this constructor. Apart from the mask check, it stores the decoded
     * values without null checks.
     */
    public /* synthetic */ UserSession(int seenMask, User user, OAuth2AccessToken oAuth2AccessToken, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 1 mark the two required fields as present
        if (3 != (seenMask & 3)) {
            // For example, input holding only token gives a mask of 2, and 2 & 3 = 2 is not 3, so
            // decoding fails here.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, UserSessionSerializer.INSTANCE.getDescriptor());
        }
        this.user = user;
        this.oAuth2AccessToken = oAuth2AccessToken;
    }

    /**
     * Bit 1 of the mask keeps the current user and bit 2 keeps the current token. With mask 2, the
     * passed user replaces the old one while the token is kept. With mask 3, the result equals the
     * original.
     */
    public static UserSession copy$default(UserSession userSession, User user, OAuth2AccessToken oAuth2AccessToken, int mask, Object marker) {
        if ((mask & 1) != 0) {
            user = userSession.user;
        }
        if ((mask & 2) != 0) {
            oAuth2AccessToken = userSession.oAuth2AccessToken;
        }
        return userSession.copy(user, oAuth2AccessToken);
    }

    /**
     * User.Serializer writes index 0 and AccessTokenSerializer writes index 1. Both indexes must
     * match the descriptor's element order.
     */
    public static final /* synthetic */ void write$Self$core(UserSession self, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        compositeEncoder.encodeSerializableElement(serialDesc, 0, User.Serializer.INSTANCE, self.user);
        compositeEncoder.encodeSerializableElement(serialDesc, 1, AccessTokenSerializer.INSTANCE, self.oAuth2AccessToken);
    }

    /**
     * Builds a new instance through the checked constructor, so copy enforces the same non-null
     * rule.
     */
    public final UserSession copy(User user, OAuth2AccessToken oAuth2AccessToken) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(oAuth2AccessToken, "oAuth2AccessToken");
        return new UserSession(user, oAuth2AccessToken);
    }

    /**
     * Returns 0 to report that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the user and the token in that order and stops at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSession)) {
            return false;
        }
        UserSession userSession = (UserSession) other;
        if (!Intrinsics.areEqual(this.user, userSession.user)) {
            return false;
        }
        return Intrinsics.areEqual(this.oAuth2AccessToken, userSession.oAuth2AccessToken);
    }

    public final OAuth2AccessToken getOAuth2AccessToken() {
        return this.oAuth2AccessToken;
    }

    /**
     * Returns the user's account type. getAccountStatus returns the same value.
     */
    public final AccountType getAccessToken() {
        return this.user.getAccountType();
    }

    public final AccountType getAccountStatus() {
        return this.user.getAccountType();
    }

    public final User getUser() {
        return this.user;
    }

    /**
     * For example, a user hashing to 2 and a token hashing to 5 give 2 * 31 + 5 = 67.
     */
    public int hashCode() {
        return (this.user.hashCode() * 31) + this.oAuth2AccessToken.hashCode();
    }

    public String toString() {
        return "UserSession(user=" + this.user + ", oAuth2AccessToken=" + this.oAuth2AccessToken + ")";
    }

    /**
     * The user is written before the token. UserSessionCreator.createFromParcel must read them in
     * exactly this order, or each field would be parsed from the other's bytes.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        this.user.writeToParcel(dest, flags);
        this.oAuth2AccessToken.writeToParcel(dest, flags);
    }

    public static final class UserSessionCreator implements Creator<UserSession> {
        @Override
        public UserSession createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the user is read from the
            // parcel before the token, matching the order in writeToParcel.
            return new UserSession(User.CREATOR.createFromParcel(parcel), OAuth2AccessToken.CREATOR.createFromParcel(parcel));
        }

        @Override
        public UserSession[] newArray(int size) {
            // Fills the array with nulls, as the Parcelable.Creator contract expects.
            return new UserSession[size];
        }
    }

    /**
     * Lets callers reach the serializer through UserSession.Companion.serializer().
     */
    public static final class UserSessionCompanion {
        public UserSessionCompanion() {
        }

        public UserSessionCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UserSession> serializer() {
            return UserSessionSerializer.INSTANCE;
        }
    }

    /**
     * One shared instance. UserSessionStore also uses it as the value serializer of its session
     * map.
     */
    public static final class UserSessionSerializer implements GeneratedSerializer<UserSession> {
        public static final UserSessionSerializer INSTANCE = new UserSessionSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stableMask = 8;

        static {
            // Both elements are added with optional set to false, so decoded input must contain
            // both user and token.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.user.data.UserSession", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("user", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The array order follows the element indexes, with the user serializer at 0 and the
            // token serializer at 1.
            return new KSerializer[]{User.Serializer.INSTANCE, AccessTokenSerializer.INSTANCE};
        }

        @Override
        public UserSession deserialize(Decoder decoder) {
            User user;
            OAuth2AccessToken oAuth2AccessToken;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode: every field comes in declaration order
            if (compositeDecoder.decodeSequentially()) {
                // Sequential decoding passes null as the previous value, since nothing has been
                // read yet.
                user = (User) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, User.Serializer.INSTANCE, null);
                oAuth2AccessToken = (OAuth2AccessToken) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, AccessTokenSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                // Both values start as null with an empty mask, so an element missing from the
                // input leaves its bit clear for the constructor's check.
                User decodedUser = null;
                OAuth2AccessToken decodedToken = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's end-of-structure signal.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // If user appears more than once, the value decoded earlier is handed back
                        // as the previous value.
                        decodedUser = (User) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, User.Serializer.INSTANCE, decodedUser);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        decodedToken = (OAuth2AccessToken) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, AccessTokenSerializer.INSTANCE, decodedToken);
                        mask |= 2;
                    }
                }
                user = decodedUser;
                oAuth2AccessToken = decodedToken;
                seenMask = mask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask check inside this constructor runs after endStructure, so a missing element
            // is reported only once the whole structure has been consumed.
            return new UserSession(seenMask, user, oAuth2AccessToken, null);
        }

        /**
         * Checks its arguments, then brackets write$Self$core between beginStructure and
         * endStructure on the same descriptor.
         */
        public void serialize(Encoder encoder, UserSession value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            write$Self$core(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
