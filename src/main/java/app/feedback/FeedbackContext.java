package app.feedback;

import Mh.KSerializer;
import Mh.Serializable;

import Nh.BuiltinSerializersKt;

import Oh.SerialDescriptor;

import Ph.CompositeDecoder;
import Ph.CompositeEncoder;
import Ph.Decoder;
import Ph.Encoder;

import Qh.GeneratedSerializer;
import Qh.PluginExceptionsKt;
import Qh.PluginGeneratedSerialDescriptor;
import Qh.SerializationConstructorMarker;
import Qh.StringSerializer;

import gh.DefaultConstructorMarker;
import gh.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable device and app metadata for feedback. JSON keys are snake_case and are mapped by
 * index in the descriptor. Only user_id is optional.
 */
@Serializable
public final class FeedbackContext {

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
    public final String userId;

    /**
     * Serialization constructor. 15871 equals 16383 (all 14 bits) minus 512 (bit 9, user_id). If
     * any other field is absent, the check throws and lists the missing names.
     */
    public FeedbackContext(int seenFields, String platform, String osVersion, String device, String androidSdk, String locale, String timezone, String loggingId, String appVersion, String environment, String userId, String deviceId, String stableDeviceId, String matomoId, String origin, SerializationConstructorMarker marker) {
        // every field except user_id (bit 9) is required
        if (15871 != (seenFields & 15871)) {
            PluginExceptionsKt.b(seenFields, 15871, FeedbackContextSerializer.serializer.getDescriptor());
        }
        this.platform = platform;
        this.osVersion = osVersion;
        this.device = device;
        this.androidSdk = androidSdk;
        this.locale = locale;
        this.timezone = timezone;
        this.loggingId = loggingId;
        this.appVersion = appVersion;
        this.environment = environment;
        // A missing user_id falls back to null. All other fields are guaranteed present once the
        // mask check passes.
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
     * Every field except userId is null-checked. userId is the only nullable property.
     */
    public FeedbackContext(String platform, String osVersion, String device, String androidSdk, String locale, String timezone, String loggingId, String appVersion, String environment, String userId, String deviceId, String stableDeviceId, String matomoId, String origin) {
        Intrinsics.f(platform, "platform");
        Intrinsics.f(osVersion, "osVersion");
        Intrinsics.f(device, "device");
        Intrinsics.f(androidSdk, "androidSdk");
        Intrinsics.f(locale, "locale");
        Intrinsics.f(timezone, "timezone");
        Intrinsics.f(loggingId, "loggingId");
        Intrinsics.f(appVersion, "appVersion");
        Intrinsics.f(environment, "environment");
        Intrinsics.f(deviceId, "deviceId");
        Intrinsics.f(stableDeviceId, "stableDeviceId");
        Intrinsics.f(matomoId, "matomoId");
        Intrinsics.f(origin, "origin");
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
     * Default-argument bridge. Bit 1 set means platform defaults to "android", and bit 512 set
     * means userId defaults to null. The other bits have no effect here.
     */
    public FeedbackContext(String platform, String osVersion, String device, String androidSdk, String locale, String timezone, String loggingId, String appVersion, String environment, String userId, String deviceId, String stableDeviceId, String matomoId, String origin, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "android" : platform, osVersion, device, androidSdk, locale, timezone, loggingId, appVersion, environment, (defaultsMask & 512) != 0 ? null : userId, deviceId, stableDeviceId, matomoId, origin);
    }

    /**
     * Fields are written in descriptor index order, 0 to 13. Index positions must stay aligned
     * with the r(...) calls in the serializer.
     */
    public static final void write$Self$core_optimizedProductionRelease(FeedbackContext feedbackContext, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.u(serialDescriptor, 0, feedbackContext.platform);
        output.u(serialDescriptor, 1, feedbackContext.osVersion);
        output.u(serialDescriptor, 2, feedbackContext.device);
        output.u(serialDescriptor, 3, feedbackContext.androidSdk);
        output.u(serialDescriptor, 4, feedbackContext.locale);
        output.u(serialDescriptor, 5, feedbackContext.timezone);
        output.u(serialDescriptor, 6, feedbackContext.loggingId);
        output.u(serialDescriptor, 7, feedbackContext.appVersion);
        output.u(serialDescriptor, 8, feedbackContext.environment);
        // userId is omitted when it is null, unless the format encodes defaults.
        if (output.A(serialDescriptor, 9) || feedbackContext.userId != null) {
            output.D(serialDescriptor, 9, StringSerializer.a, feedbackContext.userId);
        }
        output.u(serialDescriptor, 10, feedbackContext.deviceId);
        output.u(serialDescriptor, 11, feedbackContext.stableDeviceId);
        output.u(serialDescriptor, 12, feedbackContext.matomoId);
        output.u(serialDescriptor, 13, feedbackContext.origin);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackContext)) {
            return false;
        }
        FeedbackContext feedbackContext = (FeedbackContext) obj;
        return Intrinsics.a(this.platform, feedbackContext.platform) && Intrinsics.a(this.osVersion, feedbackContext.osVersion) && Intrinsics.a(this.device, feedbackContext.device) && Intrinsics.a(this.androidSdk, feedbackContext.androidSdk) && Intrinsics.a(this.locale, feedbackContext.locale) && Intrinsics.a(this.timezone, feedbackContext.timezone) && Intrinsics.a(this.loggingId, feedbackContext.loggingId) && Intrinsics.a(this.appVersion, feedbackContext.appVersion) && Intrinsics.a(this.environment, feedbackContext.environment) && Intrinsics.a(this.userId, feedbackContext.userId) && Intrinsics.a(this.deviceId, feedbackContext.deviceId) && Intrinsics.a(this.stableDeviceId, feedbackContext.stableDeviceId) && Intrinsics.a(this.matomoId, feedbackContext.matomoId) && Intrinsics.a(this.origin, feedbackContext.origin);
    }

    public int hashCode() {
        // The accumulator follows the usual 31-multiplier scheme over the fields in declaration
        // order. userId contributes 0 when it is null. The result must stay consistent with
        // equals.
        int result = ((((((((this.platform.hashCode() * 31 + this.osVersion.hashCode()) * 31 + this.device.hashCode()) * 31
                + this.androidSdk.hashCode()) * 31 + this.locale.hashCode()) * 31 + this.timezone.hashCode()) * 31
                + this.loggingId.hashCode()) * 31 + this.appVersion.hashCode()) * 31 + this.environment.hashCode()) * 31;
        String userId = this.userId;
        return ((((result + (userId == null ? 0 : userId.hashCode())) * 31 + this.deviceId.hashCode()) * 31
                + this.stableDeviceId.hashCode()) * 31 + this.matomoId.hashCode()) * 31 + this.origin.hashCode();
    }

    public String toString() {
        return "FeedbackContext(platform=" + this.platform + ", osVersion=" + this.osVersion + ", device=" + this.device
                + ", androidSdk=" + this.androidSdk + ", locale=" + this.locale + ", timezone=" + this.timezone
                + ", loggingId=" + this.loggingId + ", appVersion=" + this.appVersion + ", environment=" + this.environment
                + ", userId=" + this.userId + ", deviceId=" + this.deviceId + ", stableDeviceId=" + this.stableDeviceId
                + ", matomoId=" + this.matomoId + ", origin=" + this.origin + ")";
    }

    public static final class FeedbackContextSerializer implements GeneratedSerializer {
        public static final int $stable;
        public static final FeedbackContextSerializer serializer = new FeedbackContextSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count of 14 and the order of the r(...) names define the indices. Inserting a
            // name shifts every later index and every seenFields bit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.feedback.FeedbackContext", serializer, 14);
            pluginGeneratedSerialDescriptor.r("platform", false);
            pluginGeneratedSerialDescriptor.r("os_version", false);
            pluginGeneratedSerialDescriptor.r("device", false);
            pluginGeneratedSerialDescriptor.r("android_sdk", false);
            pluginGeneratedSerialDescriptor.r("locale", false);
            pluginGeneratedSerialDescriptor.r("timezone", false);
            pluginGeneratedSerialDescriptor.r("logging_id", false);
            pluginGeneratedSerialDescriptor.r("app_version", false);
            pluginGeneratedSerialDescriptor.r("environment", false);
            // user_id is the only optional entry, which is why bit 9 (512) is excluded from the
            // required mask.
            pluginGeneratedSerialDescriptor.r("user_id", true);
            pluginGeneratedSerialDescriptor.r("device_id", false);
            pluginGeneratedSerialDescriptor.r("stable_device_id", false);
            pluginGeneratedSerialDescriptor.r("matomo_id", false);
            pluginGeneratedSerialDescriptor.r("origin", false);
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
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
            // The tenth entry (index 9) is the nullable wrapper, which keeps user_id nullable.
            // Every other entry is a plain String serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.u(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer};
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
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = FeedbackContextSerializer.descriptor;
            CompositeDecoder input = decoder.b(serialDescriptor);
            // In sequential mode, all 14 fields are read in order and the mask is set to 16383,
            // meaning every bit is set.
            if (input.z()) {
                platform = input.v(serialDescriptor, 0);
                osVersion = input.v(serialDescriptor, 1);
                device = input.v(serialDescriptor, 2);
                androidSdk = input.v(serialDescriptor, 3);
                locale = input.v(serialDescriptor, 4);
                timezone = input.v(serialDescriptor, 5);
                loggingId = input.v(serialDescriptor, 6);
                appVersion = input.v(serialDescriptor, 7);
                environment = input.v(serialDescriptor, 8);
                userId = (String) input.e(serialDescriptor, 9, StringSerializer.a, null);
                deviceId = input.v(serialDescriptor, 10);
                stableDeviceId = input.v(serialDescriptor, 11);
                matomoId = input.v(serialDescriptor, 12);
                origin = input.v(serialDescriptor, 13);
                seenFields = 16383;
            } else {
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
                    int index = input.D(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            platform = input.v(serialDescriptor, 0);
                            seenFields |= 1;
                            continue;
                        case 1:
                            osVersion = input.v(serialDescriptor, 1);
                            seenFields |= 2;
                            continue;
                        case 2:
                            device = input.v(serialDescriptor, 2);
                            seenFields |= 4;
                            continue;
                        case 3:
                            androidSdk = input.v(serialDescriptor, 3);
                            seenFields |= 8;
                            continue;
                        case 4:
                            locale = input.v(serialDescriptor, 4);
                            seenFields |= 16;
                            continue;
                        case 5:
                            timezone = input.v(serialDescriptor, 5);
                            seenFields |= 32;
                            continue;
                        case 6:
                            loggingId = input.v(serialDescriptor, 6);
                            seenFields |= 64;
                            continue;
                        case 7:
                            appVersion = input.v(serialDescriptor, 7);
                            seenFields |= 128;
                            continue;
                        case 8:
                            environment = input.v(serialDescriptor, 8);
                            seenFields |= 256;
                            continue;
                        case 9:
                            // The previous userId is passed as the old value, so a repeated key
                            // decodes against it. Other fields simply overwrite.
                            userId = (String) input.e(serialDescriptor, 9, StringSerializer.a, userId);
                            seenFields |= 512;
                            continue;
                        case 10:
                            deviceId = input.v(serialDescriptor, 10);
                            seenFields |= 1024;
                            continue;
                        case 11:
                            stableDeviceId = input.v(serialDescriptor, 11);
                            seenFields |= 2048;
                            continue;
                        case 12:
                            matomoId = input.v(serialDescriptor, 12);
                            seenFields |= 4096;
                            continue;
                        case 13:
                            origin = input.v(serialDescriptor, 13);
                            seenFields |= 8192;
                            continue;
                        default:
                            // Unknown indices abort decoding instead of being ignored.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The composite is closed before the constructor runs its required-field check.
            input.d(serialDescriptor);
            return new FeedbackContext(seenFields, platform, osVersion, device, androidSdk, locale, timezone, loggingId, appVersion, environment, userId, deviceId, stableDeviceId, matomoId, origin, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write$Serializer(encoder, (FeedbackContext) value);
        }

        public final void write$Serializer(Encoder encoder, FeedbackContext value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = FeedbackContextSerializer.descriptor;
            CompositeEncoder output = encoder.b(serialDescriptor);
            FeedbackContext.write$Self$core_optimizedProductionRelease(value, output, serialDescriptor);
            output.d(serialDescriptor);
        }
    }

    public static final class FeedbackContextCompanion {
        public FeedbackContextCompanion() {
        }

        public FeedbackContextCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return FeedbackContextSerializer.serializer;
        }
    }
}
