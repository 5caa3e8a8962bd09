/*
 * Shows a queue of flow steps, one fragment at a time. start packs the steps into the intent, and
 * onCreate reads them into pendingSteps and shows the first one as the root fragment. onFlowBack
 * and selections then keep taking from or adding to that same queue. onSaveInstanceState writes
 * the remaining queue back under the same key, so a recreated activity resumes with it and keeps
 * the root fragment it already has. Every way of ending goes through finishWithResult, which can
 * report a cancelled flag before the activity closes.
 */
package at.mobility.ui.widget;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.chips.AnimationIds;
import app.chips.LayoutIds;
import app.chips.ViewIds;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.fragment.FragmentParcelable;

import app.device.ToggleableHost;

import app.account.ui.BackPressBindings;
import app.account.ui.BackPressCallback;

import logging.Logger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FlowSequenceActivity extends BaseFlowSequenceActivity implements SelectionListener, ToggleableHost {
    public static final int MAX_STEPS = 8;
    /**
     * Steps not yet shown, head first; a step is removed from the queue when it is shown.
     */
    public List<FragmentParcelable> pendingSteps;
    public static final Companion Companion = new Companion(null);

    @Override
    public void setResultValue(String str, Object obj) {
        SelectionListener.SelectionListenerHelper.listenForResult(this, str, obj);
    }

    @Override
    public boolean isBusy() {
        return ToggleableHost.ToggleableHostHelper.isActive(this);
    }

    @Override
    public void sendEvent(Function0 performDismiss) {
        Intrinsics.checkNotNullParameter(performDismiss, "performDismiss");
        // Only logs, so the given callback is never run here.
        Logger.warn("Dismiss was prevented but no handler present");
    }

    @Override
    public void setBusy(boolean z) {
        ToggleableHost.ToggleableHostHelper.applyActive(this, z);
    }

    @Override
    public boolean isActive() {
        // Always true, so when no fragment acts as host, resolveHost returns this and
        // onFlowFinished finishes at once.
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, FragmentParcelable... fragmentParcelableArr) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fragmentParcelableArr, "steps");
            Intent intent = new Intent(context, FlowSequenceActivity.class);
            // Copies the varargs into a typed array so the intent carries a Parcelable array under
            // key_flow_steps.
            intent.putExtra("key_flow_steps", (Parcelable[]) ArraysKt.toList(fragmentParcelableArr).toArray(new FragmentParcelable[0]));
            // NEW_TASK lets a context that is not an activity start this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After recreation the saved state holds the queue written in onSaveInstanceState;
        // otherwise the queue comes from the intent. One of the two must exist, or checkNotNull
        // throws.
        Bundle extras = bundle != null ? bundle : getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        // A back press ends the flow through onFlowFinished, which reports it as cancelled.
        BackPressBindings.bindToLifecycle(getOnBackPressedDispatcher(), this, new BackPressCallback(true) {
            @Override
            public void onBackPressed() {
                FlowSequenceActivity.this.onFlowFinished();
            }
        });
        Parcelable[] parcelableArray = extras.getParcelableArray("key_flow_steps");
        Collection<FragmentParcelable> arrayList = parcelableArray != null ? new ArrayList<>() : null;
        if (arrayList != null) {
            for (Parcelable parcelable : parcelableArray) {
                // Entries of any other type are skipped rather than causing a failure.
                FragmentParcelable fragmentParcelable = parcelable instanceof FragmentParcelable ? (FragmentParcelable) parcelable : null;
                if (fragmentParcelable != null) {
                    arrayList.add(fragmentParcelable);
                }
            }
        }
        // Throws when no step array was stored under the key.
        Intrinsics.checkNotNull(arrayList);
        this.pendingSteps = CollectionsKt.toMutableList(arrayList);
        setContentView(LayoutIds.fragment_graph_bottom_sheet);
        // After recreation the fragment manager has already restored the root fragment, so it is
        // only shown again. A fresh start shows the first queued step, and an empty queue closes
        // the activity.
        if (bundle != null) {
            Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("root");
            Intrinsics.checkNotNull(findFragmentByTag);
            showFragment(findFragmentByTag, false);
        } else if (true ^ ((Collection) this.pendingSteps).isEmpty()) {
            FragmentParcelable first = CollectionsKt.removeFirst(this.pendingSteps);
            showFragment(FlowSequenceFragmentKt.withFlowStep(first.getFragment(), first), false);
        } else {
            dismiss();
        }
    }

    public final Fragment findRootFragment() {
        return getSupportFragmentManager().findFragmentByTag("root");
    }

    public final void finishWithResult(boolean z) {
        // Only a flow started with a finished-request key reports a result, and the flag is stored
        // under arg_was_graph_cancelled.
        if (getFlowFinishedRequestKey() != null) {
            String flowFinishedRequestKey = getFlowFinishedRequestKey();
            Intrinsics.checkNotNull(flowFinishedRequestKey);
            setResultBundle(flowFinishedRequestKey, BundleKt.bundleOf(TuplesKt.to("arg_was_graph_cancelled", Boolean.valueOf(z))));
        }
        dismiss();
    }

    public final Fragment getCurrentFragment() {
        return findRootFragment();
    }

    public final ToggleableHost resolveHost() {
        ToggleableHost toggleableHost;
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof ToggleableHost) {
            toggleableHost = (ToggleableHost) currentFragment;
        } else {
            toggleableHost = null;
        }
        // The current fragment acts as host when it implements ToggleableHost; otherwise this
        // activity does.
        return toggleableHost != null ? toggleableHost : this;
    }

    public final void showFragment(Fragment fragment, boolean z) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        if (z) {
            int i = AnimationIds.fade_in_bs_content;
            int i2 = AnimationIds.fade_out_bs_content;
            // The same fade pair is used for enter and exit and for pop enter and pop exit.
            beginTransaction.setCustomAnimations(i, i2, i, i2);
        }
        // The fragment is always tagged root, which is how findRootFragment and onCreate find the
        // current step; replace removes the previous step's fragment.
        beginTransaction.replace(ViewIds.nav_host_fragment, fragment, "root");
        beginTransaction.commit();
    }

    @Override
    public void onSelectionChanged(List list) {
        Intrinsics.checkNotNullParameter(list, "steps");
        // New steps go to the front of the queue in their given order. For example, queue [C, D]
        // with selection [A, B] becomes [A, B, C, D].
        this.pendingSteps.addAll(0, list);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        bundle.putParcelableArray("key_flow_steps", (Parcelable[]) this.pendingSteps.toArray(new FragmentParcelable[0]));
    }

    @Override
    public void setResultBundle(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "data");
        // Only the key passed as KEY_REQUEST_KEY produces RESULT_OK (-1) with the data as extras;
        // any other key is only logged.
        if (Intrinsics.areEqual(str, getRequestKey())) {
            setResult(-1, new Intent().putExtras(bundle));
            return;
        }
        Logger.warn("Unsupported requestKey: " + str + ", ActivityHosted FlowSteps only supports finishing ");
    }

    private final String getRequestKey() {
        return getIntent().getStringExtra("KEY_REQUEST_KEY");
    }

    public final String getFlowFinishedRequestKey() {
        return getIntent().getStringExtra("FLOW_STEPS_FINISHED_REQUEST_KEY");
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void onFlowFinished() {
        // If the host reports itself inactive, it gets the finishing callback through sendEvent
        // and decides when to run it.
        if (resolveHost().isActive()) {
            finishWithResult(true);
        } else {
            FlowSequenceActivity activity = this;
            resolveHost().sendEvent(() -> onFlowFinished$lambda$4(activity));
        }
    }

    public static final Unit onFlowFinished$lambda$4(FlowSequenceActivity flowSequenceActivity) {
        flowSequenceActivity.finishWithResult(true);
        return Unit.INSTANCE;
    }

    @Override
    public void onFlowBack() {
        // An empty queue ends the flow with false for the cancelled flag. Otherwise the next
        // queued step replaces the current one with a fade.
        boolean isEmpty = this.pendingSteps.isEmpty();
        if (isEmpty) {
            finishWithResult(false);
            return;
        }
        FragmentParcelable remove = this.pendingSteps.remove(0);
        showFragment(FlowSequenceFragmentKt.withFlowStep(remove.getFragment(), remove), true);
    }
}
