/*
 * Discounts-editing prerequisite that checks required discount cards before the ticket summary. It
 * stores a possibly null User, in the field named discounts, and a SummaryScreen whose
 * ValidateDiscounts.getRequired set lists the required card ids. shouldShow decides from the view
 * model's own summary screen and user, while plugins and navArgs use the stored fields. navArgs
 * picks the card the editing screen opens on. The parcel methods keep the order user, then screen.
 */
package app.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;

import app.discounts.DiscountsEditingStep;
import app.discounts.EditingEnvironment;
import app.discounts.SaveInterceptor;
import app.ticketing.screens.SummaryScreen;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.user.model.DiscountCard;
import app.user.model.CardValidity;
import app.user.model.User;
import app.user.model.SheetEvent;

import at.mobility.ticketing_flow.TicketingFlowFragmentKt;
import at.mobility.ticketing_flow.TicketingFlowPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import ticketing.summary.SummaryPrerequisite;
import ticketing.summary.SummaryScreenViewModel;

public final class SummaryValidateDiscounts implements DiscountsEditingStep, SummaryPrerequisite {
   public static final Parcelable.Creator<SummaryValidateDiscounts> CREATOR = new SummaryValidateDiscounts.ParcelCreator();
   /**
    * May be null; navArgs treats a null user or a null card list as no cards.
    */
   public final User discounts;
   public final SummaryScreen summaryScreen;

   public SummaryValidateDiscounts(User discounts, SummaryScreen summaryScreen) {
      // Only summaryScreen is null-checked; a null user is accepted.
      Intrinsics.checkNotNullParameter(summaryScreen, "summaryScreen");
      this.discounts = discounts;
      this.summaryScreen = summaryScreen;
   }

   @Override
   public void Content(Composer composer, int changed) {
      DiscountsEditingStep.DefaultImpls.Content(this, composer, changed);
   }

