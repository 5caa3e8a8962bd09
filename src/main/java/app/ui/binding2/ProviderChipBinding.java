/*
 * Binds a chip layout: a card view, an icon, a check-mark image, a label and a nested background
 * ConstraintLayout, all below a ConstraintLayout root. bind looks up the five children one by one.
 * It throws a NullPointerException with the resource name of the first that cannot be found. The
 * nested background layout is a separate child found by id, not the root.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProviderChipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cardView;

  public final ImageView icon;

  public final ImageView checkMark;

  public final TextView label;

  public final ConstraintLayout providerChipBackground;

  public ProviderChipBinding(
      final ConstraintLayout rootView,
      final CardView cardView,
      final ImageView icon,
      final ImageView checkMark,
      final TextView label,
      final ConstraintLayout providerChipBackground
  ) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.checkMark = checkMark;
    this.label = label;
    this.providerChipBackground = providerChipBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProviderChipBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.icon;
      // icon and checkMark share the ImageView type, so only the ids tell them apart; swapping the
      // two ids would bind the wrong images without any error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.ivCheckMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.provider_chip_background;
      ConstraintLayout providerChipBackground = ViewBindings.findChildViewById(rootView, id);
      if (providerChipBackground == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; only the root cast can still fail.
      return new ProviderChipBinding((ConstraintLayout) rootView, cardView, icon, checkMark, label, providerChipBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
