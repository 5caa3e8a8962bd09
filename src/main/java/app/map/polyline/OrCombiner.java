/*
 * Combines two loading flags with logical OR: the result is true if either is true, so false and
 * true gives true.
 */
package app.map.polyline;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class OrCombiner implements BiFunction<Boolean, Boolean, Boolean> {
  @Override
  public final Boolean apply(Boolean t1, Boolean t2) {
    Intrinsics.checkParameterIsNotNull(t1, "t1");
    Intrinsics.checkParameterIsNotNull(t2, "t2");
    return Boolean.valueOf(t1.booleanValue() || t2.booleanValue());
  }
}
