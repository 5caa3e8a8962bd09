package app.blips;

/** A value that may be absent, as an Rx stream carries it (a stream can't carry null). */
public abstract class Option {
    public static final Companion Companion = new Companion();

    /** The value, or null for None. */
    public final Object orNull() {
        return this instanceof Some ? ((Some) this).getValue() : null;
    }

    /** A present value. */
    public static final class Some extends Option {
        private final Object value;

        public Some(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return value;
        }
    }

    /** No value. */
    public static final class None extends Option {
        public static final None INSTANCE = new None();
    }

    public static final class Companion {
        /** Some for a value, None for null. */
        public final Option of(Object value) {
            return value == null ? None.INSTANCE : new Some(value);
        }
    }
}
