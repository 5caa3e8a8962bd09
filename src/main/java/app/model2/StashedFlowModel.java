/*
 * Immutable value holder for a stashed-flows view: title and subtitle texts, an image, an
 * unstashing flag and the list of flows. Equality and hashing cover all five fields. It has no
 * serialization or parcel support, and getItems and isLoading return the same fields as getFlows
 * and isUnstashing.
 */
package app.model2;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StashedFlowModel {
   public static final int STABILITY = 8;
   public final Text title;
   public final Text subtitle;
   public final UIImage image;
   public final boolean isUnstashing;
   /**
    * Raw List stored by reference, so later changes the caller makes to it show up in this model
    * and in its hash.
    */
   public final List flows;

   @Override
   public String toString() {
      return "StashedFlowModel(title=" + this.title + ", subtitle=" + this.subtitle + ", image=" + this.image + ", isUnstashing=" + this.isUnstashing + ", flows=" + this.flows + ')';
   }

   @Override
   public int hashCode() {
      int result = this.title.hashCode();
      // Combines the fields in equals order with multiplier 31. flows contributes List.hashCode,
      // which follows the list's current contents.
      result = (result * 31 + this.subtitle.hashCode()) * 31 + this.image.hashCode();
      return ((result * 31 + Boolean.hashCode(this.isUnstashing)) * 31 + this.flows.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // Identity check first; otherwise every field must match, with isUnstashing compared by ==.
      if (this != other) {
         if (other instanceof StashedFlowModel) {
            StashedFlowModel that = (StashedFlowModel)other;
            if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.image, that.image) && this.isUnstashing == that.isUnstashing && Intrinsics.areEqual(this.flows, that.flows)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public StashedFlowModel(Text title, Text subtitle, UIImage image, boolean isUnstashing, List flows) {
      // Every reference argument is checked and a null throws; isUnstashing is primitive and needs
      // no check.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(subtitle, "subtitle");
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(flows, "flows");
      this.title = title;
      this.subtitle = subtitle;
      this.image = image;
      this.isUnstashing = isUnstashing;
      this.flows = flows;
   }

   public final List getFlows() {
      return this.flows;
   }

   public final Text getTitle() {
      return this.title;
   }

   public final UIImage getImage() {
      return this.image;
   }

   public final Text getSubtitle() {
      return this.subtitle;
   }

   public final boolean isUnstashing() {
      return this.isUnstashing;
   }

   /** The Compose stability flags of the model, under the names the banner's composables read. */
   public static final int $stable = STABILITY;
   /**
    * Copies STABILITY, the same value $stable holds.
    */
   public static final int SIZE = STABILITY;

   /** The stashed flows, as the banner reads them (a count badge when there are several). */
   public final List getItems() {
      // Returns the flows field itself, the same reference that getFlows returns.
      return this.flows;
   }

   /** True while the flow is being unstashed: the banner shows a spinner instead of its enter icon. */
   public final boolean isLoading() {
      return this.isUnstashing;
   }
}
