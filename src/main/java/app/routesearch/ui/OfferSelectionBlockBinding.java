/*
 * Binding for a layout whose root view is itself the OfferSelectionBlock: bind looks up no
 * children and stores the same view as rootView and blockView.
 */
package app.routesearch.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import at.mobility.routing.ui.compound.OfferSelectionBlock;

public final class OfferSelectionBlockBinding  implements ViewBinding {
   @NonNull  public final OfferSelectionBlock rootView;
   @NonNull  public final OfferSelectionBlock blockView;

   public OfferSelectionBlockBinding(@NonNull OfferSelectionBlock rootView, @NonNull OfferSelectionBlock blockView) {
      this.rootView = rootView;
      this.blockView = blockView;
   }

   @NonNull
   public static OfferSelectionBlockBinding bind(@NonNull View view) {
      // A null view fails here with the message "rootView"; a view of another type fails at the
      // cast.
      if (view == null) throw new NullPointerException("rootView");
      OfferSelectionBlock block = (OfferSelectionBlock) view;
      return new OfferSelectionBlockBinding(block, block);
   }

   @NonNull
   @Override
   public OfferSelectionBlock getRoot() {
      return rootView;
   }

}
