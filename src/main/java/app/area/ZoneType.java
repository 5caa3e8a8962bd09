package app.area;

import Mh.m_2;

import Qh.B_2;

import gh.k_2;

import java.lang.annotation.Annotation;

@m_2
public enum ZoneType {
    /**
     * Serial names sit at the same positions as these constants, so reordering or inserting one
     * means updating the name array in createSerializer.
     */
    PARKING_MANDATORY,
    NO_PARKING,
    BUSINESS,
    REDUCED_SPEED,
    SLOW_SPEED,
    PARKING_OPTIONAL,
    FEATURE,
    /**
     * UNKNOWN has a null serial name, so it is encoded under its constant name.
     */
    UNKNOWN;

    private static final Yg.a_2 $ENTRIES;
    public static final ZoneType.Companion Companion;
    private static final Rg.l_2 $cachedSerializer$delegate;

    static {
        $ENTRIES = Yg.b_2.a(ZoneType.values());
        Companion = new Companion(null);
        // The serializer is built lazily and may be created more than once under contention, but
        // only one instance is published.
        $cachedSerializer$delegate = Rg.m_2.a(Rg.o_2.PUBLICATION, () -> createSerializer());
    }

    private static final Mh.b_2 createSerializer() {
        // FEATURE's serial name is capitalised, unlike the others, and must keep that exact case
        // to match incoming values.
        return B_2.a("at.mobility.mapkit.model.ZoneType", values(),
                new String[]{"parking_mandatory", "no_parking", "business", "reduced_speed", "slow_speed",
                "parking_optional", "Feature", null},
                new Annotation[][]{null, null, null, null, null, null, null, null}, null);
    }

    public static Yg.a_2 getEntries() {
        return ZoneType.$ENTRIES;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(k_2 marker) {
            this();
        }

        public final Mh.b_2 getCachedSerializer() {
            return (Mh.b_2) ZoneType.$cachedSerializer$delegate.getValue();
        }

        public final Mh.b_2 serializer() {
            return getCachedSerializer();
        }
    }
}
