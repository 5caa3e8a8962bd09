/*
 * An Android ViewModel holding a FavoritesStore, which is given at construction, rejected when
 * null and exposed unchanged.
 */
package app.departures.composables;

import androidx.lifecycle.ViewModel;

import app.favorite.FavoritesStore;

import kotlin.jvm.internal.Intrinsics;

public final class DepartureViewModel extends ViewModel {
   public final FavoritesStore resolver;

   public DepartureViewModel(FavoritesStore resolver) {
      super();
      Intrinsics.checkNotNullParameter(resolver, "resolver");
      this.resolver = resolver;
   }

   public final FavoritesStore getResolver() {
      return this.resolver;
   }
}
