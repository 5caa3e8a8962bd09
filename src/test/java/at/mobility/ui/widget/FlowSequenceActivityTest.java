/*
 * Runs the step-sequence activity and bottom sheet under Robolectric with a hand-made Hilt
 * application. Steps are bare parcelables whose fragments are empty, so the tests tell which step
 * is showing from the step stored in the current fragment's arguments. The activity tests start it
 * with an intent of steps and request keys, advance with onFlowBack and read the finish result.
 * The sheet test shows the sheet over a one-step activity and listens for its finished result on
 * the activity's fragment manager.
 */
package at.mobility.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The step-sequence activity and bottom sheet show its queued steps one at a time and hands back whether the flow was cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlowSequenceActivityTest.HiltTestApp.class)
public class FlowSequenceActivityTest {

    /** Stands in for the Hilt application: one component answers every entry point and builder. */
    public static class HiltTestApp extends Application implements GeneratedComponentManager<Object> {
        /**
         * Each activity handed to the injection entry point, in call order; the first test checks
         * that it got the activity under test.
         */
        final List<FlowSequenceActivity> injected = new ArrayList<>();
        /**
         * Filled in field order by the three assignments below. The proxy handlers read it only
         * when called, so by then every slot is set.
         */
        private final Object[] components = new Object[3];
        /**
         * Slot 0, returned by generatedComponent; its interfaces cover the retained-component
         * builder and lifecycle, the activity-builder entry point and the fragment context entry
         * point.
         */
        private final Object retained = components[0] = component(
                dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder.class,
                dagger.hilt.android.components.ActivityRetainedComponent.class,
                dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint.class,
                dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint.class);
        /**
         * Slot 1 answers for activity builders and components, and also takes the injection call
         * for the activity.
         */
        private final Object activity = components[1] = component(
                dagger.hilt.android.internal.builders.ActivityComponentBuilder.class,
                dagger.hilt.android.components.ActivityComponent.class,
                dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint.class,
                FlowSequenceListener.class);
        /**
         * Slot 2 answers for fragment builders and components and for the two listener types.
         */
        private final Object fragment = components[2] = component(
                dagger.hilt.android.internal.builders.FragmentComponentBuilder.class,
                dagger.hilt.android.components.FragmentComponent.class,
                app.account.ui.DialogHost.class,
                BottomSheetFlowListener.class);

        private Object component(Class<?>... types) {
            List<Class<?>> all = new ArrayList<>(Arrays.asList(types));
            // Every proxy also carries the GeneratedComponent type.
            all.add(dagger.hilt.internal.GeneratedComponent.class);
            // Answers each call by method. The injection call records its activity, Set getters
            // give an empty set, void methods do nothing and the retained lifecycle getter gives a
            // new lifecycle. Any other method returns the first of the three components that fits
            // its return type, so a method returning ActivityComponentBuilder yields slot 1.
            // Anything unmatched gets null.
            return Proxy.newProxyInstance(getClass().getClassLoader(), all.toArray(new Class<?>[0]), (proxy, method, args) -> {
                if (method.getName().equals("onFlowSequenceAvailable")) {
                    injected.add((FlowSequenceActivity) args[0]);
                    return null;
                }
                if (method.getReturnType() == java.util.Set.class) {
                    return java.util.Collections.emptySet();
                }
                if (method.getReturnType() == void.class) {
                    return null;
                }
                if (method.getName().equals("getActivityRetainedLifecycle")) {
                    return new RetainedLifecycleImpl();
                }
                for (Object component : components) {
                    if (method.getReturnType().isInstance(component)) {
                        return component;
                    }
                }
                return null;
            });
        }

        @Override
        public Object generatedComponent() {
            // The retained-level proxy is the root from which the rest of the chain is fetched.
            return retained;
        }
    }

    /**
     * A step that carries only its name through a parcel; its fragment is always a new empty
     * Fragment.
     */
    public static final class Step implements FragmentParcelable {
        public static final Parcelable.Creator<Step> CREATOR = new Parcelable.Creator<Step>() {
            @Override public Step createFromParcel(Parcel in) { return new Step(in.readString()); }
            @Override public Step[] newArray(int size) { return new Step[size]; }
        };
        final String name;

