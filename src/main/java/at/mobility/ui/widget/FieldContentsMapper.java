/*
 * Copies a field's icon, label and value into KeyValueContents, with the label becoming the key;
 * throws if field is null.
 */
package at.mobility.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.resources.Field;

public abstract class FieldContentsMapper {
  @NotNull
  public static final KeyValueView.KeyValueContents toContents(@NotNull Field field) {
    Intrinsics.checkNotNullParameter(field, "<this>");
      return new KeyValueView.KeyValueContents(field.getIcon(), field.getLabel(), field.getValue());
  }
}
