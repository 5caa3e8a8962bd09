/*
 * Binds one intermediate stop row, a LinearLayout holding the stop name, the actual and scheduled
 * arrival texts, and two plain Views used as horizontal and vertical lines. bind resolves these
 * five children by id in declaration order and fails fast on the first one that is absent. The
 * root is only cast, never looked up, so the lookups search beneath it.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class IntermediateStopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final A11yTextView arrivalText;

  /**
   * Typed as a plain View because the code only needs it to exist. No View subclass is required of
   * the matched view.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final A11yTextView nameText;

  @NonNull
  public final A11yTextView scheduledArrivalText;

  /**
   * Like horizontalLine, this accepts any View type found under its id.
   */
  @NonNull
  public final View verticalLine;

  public IntermediateStopBinding(@NonNull LinearLayout rootView,
      @NonNull A11yTextView arrivalText, @NonNull View horizontalLine,
      @NonNull A11yTextView nameText, @NonNull A11yTextView scheduledArrivalText,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.arrivalText = arrivalText;
    this.horizontalLine = horizontalLine;
    this.nameText = nameText;
    this.scheduledArrivalText = scheduledArrivalText;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException if any of the five ids has no match beneath rootView. The
   * cast at the end can instead fail with a ClassCastException.
   */
  @NonNull
  public static IntermediateStopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the throw after the block can report which lookup
    // failed.
    missingId: {
      id = ViewIds.intermediate_stop_actual_arrival;
      A11yTextView arrivalText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalText == null) {
        break missingId;
      }

      id = ViewIds.intermediate_stop_horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = ViewIds.intermediate_stop_name;
      A11yTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.intermediate_stop_scheduled_arrival;
      A11yTextView scheduledArrivalText = ViewBindings.findChildViewById(rootView, id);
      if (scheduledArrivalText == null) {
        break missingId;
      }

      id = ViewIds.intermediate_stop_vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type with a missing
      // child reports the missing child first.
      return new IntermediateStopBinding((LinearLayout) rootView, arrivalText, horizontalLine,
          nameText, scheduledArrivalText, verticalLine);
    }
    // Example: with arrival and horizontal line present but no intermediate_stop_name, the loop
    // breaks at the third lookup and the message names intermediate_stop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