   @Override
   public SaveInterceptor.Interceptor getDiscountsOnSaveInterceptor(Composer composer, int changed) {
      composer.startReplaceGroup(-1715872500);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1715872500, changed, -1, "at.mobility.ticketing_flow.subflows.SubFlowSteps.SummaryValidateDiscounts.getDiscountsOnSaveInterceptor (SubFlowSteps.kt:294)");
      }

      TicketingFlowPresenter presenter = TicketingFlowFragmentKt.requireTicketingFlowViewModel(composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return presenter;
   }

   @Override
   public SaveInterceptor buildSaveInterceptor(EditingEnvironment environment) {
      Intrinsics.checkNotNullParameter(environment, "environment");
      return environment.getInterceptorFactory().create(environment.getInterceptor());
   }

   @Override
   public Set plugins() {
      // Returns the required ids from the stored screen, or an empty set when the screen has no
      // ValidateDiscounts or its set is null.
      SummaryScreen.ValidateDiscounts validateDiscounts = this.summaryScreen.getValidateDiscounts();
      Set required;
      if (validateDiscounts != null) {
         required = validateDiscounts.getRequired();
      } else {
         required = null;
      }

      return required == null ? SetsKt.emptySet() : required;
   }

   // Looks at every required discount id: shown until each of the user's matching cards is valid.
   @Override
   public boolean shouldShow(SummaryScreenViewModel summaryViewModel) {
      Intrinsics.checkNotNullParameter(summaryViewModel, "summaryViewModel");
      // Reads the view model's summary screen and user, so the stored fields play no part in this
      // decision.
      SummaryScreen.ValidateDiscounts validateDiscounts = summaryViewModel.getSummaryScreen().getValidateDiscounts();
      Set required;
      if (validateDiscounts != null) {
         required = validateDiscounts.getRequired();
      } else {
         required = null;
      }

      if (required == null) {
         required = SetsKt.emptySet();
      }

      User user = summaryViewModel.getUser();
      List discountCards;
      if (user != null) {
         discountCards = user.getDiscountCards();
      } else {
         discountCards = null;
      }

      if (discountCards == null) {
         discountCards = CollectionsKt.emptyList();
      }

      Iterable requiredIds = required;
      boolean isCollection = requiredIds instanceof Collection;
      boolean result = false;
      // An empty Collection skips the loop and returns false; other Iterables go straight to the
      // loop, which also ends at once when empty.
      if (!isCollection || !((Collection)requiredIds).isEmpty()) {
         Iterator iterator = requiredIds.iterator();
         while (iterator.hasNext()) {
            String id = (String)iterator.next();
            // The card search restarts for each id, so the work grows with required ids times
            // cards; with duplicate card ids only the first in list order counts.
            Iterator cardIterator = discountCards.iterator();
            Object card;
            // Linear search for the first card whose id matches the current required id; no match
            // leaves card null.
            do {
               if (!cardIterator.hasNext()) {
                  card = null;
                  break;
               }

               card = cardIterator.next();
            } while (!Intrinsics.areEqual(((DiscountCard)card).getId(), id));

            DiscountCard match = (DiscountCard)card;
            if (match != null) {
               CardValidity validity = match.getValidity();
               // A card with a VALID status moves on to the next id: the step is shown while any
               // required card is missing, not validated or expired.
               if ((validity != null ? validity.getStatus() : null) == SheetEvent.VALID) {
                  continue;
               }
            }

            // Reached for a missing card or for one whose status is not VALID, including a null
            // validity. Example: required {a, b} with a VALID and b absent returns true on b; with
            // both VALID the loop ends and false is returned.
            return true;
         }
      }

      // Always false here, because every path that finds a problem has already returned true.
      return result;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public TrackingData navigator() {
      return new TrackingData(Screens.INSTANCE.getFlowSummaryValidateDiscounts(), "ticket", null, 4, null);
   }

   // The required card that is expired or has no validity, ordered by validity status.
   @Override
   public DiscountCard navArgs() {
      User discounts = this.discounts;
      List discountCards;
      if (discounts != null) {
         discountCards = discounts.getDiscountCards();
      } else {
         discountCards = null;
      }

      if (discountCards == null) {
         discountCards = CollectionsKt.emptyList();
      }

      SummaryScreen.ValidateDiscounts validateDiscounts = this.summaryScreen.getValidateDiscounts();
      Set required;
      if (validateDiscounts != null) {
         required = validateDiscounts.getRequired();
      } else {
         required = null;
      }

      // Copied into a set for contains lookups; a missing ValidateDiscounts or a null set gives an
      // empty set and so a null result.
      Set requiredIds = CollectionsKt.toSet(required == null ? SetsKt.emptySet() : required);
      ArrayList requiredCards = new ArrayList<>();
      // Keeps the user's required cards in their list order.
      for (Object card : discountCards) {
         if (requiredIds.contains(((DiscountCard)card).getId())) {
            requiredCards.add(card);
         }
      }

      Collection candidates = new ArrayList<>();
      Iterator iterator = requiredCards.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         DiscountCard card = (DiscountCard)item;
         // Keeps a card when its validity is null or its status is EXPIRED; a non-null validity
         // with any other status, including a null status, is dropped.
         if (card.getValidity() != null) {
            CardValidity validity = card.getValidity();
            if ((validity != null ? validity.getStatus() : null) != SheetEvent.EXPIRED) {
               continue;
            }
         }

         candidates.add(item);
      }

      // DiscountExpiryComparator orders by getValidation().getState(), highest first with null
      // states last, and sortedWith is stable, so ties keep list order. firstOrNull gives null
      // when nothing qualifies. Example: required cards A with no validity and B expired, neither
      // with a validation state, stay in list order and A is returned.
      return (DiscountCard)CollectionsKt.firstOrNull(CollectionsKt.sortedWith(candidates, new DiscountExpiryComparator()));
   }

   @Override
   public Fragment getFragment() {
      return DiscountsEditingStep.DefaultImpls.getFragment(this);
   }

   @Override
   public DiscountsEditingStep.EditingFlow flowType() {
      return DiscountsEditingStep.EditingFlow.TICKETING_FLOW_PREREQUISITE;
   }

   @Override
   public String tag() {
      return DiscountsEditingStep.DefaultImpls.tag(this);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The user is written as a nullable parcelable with its class name, then summaryScreen
      // inline; createFromParcel reads them in the same order with SummaryScreen.CREATOR.
      dest.writeParcelable(this.discounts, flags);
      this.summaryScreen.writeToParcel(dest, flags);
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public SummaryValidateDiscounts createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Left-to-right evaluation reads the user before the screen, matching the writes; the
         // class loader resolves the User class.
         return new SummaryValidateDiscounts((User)parcel.readParcelable(SummaryValidateDiscounts.class.getClassLoader()), SummaryScreen.CREATOR.createFromParcel(parcel));
      }

      @Override
      public SummaryValidateDiscounts[] newArray(int size) {
         return new SummaryValidateDiscounts[size];
      }
   }
}