        Step(String name) { this.name = name; }

        @Override public Fragment getFragment() { return new Fragment(); }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(name); }
    }

    private static ActivityController<FlowSequenceActivity> start(Step... steps) {
        // Steps go in as a parcelable array, together with the request keys the activity reads;
        // setup runs the activity through create, start and resume.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FlowSequenceActivity.class)
                .putExtra("key_flow_steps", steps)
                .putExtra("KEY_REQUEST_KEY", "done")
                .putExtra("FLOW_STEPS_FINISHED_REQUEST_KEY", "done");
        return Robolectric.buildActivity(FlowSequenceActivity.class, intent).setup();
    }

    private static String shownStep(FlowSequenceActivity activity) {
        // The shown step is the one parcelled into the current fragment's arguments, read back for
        // its name.
        return ((Step) activity.getCurrentFragment().requireArguments().getParcelable("KEY_FLOW_STEP")).name;
    }

    @Test
    public void walksTheStepsAndFinishesNotCancelled() {
        FlowSequenceActivity activity = start(new Step("a"), new Step("b")).get();
        assertSame(activity, ((HiltTestApp) activity.getApplication()).injected.get(0));
        assertEquals("a", shownStep(activity));

        // Steps handed in while the flow runs go before the ones still queued.
        activity.onSelectionChanged(Arrays.asList(new Step("x")));
        // Each onFlowBack moves to the next queued step, and pending transactions are run so the
        // new fragment is current before it is read.
        activity.onFlowBack();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("x", shownStep(activity));
        activity.onFlowBack();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("b", shownStep(activity));

        // Back on the last step ends the flow: the activity finishes with RESULT_OK and the
        // cancelled flag false. The flag's default of true makes a missing extra fail the check.
        activity.onFlowBack();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("arg_was_graph_cancelled", true));
    }

    @Test
    public void backPressFinishesCancelled() {
        FlowSequenceActivity activity = start(new Step("a"), new Step("b")).get();
        // A system back finishes with the cancelled flag set; the default of false means the extra
        // must be present and true.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("arg_was_graph_cancelled", false));
    }

    @Test
    public void anEmptyQueueClosesAtOnce() {
        // With no steps, the activity is already finishing once setup returns.
        assertTrue(start().get().isFinishing());
    }

    @Test
    public void sheetWalksItsStepsAndPostsTheFinishedResult() {
        FlowSequenceActivity host = start(new Step("host")).get();
        androidx.fragment.app.FragmentManager fragments = host.getSupportFragmentManager();
        Bundle[] finished = new Bundle[1];
        // Collects whatever result the activity's fragment manager delivers under the key DEFAULT.
        fragments.setFragmentResultListener("DEFAULT", host, (key, result) -> finished[0] = result);
        FlowSequenceBottomSheet sheet = FlowSequenceBottomSheet.Companion.newInstance(
                Arrays.asList(new Step("a"), new Step("b")), app.flow2.FlowStep.DEFAULT, null);
        sheet.showNavHost(fragments);
        fragments.executePendingTransactions();
        // Runs posted work so the sheet's child fragments exist before they are looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // The child tagged root holds the current step.
        Fragment root = sheet.getChildFragmentManager().findFragmentByTag("root");
        assertEquals("a", ((Step) root.requireArguments().getParcelable("KEY_FLOW_STEP")).name);
        // Each step is told the sheet's request key, so its results come back to this sheet.
        assertEquals(sheet.requestKey, root.requireArguments().getString("KEY_REQUEST_KEY"));
        sheet.onFlowBack();
        root = sheet.getChildFragmentManager().findFragmentByTag("root");
        assertEquals("b", ((Step) root.requireArguments().getParcelable("KEY_FLOW_STEP")).name);

        sheet.onFlowBack();
        // Posted work and pending transactions run so the result is delivered and the sheet
        // removed before the checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        fragments.executePendingTransactions();
        assertFalse(finished[0].getBoolean("arg_was_graph_cancelled", true));
        // The sheet's nav host fragment is gone from the activity once the flow has finished.
        assertTrue(fragments.findFragmentByTag("nav_host_fragment_tag") == null);
    }
}
