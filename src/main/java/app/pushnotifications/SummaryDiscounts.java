/*
 * Singleton discounts-editing step used as a summary prerequisite in the ticketing flow. Content,
 * plugins, navArgs, getFragment and tag all forward to the DiscountsEditingStep defaults. This
 * class supplies the save interceptor, the tracking data, the flow type and the rule for when the
 * step shows. Parceling writes a single marker int and always restores INSTANCE.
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
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.user.model.DiscountCard;

import at.mobility.ticketing_flow.TicketingFlowFragmentKt;
import at.mobility.ticketing_flow.TicketingFlowPresenter;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ticketing.summary.SummaryPrerequisite;
import ticketing.summary.SummaryScreenViewModel;

public final class SummaryDiscounts implements DiscountsEditingStep, SummaryPrerequisite {
   public static final SummaryDiscounts INSTANCE = new SummaryDiscounts();
   public static final Parcelable.Creator<SummaryDiscounts> CREATOR = new SummaryDiscounts.ParcelCreator();

   @Override
   public void Content(Composer composer, int changed) {
      // Rendering comes entirely from the interface default, which receives this step as its
      // argument.
      DiscountsEditingStep.DefaultImpls.Content(this, composer, changed);
   }

   @Override
   public SaveInterceptor.Interceptor getDiscountsOnSaveInterceptor(Composer composer, int changed) {
      // The replace group must be closed before returning; the tracing calls run only while a
      // trace is in progress.
      composer.startReplaceGroup(-1066834302);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1066834302, changed, -1, "at.mobility.ticketing_flow.subflows.SubFlowSteps.SummaryDiscounts.getDiscountsOnSaveInterceptor (SubFlowSteps.kt:255)");
      }

      // The ticketing flow presenter, obtained through the composer, is itself returned as the
      // save interceptor.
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
      // Passes the environment's own interceptor into its factory and returns the result;
      // environment must be non-null.
      return environment.getInterceptorFactory().create(environment.getInterceptor());
   }

   @Override
   public Set plugins() {
      return DiscountsEditingStep.DefaultImpls.plugins(this);
   }

   @Override
   public boolean shouldShow(SummaryScreenViewModel summaryViewModel) {
      Intrinsics.checkNotNullParameter(summaryViewModel, "summaryViewModel");
      // Shown until the discounts setting (the discounts seen) holds true; the get result must be non-null.
      Object discounts = summaryViewModel.getSettingsRepository().getSettings().getDiscounts().get();
      Intrinsics.checkNotNullExpressionValue(discounts, "get(...)");
      return !(Boolean)discounts;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public TrackingData navigator() {
      // Tracks the discounts picker screen under the "ticket" label.
      return new TrackingData(Screens.INSTANCE.getFlowSummaryDiscountsPicker(), "ticket", null, 4, null);
   }

   @Override
   public DiscountCard navArgs() {
      return DiscountsEditingStep.DefaultImpls.navArgs(this);
   }

   @Override
   public Fragment getFragment() {
      return DiscountsEditingStep.DefaultImpls.getFragment(this);
   }

   @Override
   public DiscountsEditingStep.EditingFlow flowType() {
      // SummaryValidateDiscounts returns the same constant, so both steps run in the prerequisite
      // editing mode.
      return DiscountsEditingStep.EditingFlow.TICKETING_FLOW_PREREQUISITE;
   }

   @Override
   public String tag() {
      return DiscountsEditingStep.DefaultImpls.tag(this);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Marker int only: createFromParcel reads and drops it, then returns INSTANCE, so the
      // singleton survives parceling.
      dest.writeInt(1);
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public SummaryDiscounts createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return SummaryDiscounts.INSTANCE;
      }

      @Override
      public SummaryDiscounts[] newArray(int size) {
         return new SummaryDiscounts[size];
      }
   }
}
