package app.departures.composables;

import androidx.lifecycle.W_2;

import app.favorite.FavoritesStore;

import gh.Intrinsics;

/**
 * View model holding the favorites store; the store must not be null.
 */
public final class DepartureViewModel extends W_2 {
   public final FavoritesStore resolver;

   public DepartureViewModel(FavoritesStore resolver) {
      super();
      Intrinsics.f(resolver, "resolver");
      this.resolver = resolver;
   }

   public final FavoritesStore getResolver() {
      return this.resolver;
   }
}
