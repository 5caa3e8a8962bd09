package app.steps;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A function that returns its input unchanged.
 */
public final class IdentityTransform implements Function1 {

    public final static IdentityTransform instance = new IdentityTransform();

    /**
     * @return the given value
     */
    public final K2.a_2 identity(K2.a_2 c) {
        Intrinsics.checkNotNullParameter(c, "<this>");
        return c;
    }

    @Override
    public Object invoke(Object object) {
        return identity((K2.a_2) object);
    }
}
