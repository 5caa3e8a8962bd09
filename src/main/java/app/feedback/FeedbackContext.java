/*
 * Holds the device and app details sent along with feedback in fourteen string fields, of which
 * only userId is nullable, and converts them to and from JSON through kotlinx.serialization. JSON
 * keys are the snake_case names set in the descriptor (such as os_version and user_id), while the
 * Java fields use camelCase. On decoding, FeedbackContextSerializer gathers values plus a 14-bit
 * mask of the keys it has seen and passes both to the mask-checking constructor, which requires
 * every key except user_id. Encoding goes through write$Self in descriptor index order. The public
 * constructor rejects nulls for every field but userId, and a mask-taking overload fills in
 * defaults for platform and userId.
 */
package app.feedback;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class FeedbackContext {

    /**
     * Gives callers the shared serializer singleton through serializer().
     */
    public static final FeedbackContextCompanion Companion = new FeedbackContextCompanion(null);
    public final String androidSdk;
    public final String appVersion;
    public final String device;
    public final String deviceId;
    public final String environment;
    public final String locale;
    public final String loggingId;
    public final String matomoId;
    public final String origin;
    public final String osVersion;
    public final String platform;
    public final String stableDeviceId;
    public final String timezone;
    /**
     * The only nullable field; when user_id is absent from JSON it ends up null.
     */
    public final String userId;

    /**
     * Bit i of seenFields stands for descriptor index i: bit 0 platform, bit 9 user_id, bit 13
     * origin. Example: every key present except origin gives 16383 − 8192 = 8191, and 8191 & 15871
     * = 7679, not 15871, so it throws. Every key except user_id gives 15871, which passes.
     */
    public FeedbackContext(int seenFields, String platform, String osVersion, String device, String androidSdk, String locale, String timezone, String loggingId, String appVersion, String environment, String userId, String deviceId, String stableDeviceId, String matomoId, String origin, SerializationConstructorMarker marker) {
        // every field except user_id (bit 9) is required
        if (15871 != (seenFields & 15871)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15871, FeedbackContextSerializer.serializer.getDescriptor());
        }
        // Once the mask check passes, each required value came from decodeStringElement, so these
        // fields are non-null.
        this.platform = platform;
        this.osVersion = osVersion;
        this.device = device;
        this.androidSdk = androidSdk;
        this.locale = locale;
        this.timezone = timezone;
        this.loggingId = loggingId;
        this.appVersion = appVersion;
        this.environment = environment;
        // If user_id was never seen, userId is null whatever argument was passed.
        if ((seenFields & 512) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        this.deviceId = deviceId;
        this.stableDeviceId = stableDeviceId;
        this.matomoId = matomoId;
        this.origin = origin;
    }

    /**
     * Every parameter except userId is checked for null first, so a null throws before any field
     * is set.
     */
    public FeedbackContext(String platform, String osVersion, String device, String androidSdk, String locale, String timezone, String loggingId, String appVersion, String environment, String userId, String deviceId, String stableDeviceId, String matomoId, String origin) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(androidSdk, "androidSdk");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(loggingId, "loggingId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(stableDeviceId, "stableDeviceId");
        Intrinsics.checkNotNullParameter(matomoId, "matomoId");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.platform = platform;
        this.osVersion = osVersion;
        this.device = device;
        this.androidSdk = androidSdk;
        this.locale = locale;
        this.timezone = timezone;
        this.loggingId = loggingId;
        this.appVersion = appVersion;
        this.environment = environment;
        this.userId = userId;
        this.deviceId = deviceId;
        this.stableDeviceId = stableDeviceId;
        this.matomoId = matomoId;
        this.origin = origin;
    }

    /**
     * Mask overload for default arguments. Bit 0 replaces platform with "android" and bit 9
     * replaces userId with null; other bits are ignored, so the remaining arguments are used as
     * given. Example: mask 513 (1 + 512) yields platform "android" and userId null. The marker is
     * unused.
     */
    public FeedbackContext(String platform, String osVersion, String device, String androidSdk, String locale, String timezone, String loggingId, String appVersion, String environment, String userId, String deviceId, String stableDeviceId, String matomoId, String origin, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "android" : platform, osVersion, device, androidSdk, locale, timezone, loggingId, appVersion, environment, (defaultsMask & 512) != 0 ? null : userId, deviceId, stableDeviceId, matomoId, origin);
    }

    /**
     * Writes all fourteen elements in descriptor index order; only user_id may be left out.
     */
    public static final void write$Self$core_optimizedProductionRelease(FeedbackContext feedbackContext, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, feedbackContext.platform);
        output.encodeStringElement(serialDescriptor, 1, feedbackContext.osVersion);
        output.encodeStringElement(serialDescriptor, 2, feedbackContext.device);
        output.encodeStringElement(serialDescriptor, 3, feedbackContext.androidSdk);
        output.encodeStringElement(serialDescriptor, 4, feedbackContext.locale);
        output.encodeStringElement(serialDescriptor, 5, feedbackContext.timezone);
        output.encodeStringElement(serialDescriptor, 6, feedbackContext.loggingId);
        output.encodeStringElement(serialDescriptor, 7, feedbackContext.appVersion);
        output.encodeStringElement(serialDescriptor, 8, feedbackContext.environment);
        // A null userId is written only when the encoder is set to encode defaults; otherwise the
        // user_id key is omitted. Any non-null value is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || feedbackContext.userId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, feedbackContext.userId);
        }
        output.encodeStringElement(serialDescriptor, 10, feedbackContext.deviceId);
        output.encodeStringElement(serialDescriptor, 11, feedbackContext.stableDeviceId);
        output.encodeStringElement(serialDescriptor, 12, feedbackContext.matomoId);
        output.encodeStringElement(serialDescriptor, 13, feedbackContext.origin);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackContext)) {
            return false;
        }
        FeedbackContext feedbackContext = (FeedbackContext) obj;
        // Null-safe comparison of all fourteen fields; two instances are equal only if every field
        // matches.
        return Intrinsics.areEqual(this.platform, feedbackContext.platform) && Intrinsics.areEqual(this.osVersion, feedbackContext.osVersion) && Intrinsics.areEqual(this.device, feedbackContext.device) && Intrinsics.areEqual(this.androidSdk, feedbackContext.androidSdk) && Intrinsics.areEqual(this.locale, feedbackContext.locale) && Intrinsics.areEqual(this.timezone, feedbackContext.timezone) && Intrinsics.areEqual(this.loggingId, feedbackContext.loggingId) && Intrinsics.areEqual(this.appVersion, feedbackContext.appVersion) && Intrinsics.areEqual(this.environment, feedbackContext.environment) && Intrinsics.areEqual(this.userId, feedbackContext.userId) && Intrinsics.areEqual(this.deviceId, feedbackContext.deviceId) && Intrinsics.areEqual(this.stableDeviceId, feedbackContext.stableDeviceId) && Intrinsics.areEqual(this.matomoId, feedbackContext.matomoId) && Intrinsics.areEqual(this.origin, feedbackContext.origin);
    }

    public int hashCode() {
        // Folds the first nine fields with the multiplier 31 in declaration order; none of them
        // can be null after either constructor.
        int result = ((((((((this.platform.hashCode() * 31 + this.osVersion.hashCode()) * 31 + this.device.hashCode()) * 31
                + this.androidSdk.hashCode()) * 31 + this.locale.hashCode()) * 31 + this.timezone.hashCode()) * 31
                + this.loggingId.hashCode()) * 31 + this.appVersion.hashCode()) * 31 + this.environment.hashCode()) * 31;
        // A null userId contributes 0, and the last four fields are folded on after it, which
        // keeps the hash in step with equals.
        String userId = this.userId;
        return ((((result + (userId == null ? 0 : userId.hashCode())) * 31 + this.deviceId.hashCode()) * 31
                + this.stableDeviceId.hashCode()) * 31 + this.matomoId.hashCode()) * 31 + this.origin.hashCode();
    }

    public String toString() {
        // Prints every field, including the identifier fields, so any log of this string carries
        // them all.
        return "FeedbackContext(platform=" + this.platform + ", osVersion=" + this.osVersion + ", device=" + this.device
                + ", androidSdk=" + this.androidSdk + ", locale=" + this.locale + ", timezone=" + this.timezone
                + ", loggingId=" + this.loggingId + ", appVersion=" + this.appVersion + ", environment=" + this.environment
                + ", userId=" + this.userId + ", deviceId=" + this.deviceId + ", stableDeviceId=" + this.stableDeviceId
                + ", matomoId=" + this.matomoId + ", origin=" + this.origin + ")";
    }

    public static final class FeedbackContextSerializer implements GeneratedSerializer {
        public static final int $stable;
        /**
         * Declared before the static block, which passes it to the descriptor; moving it below
         * would give the descriptor a null serializer.
         */
        public static final FeedbackContextSerializer serializer = new FeedbackContextSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Fourteen elements. The order of the addElement calls fixes each index, and that
            // order must line up with write$Self, childSerializers, the decode switch and the mask
            // bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.feedback.FeedbackContext", serializer, 14);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            pluginGeneratedSerialDescriptor.addElement("os_version", false);
            pluginGeneratedSerialDescriptor.addElement("device", false);
            pluginGeneratedSerialDescriptor.addElement("android_sdk", false);
            pluginGeneratedSerialDescriptor.addElement("locale", false);
            pluginGeneratedSerialDescriptor.addElement("timezone", false);
            pluginGeneratedSerialDescriptor.addElement("logging_id", false);
            pluginGeneratedSerialDescriptor.addElement("app_version", false);
            pluginGeneratedSerialDescriptor.addElement("environment", false);
            // The only optional element, which is why the required mask is 15871 (16383 minus bit
            // 9's 512).
            pluginGeneratedSerialDescriptor.addElement("user_id", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            pluginGeneratedSerialDescriptor.addElement("stable_device_id", false);
            pluginGeneratedSerialDescriptor.addElement("matomo_id", false);
            pluginGeneratedSerialDescriptor.addElement("origin", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private FeedbackContextSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Per-index serializers in descriptor order; only index 9 (user_id) uses the nullable
            // variant.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final FeedbackContext deserialize(Decoder decoder) {
            String platform = null;
            String osVersion;
            String device;
            String androidSdk;
            String locale;
            String timezone;
            String loggingId;
            String appVersion;
            String environment;
            String userId;
            String deviceId;
            String stableDeviceId;
            String matomoId;
            String origin;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = FeedbackContextSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Sequential formats deliver every element in index order, so each is read directly by
            // its fixed index.
            if (input.decodeSequentially()) {
                platform = input.decodeStringElement(serialDescriptor, 0);
                osVersion = input.decodeStringElement(serialDescriptor, 1);
                device = input.decodeStringElement(serialDescriptor, 2);
                androidSdk = input.decodeStringElement(serialDescriptor, 3);
                locale = input.decodeStringElement(serialDescriptor, 4);
                timezone = input.decodeStringElement(serialDescriptor, 5);
                loggingId = input.decodeStringElement(serialDescriptor, 6);
                appVersion = input.decodeStringElement(serialDescriptor, 7);
                environment = input.decodeStringElement(serialDescriptor, 8);
                userId = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
                deviceId = input.decodeStringElement(serialDescriptor, 10);
                stableDeviceId = input.decodeStringElement(serialDescriptor, 11);
                matomoId = input.decodeStringElement(serialDescriptor, 12);
                origin = input.decodeStringElement(serialDescriptor, 13);
                // 16383 is all fourteen bits set (2^14 − 1), because every element was read.
                seenFields = 16383;
            } else {
                // Start as null so that any key missing from the input stays null; the
                // constructor's mask check then reports it.
                osVersion = null;
                device = null;
                androidSdk = null;
                locale = null;
                timezone = null;
                loggingId = null;
                appVersion = null;
                environment = null;
                deviceId = null;
                stableDeviceId = null;
                matomoId = null;
                origin = null;
                boolean reading = true;
                seenFields = 0;
                userId = null;
                while (reading) {
                    // Returns the next key's index or -1 at the end. Keys may come in any order,
                    // and a repeated key overwrites the earlier value.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            platform = input.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            continue;
                        case 1:
                            osVersion = input.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            continue;
                        case 2:
                            device = input.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            continue;
                        case 3:
                            androidSdk = input.decodeStringElement(serialDescriptor, 3);
                            seenFields |= 8;
                            continue;
                        case 4:
                            locale = input.decodeStringElement(serialDescriptor, 4);
                            seenFields |= 16;
                            continue;
                        case 5:
                            timezone = input.decodeStringElement(serialDescriptor, 5);
                            seenFields |= 32;
                            continue;
                        case 6:
                            loggingId = input.decodeStringElement(serialDescriptor, 6);
                            seenFields |= 64;
                            continue;
                        case 7:
                            appVersion = input.decodeStringElement(serialDescriptor, 7);
                            seenFields |= 128;
                            continue;
                        case 8:
                            environment = input.decodeStringElement(serialDescriptor, 8);
                            seenFields |= 256;
                            continue;
                        case 9:
                            // The current userId is passed as the old value, and a JSON null is
                            // allowed here, unlike the other keys.
                            userId = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, userId);
                            seenFields |= 512;
                            continue;
                        case 10:
                            deviceId = input.decodeStringElement(serialDescriptor, 10);
                            seenFields |= 1024;
                            continue;
                        case 11:
                            stableDeviceId = input.decodeStringElement(serialDescriptor, 11);
                            seenFields |= 2048;
                            continue;
                        case 12:
                            matomoId = input.decodeStringElement(serialDescriptor, 12);
                            seenFields |= 4096;
                            continue;
                        case 13:
                            origin = input.decodeStringElement(serialDescriptor, 13);
                            seenFields |= 8192;
                            continue;
                        default:
                            // Any index past 13 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor checks seenFields against 15871 and throws if any required key was
            // missing.
            return new FeedbackContext(seenFields, platform, osVersion, device, androidSdk, locale, timezone, loggingId, appVersion, environment, userId, deviceId, stableDeviceId, matomoId, origin, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write$Serializer(encoder, (FeedbackContext) value);
        }

        public final void write$Serializer(Encoder encoder, FeedbackContext value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = FeedbackContextSerializer.descriptor;
            // Element writes must sit between beginStructure and endStructure.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            FeedbackContext.write$Self$core_optimizedProductionRelease(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class FeedbackContextCompanion {
        public FeedbackContextCompanion() {
        }

        public FeedbackContextCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // The same singleton serves both encoding and decoding.
            return FeedbackContextSerializer.serializer;
        }
    }
}
