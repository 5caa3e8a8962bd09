/*
 * Lets a stream be paused by a second Boolean stream. combineLatest pairs each item with the
 * latest pause value, a filter keeps only unpaused pairs, and a map unwraps the original item.
 */
package app.favorite;

import io.reactivex.rxkotlin.Observables;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public abstract class FlowExtensionsKt {

    /**
     * Emits nothing until both streams have produced a value. Every false from pauser, even a
     * repeated one, re-emits the latest source item.
     */
    public static final Observable pausable(Observable observable, @NotNull Observable pauser) {
        Observable $this$pausable_u24lambda_u240;
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(pauser, "pauser");
        Observable paused = Observables.INSTANCE.combineLatest(observable, pauser);
        kotlin.jvm.functions.Function1 pausedFilter = value -> pausable$lambda$0((Pair) value);
        Observable filtered = paused.filter(value -> pausable$lambda$1(pausedFilter, value));
        kotlin.jvm.functions.Function1 unpacker = value -> pausable$lambda$2((Pair) value);
        Observable mapped = filtered.map(value -> pausable$lambda$3(unpacker, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        $this$pausable_u24lambda_u240 = mapped;
        return $this$pausable_u24lambda_u240;
    }

    /**
     * Keeps a pair only while its pause value is false; pauser must emit Booleans or this cast
     * throws.
     */
    public static final boolean pausable$lambda$0(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !((Boolean) it.getSecond()).booleanValue();
    }

    /**
     * Adapts the Kotlin predicate to the filter call.
     */
    public static final boolean pausable$lambda$1(kotlin.jvm.functions.Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    /**
     * Drops the pause flag and returns the source item.
     */
    public static final Object pausable$lambda$2(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFirst();
    }

    /**
     * Adapts the Kotlin unpacking function to the map call.
     */
    public static final Object pausable$lambda$3(kotlin.jvm.functions.Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return tmp0.invoke(p0);
    }
}
