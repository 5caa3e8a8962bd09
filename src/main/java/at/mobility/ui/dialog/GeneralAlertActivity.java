/*
 * Shows a list of parcelable alerts in a pager dialog and closes once that dialog is dismissed.
 * Callers start it through Companion.startWithAlerts, which puts the alerts into the intent under
 * ARG_ALERTS. onCreate reads them back and hides the title and action bar. It then either finishes
 * at once when there are no alerts, or opens an AlertPagerDialog whose dismiss listener finishes
 * the activity.
 */
package at.mobility.ui.dialog;

import app.ui.binding2.ActivityGeneralAlertBinding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.ui.widget.AlertPagerDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.List;

public final class GeneralAlertActivity extends BaseAlertActivity {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ALERTS = 8;

    public ActivityGeneralAlertBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void startWithAlerts(Activity activity, List alerts) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(alerts, "alerts");
            Intent intent = new Intent(activity, GeneralAlertActivity.class);
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type, and its items must be Parcelable for the intent to carry them.
            intent.putParcelableArrayListExtra("ARG_ALERTS", new ArrayList(alerts));
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeneralAlertBinding.inflate(getLayoutInflater());
        // The window feature is requested before setContentView below, since features cannot be
        // requested after content has been set.
        supportRequestWindowFeature(1);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        ActivityGeneralAlertBinding activityGeneralAlertBinding = binding;
        if (activityGeneralAlertBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGeneralAlertBinding = null;
        }
        setContentView(activityGeneralAlertBinding.getRoot());
        // Touches outside the window do not close the activity; the dialog's dismissal does.
        setFinishOnTouchOutside(false);
        List parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("ARG_ALERTS");
        // A missing extra, or one that is not an ArrayList, becomes an empty list, which ends the
        // activity at once below.
        if (!(parcelableArrayListExtra instanceof ArrayList)) {
            parcelableArrayListExtra = null;
        }
        List list = parcelableArrayListExtra;
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        List alerts = list;
        if (alerts.isEmpty()) {
            finish();
        } else {
            // Dismissing the dialog finishes this activity, so the activity stays up exactly as
            // long as the alerts are on screen.
            new AlertPagerDialog(this).showAlerts(alerts, new DialogInterface.OnDismissListener() {
                @Override // android.content.DialogInterface.OnDismissListener
                public final void onDismiss(DialogInterface dialogInterface) {
                    GeneralAlertActivity.finishOnDismiss(GeneralAlertActivity.this, dialogInterface);
                }
            });
        }
    }

    public static final void finishOnDismiss(GeneralAlertActivity generalAlertActivity, DialogInterface dialogInterface) {
        generalAlertActivity.finish();
    }
}
