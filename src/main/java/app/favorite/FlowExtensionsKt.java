package app.favorite;

import Ng.b_2;

import Rg.Pair;

import gh.Intrinsics;

import og.Observable;

import org.jetbrains.annotations.NotNull;

public abstract class FlowExtensionsKt {

    /**
     * Combines each source item with the latest pauser value, keeps only the pairs where the
     * pauser is false, and passes the source item on. Items that arrive while paused are dropped,
     * not buffered.
     */
    public static final Observable pausable(Observable observable, @NotNull Observable pauser) {
        Observable $this$pausable_u24lambda_u240;
        Intrinsics.f(observable, "<this>");
        Intrinsics.f(pauser, "pauser");
        Observable paused = b_2.a_5.a(observable, pauser);
        fh.Function1 pausedFilter = value -> pausable$lambda$0((Pair) value);
        Observable filtered = paused.W(value -> pausable$lambda$1(pausedFilter, value));
        fh.Function1 unpacker = value -> pausable$lambda$2((Pair) value);
        Observable mapped = filtered.s0(value -> pausable$lambda$3(unpacker, value));
        Intrinsics.e(mapped, "map(...)");
        $this$pausable_u24lambda_u240 = mapped;
        return $this$pausable_u24lambda_u240;
    }

    public static final boolean pausable$lambda$0(Pair it) {
        Intrinsics.f(it, "it");
        // The second element of the pair is the pause flag.
        return !((Boolean) it.d()).booleanValue();
    }

    public static final boolean pausable$lambda$1(fh.Function1 tmp0, Object p0) {
        Intrinsics.f(p0, "p0");
        return ((Boolean) tmp0.h(p0)).booleanValue();
    }

    public static final Object pausable$lambda$2(Pair it) {
        Intrinsics.f(it, "it");
        // The first element of the pair is the original source item.
        return it.c();
    }

    public static final Object pausable$lambda$3(fh.Function1 tmp0, Object p0) {
        Intrinsics.f(p0, "p0");
        return tmp0.h(p0);
    }
}
