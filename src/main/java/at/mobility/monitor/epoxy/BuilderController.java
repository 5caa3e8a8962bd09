/*
 * An Epoxy typed controller whose models come from outside: buildModels passes each data value,
 * with the controller itself, to the builder function given at construction, so callers add models
 * without subclassing.
 */
package at.mobility.monitor.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BuilderController<T> extends TypedEpoxyController<T> {
    public static final int $stable = 0;

    private final Function2<? super TypedEpoxyController<T>, ? super T, Unit> builder;

    public BuilderController(Function2<? super TypedEpoxyController<T>, ? super T, Unit> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    @Override
    public void buildModels(T data) {
        builder.invoke(this, data);
    }

    public final Function2<? super TypedEpoxyController<T>, ? super T, Unit> getBuilder() {
        return builder;
    }
}
