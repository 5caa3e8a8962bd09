/*
 * Callback contract for changes to a SectionJson field: onFieldChanged may pass a null value,
 * while onFieldCleared always receives a non-null string.
 */
package app.route;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RowListener {
    void onFieldChanged(@NotNull SectionJson section, @Nullable String value);

    void onFieldCleared(@NotNull SectionJson section, @NotNull String value);
}
