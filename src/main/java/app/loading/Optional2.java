/*
 * Java optional value: Present wraps an element, and the factory returns the shared Empty.INSTANCE
 * for none. getOrNull cannot tell Empty from a Present holding null.
 */
package app.loading;

/**
 * A value that may be absent, for Rx streams, which carry no nulls: Present holds the value,
 * Empty stands for none.
 */
public abstract class Optional2<T> {

    public static final Factory FACTORY = new Factory();

    private Optional2() {
    }

    public final T getOrNull() {
        return this instanceof Present ? ((Present<T>) this).getElement() : null;
    }

    public static final class Factory {
        public <T> Optional2<T> of(T element) {
            // No null check here, so of(null) gives a Present whose element is null.
            return new Present<>(element);
        }

        /**
         * Null becomes Empty.
         */
        public <T> Optional2<T> ofNullable(T element) {
            // Empty is an Optional2<Object> and is cast to the caller's T; it holds no element, so
            // the unchecked cast yields no wrongly typed value.
            return element == null ? (Optional2<T>) Empty.INSTANCE : new Present<>(element);
        }
    }

    public static final class Empty extends Optional2<Object> {
        public static final Empty INSTANCE = new Empty();

        @Override
        public String toString() {
            return "Empty";
        }
    }

    public static final class Present<T> extends Optional2<T> {
        public final T element;

        public Present(T element) {
            this.element = element;
        }

        public final T getElement() {
            return this.element;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash follow the element alone, so two Presents with equal elements are
            // equal.
            return other instanceof Present && java.util.Objects.equals(this.element, ((Present<?>) other).element);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(this.element);
        }

        @Override
        public String toString() {
            return "Present(element=" + this.element + ")";
        }
    }

    /** The present value [element] (the Kotlin callers' Optional2.of). */
    public static <T> Optional2<T> of(T element) {
        return FACTORY.of(element);
    }
}
