package model.support;

import Mh.m_2;

import Qh.B_2;

import Rg.l_2;
import Rg.o_2;

import Yg.b_2;

import gh.k_2;

import java.lang.annotation.Annotation;

/**
 * What choosing an action does; serialized as "continue" or "url".
 */
@m_2
public enum ActionEventType {
    CONTINUE,
    URL;

    private static final Yg.a_2 $ENTRIES = b_2.a(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Serializer built lazily on first use; PUBLICATION lets concurrent first calls race, and one
     * result is kept.
     */
    private static final l_2 $cachedSerializer$delegate = Rg.m_2.a(o_2.PUBLICATION, () -> createSerializer());

    private static final Mh.b_2 createSerializer() {
        // Serial names line up with values() by position, so reordering the constants needs this
        // array reordered too.
        return B_2.a("at.mobility.core.support.ActionEventType", values(), new String[]{"continue", "url"},
                new Annotation[][]{null, null}, null);
    }

    public static Yg.a_2 getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        public final Mh.b_2 getCachedSerializer() {
            return (Mh.b_2) ActionEventType.$cachedSerializer$delegate.getValue();
        }

        public final Mh.b_2 serializer() {
            return getCachedSerializer();
        }
    }
}
