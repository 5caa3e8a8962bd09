/*
 * Carries the outcome of one fetch, as either Success with a non-null value or Failure with a
 * non-null throwable. ReferenceLoader wraps fetch errors as Failure so that its resolver still
 * runs, then unwraps the result and rethrows a Failure's throwable.
 */
package app.routing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadResult {

    public static final class Failure extends LoadResult {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }
    }

    public static final class Success extends LoadResult {
        public final Object value;

        public Success(Object value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }
    }

    public LoadResult() {
    }

    /**
     * Both subclasses call this with null; the marker only sets this signature apart from the
     * no-argument one.
     */
    public LoadResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
