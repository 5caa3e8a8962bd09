/*
 * Save interceptor that emits the map it was built with as a single item; its save returns the
 * given map unchanged without suspending.
 */
package app.discounts;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public final class SelectedIdsContent implements SaveInterceptor {
  public final Map selectedIds;

  public SelectedIdsContent(Map selectedIds) {
      Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
      this.selectedIds = selectedIds;
  }

  @Override
  public Observable observe() {
      Observable just = Observable.just(selectedIds);
      Intrinsics.checkNotNullExpressionValue(just, "just(...)");

      return just;
  }

  @Override
  public Object save(Map uri, Continuation $completion) {
      return uri;
  }
}
