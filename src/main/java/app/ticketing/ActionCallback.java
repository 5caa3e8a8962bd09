/*
 * Immutable pairing of a title with a one-argument handler; equality and hashing combine both, so
 * two callbacks match only when title and handler are both equal.
 */
package app.ticketing;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback {
   public final Text title;
   public final Function1 handler;

   /**
    * Both arguments throw on null, which lets hashCode and equals use them without null guards.
    */
   public ActionCallback(Text title, Function1 handler) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(handler, "handler");
      this.title = title;
      this.handler = handler;
   }

   public final Function1 getHandler() {
      return this.handler;
   }

   public final Text getTitle() {
      return this.title;
   }

   @Override
   public String toString() {
      return "ActionCallback(title=" + this.title + ", handler=" + this.handler + ")";
   }

   @Override
   public int hashCode() {
      // Title hash times 31 plus handler hash, matching the field order equals checks.
      return this.title.hashCode() * 31 + this.handler.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionCallback)) {
         return false;
      } else {
         ActionCallback callback = (ActionCallback) other;
         if (!Intrinsics.areEqual(this.title, callback.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.handler, callback.handler);
         }
      }
   }
}
