package model.support;

import Mh.m_2;

import Qh.B_2;

import Rg.l_2;
import Rg.o_2;

import Yg.b_2;

import gh.k_2;

import java.lang.annotation.Annotation;

/**
 * Display sizes for support images; each carries a width fraction between 0 and 1.
 */
@m_2
public enum ImageSize {
    /**
     * Fractions are what getWidthFraction returns; e.g. SMALL 0.64 on a width of 400 gives 256.
     */
    VERY_SMALL(0.18f),
    SMALL(0.64f),
    LARGE(0.8f);

    private static final Yg.a_2 $ENTRIES = b_2.a(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Serializer built lazily on first use; PUBLICATION lets concurrent first calls race, and one
     * result is kept.
     */
    private static final l_2 $cachedSerializer$delegate = Rg.m_2.a(o_2.PUBLICATION, () -> createSerializer());
    private final float widthFraction;

    private ImageSize(float widthFraction2) {
        this.widthFraction = widthFraction2;
    }

    private static final Mh.b_2 createSerializer() {
        // Serial names line up with values() by position: VERY_SMALL "very_small", SMALL "small",
        // LARGE "large".
        return B_2.a("at.mobility.core.support.ImageSize", values(), new String[]{"very_small", "small", "large"},
                new Annotation[][]{null, null, null}, null);
    }

    public static Yg.a_2 getEntries() {
        return $ENTRIES;
    }

    public final float getWidthFraction() {
        return this.widthFraction;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        public final Mh.b_2 getCachedSerializer() {
            return (Mh.b_2) ImageSize.$cachedSerializer$delegate.getValue();
        }

        public final Mh.b_2 serializer() {
            return getCachedSerializer();
        }
    }
}
