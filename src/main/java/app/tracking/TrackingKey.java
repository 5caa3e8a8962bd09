/*
 * Defines two families of tracking keys, each as a set of singleton subclasses. MapProperty keys
 * act as Kotlin property delegates on EventInfo: a read or write goes straight to the event's
 * trackingProperties map, with the key object itself as the map key. ParamName keys carry only a
 * fixed parameter name string. Neither family overrides equals or hashCode, so map lookups match
 * by identity and rely on callers using each INSTANCE.
 */
package app.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class TrackingKey {

    // Delegate that stores its value in the tracking properties map under this key.
    public static abstract class MapProperty extends TrackingKey implements ReadWriteProperty<EventInfo, String> {
        /**
         * Kotlin delegate entry point; it forwards to readProperty, which EventInfo also calls
         * directly.
         */
        @Override
        public String getValue(EventInfo t, KProperty<?> property) {
            return readProperty(t, property);
        }

        @Override
        public void setValue(EventInfo t, KProperty<?> property, String value) {
            writeProperty(t, property, value);
        }

        /**
         * The property argument is only null-checked. The lookup key is this object, so the same
         * key gives the same value whatever property handle is passed.
         */
        public String readProperty(EventInfo t, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(t, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            // Returns null when the key is absent or was stored with a null value.
            return t.getTrackingProperties().get(this);
        }

        public void writeProperty(EventInfo t, KProperty<?> property, String value) {
            Intrinsics.checkNotNullParameter(t, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            // Replaces any earlier value for this key; if the event's map rejects put, that
            // exception reaches the caller.
            t.getTrackingProperties().put(this, value);
        }

        public static final class PlatformKey extends MapProperty {
            /**
             * A separate new PlatformKey() would be a distinct map key from INSTANCE, and the same
             * holds for every other key class constructed again.
             */
            public static final PlatformKey INSTANCE = new PlatformKey();

            public PlatformKey() {
            }
        }

        public static final class EnvironmentKey extends MapProperty {
            public static final EnvironmentKey INSTANCE = new EnvironmentKey();

            public EnvironmentKey() {
            }
        }

        public static final class TransportProviderKey extends MapProperty {
            public static final TransportProviderKey INSTANCE = new TransportProviderKey();

            public TransportProviderKey() {
            }
        }

        public static final class UnusedKey extends MapProperty {
            public static final UnusedKey INSTANCE = new UnusedKey();

            public UnusedKey() {
            }
        }

        public static final class FlavorKey extends MapProperty {
            public static final FlavorKey INSTANCE = new FlavorKey();

            public FlavorKey() {
            }
        }

        public static final class TransportGroupKey extends MapProperty {
            public static final TransportGroupKey INSTANCE = new TransportGroupKey();

            public TransportGroupKey() {
            }
        }

        public static final class TestGroupKey extends MapProperty {
            public static final TestGroupKey INSTANCE = new TestGroupKey();

            public TestGroupKey() {
            }
        }

        public static final class ClientVersionKey extends MapProperty {
            public static final ClientVersionKey INSTANCE = new ClientVersionKey();

            public ClientVersionKey() {
            }
        }

        public static final class ScreenNameKey extends MapProperty {
            public static final ScreenNameKey INSTANCE = new ScreenNameKey();

            public ScreenNameKey() {
            }
        }

        public static final class RegionKey extends MapProperty {
            public static final RegionKey INSTANCE = new RegionKey();

            public RegionKey() {
            }
        }

        public static final class ExtraKey extends MapProperty {
            public static final ExtraKey INSTANCE = new ExtraKey();

            public ExtraKey() {
            }
        }

        public static final class BrandingKey extends MapProperty {
            public static final BrandingKey INSTANCE = new BrandingKey();

            public BrandingKey() {
            }
        }
    }

    /**
     * Not a MapProperty, so these keys cannot serve as EventInfo delegates; they only expose a
     * name.
     */
    public static abstract class ParamName extends TrackingKey {
        /**
         * Fixed at construction; each subclass below passes a lower-case, underscore-separated
         * name.
         */
        public final String name;

        public ParamName(String str) {
            super();
            this.name = str;
        }

        /**
         * Delegates unchanged; the marker argument is ignored, and every subclass shown passes
         * null.
         */
        public ParamName(String str, DefaultConstructorMarker defaultConstructorMarker) {
            this(str);
        }

        public final String getName() {
            return this.name;
        }

        public static final class FromLocationParam extends ParamName {
            public static final FromLocationParam INSTANCE = new FromLocationParam();

            public FromLocationParam() {
                // Singleton for the parameter named from_location; the other subclasses below
                // follow the same pattern with their own names.
                super("from_location", null);
            }
        }

        public static final class ToLocationParam extends ParamName {
            public static final ToLocationParam INSTANCE = new ToLocationParam();

            public ToLocationParam() {
                super("to_location", null);
            }
        }

        public static final class TimeModeParam extends ParamName {
            public static final TimeModeParam INSTANCE = new TimeModeParam();

            public TimeModeParam() {
                super("time_mode", null);
            }
        }

        public static final class TimeParam extends ParamName {
            public static final TimeParam INSTANCE = new TimeParam();

            public TimeParam() {
                super("time", null);
            }
        }

        public static final class CountParam extends ParamName {
            public static final CountParam INSTANCE = new CountParam();

            public CountParam() {
                super("count", null);
            }
        }
    }
}
