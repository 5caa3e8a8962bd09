/*
 * Singleton summary prerequisite that shows a push-notifications Compose screen. shouldShow
 * combines the push consent, a feature flag, the repository's notifications switch and the stored
 * push setting. It shows the step only when NotificationChannels reports the requirement unmet.
 * Content draws PushNotificationsScreen inside a restart group and re-registers itself for
 * recomposition. Parceling writes one marker int and always restores INSTANCE.
 */
package app.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.Fragment;

import app.cache.LoadedResource;
import app.consent.remote.Consent;
import app.device.util.NotificationChannels;
import app.steps.ComposeStepHost;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ticketing.summary.SummaryPrerequisite;
import ticketing.summary.SummaryScreenViewModel;

public final class PushNotificationsStep implements SummaryPrerequisite, ComposeStepHost {
   public static final PushNotificationsStep INSTANCE = new PushNotificationsStep();
   public static final Parcelable.Creator<PushNotificationsStep> CREATOR = new PushNotificationsStep.ParcelCreator();

   /**
    * Restart callback: runs Content again with bit 1 forced into changed via updateChangedFlags,
    * so that call draws instead of skipping.
    */
   public static final Unit Content$lambda$0(PushNotificationsStep step, int changed, Composer composer, int flags) {
      step.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   @Override
   public void Content(Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-1822432949);
      // Draws when bit 1 of changed is set or the composer is not skipping; otherwise
      // skipToGroupEnd keeps the earlier output.
      if ((changed & 1) != 0 || !restartComposer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1822432949, changed, -1, "at.mobility.ticketing_flow.subflows.SubFlowSteps.PushNotificationsRequisite.Screen (SubFlowSteps.kt:323)");
         }

         PushNotificationsScreenKt.PushNotificationsScreen(null, null, restartComposer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // endRestartGroup gives null when no restart scope is needed, and then no callback is
      // registered.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, flags) -> Content$lambda$0(this, changed, scopeComposer, flags));
      }

   }

   @Override
   public Fragment getFragment() {
      return ComposeStepHost.DefaultImpls.getFragment(this);
   }

   @Override
   public boolean shouldShow(SummaryScreenViewModel summaryViewModel) {
      Intrinsics.checkNotNullParameter(summaryViewModel, "summaryViewModel");
      // Reads the current value of the consents flow; a null map means no consents are loaded yet,
      // which leaves consent null.
      Map consents = (Map)((LoadedResource)summaryViewModel.getConsentsDataSource().getConsentsFlow().getValue()).getValue();
      Consent consent;
      if (consents != null) {
         consent = (Consent)consents.get("account_push_notifications");
      } else {
         consent = null;
      }

      boolean pushEnabled = summaryViewModel.getSettingsRepository().isFeatureEnabled("wegfinder_account_push_notifications") && summaryViewModel.getSettingsRepository().isNotificationsEnabled();
      // A missing consent, or any value other than GRANTED, counts as not granted.
      boolean granted = (consent != null ? consent.getEffectiveValue() : null) == Consent.Value.GRANTED;
      Object setting = summaryViewModel.getSettingsRepository().getSettings().getPushNotificationsSetting().get();
      // Throws if the setting holds null, before the unboxing below could.
      Intrinsics.checkNotNullExpressionValue(setting, "get(...)");
      boolean settingValue = (Boolean)setting;
      return !NotificationChannels.Companion.isRequirementMet(granted, pushEnabled, settingValue);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String tag() {
      return ComposeStepHost.DefaultImpls.tag(this);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Only a marker int is written. createFromParcel reads it back to keep the parcel position
      // aligned and returns INSTANCE, so identity survives a round trip.
      dest.writeInt(1);
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public PushNotificationsStep createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return PushNotificationsStep.INSTANCE;
      }

      @Override
      public PushNotificationsStep[] newArray(int size) {
         return new PushNotificationsStep[size];
      }
   }
}
