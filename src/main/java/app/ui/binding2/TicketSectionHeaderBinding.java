/*
 * Wraps the view_ticket_section_header layout, a LinearLayout root with a description text and a
 * title text. inflate creates the tree and finishes in bind, which looks up both texts and throws,
 * naming the first one it cannot find.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final A11yTextView sectionHeaderDescription;

  @NonNull
  public final A11yTextView sectionHeaderTitle;

  public TicketSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull A11yTextView sectionHeaderDescription, @NonNull A11yTextView sectionHeaderTitle) {
    this.rootView = rootView;
    this.sectionHeaderDescription = sectionHeaderDescription;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it; otherwise the
    // view is returned detached.
    View root = inflater.inflate(LayoutIds.view_ticket_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Description is checked before title, so a layout missing both reports
    // section_header_description and never looks for the title.
    missingId: {
      id = ViewIds.section_header_description;
      A11yTextView sectionHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderDescription == null) {
        break missingId;
      }

      id = ViewIds.section_header_title;
      A11yTextView sectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both texts were found; any other root type
      // throws ClassCastException here.
      return new TicketSectionHeaderBinding((LinearLayout) rootView, sectionHeaderDescription,
          sectionHeaderTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
