package favorites;

import Mh.m_2;

import Qh.F0_2;
import Qh.F_2;
import Qh.J0_2;
import Qh.q0_2;
import Qh.v0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Body of a conflict response, read in recoverFavoriteId; holds a single required "error" object.
 */
@m_2
public final class FavoriteConflictError {

    public static final Companion Companion = new Companion(null);

    public final Data error;

    /**
     * Deserialization constructor: seen holds a bit per decoded field, and a missing bit 1 means
     * "error" was absent, which q0_2.b reports as a failure.
     */
    public FavoriteConflictError(int seen, Data data, F0_2 serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            q0_2.b(seen, 1, FavoriteConflictErrorSerializer.INSTANCE.a());
        }
        this.error = data;
    }

    /**
     * Writes "error" at index 0 using the Data serializer; the order must match the descriptor.
     */
    public static final void write$Self(FavoriteConflictError self, Ph.d_2 output, Oh.f_2 serialDesc) {
        output.x(serialDesc, 0, FavoriteConflictError.Data.DataSerializer.INSTANCE, self.error);
    }

    public final Data getError() {
        return this.error;
    }

    public static final class FavoriteConflictErrorSerializer implements F_2 {

        private static final Oh.f_2 descriptor;

        public static final FavoriteConflictErrorSerializer INSTANCE = new FavoriteConflictErrorSerializer();

        public static final int $stable;

        static {
            $stable = 8;
            // Descriptor with 1 element; the serial name is the one encoded, so renaming this
            // class leaves it unchanged.
            v0_2 pluginGeneratedSerialDescriptor = new v0_2("at.mobility.favorites.domain.FavoriteConflictError", INSTANCE, 1);
            // false marks "error" as having no default, which is why the constructor insists on
            // bit 1.
            pluginGeneratedSerialDescriptor.r("error", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Mh.b_2[] e() {
            return new Mh.b_2[]{FavoriteConflictError.Data.DataSerializer.INSTANCE};
        }

        @Override
        public FavoriteConflictError c(Ph.e_2 decoder) {
            Object data;
            int seen;
            gh.t_2.f(decoder, "decoder");
            Oh.f_2 serialDescriptor = descriptor;
            Ph.c_2 compositeDecoder = decoder.b(serialDescriptor);
            // Sequential mode: the format promises fields in descriptor order, so index 0 is read
            // directly and marked seen.
            if (compositeDecoder.z()) {
                data = compositeDecoder.f(serialDescriptor, 0, FavoriteConflictError.Data.DataSerializer.INSTANCE, null);
                seen = 1;
            } else {
                boolean decoding = true;
                int seenMask = 0;
                Object decoded = null;
                while (decoding) {
                    // -1 ends the object; any index other than 0 is an unknown field and aborts
                    // decoding.
                    int index = compositeDecoder.D(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous value is passed in so a repeated "error" key is decoded on
                        // top of the earlier one.
                        decoded = compositeDecoder.f(serialDescriptor, 0, FavoriteConflictError.Data.DataSerializer.INSTANCE, decoded);
                        seenMask |= 1;
                    }
                }
                seen = seenMask;
                data = decoded;
            }
            // The structure must be ended before the object is built, even in sequential mode.
            compositeDecoder.d(serialDescriptor);
            return new FavoriteConflictError(seen, (Data) data, null);
        }

        @Override
        public Oh.f_2 a() {
            return descriptor;
        }

        @Override
        public void d(Ph.f_2 encoder, Object value) {
            serialize(encoder, (FavoriteConflictError) value);
        }

        public final void serialize(Ph.f_2 encoder, FavoriteConflictError value) {
            gh.t_2.f(encoder, "encoder");
            gh.t_2.f(value, "value");
            Oh.f_2 serialDescriptor = descriptor;
            Ph.d_2 compositeEncoder = encoder.b(serialDescriptor);
            FavoriteConflictError.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.d(serialDescriptor);
        }

        @Override
        public Mh.b_2[] b() {
            return F_2.a_2.a(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(gh.k_2 defaultConstructorMarker) {
            this();
        }

        public final Mh.b_2 serializer() {
            return FavoriteConflictErrorSerializer.INSTANCE;
        }
    }

    /**
     * Inner error object: a "code" string plus the "favorite_id" of the favorite already stored on
     * the server.
     */
    @m_2
    public static final class Data {

        public static final Companion Companion = new Companion(null);

        public final String code;
        public final String favoriteId;

        public static final class Companion {
            public Companion() {
            }

            public Companion(gh.k_2 defaultConstructorMarker) {
                this();
            }

            public final Mh.b_2 serializer() {
                return DataSerializer.INSTANCE;
            }
        }

        public static final class DataSerializer implements F_2 {

            private static final Oh.f_2 descriptor;

            public static final DataSerializer INSTANCE = new DataSerializer();

            public static final int $stable;

            static {
                $stable = 8;
                // Two elements; index 0 is "code" and index 1 is "favorite_id", and decoding and
                // write$Self depend on that order.
                v0_2 pluginGeneratedSerialDescriptor = new v0_2("at.mobility.favorites.domain.FavoriteConflictError.Data", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.r("code", false);
                // The JSON key is snake_case while the Java field is favoriteId.
                pluginGeneratedSerialDescriptor.r("favorite_id", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public Mh.b_2[] e() {
                J0_2 stringSerializer = J0_2.a;
                return new Mh.b_2[]{stringSerializer, stringSerializer};
            }

            @Override
            public Data c(Ph.e_2 decoder) {
                String favoriteId;
                String code;
                int seen;
                gh.t_2.f(decoder, "decoder");
                Oh.f_2 serialDescriptor = descriptor;
                Ph.c_2 compositeDecoder = decoder.b(serialDescriptor);
                // Sequential mode: both strings are read in index order and both bits are set,
                // giving mask 3.
                if (compositeDecoder.z()) {
                    String decodedCode = compositeDecoder.v(serialDescriptor, 0);
                    favoriteId = compositeDecoder.v(serialDescriptor, 1);
                    code = decodedCode;
                    seen = 3;
                } else {
                    boolean decoding = true;
                    int seenMask = 0;
                    String decodedCode = null;
                    favoriteId = null;
                    while (decoding) {
                        // Keyed mode: fields may come in any order; a repeated key overwrites the
                        // earlier value.
                        int index = compositeDecoder.D(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            decodedCode = compositeDecoder.v(serialDescriptor, 0);
                            seenMask |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            favoriteId = compositeDecoder.v(serialDescriptor, 1);
                            seenMask |= 2;
                        }
                    }
                    code = decodedCode;
                    seen = seenMask;
                }
                compositeDecoder.d(serialDescriptor);
                return new Data(seen, code, favoriteId, null);
            }

            @Override
            public Oh.f_2 a() {
                return descriptor;
            }

            @Override
            public void d(Ph.f_2 encoder, Object value) {
                serialize(encoder, (Data) value);
            }

            public final void serialize(Ph.f_2 encoder, Data value) {
                gh.t_2.f(encoder, "encoder");
                gh.t_2.f(value, "value");
                Oh.f_2 serialDescriptor = descriptor;
                Ph.d_2 compositeEncoder = encoder.b(serialDescriptor);
                FavoriteConflictError.Data.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.d(serialDescriptor);
            }

            @Override
            public Mh.b_2[] b() {
                return F_2.a_2.a(this);
            }
        }

        public Data(int seen, String code, String favoriteId, F0_2 serializationConstructorMarker) {
            // 3 is bits 1 and 2; if either code or favorite_id is missing, q0_2.b reports the
            // missing fields.
            if (3 != (seen & 3)) {
                q0_2.b(seen, 3, DataSerializer.INSTANCE.a());
            }
            this.code = code;
            this.favoriteId = favoriteId;
        }

        public static final void write$Self(Data self, Ph.d_2 output, Oh.f_2 serialDesc) {
            output.u(serialDesc, 0, self.code);
            output.u(serialDesc, 1, self.favoriteId);
        }

        public final String getCode() {
            return this.code;
        }

        public final String getFavoriteId() {
            return this.favoriteId;
        }
    }
}
