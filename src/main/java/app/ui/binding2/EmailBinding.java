/*
 * Groups an image and two text views of a ConstraintLayout-rooted layout. bind finds the image
 * first, then the email text, then the subject text. A null result at any step skips the remaining
 * lookups and turns the current id into a resource name for a NullPointerException message.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class EmailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final A11yTextView email;

  public final A11yTextView subject;

  public EmailBinding(
      final ConstraintLayout rootView,
      final ImageView image,
      final A11yTextView email,
      final A11yTextView subject
  ) {
    this.rootView = rootView;
    this.image = image;
    this.email = email;
    this.subject = subject;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmailBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.tvEmail;
      A11yTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = ViewIds.tvSubject;
      A11yTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      return new EmailBinding((ConstraintLayout) rootView, image, email, subject);
    }
    // Reached only through a break, so id is the last identifier assigned, which belongs to the
    // first view not found; the resources come from the root view passed in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
