/*
 * Reads the flow step from the fragment's arguments under "KEY_FLOW_STEP". requireArguments throws
 * when no Bundle is set, the null check throws when the key is missing, and a value of another
 * type fails the cast.
 */
package app.steps;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FlowStepArgument implements Function0 {
   public final Fragment fragment;

   public FlowStepArgument(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final FragmentParcelable invoke() {
      Parcelable parcelable = this.fragment.requireArguments().getParcelable("KEY_FLOW_STEP");
      Intrinsics.checkNotNull(parcelable);
      return (FragmentParcelable)parcelable;
   }
}
