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
    public final androidx.lifecycle.viewmodel.CreationExtras identity(androidx.lifecycle.viewmodel.CreationExtras c) {
        Intrinsics.checkNotNullParameter(c, "<this>");
        return c;
    }

    @Override
    public Object invoke(Object object) {
        return identity((androidx.lifecycle.viewmodel.CreationExtras) object);
    }

    /** {@link #instance} under the name Kotlin gives an object's instance, as the validation screen reads it. */
    public final static IdentityTransform INSTANCE = instance;
}
