/*
 * Contract for anything that exposes a name; FavoriteInfoMerger casts in-progress map values to
 * it.
 */
package app.model;

public interface Named {
    String getName();
}
