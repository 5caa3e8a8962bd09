/*
 * A provider exposes its flow step, which may be null. A FlowStepCreator is a Parcelable that
 * yields a provider for a given parent fragment. A Locator satisfies that contract by finding a
 * provider through locate.
 */
package at.mobility.ui.widget;

import app.fragment.FragmentParcelable;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlowStepProvider {
    @Nullable
    FragmentParcelable getFlowStep();

    public interface FlowStepCreator extends Parcelable {
        @NotNull
        FlowStepProvider createFragment(@NotNull Fragment parentFragment);
    }

    /** A creator that finds the provider for a step's fragment (the summary's redeem step's). */
    public interface Locator extends FlowStepCreator {
        @NotNull
        FlowStepProvider locate(@NotNull Fragment fragment);

        /**
         * Implementers supply only locate; createFragment returns whatever locate finds for the
         * parent fragment.
         */
        @Override
        @NotNull
        default FlowStepProvider createFragment(@NotNull Fragment parentFragment) {
            return locate(parentFragment);
        }
    }
}
