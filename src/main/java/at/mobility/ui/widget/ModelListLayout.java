/*
 * Abstract LinearLayout that keeps one child view per model, created by the subclass's createView
 * and stored in viewsByModel so that later model lists reuse it. setModels syncs the children to a
 * list, and bindModels also hides the layout when that list is empty.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ModelListLayout extends LinearLayout {
  @NotNull
  public List models;
  @NotNull
  public final Map viewsByModel;

  public ModelListLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    models = CollectionsKt.emptyList();
    viewsByModel = new LinkedHashMap();
  }

  @NotNull
  public abstract View createView(@NotNull Object model);

  // Removes views of dropped models, then reuses or creates a view per model in list order
  public final void setModels(@NotNull List models) {
    Intrinsics.checkNotNullParameter(models, "models");
    // Copying the input means later changes to the caller's list affect neither the stored models
    // nor the equality check on the next call.
    List newModels = CollectionsKt.toList((Iterable)models);
    // An equal list, with the same models in the same order, leaves the children untouched.
    if (!Intrinsics.areEqual(this.models, newModels)) {
      this.models = newModels;
      Iterator entries = this.viewsByModel.entrySet().iterator();

      while (entries.hasNext()) {
        Map.Entry entry = (Map.Entry)entries.next();
        Object model = entry.getKey();
        View view = (View)entry.getValue();
        // Views of dropped models are removed first, so indexOfChild in the next loop counts only
        // the views that stay.
        if (!newModels.contains(model)) {
          this.removeView(view);
        }
      }

      int index = 0;
      Iterator iterator = newModels.iterator();

      while (iterator.hasNext()) {
        // Example: children for [A, B] and a new list [B, C]: A's view is removed, B's view is
        // already at index 0 and stays, and C gets a new view at index 1.
        int position = index++;
        Object model = iterator.next();
        View view = (View)this.viewsByModel.get(model);
        if (view != null) {
          if (position != this.indexOfChild(view)) {
            this.removeView(view);
            this.addView(view, position);
          }
        } else {
          View newView = this.createView(model);
          this.viewsByModel.put(model, newView);
          this.addView(newView, position);
        }
      }

    }
  }

  public final void bindModels(@NotNull List models) {
    Intrinsics.checkNotNullParameter(models, "models");
    this.setModels(models);
    this.setVisibility(models.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
