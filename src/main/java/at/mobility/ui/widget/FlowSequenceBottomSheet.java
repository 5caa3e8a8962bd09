/*
 * Hosts a sequence of fragment steps in a bottom sheet, one at a time, as the child fragment
 * tagged root. The factory puts the steps, an optional flow step name that later keys the finished
 * result, and an optional step factory into the arguments. onCreate moves the steps into
 * pendingSteps and onViewCreated shows the first. onFlowBack shows the next pending step or one
 * from the factory's provider, and dismisses when none is left. Drags, back presses and dismissal
 * consult a result receiver: the root step if it is a ToggleableHost, otherwise the sheet.
 */
package at.mobility.ui.widget;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.flow2.FlowStep;

import app.ticketing.DimensionUtils;

import app.device.ToggleableHost;

import app.chips.AnimationIds;
import app.chips.ViewIds;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.fragment.FragmentParcelable;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.ui.binding2.GraphBottomSheetBinding;

import androidx.core.os.BundleKt;

import android.graphics.Outline;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FlowSequenceBottomSheet extends HiltInjectedFragment implements SelectionListener, ToggleableHost {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_STEPS = 8;
    private static final String DYNAMIC_STEP_FACTORY_KEY = "DYNAMIC_STEP_FACTORY_KEY";
    private static final String FLOW_STEPS_FINISHED_REQUEST_KEY = "FLOW_STEPS_FINISHED_REQUEST_KEY";

    /**
     * Key given to every shown step through withRequestKey. It is a random UUID on first creation,
     * since buildArguments stores none, and comes back from saved state afterwards.
     */
    public String requestKey;
    /**
     * Steps not yet shown, in order; the step on screen has already been removed from the front.
     */
    public ArrayList<FragmentParcelable> pendingSteps;
    /**
     * Action queued while the sheet settles after a long drag. It runs and is cleared at the next
     * settled state, and is dropped when the view is destroyed.
     */
    public Runnable pendingAction;
    /**
     * Last offset reported by onSlide, used to judge how far the sheet was pulled.
     */
    public float slideOffset;
    /**
     * A settle that starts with the offset below 0.8, so that 1 minus the offset exceeds this
     * value, counts as pulled past the threshold.
     */
    public final float hideThreshold;
    /**
     * Function handed out by getDismissCallback; each invocation adds one more bottom sheet
     * callback.
     */
    public final Function0 behaviorSetup;

    /** The form Kotlin callers call on the class: a sheet over the given steps, with no flow step or dynamic steps. */
    public static FlowSequenceBottomSheet newInstanceFromArray(FragmentParcelable[] steps) {
        return Companion.newInstanceFromArray(steps, null, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a sheet whose arguments come from buildArguments; no step is shown until
         * onViewCreated.
         */
        public final FlowSequenceBottomSheet newInstance(List steps, FlowStep flowStep, FlowStepProvider.FlowStepCreator dynamicSteps) {
            Intrinsics.checkNotNullParameter(steps, "steps");
            FlowSequenceBottomSheet flowSequenceBottomSheet = new FlowSequenceBottomSheet();
            flowSequenceBottomSheet.setArguments(FlowSequenceBottomSheet.Companion.buildArguments(steps, flowStep, dynamicSteps));
            return flowSequenceBottomSheet;
        }

        public final FlowSequenceBottomSheet newInstanceFromArray(FragmentParcelable[] steps, FlowStep flowStep, FlowStepProvider.FlowStepCreator dynamicSteps) {
            Intrinsics.checkNotNullParameter(steps, "steps");
            return newInstance(ArraysKt.toList(steps), flowStep, dynamicSteps);
        }

        /**
         * Bits 2 and 4 of the mask reset flowStep and the step creator to null; the steps list is
         * always passed on.
         */
        public static FlowSequenceBottomSheet newInstanceDefault(Companion companion, List list, FlowStep flowStep, FlowStepProvider.FlowStepCreator flowStepCreator, int i, Object obj) {
            if ((i & 2) != 0) {
                flowStep = null;
            }
            if ((i & 4) != 0) {
                flowStepCreator = null;
            }
            return companion.newInstance(list, flowStep, flowStepCreator);
        }

        public static FlowSequenceBottomSheet newInstanceFromArrayDefault(Companion companion, FragmentParcelable[] fragmentParcelableArr, FlowStep flowStep, FlowStepProvider.FlowStepCreator flowStepCreator, int i, Object obj) {
            if ((i & 2) != 0) {
                flowStep = null;
            }
            if ((i & 4) != 0) {
                flowStepCreator = null;
            }
            return companion.newInstanceFromArray(fragmentParcelableArr, flowStep, flowStepCreator);
        }

        /**
         * The flow step is stored only by name and is later read back as the key of the finished
         * result. The creator must be storable in a Bundle, since getStepFactoryArgument reads it
         * back as a Parcelable.
         */
        public final Bundle buildArguments(List list, FlowStep flowStep, FlowStepProvider.FlowStepCreator flowStepCreator) {
            Intrinsics.checkNotNullParameter(list, "steps");
            return BundleKt.bundleOf(
                TuplesKt.to("key_flow_steps", new ArrayList(list)),
                TuplesKt.to(FLOW_STEPS_FINISHED_REQUEST_KEY, flowStep != null ? flowStep.name() : null),
                TuplesKt.to(DYNAMIC_STEP_FACTORY_KEY, flowStepCreator));
        }
    }

    public static final class RoundedOutlineProvider extends ViewOutlineProvider {
        @Override // android.view.ViewOutlineProvider
        public void getOutline(View view, Outline result) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(result, "outline");
            // The rectangle reaches one radius below the view, so only the top corners appear
            // rounded. With 16dp, the bottom arcs lie outside the clipped area.
            int radius = DimensionUtils.dpToPx(16);
            result.setRoundRect(0, 0, view.getWidth(), view.getHeight() + radius, radius);
        }
    }

    public FlowSequenceBottomSheet() {
        hideThreshold = 0.2f;
        behaviorSetup = new Function0() {
            @Override
            public final Object invoke() {
                return FlowSequenceBottomSheet.runBehaviorSetup(FlowSequenceBottomSheet.this);
            }
        };
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state, when present, takes precedence over the arguments, so the remaining steps
        // and the request key survive recreation. A missing step list fails the not-null check.
        if (bundle == null) {
            bundle = requireArguments();
            Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments(...)");
        }
        requestKey = bundle.getString("KEY_REQUEST_KEY", UUID.randomUUID().toString());
        ArrayList<FragmentParcelable> parcelableArrayList = bundle.getParcelableArrayList("key_flow_steps");
        Intrinsics.checkNotNull(parcelableArrayList);
        pendingSteps = parcelableArrayList;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        GraphBottomSheetBinding inflate = GraphBottomSheetBinding.inflate(inflater);
        FragmentContainerView root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The outline provider together with clipping gives the sheet its rounded top.
        view.setOutlineProvider(new RoundedOutlineProvider());
        view.setClipToOutline(true);
        // On recreation the child fragment manager has already restored the root step. It is
        // committed again without animation instead of another step being popped, and a missing
        // root fails the check.
        if (savedInstanceState != null) {
            Fragment root = getChildFragmentManager().findFragmentByTag("root");
            Intrinsics.checkNotNull(root);
            showFragment(root, false);
            return;
        }
        ArrayList<FragmentParcelable> arrayList = pendingSteps;
        String str = null;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingSteps");
            arrayList = null;
        }
        if (!arrayList.isEmpty()) {
            // The first step is removed here, so saved state afterwards holds only the steps still
            // to come. It is wrapped with its own step data and the request key, then shown
            // without animation.
            FragmentParcelable nextStep = resolveNextStep();
            if (nextStep != null) {
                Fragment fragmentWithFlowStep = FlowSequenceFragmentKt.withFlowStep(nextStep.getFragment(), nextStep);
                String str2 = requestKey;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestKey");
                } else {
                    str = str2;
                }
                showFragment(FlowSequenceFragmentKt.withRequestKey(fragmentWithFlowStep, str), false);
                return;
            }
            return;
        }
        // With no steps to show, the sheet dismisses itself straight away.
        dismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        String str = requestKey;
        ArrayList<FragmentParcelable> arrayList = null;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestKey");
            str = null;
        }
        outState.putString("KEY_REQUEST_KEY", str);
        ArrayList<FragmentParcelable> arrayList2 = pendingSteps;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingSteps");
        } else {
            arrayList = arrayList2;
        }
        // A copy of the remaining steps is saved, so later changes to pendingSteps do not alter
        // the saved bundle.
        outState.putParcelableArrayList("key_flow_steps", new ArrayList<>(arrayList));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the queued action keeps it from running against a sheet whose view is gone.
        pendingAction = null;
    }

    @Override
    public Function0 getDismissCallback() {
        return behaviorSetup;
    }

    /**
     * Body of behaviorSetup. The static helpers that follow give the callback and the runnables
     * access to the sheet's fields and private methods.
     */
    public static final Unit runBehaviorSetup(FlowSequenceBottomSheet flowSequenceBottomSheet) {
        flowSequenceBottomSheet.setupBottomSheetCallback();
        return Unit.INSTANCE;
    }

    /**
     * Dismisses with the cancelled result; this is the callback a back press sends to an inactive
     * receiver.
     */
    public static final Unit dismissCancelled(FlowSequenceBottomSheet flowSequenceBottomSheet) {
        flowSequenceBottomSheet.dismissWithResult(true);
        return Unit.INSTANCE;
    }

    public static final void finishWithResult(FlowSequenceBottomSheet sheet, boolean wasGraphCancelled) {
        sheet.dismissWithResult(wasGraphCancelled);
    }

    public static final BottomSheetBehavior behaviorOf(FlowSequenceBottomSheet sheet) {
        return sheet.getBehavior();
    }

    public static final float getSlideOffset(FlowSequenceBottomSheet sheet) {
        return sheet.slideOffset;
    }

    public static final ToggleableHost resultReceiverOf(FlowSequenceBottomSheet sheet) {
        return sheet.resolveResultReceiver();
    }

    public static final float getHideThreshold(FlowSequenceBottomSheet sheet) {
        return sheet.hideThreshold;
    }

    public static final Runnable getPendingAction(FlowSequenceBottomSheet sheet) {
        return sheet.pendingAction;
    }

    public static final void setSlideOffset(FlowSequenceBottomSheet sheet, float offset) {
        sheet.slideOffset = offset;
    }

    public static final void setPendingAction(FlowSequenceBottomSheet sheet, Runnable action) {
        sheet.pendingAction = action;
    }

    /**
     * Does nothing when the sheet has no behavior. The added callback keeps its own drag flag and
     * slide direction across calls.
     */
    public final void setupBottomSheetCallback() {
        BottomSheetBehavior<?> behavior = getBehavior();
        if (behavior != null) {
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                public boolean dragging;
                public boolean offsetDecreasing;

                @Override
                public void onSlide(View bottomSheet, float offset) {
                    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                    // An offset smaller than the last one means the sheet is moving down.
                    this.offsetDecreasing = FlowSequenceBottomSheet.getSlideOffset(FlowSequenceBottomSheet.this) > offset;
                    FlowSequenceBottomSheet.setSlideOffset(FlowSequenceBottomSheet.this, offset);
                }

                // States: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                    // The drag flag is read before it is updated, so the settling branch knows
                    // whether this settle followed a user drag.
                    boolean wasDragging = this.dragging;
                    boolean pastThreshold = false;
                    this.dragging = newState == 1;
                    if (newState != 1) {
                        if (newState != 2) {
                            if (newState != 6) {
                                // Collapsed or hidden: a busy receiver lets the sheet close as
                                // cancelled; otherwise the sheet is pushed back to expanded.
                                if (newState == 4 || newState == 5) {
                                    if (FlowSequenceBottomSheet.resultReceiverOf(FlowSequenceBottomSheet.this).isBusy()) {
                                        FlowSequenceBottomSheet.finishWithResult(FlowSequenceBottomSheet.this, true);
                                    } else {
                                        BottomSheetBehavior sheetBehavior = FlowSequenceBottomSheet.behaviorOf(FlowSequenceBottomSheet.this);
                                        if (sheetBehavior != null) {
                                            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                        }
                                    }
                                }
                                // Each state other than dragging, settling or half expanded runs
                                // the queued action once. It is cleared before running, so a state
                                // change it triggers cannot run it again.
                                Runnable runnable = FlowSequenceBottomSheet.getPendingAction(FlowSequenceBottomSheet.this);
                                FlowSequenceBottomSheet.setPendingAction(FlowSequenceBottomSheet.this, null);
                                if (runnable != null) {
                                    runnable.run();
                                }
                            } else {
                                // Half expanded is not kept; the sheet is pushed on to expanded.
                                BottomSheetBehavior sheetBehavior = FlowSequenceBottomSheet.behaviorOf(FlowSequenceBottomSheet.this);
                                if (sheetBehavior != null) {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                            }
                        } else {
                            // Example: released at offset 0.7, 1 - 0.7 = 0.3 exceeds 0.2, so the
                            // pull counts as past the threshold; at 0.9 it does not.
                            if (1.0F - FlowSequenceBottomSheet.getSlideOffset(FlowSequenceBottomSheet.this) > FlowSequenceBottomSheet.getHideThreshold(FlowSequenceBottomSheet.this)) {
                                pastThreshold = true;
                            }
                            // With a receiver that is not busy, the sheet is sent back to
                            // expanded. A long drag also queues a PendingActionRunnable, which
                            // reaches the receiver once that settled state arrives.
                            if (pastThreshold && wasDragging && !FlowSequenceBottomSheet.resultReceiverOf(FlowSequenceBottomSheet.this).isBusy()) {
                                FlowSequenceBottomSheet sheet = FlowSequenceBottomSheet.this;
                                FlowSequenceBottomSheet.setPendingAction(sheet, new PendingActionRunnable(sheet));
                            }
                            if (!FlowSequenceBottomSheet.resultReceiverOf(FlowSequenceBottomSheet.this).isBusy()) {
                                BottomSheetBehavior sheetBehavior = FlowSequenceBottomSheet.behaviorOf(FlowSequenceBottomSheet.this);
                                if (sheetBehavior != null) {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                            } else if (pastThreshold && wasDragging) {
                                // With a busy receiver, a long pull that was moving down closes
                                // the sheet as cancelled, and a long pull moving up springs back
                                // to expanded. A short pull is left to settle on its own.
                                if (this.offsetDecreasing) {
                                    FlowSequenceBottomSheet.finishWithResult(FlowSequenceBottomSheet.this, true);
                                } else {
                                    BottomSheetBehavior sheetBehavior = FlowSequenceBottomSheet.behaviorOf(FlowSequenceBottomSheet.this);
                                    if (sheetBehavior != null) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // A sheet acting as its own receiver reports active, so back closes it as cancelled at
        // once. An inactive root step instead receives a callback that dismisses the sheet as
        // cancelled.
        if (resolveResultReceiver().isActive()) {
            dismissWithResult(true);
        } else {
            resolveResultReceiver().sendEvent(() -> dismissCancelled(this));
        }
    }

    /**
     * isBusy and setBusy keep the sheet's own busy state through ToggleableHostHelper; they apply
     * when no root step is a ToggleableHost.
     */
    @Override
    public boolean isBusy() {
        return ToggleableHost.ToggleableHostHelper.isActive(this);
    }

    @Override
    public void setBusy(boolean active) {
        ToggleableHost.ToggleableHostHelper.applyActive(this, active);
    }

    /**
     * Looks up the current root child. A step that implements ToggleableHost takes over busy
     * state, events and dismissal handling; otherwise the sheet handles them itself.
     */
    private final ToggleableHost resolveResultReceiver() {
        Object rootFragment = getRootFragment();
        Object receiver = rootFragment instanceof ToggleableHost ? rootFragment : null;
        return receiver == null ? this : (ToggleableHost) receiver;
    }

    /**
     * Marks the receiver busy with the cancelled flag and, when a finished key was given, posts
     * arg_was_graph_cancelled to the parent fragment manager under it, then dismisses. Example:
     * onFlowBack with no steps left posts false, and a back press on an active receiver posts
     * true.
     */
    private final void dismissWithResult(boolean wasGraphCancelled) {
        resolveResultReceiver().setBusy(wasGraphCancelled);
        if (getFinishedRequestKey() != null) {
            String finishedRequestKey = getFinishedRequestKey();
            Intrinsics.checkNotNull(finishedRequestKey);
            setResultBundle(finishedRequestKey, BundleKt.bundleOf(TuplesKt.to("arg_was_graph_cancelled", Boolean.valueOf(wasGraphCancelled))));
        }
        dismiss();
    }

    /**
     * Active in every case, so back presses on a sheet that is its own receiver dismiss directly.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * The sheet has no handler of its own. The dismissal request is logged as a warning and
     * performDismiss is not run, so a queued drag action sent here leaves the sheet open.
     */
    @Override
    public void sendEvent(Function0 performDismiss) {
        Intrinsics.checkNotNullParameter(performDismiss, "performDismiss");
        timber.log.Timber.Forest.w("Dismiss was prevented but no handler present");
    }

    /**
     * Pending steps are used first, front to back. Once they run out, the step factory argument,
     * if any, creates a provider whose step comes next, and that step may be null.
     */
    private final FragmentParcelable resolveNextStep() {
        FragmentParcelable step;
        ArrayList<FragmentParcelable> arrayList = pendingSteps;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingSteps");
            arrayList = null;
        }
        FragmentParcelable nextPending = (FragmentParcelable) CollectionsKt.removeFirstOrNull(arrayList);
        if (nextPending == null) {
            FlowStepProvider provider = resolveStepProvider();
            step = provider != null ? provider.getFlowStep() : null;
        } else {
            step = nextPending;
        }
        return step;
    }

    /**
     * Reads the flow step name stored by buildArguments; returns null when none was given or there
     * are no arguments.
     */
    private final String getFinishedRequestKey() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("FLOW_STEPS_FINISHED_REQUEST_KEY");
        }
        return null;
    }

    public final FlowStepProvider.FlowStepCreator getStepFactoryArgument() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return (FlowStepProvider.FlowStepCreator) arguments.getParcelable("DYNAMIC_STEP_FACTORY_KEY");
        }
        return null;
    }

    /**
     * A new provider is created from the factory on every call, with this sheet passed in.
     */
    public final FlowStepProvider resolveStepProvider() {
        FlowStepProvider.FlowStepCreator stepFactoryArgument = getStepFactoryArgument();
        if (stepFactoryArgument != null) {
            return stepFactoryArgument.createFragment(this);
        }
        return null;
    }

    @Override
    public void setResultBundle(String requestKey, Bundle data) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(data, "data");
        // Results go to the parent fragment manager, where listeners registered for this key
        // receive them.
        getParentFragmentManager().setFragmentResult(requestKey, data);
    }

    @Override
    public void setResultValue(String key, Object value) {
        SelectionListener.SelectionListenerHelper.listenForResult(this, key, value);
    }

    /**
     * Inserts the given steps ahead of the remaining ones, in their given order: pending [C] plus
     * [A, B] becomes [A, B, C].
     */
    @Override
    public void onSelectionChanged(List steps) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        ArrayList<FragmentParcelable> arrayList = pendingSteps;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingSteps");
            arrayList = null;
        }
        arrayList.addAll(0, steps);
    }

    /**
     * Finishing the flow follows the back-press path.
     */
    @Override
    public void onFlowFinished() {
        onBackPressed();
    }

    /**
     * Shows the next step with the fade animations, since mask bit 2 turns the false passed in
     * into true. With no step left, the sheet dismisses with a not-cancelled result.
     */
    @Override
    public void onFlowBack() {
        FragmentParcelable nextStep = resolveNextStep();
        if (nextStep != null) {
            String str = null;
            Fragment fragmentWithFlowStep = FlowSequenceFragmentKt.withFlowStep(nextStep.getFragment(), nextStep);
            String str2 = requestKey;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestKey");
            } else {
                str = str2;
            }
            showFragmentDefault(this, FlowSequenceFragmentKt.withRequestKey(fragmentWithFlowStep, str), false, 2, null);
            return;
        }
        dismissWithResult(false);
    }

    public final void showNavHost(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        show(fragmentManager, "nav_host_fragment_tag");
    }

    private final Fragment getRootFragment() {
        return findRootFragment();
    }

    private final Fragment findRootFragment() {
        return getChildFragmentManager().findFragmentByTag("root");
    }

    /**
     * Each step replaces the previous one under the tag root. commitNow applies the change at
     * once, so findRootFragment sees the new step immediately.
     */
    private final void showFragment(Fragment fragment, boolean animated) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // The same fade pair is used for entering, exiting and both pop directions.
        if (animated) {
            int fadeIn = AnimationIds.fade_in_bs_content;
            int fadeOut = AnimationIds.fade_out_bs_content;
            transaction.setCustomAnimations(fadeIn, fadeOut, fadeIn, fadeOut);
        }
        transaction.replace(ViewIds.nav_host_fragment, fragment, "root");
        transaction.commitNow();
    }

    /**
     * Bit 2 of the mask forces animation on, whatever value is passed.
     */
    public static void showFragmentDefault(FlowSequenceBottomSheet flowSequenceBottomSheet, Fragment fragment, boolean animated, int mask, Object obj) {
        if ((mask & 2) != 0) {
            animated = true;
        }
        flowSequenceBottomSheet.showFragment(fragment, animated);
    }

    /**
     * Queued by a long drag. When run, it sends the receiver a DismissCallback, which closes the
     * sheet as cancelled if the receiver invokes it.
     */
    public static final class PendingActionRunnable implements Runnable {
        public final FlowSequenceBottomSheet sheet;

        public PendingActionRunnable(FlowSequenceBottomSheet sheet) {
            this.sheet = sheet;
        }

        @Override // java.lang.Runnable
        public final void run() {
            this.sheet.resolveResultReceiver().sendEvent(new DismissCallback(this.sheet));
        }
    }

    public static final class DismissCallback implements Function0 {
        public final FlowSequenceBottomSheet sheet;

        public DismissCallback(FlowSequenceBottomSheet sheet) {
            this.sheet = sheet;
        }

        public final void dismissSheet() {
            FlowSequenceBottomSheet.finishWithResult(this.sheet, true);
        }

        @Override
        public Object invoke() {
            dismissSheet();
            return Unit.INSTANCE;
        }
    }

    /** The form Kotlin callers call on the class (MapFragment's date range deeplink): a sheet over the given steps. */
    public static FlowSequenceBottomSheet newInstance(List steps) {
        return Companion.newInstance(steps, null, null);
    }

    /** Shows the sheet as its nav host (the one-argument form Kotlin callers use). */
    public final void show(FragmentManager fragmentManager) {
        showNavHost(fragmentManager);
    }
}
