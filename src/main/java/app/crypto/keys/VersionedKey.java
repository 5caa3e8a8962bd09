/*
 * Protobuf-lite message holding a key version, its parameters and the raw key bytes. Builders
 * start from the shared default instance, and their setters reach the private fields through
 * static helpers. Parsing goes through parseFrom or the lazily created parser, both based on the
 * same default instance. dynamicMethod is the single dispatch point the protobuf runtime calls to
 * create instances and builders, describe the fields, and report initialization. Only params
 * tracks presence, through a bit in bitField0_; version and key bytes fall back to zero and empty.
 */
package app.crypto.keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final VersionedKey DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 1 is set once params is assigned and marks the field as present; no other bit is used in
     * the shown code.
     */
    private int bitField0_;
    private int version_;
    private KeyParams params_;
    /**
     * Starts empty rather than null, so getKeyValue never returns null on an unset message.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder(BuilderMarker builderMarker) {
            this();
        }

        @Override
        public MessageLite a() {
            return super.m_4();
        }

        @Override
        public Object clone() {
            return super.h_5();
        }

        /**
         * Writes the bytes into the builder's message through the outer class's static helper,
         * since the field setter is private; returns the builder for chaining.
         */
        public Builder setKeyValue(ByteString byteString) {
            i();
            VersionedKey.setKeyValue((VersionedKey) this.v, byteString);
            return this;
        }

        public Builder setParams(KeyParams keyParams) {
            i();
            VersionedKey.setParams((VersionedKey) this.v, keyParams);
            return this;
        }

        @Override
        public MessageLite x() {
            return super.g_5();
        }

        public Builder() {
            super(VersionedKey.defaultInstanceForBuilder());
        }
    }

    static {
        // The default instance must be created and registered before any builder or parser is
        // requested, because every path below starts from it.
        VersionedKey versionedKey = new VersionedKey();
        DEFAULT_INSTANCE = versionedKey;
        GeneratedMessageLite.registerDefaultInstance(VersionedKey.class, versionedKey);
    }

    public static VersionedKey defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void setParams(VersionedKey versionedKey, KeyParams keyParams) {
        versionedKey.setParamsInternal(keyParams);
    }

    public static void setKeyValue(VersionedKey versionedKey, ByteString byteString) {
        versionedKey.setKeyValueInternal(byteString);
    }

    public static VersionedKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.p();
    }

    /**
     * Fails with InvalidProtocolBufferException when the bytes are not a valid encoding of this
     * message.
     */
    public static VersionedKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.A();
    }

    private void setKeyValueInternal(ByteString byteString) {
        // The getClass call throws NullPointerException on null input, so null bytes are rejected
        // instead of stored.
        byteString.getClass();
        this.keyValue_ = byteString;
    }

    public final void setParamsInternal(KeyParams keyParams) {
        keyParams.getClass();
        this.params_ = keyParams;
        // Presence is recorded after the value is stored; a caller that reads presence from the
        // bit will see params as set from this point on.
        this.bitField0_ |= 1;
    }

    @Override
    public MessageLite a() {
        return super.w_4();
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public KeyParams getParams() {
        KeyParams keyParams = this.params_;
        // An unset params reads as the KeyParams default instance, so callers never receive null.
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    @Override
    public MessageLite.Builder c() {
        return super.J_3();
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKey();
            case NEW_BUILDER:
                return new Builder((BuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                // The runtime maps these names onto the private fields by reflection, so renaming
                // any listed field breaks parsing and serialization.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without the lock, then
                // re-checked under the class lock, so only one parser is ever published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, since the message declares no required fields to
                // check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
