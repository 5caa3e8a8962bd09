/*
 * Wraps the view_ticket_section layout: a LinearLayout root holding a section container, a section
 * title and two title lines, one a plain View and one an ImageView. inflate builds the tree and
 * finishes in bind. bind resolves the four children and passes the root twice, so rootView and
 * rootLayout are the same object.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the same root view as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final A11yTextView sectionTitle;

  @NonNull
  public final View titleLineContinuous;

  @NonNull
  public final ImageView titleLineDotted;

  public TicketSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout sectionContainer, @NonNull A11yTextView sectionTitle,
      @NonNull View titleLineContinuous, @NonNull ImageView titleLineDotted) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sectionContainer = sectionContainer;
    this.sectionTitle = sectionTitle;
    this.titleLineContinuous = titleLineContinuous;
    this.titleLineDotted = titleLineDotted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the inflater never attaches. addView below runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.view_ticket_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order is section_container, section_title, title_line_continuous, title_line_dotted. If
    // only the dotted line is missing, id ends at title_line_dotted and that name appears in the
    // message.
    missingId: {
      id = ViewIds.section_container;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = ViewIds.section_title;
      A11yTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = ViewIds.title_line_continuous;
      View titleLineContinuous = ViewBindings.findChildViewById(rootView, id);
      if (titleLineContinuous == null) {
        break missingId;
      }

      id = ViewIds.title_line_dotted;
      ImageView titleLineDotted = ViewBindings.findChildViewById(rootView, id);
      if (titleLineDotted == null) {
        break missingId;
      }

      // Both casts target LinearLayout, so for any other root type the first one throws
      // ClassCastException.
      return new TicketSectionBinding((LinearLayout) rootView, (LinearLayout) rootView,
          sectionContainer, sectionTitle, titleLineContinuous, titleLineDotted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
