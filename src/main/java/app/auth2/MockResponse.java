/*
 * Holds one mocked HTTP reply, made of an integer status, an arbitrary JSON body and a
 * string-to-string header map, plus a kotlinx.serialization serializer for it.
 * MockResponseSerializer.deserialize reads the three elements either in order or by index. It
 * records which ones arrived in a bit mask and hands that mask to the constructor, which throws
 * when any element is missing. serialize and writeSelf write all three elements on every call. The
 * element order (0 status, 1 body, 2 headers) is shared by the descriptor, the child serializer
 * table and both decode paths.
 */
package app.auth2;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class MockResponse {
    public static final int $stable = 8;

    public static final MockResponseCompanion Companion = new MockResponseCompanion(null);
    public final Map<String, String> headers;
    public final JsonElement jsonResponse;
    public final int httpStatus;

    /**
     * Serializers indexed by element position. Only the headers at index 2 need an entry here,
     * because the status and body use IntSerializer and JsonElementSerializer directly.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[]{
            null,
            null,
            new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)
    };

    public MockResponse(int seen, int httpStatus, JsonElement jsonResponse, Map headers, SerializationConstructorMarker serializationConstructorMarker) {
        // seen is a bit mask in which bit 0 is the status, bit 1 the body and bit 2 the headers.
        // All three elements are required, so a mask such as 5, which lacks the body, raises a
        // missing-field exception.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MockResponseSerializer.INSTANCE.getDescriptor());
        }

        this.httpStatus = httpStatus;
        this.jsonResponse = jsonResponse;
        this.headers = headers;
    }

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Write Self to Output
     */
    public static final void writeSelf(MockResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
        // Every field is written unconditionally in descriptor order, because none of them has a
        // default to skip.
        KSerializer[] serializers = CHILD_SERIALIZERS;
        output.encodeIntElement(descriptor, 0, self.httpStatus);
        output.encodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, self.jsonResponse);
        output.encodeSerializableElement(descriptor, 2, serializers[2], self.headers);
    }


    public final Map<String, String> getHeaders() {
        return headers;
    }


    public final JsonElement getJsonResponse() {
        return jsonResponse;
    }

    public final int getHttpStatus() {
        return httpStatus;
    }

    public static final class MockResponseCompanion {
        public MockResponseCompanion() {
        }

        public MockResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return MockResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer returned by Companion.serializer(). Its descriptor is built once in the
     * static block below.
     */
    public static final class MockResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final MockResponseSerializer INSTANCE = new MockResponseSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MockResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds the per-element table in descriptor order, taking the header map serializer
            // from the shared array.
            KSerializer serializers = MockResponse.getChildSerializers()[2];
            return new KSerializer[]{IntSerializer.INSTANCE, JsonElementSerializer.INSTANCE, serializers};
        }

        @Override
        public final MockResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            KSerializer[] childserializers = MockResponse.getChildSerializers();
            JsonElement jsonResponse;
            Map headers;
            int httpStatus;

            // When the format reports sequential decoding, elements arrive in declaration order.
            // Each one is then read exactly once, and the mask is set straight to 7.
            if (compositeDecoder.decodeSequentially()) {
                httpStatus = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                jsonResponse = (JsonElement) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, null);
                headers = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childserializers[2], null);
                seen = 7;
            } else {
                // Placeholders until the matching element arrives. A field that never appears
                // keeps its placeholder, but the constructor's mask check then rejects the object.
                httpStatus = 0;
                jsonResponse = null;
                headers = null;

                boolean decoding = true;
                while (decoding) {
                    // decodeElementIndex returns -1 (DECODE_DONE) when the object ends; any other
                    // value is an element position.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index outside 0 to 2 has no matching field.
                                    throw new UnknownFieldException(index);
                                }

                                headers = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childserializers[2], headers);
                                // Each branch ORs in only its own bit, so a repeated key
                                // overwrites the field without changing the mask.
                                seen |= 4;
                            } else {
                                jsonResponse = (JsonElement) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, jsonResponse);
                                seen |= 2;
                            }
                        } else {
                            httpStatus = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }

            // The structure is closed only after all elements are read, and the constructor's mask
            // check comes after that.
            compositeDecoder.endStructure(serialDescriptor);
            return new MockResponse(seen, httpStatus, jsonResponse, headers, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, MockResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            MockResponse.writeSelf(value, (CompositeEncoder) compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // Registers three required elements under these JSON names. The order of the
            // addElement calls fixes the indices 0, 1 and 2 used by the encode and decode code.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.network.interceptor.MockResponse", INSTANCE, 3);
            pluginDescriptor.addElement("http_status", false);
            pluginDescriptor.addElement("json_response", false);
            pluginDescriptor.addElement("headers", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }
    }
}
